/*
 * Concrete binding for bottom_sheet_search_bookings. It fills a 14-slot array from the inflated
 * tree, with slot 0 for the RelativeLayout root and thirteen slots for views with ids, and passes
 * the typed views to BottomSheetSearchBookingBinder. There are no variables or observed fields.
 * Its one piece of state, mDirtyFlags, is set by invalidateAll and cleared by executeBindings,
 * always under the instance lock.
 */
package com.mirafen.sdk.dtplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirafen.sdk.dtplus.R;

import androidx.databinding.DataBindingComponent;

public class BottomSheetSearchBookingBinderImpl extends BottomSheetSearchBookingBinder  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id to an index in the mapBindings array. For example, R.id.chipConsignee is
        // slot 10, so bindings[10] is cast to Chip and passed second, becoming chipConsignee.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBarSearchBookings, 1);
        sViewsWithIds.put(R.id.buttonSearchByParam, 2);
        sViewsWithIds.put(R.id.editTextSearchValue, 3);
        sViewsWithIds.put(R.id.textViewFilterByParam, 4);
        sViewsWithIds.put(R.id.textViewSelectDate, 5);
        sViewsWithIds.put(R.id.chipGroupSearchKey, 6);
        sViewsWithIds.put(R.id.chipDocketNo, 7);
        sViewsWithIds.put(R.id.chipReferenceNo, 8);
        sViewsWithIds.put(R.id.chipPickupDate, 9);
        sViewsWithIds.put(R.id.chipConsignee, 10);
        sViewsWithIds.put(R.id.chipConsigner, 11);
        sViewsWithIds.put(R.id.chipTrucker, 12);
        sViewsWithIds.put(R.id.chipVehicleNo, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomSheetSearchBookingBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot (13) plus one, and it must grow whenever another view with an id
        // gets a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetSearchBookingBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observables are watched. The view arguments follow
        // the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root RelativeLayout's tag after mapping; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the new binding dirty and requests its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit stands for the whole binding, since nothing finer is
                // tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the instance lock with the writers, so the check sees a complete value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and keeps no reference to the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
