/*
 * Builds ItemRowVehicleEarningsBinder from an inflated item_row_vehicle_earnings tree. The public
 * constructor runs mapBindings once to gather the root and 14 id-mapped views. The private
 * constructor then casts each slot into the matching base field and keeps the root in a private
 * field of its own. The layout binds no variables, so the other overrides only keep a dirty flag
 * that marks a pending rebind.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRowVehicleEarningsBinderImpl extends ItemRowVehicleEarningsBinder {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Minus one during construction, one after invalidateAll, and zero after executeBindings. It
     * is only touched under this object's lock.
     */
    private long mDirtyFlags;

    /**
     * The ConstraintLayout root from slot 0; the base class has no field for it.
     */
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids take slots 1 through 14 because slot 0 is the root. For instance,
        // textViewDocketLabel sits at slot 1, which is what the private constructor reads as
        // bindings[1].
        sparseIntArray.put(R.id.textViewDocketLabel, 1);
        sparseIntArray.put(R.id.textViewFromCityLabel, 2);
        sparseIntArray.put(R.id.textViewToCityLabel, 3);
        sparseIntArray.put(R.id.textViewDocket, 4);
        sparseIntArray.put(R.id.textViewFromCity, 5);
        sparseIntArray.put(R.id.textViewToCity, 6);
        sparseIntArray.put(R.id.barrierAfterVehicleDriverOwner, 7);
        sparseIntArray.put(R.id.viewHorizontalDivider1, 8);
        sparseIntArray.put(R.id.textViewAmountLabel, 9);
        sparseIntArray.put(R.id.textViewConsignorLabel, 10);
        sparseIntArray.put(R.id.textViewConsigneeLabel, 11);
        sparseIntArray.put(R.id.textViewAmount, 12);
        sparseIntArray.put(R.id.textViewConsignor, 13);
        sparseIntArray.put(R.id.textViewConsignee, 14);
    }

    public ItemRowVehicleEarningsBinderImpl(DataBindingComponent dataBindingComponent, View view) {
        // The highest slot is 14, so the array needs 15 entries.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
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
        // Schedules executeBindings for later rather than running it inline.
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

    private ItemRowVehicleEarningsBinderImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each index must match the slot given to that view's id in sViewsWithIds. A mismatch
        // would hand a field the wrong view or fail the cast.
        super(dataBindingComponent, view, 0, (Barrier) bindings[7], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (View) bindings[8]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's layout tag left from mapping before setRootTag records this binding on
        // the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Leaves a rebind pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }
}
