/*
 * Concrete binding for a navigation header with a logo, a welcome heading, a user name and a
 * customer id field; it fills the fields of LayoutBaseBinding from the views mapBindings finds.
 * Construction maps five slots, registers the binding on the root and calls invalidateAll.
 * executeBindings only clears the dirty flag, because nothing is bound into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnonor.R;
import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment;

public class BalanceInfoNavBindingImpl extends LayoutBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.pelnoNorLogo, 1);
        viewIndexes.put(R.id.welcomeHeading, 2);
        viewIndexes.put(R.id.navigationUserName, 3);
        viewIndexes.put(R.id.navigationCustomerId, 4);
    }

    public long dirtyFlags = -1L;

    public BalanceInfoNavBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, viewIndexes));
    }

    private BalanceInfoNavBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The base constructor takes views in its own order, so slots are passed out of sequence:
        // slot 1 (the logo) first, then the root at slot 0, then slots 4, 3 and 2.
        super(
                bindingComponent,
                rootView,
                0,
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );

        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            BalanceInfoFragment.BalanceInfoClickListener handler = (BalanceInfoFragment.BalanceInfoClickListener) variable;
        } else {
            return false;
        }
        return true;
    }

}
