/*
 * Concrete binding for the balance transfer layout. The public constructor maps four view slots
 * (the root at index 0 plus three ids) and passes them to the base binding in index order. Its
 * only variable, the fragment click listener, is stored by setFragment without marking anything
 * dirty or requesting a rebind. executeBindings only clears the dirty flags, so a rebind changes
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.balancetransfer.BalanceTransferFragment;

/**
 * Binds fragment_balance_transfer: it keeps the fragment's click listener, which the layout binds
 * to no view.
 */
public class BalanceTransferBinding extends BalanceTransferFragmentBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0, the root, is not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balanceTransfer, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @Nullable
    private BalanceTransferFragment.BalanceTransferClickListener mFragment;
    /**
     * All bits stay set only until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BalanceTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BalanceTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange is never given a field of this binding to
        // report.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (Space) bindings[2]
                , (RecyclerView) bindings[3]
                );
        // The root's layout tag is cleared, then setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the 0x2 bit, so hasPendingBindings reports true until executeBindings resets
            // the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setFragment((BalanceTransferFragment.BalanceTransferClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable BalanceTransferFragment.BalanceTransferClickListener Fragment) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only step a rebind performs is clearing the flags.
            mDirtyFlags = 0;
        }
    }
}
