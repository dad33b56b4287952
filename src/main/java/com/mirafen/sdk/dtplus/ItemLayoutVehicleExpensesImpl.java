/*
 * Concrete binding for the vehicle expense row. It collects the layout's views into slots through
 * mapBindings, passes them to the parent, and clears the root tag so the root maps back to this
 * binding. The layout declares no variables, so one dirty bit is the only state: invalidateAll
 * sets it and requests a rebind, executeBindings resets it, and hasPendingBindings reads it.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemLayoutVehicleExpensesImpl extends ItemLayoutVehicleExpenses  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot lookup by view id. Slot 0 is reserved for the root, which is why the numbering begins
     * at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textViewExpenseType, 1);
        sViewsWithIds.put(R.id.textViewAmount, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutVehicleExpensesImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutVehicleExpensesImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are ordered textViewAmount then textViewExpenseType, so slot 2 is
        // passed before slot 1. No observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then ties the root view to this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the only flag as dirty before a rebind is scheduled.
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
        // Accepts any id and reports success, because there is no variable to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass just resets the flag.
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
