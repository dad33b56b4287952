/*
 * Concrete binding for the account transaction row. The constructor asks mapBindings for a
 * five-slot array holding the root LinearLayout and four id-bearing views, then gives those views
 * to the parent in its parameter order. The layout has no variables, so the class keeps one dirty
 * bit: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRowAccountTransactionsBinderImpl extends ItemRowAccountTransactionsBinder  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slot 0 is left for the root, so entries run from 1 to 4 in layout order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textViewAmountType, 1);
        sViewsWithIds.put(R.id.textViewPaymentType, 2);
        sViewsWithIds.put(R.id.textViewAmount, 3);
        sViewsWithIds.put(R.id.imageViewNotes, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemRowAccountTransactionsBinderImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRowAccountTransactionsBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is imageViewNotes, textViewAmount, textViewAmountType, textViewPaymentType.
        // That order pulls slots 4, 3, 1 and 2, and no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag associates the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit, then a rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing to store, since no variables are declared. Every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A binding pass here only resets the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
