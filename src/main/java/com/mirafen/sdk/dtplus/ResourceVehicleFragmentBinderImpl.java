/*
 * Concrete binding for the fragment_resource_driver layout. A static id-to-slot table lets
 * mapBindings collect 18 views in one walk of the hierarchy, and the private constructor casts
 * each slot and hands it to the abstract parent. The layout carries no binding expressions, so the
 * dirty flag only tracks whether a rebind is pending: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reads it. Each shown access to the flag is
 * made while holding this object's lock.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ResourceVehicleFragmentBinderImpl extends ResourceVehicleFragmentBinder  {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns the 17 view ids to slots 1 through 17. Slot 0 is the root ScrollView, which the
     * constructor takes directly.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textInputLayoutDriverName, 1);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.editTextDriverName, 2);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textInputLayoutContactNo, 3);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.editTextPhoneNo, 4);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textInputLayoutDrivingSince, 5);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.editTextDrivingSince, 6);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textInputLayoutDrivingLicense, 7);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.editTextDrivingLicense, 8);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textInputLayoutLicenseType, 9);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.editTextLicenseType, 10);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textInputLayoutTruckerName, 11);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.editTextTruckerName, 12);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textInputLayoutVehicleNo, 13);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.editTextVehicleNo, 14);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.buttonSubmitInResourceDriver, 15);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.progressBarInDriver, 16);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.fabEditDriver, 17);
    }
    /**
     * Root view of the layout, held so its tag can be cleared after mapping.
     */
    private final android.widget.ScrollView mboundView0;

    public ResourceVehicleFragmentBinderImpl(DataBindingComponent bindingComponent, View root) {
        // 18 equals the root slot plus the 17 registered ids. If the count were smaller, the
        // constructor would read past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ResourceVehicleFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // editTextPhoneNo sits in slot 4 but is the sixth view argument, after the license-type
        // field from slot 10. Pairing a slot with the wrong type throws ClassCastException, and
        // pairing it with a same-typed one binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.ProgressBar) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the layout tag that data binding placed on the root, which mapBindings has
        // already consumed.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that later lookups for that view return this
        // instance.
        setRootTag(root);
        // Sets the pending flag so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used. Plain assignment also replaces the all-ones value the
                // field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidation has happened that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted, but the value is discarded, so nothing passed here
        // changes the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, finishing a rebind just resets the flag to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, which matches the local field count of 0, so no change ever
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
