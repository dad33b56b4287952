/*
 * Builds the report selection binding. mapBindings fills a five-slot array with the
 * ConstraintLayout root at 0 and the four id-bearing views at 1 to 4. The private constructor then
 * passes them to the superclass in its parameter order. With no variables, binding state reduces
 * to mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ReportSelectionFragmentBinderImpl extends ReportSelectionFragmentBinder  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the mapBindings array. cardViewReportsForVehicle, at 3, is passed second,
     * ahead of textViewPendingCollectionReport at 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardViewReportsForAccounts, 1);
        sViewsWithIds.put(R.id.textViewPendingCollectionReport, 2);
        sViewsWithIds.put(R.id.cardViewReportsForVehicle, 3);
        sViewsWithIds.put(R.id.textViewVehicleItemExpiryReport, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReportSelectionFragmentBinderImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: four ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReportSelectionFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slot 0 is the ConstraintLayout root, kept in a private field rather than exposed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; until executeBindings runs, hasPendingBindings reports true.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because none were registered.
        return false;
    }

}
