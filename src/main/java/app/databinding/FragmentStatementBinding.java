/*
 * Binds the statements layout: a heading, a RecyclerView of statement cards and a bottom Space,
 * inside a root ConstraintLayout kept as rootLayout. No view takes a bound value, so the flags
 * only track whether a pass is pending. invalidateAll sets 0x2, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.statements.StatementsFragment;

public class FragmentStatementBinding extends StatementsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statementHeading, 1);
        sViewsWithIds.put(R.id.recyclerViewStatementCards, 2);
        sViewsWithIds.put(R.id.bottomSpace, 3);
    }

    public FragmentStatementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: rootLayout at 0, then the heading, card list and bottom space at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Space) bindings[3]
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                );
        // The layout tag on rootLayout is not needed once the views are mapped, so it is cleared
        // before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 is given anything but a BindingListener
            // or null. Any other id returns false.
            StatementsFragment.BindingListener handler = (StatementsFragment.BindingListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable StatementsFragment.BindingListener Handler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
