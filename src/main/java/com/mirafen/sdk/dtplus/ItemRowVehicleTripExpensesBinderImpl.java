/*
 * Concrete binding for the trip-expenses row. mapBindings collects the ConstraintLayout root into
 * slot 0 and the twenty ids in sViewsWithIds into slots 1 to 20. The private constructor then
 * casts those slots into the base class's fields in parameter order. With no variables or observed
 * fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * pending flag.
 */
package com.mirafen.sdk.dtplus;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ItemRowVehicleTripExpensesBinderImpl extends ItemRowVehicleTripExpensesBinder {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id needs a distinct slot from 1 to 20 so that it fits the 21-slot array. A new view
        // needs an entry here, a larger size in mapBindings and a matching argument to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewDocketLabel, 1);
        sViewsWithIds.put(R.id.textViewFromCityLabel, 2);
        sViewsWithIds.put(R.id.textViewToCityLabel, 3);
        sViewsWithIds.put(R.id.textViewDocket, 4);
        sViewsWithIds.put(R.id.textViewFromCity, 5);
        sViewsWithIds.put(R.id.textViewToCity, 6);
        sViewsWithIds.put(R.id.barrierAfterVehicleDriverOwner, 7);
        sViewsWithIds.put(R.id.viewHorizontalDivider1, 8);
        sViewsWithIds.put(R.id.textViewAmountLabel, 9);
        sViewsWithIds.put(R.id.textViewExpenseTypeLabel, 10);
        sViewsWithIds.put(R.id.textViewAppliedDateLabel, 11);
        sViewsWithIds.put(R.id.textViewAmount, 12);
        sViewsWithIds.put(R.id.textViewExpenseType, 13);
        sViewsWithIds.put(R.id.textViewAppliedDate, 14);
        sViewsWithIds.put(R.id.barrierAfterAmount, 15);
        sViewsWithIds.put(R.id.viewHorizontalDivider2, 16);
        sViewsWithIds.put(R.id.textViewDieselRateLabel, 17);
        sViewsWithIds.put(R.id.textViewDieselVolumeLabel, 18);
        sViewsWithIds.put(R.id.textViewDieselRate, 19);
        sViewsWithIds.put(R.id.textViewDieselVolume, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRowVehicleTripExpensesBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root's slot 0 plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemRowVehicleTripExpensesBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, not slot order. For example,
        // textViewDocket takes bindings[4] because R.id.textViewDocket maps to 4, and
        // textViewDocketLabel takes bindings[1]. A cast throws ClassCastException if the view at
        // that id has another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag records this binding on root so
        // it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and requests a rebind, so a pending binding is reported until
        // executeBindings runs.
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
            // Nothing is stored, and true is returned whatever the id or value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose change could require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock ends the pending state; no view is updated because
            // nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
