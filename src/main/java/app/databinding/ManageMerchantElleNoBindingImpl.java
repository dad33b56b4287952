/*
 * Concrete binding over ListContentBinding for a heading-plus-list layout. mapBindings fills a
 * four-slot array using the id map, and the constructor hands the root, heading, list and spacer
 * to the parent. The dirty-flag cycle binds nothing, so executeBindings only resets the flags.
 * Variable id 1 is accepted as a BalanceInfoClickListener but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnonor.R;

public class ManageMerchantElleNoBindingImpl extends ListContentBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        // The spacer, heading and list take slots 1 to 3; the root layout is slot 0 and is passed
        // first, as contentLayout.
        viewIdIndexMap.put(R.id.space, 1);
        viewIdIndexMap.put(R.id.manageMerchantElleNoHeading, 2);
        viewIdIndexMap.put(R.id.recyclerViewManageMerchantElleNo, 3);
    }

    public ManageMerchantElleNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }
    private ManageMerchantElleNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Space) bindings[1]
            );
        // The root is reached through the parent's contentLayout field because bindings[0] was
        // assigned to it.
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; any nonzero value keeps hasPendingBindings true.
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
            // the handler is only type-checked; this layout binds nothing to it
            com.pelnonor.viewers.balanceinfo.BalanceInfoFragment.BalanceInfoClickListener handler = (com.pelnonor.viewers.balanceinfo.BalanceInfoFragment.BalanceInfoClickListener) variable;
        }
        else {
            // Any id other than 1 reports false, so the caller knows the variable is not part of
            // this layout.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten with 0x2 by invalidateAll in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
