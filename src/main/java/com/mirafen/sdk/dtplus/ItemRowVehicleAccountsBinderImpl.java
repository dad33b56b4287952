/*
 * Builds ItemRowVehicleAccountsBinder from an inflated item_row_vehicle_account tree. The public
 * constructor runs mapBindings once to collect the root and the 22 id-mapped views into one array.
 * The private constructor casts each slot into the matching base field, so the slot numbers in
 * sViewsWithIds and the indices in that cast list must agree. The layout binds no variables, so
 * the other overrides only keep a dirty flag that marks a pending rebind.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRowVehicleAccountsBinderImpl extends ItemRowVehicleAccountsBinder {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, so ids take slots 1 through 22. For example, textViewVehicleLabel is
     * stored at slot 1, and the private constructor reads bindings[1] for the textViewVehicleLabel
     * parameter.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Minus one during construction, one after invalidateAll, and zero after executeBindings. It
     * is always accessed under this object's lock.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textViewVehicleLabel, 1);
        sparseIntArray.put(R.id.textViewDriverLabel, 2);
        sparseIntArray.put(R.id.textViewOwnerLabel, 3);
        sparseIntArray.put(R.id.textViewVehicle, 4);
        sparseIntArray.put(R.id.textViewDriver, 5);
        sparseIntArray.put(R.id.textViewOwner, 6);
        sparseIntArray.put(R.id.barrierAfterVehicleDriverOwner, 7);
        sparseIntArray.put(R.id.viewHorizontalDivider1, 8);
        sparseIntArray.put(R.id.textViewNoOfTripsLabel, 9);
        sparseIntArray.put(R.id.textViewEarningsLabel, 10);
        sparseIntArray.put(R.id.textViewExpensesLabel, 11);
        sparseIntArray.put(R.id.textViewNoOfTrips, 12);
        sparseIntArray.put(R.id.textViewEarnings, 13);
        sparseIntArray.put(R.id.textViewExpenses, 14);
        sparseIntArray.put(R.id.barrierAfterNoOfTrip, 15);
        sparseIntArray.put(R.id.viewHorizontalDivider2, 16);
        sparseIntArray.put(R.id.textViewMarginLabel, 17);
        sparseIntArray.put(R.id.textViewMarginPercentLabel, 18);
        sparseIntArray.put(R.id.textViewDieselExpenseLabel, 19);
        sparseIntArray.put(R.id.textViewMargin, 20);
        sparseIntArray.put(R.id.textViewMarginPercent, 21);
        sparseIntArray.put(R.id.textViewDieselExpense, 22);
    }

    public ItemRowVehicleAccountsBinderImpl(DataBindingComponent dataBindingComponent, View view) {
        // The highest slot used is 22, so the array needs 23 entries.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now, which lets several invalidations
        // collapse into one pass.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    private ItemRowVehicleAccountsBinderImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type in the layout; a slot holding another type throws
        // ClassCastException here. Every index equals the slot its id was given in sViewsWithIds,
        // for example barrierAfterNoOfTrip from slot 15.
        super(dataBindingComponent, view, 0, (Barrier) bindings[15], (Barrier) bindings[7], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (View) bindings[8], (View) bindings[16]);
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag left from mapping, and setRootTag then stores this binding
        // on the view for DataBindingUtil.getBinding.
        this.cardViewVehicleAccountRow.setTag(null);
        setRootTag(view);
        // Makes a rebind pending right after construction, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }
}
