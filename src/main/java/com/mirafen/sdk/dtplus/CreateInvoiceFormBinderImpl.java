package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.DataBindingComponent;

/**
 * Binding for the invoice form layout; it only looks up views and binds no data.
 */
public class CreateInvoiceFormBinderImpl extends CreateInvoiceFormBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 42 follow the order of the views in the layout, with slot 0 kept for the root
        // scroll view; the indices cast in the constructor must match this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.textViewMandatoryFields, 1);
        sViewsWithIds.put(R.ViewIds.textInputLayoutSelectCustomer, 2);
        sViewsWithIds.put(R.ViewIds.autoCompleteSelectCustomer, 3);
        sViewsWithIds.put(R.ViewIds.progressBarSelectCustomer, 4);
        sViewsWithIds.put(R.ViewIds.textInputLayoutSelectTrucker, 5);
        sViewsWithIds.put(R.ViewIds.autoCompleteSelectTrucker, 6);
        sViewsWithIds.put(R.ViewIds.progressBarSelectTrucker, 7);
        sViewsWithIds.put(R.ViewIds.textViewSelectInvoiceDate, 8);
        sViewsWithIds.put(R.ViewIds.textViewNonMandatoryFields, 9);
        sViewsWithIds.put(R.ViewIds.textViewNonMandatoryFieldsWarning, 10);
        sViewsWithIds.put(R.ViewIds.textInputLayoutSelectCustomerAddress, 11);
        sViewsWithIds.put(R.ViewIds.autoCompleteSelectCustomerAddress, 12);
        sViewsWithIds.put(R.ViewIds.progressBarSelectCustomerAddress, 13);
        sViewsWithIds.put(R.ViewIds.textInputLayoutSelectBillingParty, 14);
        sViewsWithIds.put(R.ViewIds.autoCompleteSelectBillingParty, 15);
        sViewsWithIds.put(R.ViewIds.progressBarSelectBillingParty, 16);
        sViewsWithIds.put(R.ViewIds.textInputLayoutDisplayGst, 17);
        sViewsWithIds.put(R.ViewIds.autoCompleteDisplayGst, 18);
        sViewsWithIds.put(R.ViewIds.textInputLayoutAddGst, 19);
        sViewsWithIds.put(R.ViewIds.autoCompleteAddGst, 20);
        sViewsWithIds.put(R.ViewIds.barrierAfterDisplayAddGst, 21);
        sViewsWithIds.put(R.ViewIds.textInputLayoutIgst, 22);
        sViewsWithIds.put(R.ViewIds.editTextIgst, 23);
        sViewsWithIds.put(R.ViewIds.textInputLayoutCgst, 24);
        sViewsWithIds.put(R.ViewIds.editTextCgst, 25);
        sViewsWithIds.put(R.ViewIds.textInputLayoutSgst, 26);
        sViewsWithIds.put(R.ViewIds.editTextSgst, 27);
        sViewsWithIds.put(R.ViewIds.barrierAfterDisplayICSGst, 28);
        sViewsWithIds.put(R.ViewIds.textInputLayoutDisplayBankDetails, 29);
        sViewsWithIds.put(R.ViewIds.autoCompleteDisplayBankDetails, 30);
        sViewsWithIds.put(R.ViewIds.textInputLayoutLetterhead, 31);
        sViewsWithIds.put(R.ViewIds.autoCompleteLetterhead, 32);
        sViewsWithIds.put(R.ViewIds.barrierAfterDisplayBankDetails, 33);
        sViewsWithIds.put(R.ViewIds.textInputLayoutSelectFinancialYear, 34);
        sViewsWithIds.put(R.ViewIds.autoCompleteSelectFinancialYear, 35);
        sViewsWithIds.put(R.ViewIds.textInputLayoutInvoiceRefNo, 36);
        sViewsWithIds.put(R.ViewIds.editTextInvoiceRefNo, 37);
        sViewsWithIds.put(R.ViewIds.barrierAfterInvRefNo, 38);
        sViewsWithIds.put(R.ViewIds.textInputLayoutRemarks, 39);
        sViewsWithIds.put(R.ViewIds.editTextRemarks, 40);
        sViewsWithIds.put(R.ViewIds.buttonSubmitInvoiceForm, 41);
        sViewsWithIds.put(R.ViewIds.progressBarSubmitInvoiceForm, 42);
    }

    public CreateInvoiceFormBinderImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 43 is the slot count, one root plus 42 mapped views; adding a view means adding a slot
        // here and raising this count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 43 , sIncludes, sViewsWithIds));

    }

    private CreateInvoiceFormBinderImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the alphabetical order of the superclass parameters, so the indices
        // jump around, for example slot 20 for the add-GST box comes first; each index has to
        // match its id in the table.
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
        // Slot 0 always holds the root view itself, so it has no entry in the table.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock so that scheduling does not happen while this
        // object is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that is used in invalidateAll and
            // executeBindings, so a change made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change can never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
