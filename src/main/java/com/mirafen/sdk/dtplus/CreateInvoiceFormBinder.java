/*
 * Holds references to the views of R.layout.fragment_fill_invoice_form and offers static factories
 * that build a binding for that layout. A concrete subclass resolves each view and passes it to
 * the long constructor, which stores it in the field of the same name. bind wraps an existing view
 * tree, while inflate builds a new one from the layout. The short overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with the layout id and cast the result to this type.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class CreateInvoiceFormBinder extends ViewDataBinding {

    /**
     * Nine AppCompatAutoCompleteTextView fields, filled in declaration order from slots 20, 30,
     * 18, 32, 15, 3, 12, 35 and 6 of CreateInvoiceFormBinderImpl's binding array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteAddGst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteDisplayBankDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteDisplayGst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteLetterhead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteSelectBillingParty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteSelectCustomer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteSelectCustomerAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteSelectFinancialYear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteSelectTrucker;
    /**
     * Four ConstraintLayout Barrier helpers from slots 21, 33, 28 and 38. A Barrier takes no input
     * and only lines up other views against the far edge of the views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierAfterDisplayAddGst;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierAfterDisplayBankDetails;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierAfterDisplayICSGst;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierAfterInvRefNo;
    /**
     * Submit button from slot 41; no listener is attached anywhere in this class or its subclass,
     * so click handling comes from the code holding the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonSubmitInvoiceForm;
    /**
     * Five TextInputEditText fields from slots 25, 23, 37, 40 and 27; their text is read or
     * written directly through these references, since the binding copies no values into them.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextCgst;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextIgst;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextInvoiceRefNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextRemarks;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextSgst;
    /**
     * Five ProgressBar fields from slots 16, 4, 13, 7 and 42; nothing here changes their
     * visibility, so callers drive them.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarSelectBillingParty;
    @NonNull
    public final android.widget.ProgressBar progressBarSelectCustomer;
    @NonNull
    public final android.widget.ProgressBar progressBarSelectCustomerAddress;
    @NonNull
    public final android.widget.ProgressBar progressBarSelectTrucker;
    @NonNull
    public final android.widget.ProgressBar progressBarSubmitInvoiceForm;
    /**
     * Fourteen TextInputLayout fields, filled in declaration order from slots 19, 24, 29, 17, 22,
     * 36, 31, 39, 14, 2, 11, 34, 5 and 26.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutAddGst;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutCgst;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutDisplayBankDetails;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutDisplayGst;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutIgst;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutInvoiceRefNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutLetterhead;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutRemarks;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSelectBillingParty;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSelectCustomer;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSelectCustomerAddress;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSelectFinancialYear;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSelectTrucker;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSgst;
    /**
     * Four AppCompatTextView fields from slots 1, 9, 10 and 8.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewMandatoryFields;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewNonMandatoryFields;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewNonMandatoryFieldsWarning;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSelectInvoiceDate;

    /**
     * Parameter order is the contract with the subclass. Arguments are matched by position, and
     * many share a type, so swapping two AppCompatAutoCompleteTextView arguments would still
     * compile yet store each view in the other's field. localFieldCount goes to ViewDataBinding,
     * which sizes its table of observed fields from it; CreateInvoiceFormBinderImpl passes 0.
     */
    public CreateInvoiceFormBinder(Object object, View view, int localFieldCount,
                                      androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteAddGst,
                                      androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteDisplayBankDetails,
                                      androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteDisplayGst,
                                      androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteLetterhead,
                                      androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteSelectBillingParty,
                                      androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteSelectCustomer,
                                      androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteSelectCustomerAddress,
                                      androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteSelectFinancialYear,
                                      androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteSelectTrucker,
                                      androidx.constraintlayout.widget.Barrier barrierAfterDisplayAddGst,
                                      androidx.constraintlayout.widget.Barrier barrierAfterDisplayBankDetails,
                                      androidx.constraintlayout.widget.Barrier barrierAfterDisplayICSGst,
                                      androidx.constraintlayout.widget.Barrier barrierAfterInvRefNo,
                                      androidx.appcompat.widget.AppCompatButton buttonSubmitInvoiceForm,
                                      com.google.android.material.textfield.TextInputEditText editTextCgst,
                                      com.google.android.material.textfield.TextInputEditText editTextIgst,
                                      com.google.android.material.textfield.TextInputEditText editTextInvoiceRefNo,
                                      com.google.android.material.textfield.TextInputEditText editTextRemarks,
                                      com.google.android.material.textfield.TextInputEditText editTextSgst,
                                      android.widget.ProgressBar progressBarSelectBillingParty,
                                      android.widget.ProgressBar progressBarSelectCustomer,
                                      android.widget.ProgressBar progressBarSelectCustomerAddress,
                                      android.widget.ProgressBar progressBarSelectTrucker,
                                      android.widget.ProgressBar progressBarSubmitInvoiceForm,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutAddGst,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutCgst,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutDisplayBankDetails,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutDisplayGst,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutIgst,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutInvoiceRefNo,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutLetterhead,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutRemarks,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutSelectBillingParty,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutSelectCustomer,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutSelectCustomerAddress,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutSelectFinancialYear,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutSelectTrucker,
                                      com.google.android.material.textfield.TextInputLayout textInputLayoutSgst,
                                      androidx.appcompat.widget.AppCompatTextView textViewMandatoryFields,
                                      androidx.appcompat.widget.AppCompatTextView textViewNonMandatoryFields,
                                      androidx.appcompat.widget.AppCompatTextView textViewNonMandatoryFieldsWarning,
                                      androidx.appcompat.widget.AppCompatTextView textViewSelectInvoiceDate
    ) {
        // Java requires this call to come first; the superclass stores the root view and the
        // binding component before any field here is set.
        super(object, view, localFieldCount);
        this.autoCompleteAddGst = autoCompleteAddGst;
        this.autoCompleteDisplayBankDetails = autoCompleteDisplayBankDetails;
        this.autoCompleteDisplayGst = autoCompleteDisplayGst;
        this.autoCompleteLetterhead = autoCompleteLetterhead;
        this.autoCompleteSelectBillingParty = autoCompleteSelectBillingParty;
        this.autoCompleteSelectCustomer = autoCompleteSelectCustomer;
        this.autoCompleteSelectCustomerAddress = autoCompleteSelectCustomerAddress;
        this.autoCompleteSelectFinancialYear = autoCompleteSelectFinancialYear;
        this.autoCompleteSelectTrucker = autoCompleteSelectTrucker;
        this.barrierAfterDisplayAddGst = barrierAfterDisplayAddGst;
        this.barrierAfterDisplayBankDetails = barrierAfterDisplayBankDetails;
        this.barrierAfterDisplayICSGst = barrierAfterDisplayICSGst;
        this.barrierAfterInvRefNo = barrierAfterInvRefNo;
        this.buttonSubmitInvoiceForm = buttonSubmitInvoiceForm;
        this.editTextCgst = editTextCgst;
        this.editTextIgst = editTextIgst;
        this.editTextInvoiceRefNo = editTextInvoiceRefNo;
        this.editTextRemarks = editTextRemarks;
        this.editTextSgst = editTextSgst;
        this.progressBarSelectBillingParty = progressBarSelectBillingParty;
        this.progressBarSelectCustomer = progressBarSelectCustomer;
        this.progressBarSelectCustomerAddress = progressBarSelectCustomerAddress;
        this.progressBarSelectTrucker = progressBarSelectTrucker;
        this.progressBarSubmitInvoiceForm = progressBarSubmitInvoiceForm;
        this.textInputLayoutAddGst = textInputLayoutAddGst;
        this.textInputLayoutCgst = textInputLayoutCgst;
        this.textInputLayoutDisplayBankDetails = textInputLayoutDisplayBankDetails;
        this.textInputLayoutDisplayGst = textInputLayoutDisplayGst;
        this.textInputLayoutIgst = textInputLayoutIgst;
        this.textInputLayoutInvoiceRefNo = textInputLayoutInvoiceRefNo;
        this.textInputLayoutLetterhead = textInputLayoutLetterhead;
        this.textInputLayoutRemarks = textInputLayoutRemarks;
        this.textInputLayoutSelectBillingParty = textInputLayoutSelectBillingParty;
        this.textInputLayoutSelectCustomer = textInputLayoutSelectCustomer;
        this.textInputLayoutSelectCustomerAddress = textInputLayoutSelectCustomerAddress;
        this.textInputLayoutSelectFinancialYear = textInputLayoutSelectFinancialYear;
        this.textInputLayoutSelectTrucker = textInputLayoutSelectTrucker;
        this.textInputLayoutSgst = textInputLayoutSgst;
        this.textViewMandatoryFields = textViewMandatoryFields;
        this.textViewNonMandatoryFields = textViewNonMandatoryFields;
        this.textViewNonMandatoryFieldsWarning = textViewNonMandatoryFieldsWarning;
        this.textViewSelectInvoiceDate = textViewSelectInvoiceDate;
    }

    /**
     * getDefaultComponent returns the app-wide component set through
     * DataBindingUtil.setDefaultComponent, or null if none was set; either way the call delegates
     * to the two-argument bind.
     */
    public static CreateInvoiceFormBinder bind(@NonNull View view) {
        // reads the shared mapper so its holder is loaded before binding
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    @Deprecated
    public static CreateInvoiceFormBinder bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding registered for fragment_fill_invoice_form and
        // builds it over view, so view must be the root of a tree inflated from that layout.
        return (CreateInvoiceFormBinder) bind(component, view, R.layout.fragment_fill_invoice_form);
    }

    /**
     * With a non-null root and attachToRoot false, the inflater applies root's layout parameters
     * to the new view without adding it; with true, it also adds the view to root.
     */
    @NonNull
    public static CreateInvoiceFormBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root is not attached to any container and the caller
     * adds it where needed.
     */
    public static CreateInvoiceFormBinder inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @NonNull
    @Deprecated
    public static CreateInvoiceFormBinder inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CreateInvoiceFormBinder) inflateInternal(inflater, R.layout.fragment_fill_invoice_form, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CreateInvoiceFormBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CreateInvoiceFormBinder) inflateInternal(inflater, R.layout.fragment_fill_invoice_form, root, attachToRoot, component);
    }
}
