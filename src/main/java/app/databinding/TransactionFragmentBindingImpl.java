/*
 * Concrete binding for the transaction list layout. It maps four views (root, heading, space and
 * list) into a slot array, passes them to TransactionFragmentBinding and marks itself dirty. There
 * are no binding expressions, so executeBindings only clears dirtyFlags, and hasPendingBindings
 * turns false after one pass.
 */
package app.databinding;

import com.pelnonor.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.transactions.TransactionFragment;

public class TransactionFragmentBindingImpl extends TransactionFragmentBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.transactionHeading, 1);
        viewIdIndex.put(R.id.space, 2);
        // The view with id recyclerProfile fills slot 3, which the constructor passes on as the
        // recyclerView field.
        viewIdIndex.put(R.id.recyclerProfile, 3);
    }

    public TransactionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, viewIdIndex));
    }

    private TransactionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 0 is the root, 3 the list, 2 the
        // space and 1 the heading, matching the superclass parameters.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3],
                (Space) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit; executeBindings does not test which bit is set and clears them
            // all.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is reported as set, and the cast throws ClassCastException if the value is not
            // a BindingCallback. Any other id returns false.
            TransactionFragment.BindingCallback fragment = (TransactionFragment.BindingCallback) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(TransactionFragment.BindingCallback Fragment) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
