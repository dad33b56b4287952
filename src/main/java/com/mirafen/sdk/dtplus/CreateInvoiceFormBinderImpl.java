/*
 * Connects the invoice form's views to the fields of CreateInvoiceFormBinder. A static table
 * assigns 42 view ids to slots 1 to 42, and the public constructor lets mapBindings fill a 43-slot
 * array from the inflated tree. The private constructor casts the slots in the order the
 * superclass constructor declares its parameters and keeps the root ScrollView from slot 0 to
 * itself. Dirty flags work as for a binding with no variables: invalidateAll sets one bit and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class CreateInvoiceFormBinderImpl extends CreateInvoiceFormBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * The initial all-ones value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor. For example,
        // R.id.autoCompleteAddGst goes to slot 20, bindings[20] is the first view argument, and so
        // it ends up in autoCompleteAddGst. A new view needs a slot here, a larger array size in
        // the public constructor, and a matching parameter and cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewMandatoryFields, 1);
        sViewsWithIds.put(R.id.textInputLayoutSelectCustomer, 2);
        sViewsWithIds.put(R.id.autoCompleteSelectCustomer, 3);
        sViewsWithIds.put(R.id.progressBarSelectCustomer, 4);
        sViewsWithIds.put(R.id.textInputLayoutSelectTrucker, 5);
        sViewsWithIds.put(R.id.autoCompleteSelectTrucker, 6);
        sViewsWithIds.put(R.id.progressBarSelectTrucker, 7);
        sViewsWithIds.put(R.id.textViewSelectInvoiceDate, 8);
        sViewsWithIds.put(R.id.textViewNonMandatoryFields, 9);
        sViewsWithIds.put(R.id.textViewNonMandatoryFieldsWarning, 10);
        sViewsWithIds.put(R.id.textInputLayoutSelectCustomerAddress, 11);
        sViewsWithIds.put(R.id.autoCompleteSelectCustomerAddress, 12);
        sViewsWithIds.put(R.id.progressBarSelectCustomerAddress, 13);
        sViewsWithIds.put(R.id.textInputLayoutSelectBillingParty, 14);
        sViewsWithIds.put(R.id.autoCompleteSelectBillingParty, 15);
        sViewsWithIds.put(R.id.progressBarSelectBillingParty, 16);
        sViewsWithIds.put(R.id.textInputLayoutDisplayGst, 17);
        sViewsWithIds.put(R.id.autoCompleteDisplayGst, 18);
        sViewsWithIds.put(R.id.textInputLayoutAddGst, 19);
        sViewsWithIds.put(R.id.autoCompleteAddGst, 20);
        sViewsWithIds.put(R.id.barrierAfterDisplayAddGst, 21);
        sViewsWithIds.put(R.id.textInputLayoutIgst, 22);
        sViewsWithIds.put(R.id.editTextIgst, 23);
        sViewsWithIds.put(R.id.textInputLayoutCgst, 24);
        sViewsWithIds.put(R.id.editTextCgst, 25);
        sViewsWithIds.put(R.id.textInputLayoutSgst, 26);
        sViewsWithIds.put(R.id.editTextSgst, 27);
        sViewsWithIds.put(R.id.barrierAfterDisplayICSGst, 28);
        sViewsWithIds.put(R.id.textInputLayoutDisplayBankDetails, 29);
        sViewsWithIds.put(R.id.autoCompleteDisplayBankDetails, 30);
        sViewsWithIds.put(R.id.textInputLayoutLetterhead, 31);
        sViewsWithIds.put(R.id.autoCompleteLetterhead, 32);
        sViewsWithIds.put(R.id.barrierAfterDisplayBankDetails, 33);
        sViewsWithIds.put(R.id.textInputLayoutSelectFinancialYear, 34);
        sViewsWithIds.put(R.id.autoCompleteSelectFinancialYear, 35);
        sViewsWithIds.put(R.id.textInputLayoutInvoiceRefNo, 36);
        sViewsWithIds.put(R.id.editTextInvoiceRefNo, 37);
        sViewsWithIds.put(R.id.barrierAfterInvRefNo, 38);
        sViewsWithIds.put(R.id.textInputLayoutRemarks, 39);
        sViewsWithIds.put(R.id.editTextRemarks, 40);
        sViewsWithIds.put(R.id.buttonSubmitInvoiceForm, 41);
        sViewsWithIds.put(R.id.progressBarSubmitInvoiceForm, 42);
    }

    public CreateInvoiceFormBinderImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 43 is slot 0 for the root plus slots 1 to 42; a slot whose id is missing from the tree
        // stays null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 43 , sIncludes, sViewsWithIds));

    }

    private CreateInvoiceFormBinderImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments run in the superclass's parameter order, not slot order. Each cast must match
        // the real widget class of the view in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
                , (androidx.constraintlayout.widget.Barrier) bindings[21]
                , (androidx.constraintlayout.widget.Barrier) bindings[33]
                , (androidx.constraintlayout.widget.Barrier) bindings[28]
                , (androidx.constraintlayout.widget.Barrier) bindings[38]
                , (androidx.appcompat.widget.AppCompatButton) bindings[41]
                , (com.google.android.material.textfield.TextInputEditText) bindings[25]
                , (com.google.android.material.textfield.TextInputEditText) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[37]
                , (com.google.android.material.textfield.TextInputEditText) bindings[40]
                , (com.google.android.material.textfield.TextInputEditText) bindings[27]
                , (android.widget.ProgressBar) bindings[16]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.ProgressBar) bindings[42]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[39]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // mapBindings places the tagged root at slot 0. Clearing its tag and calling setRootTag
        // lets DataBindingUtil.getBinding later find this binding from the view.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(view);
        // Leaves a rebind pending, so the first executeBindings is what clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, and again after each
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, and the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no values to copy into views, so a rebind only resets the dirty bits and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
