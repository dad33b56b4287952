/*
 * Concrete binding for the voucher form layout. The static table gives each view with an id a slot
 * from 1 to 30. mapBindings fills a 31-slot array, with slot 0 for the root ScrollView, and the
 * private constructor casts the slots into the superclass fields. There are no variables or
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * one dirty bit under the instance lock.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FillVoucherFormBinderImpl extends FillVoucherFormBinder {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 30; adding a view with an id needs a new slot here, a larger count in
        // mapBindings and a new superclass parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewMandatoryFields, 1);
        sViewsWithIds.put(R.id.textInputLayoutSelectMarketTrucker, 2);
        sViewsWithIds.put(R.id.autoCompleteSelectMarketTrucker, 3);
        sViewsWithIds.put(R.id.progressBarSelectMarketTrucker, 4);
        sViewsWithIds.put(R.id.textInputLayoutSelectSelfTrucker, 5);
        sViewsWithIds.put(R.id.autoCompleteSelectSelfTrucker, 6);
        sViewsWithIds.put(R.id.progressBarSelectSelfTrucker, 7);
        sViewsWithIds.put(R.id.textViewSelectVoucherDate, 8);
        sViewsWithIds.put(R.id.textViewNonMandatoryFields, 9);
        sViewsWithIds.put(R.id.textViewNonMandatoryFieldsWarning, 10);
        sViewsWithIds.put(R.id.textInputLayoutAddTds, 11);
        sViewsWithIds.put(R.id.autoCompleteAddTds, 12);
        sViewsWithIds.put(R.id.textInputLayoutSelectTdsValue, 13);
        sViewsWithIds.put(R.id.editTextTdsValue, 14);
        sViewsWithIds.put(R.id.barrierAfterTds, 15);
        sViewsWithIds.put(R.id.textInputLayoutDisplayBankDetails, 16);
        sViewsWithIds.put(R.id.autoCompleteDisplayBankDetails, 17);
        sViewsWithIds.put(R.id.textInputLayoutSelectFinancialYear, 18);
        sViewsWithIds.put(R.id.autoCompleteSelectFinancialYear, 19);
        sViewsWithIds.put(R.id.barrierAfterDisplayBankDetails, 20);
        sViewsWithIds.put(R.id.textInputLayoutVoucherRefNo, 21);
        sViewsWithIds.put(R.id.editTextVoucherRefNo, 22);
        sViewsWithIds.put(R.id.textInputLayoutRemarks, 23);
        sViewsWithIds.put(R.id.editTextRemarks, 24);
        sViewsWithIds.put(R.id.textInputLayoutAddDeductionCharges, 25);
        sViewsWithIds.put(R.id.autoCompleteAddDeductionCharges, 26);
        sViewsWithIds.put(R.id.fabAddDeductionCharge, 27);
        sViewsWithIds.put(R.id.recyclerViewDeductionCharges, 28);
        sViewsWithIds.put(R.id.buttonSubmitVoucherForm, 29);
        sViewsWithIds.put(R.id.progressBarSubmitVoucherForm, 30);
    }
    /**
     * The root ScrollView in slot 0; it is private because only the tag reset uses it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FillVoucherFormBinderImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is root slot 0 plus the 30 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FillVoucherFormBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, and each slot is chosen by name:
        // autoCompleteAddDeductionCharges is the first argument but comes from slot 26.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the tag from the root once mapBindings has used it to find the views.
        this.mboundView0.setTag(null);
        // Links the root to this binding for later DataBindingUtil.getBinding calls.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, is enough because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after each invalidateAll until executeBindings next runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every call reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply to the views; this only marks the bindings as current.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
