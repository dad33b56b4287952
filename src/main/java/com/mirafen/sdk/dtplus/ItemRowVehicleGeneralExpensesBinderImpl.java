/*
 * Concrete binding for the general-expenses row. mapBindings walks the inflated view tree into a
 * 19-slot array: slot 0 is the ConstraintLayout root and slots 1 to 18 are the ids in
 * sViewsWithIds. The private constructor then casts each slot into the base class's fields. No
 * variables or observed fields exist, so the dirty-flag methods only record that a rebind was
 * requested and that it ran.
 */
package com.mirafen.sdk.dtplus;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ItemRowVehicleGeneralExpensesBinderImpl extends ItemRowVehicleGeneralExpensesBinder {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must be unique and lie between 1 and 18, below the array size of 19
        // given to mapBindings. Adding a view means adding its id here, raising that size and
        // passing the new slot to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewAmountLabel, 1);
        sViewsWithIds.put(R.id.textViewExpenseTypeLabel, 2);
        sViewsWithIds.put(R.id.textViewAppliedDateLabel, 3);
        sViewsWithIds.put(R.id.textViewAmount, 4);
        sViewsWithIds.put(R.id.textViewExpenseType, 5);
        sViewsWithIds.put(R.id.textViewAppliedDate, 6);
        sViewsWithIds.put(R.id.barrierAfterAmount, 7);
        sViewsWithIds.put(R.id.viewHorizontalDivider1, 8);
        sViewsWithIds.put(R.id.textViewDieselRateLabel, 9);
        sViewsWithIds.put(R.id.textViewDieselVolumeLabel, 10);
        sViewsWithIds.put(R.id.textViewRetailerNameLabel, 11);
        sViewsWithIds.put(R.id.textViewDieselRate, 12);
        sViewsWithIds.put(R.id.textViewDieselVolume, 13);
        sViewsWithIds.put(R.id.textViewRetailerName, 14);
        sViewsWithIds.put(R.id.barrierAfterDiesel, 15);
        sViewsWithIds.put(R.id.viewHorizontalDivider2, 16);
        sViewsWithIds.put(R.id.imageViewNotes, 17);
        sViewsWithIds.put(R.id.imageViewEditExpense, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set at first; the constructor's call to invalidateAll resets this to 0x1
     * straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRowVehicleGeneralExpensesBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemRowVehicleGeneralExpensesBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // barrierAfterAmount takes bindings[7] because R.id.barrierAfterAmount maps to 7, and
        // imageViewEditExpense takes bindings[18]. A cast throws ClassCastException if the view at
        // that id has a different type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags are left at 0x1 and a rebind is requested, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Nothing is stored; true is returned for any id and value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change can call for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state; no view is written because
            // nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
