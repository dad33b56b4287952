/*
 * Declares the typed binding for the fragment_partial_payment layout and exposes its 31 views as
 * public final fields. The views include dropdown-style text fields, edit texts, their input
 * layouts, four constraint barriers, a submit button, a progress bar, a recycler view and four
 * amount text views. The constructor receives every view as a positional argument and stores each
 * one in the field of the same name. The static inflate and bind overloads that take no component
 * read the default component from DataBindingUtil. They forward it to the component-taking
 * overloads, which pass fragment_partial_payment to ViewDataBinding's inflateInternal or bind and
 * cast the result to this type.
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

public abstract class PartialPaymentInvoiceBinder extends ViewDataBinding {
    /**
     * The six auto-complete fields share one type, so the compiler cannot tell them apart if their
     * constructor arguments are swapped.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteActualTotal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteGst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteGstApplied;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompletePaymentType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteTds;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteTdsApplied;
    /**
     * The four Barrier fields are ConstraintLayout helpers whose position follows the views they
     * reference; they show no content of their own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierAfterDate;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierAfterGstApplied;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierAfterLabels;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierAfterTdsApplied;
    /**
     * A plain button field; no click handling is wired here, so callers attach their own
     * listeners.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonSubmitPartialPayment;
    /**
     * The four edit text fields are all TextInputEditText, so their constructor arguments can also
     * be mixed up without a compile error.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextBankReferenceNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextChequeNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextNotes;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextPaymentDate;
    /**
     * The binding holds no variables, so callers drive this progress bar's visibility through the
     * field directly.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarPartialPayment;
    /**
     * The binding does not set this list's adapter or layout manager; the caller supplies both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPartialPayment;
    /**
     * Ten TextInputLayout fields follow, one per input; they all share one type, so a misordered
     * argument still compiles.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutActualTotal;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutBankReferenceNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutChequeNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutGst;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutGstApplied;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutNotes;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPaymentDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutPaymentType;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutTds;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutTdsApplied;
    /**
     * The four text views share one type as well, and the binding writes no text to them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewBalanceAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewDocket;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewPaidAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTotalAmount;

    /**
     * Arguments follow the field declaration order, which is alphabetical by name. For example,
     * autoCompleteGst is the second view argument and autoCompleteGstApplied the third; swapping
     * the two still compiles but mixes up the fields.
     */
    public PartialPaymentInvoiceBinder(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteActualTotal
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteGst
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteGstApplied
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompletePaymentType
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteTds
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteTdsApplied
        , androidx.constraintlayout.widget.Barrier barrierAfterDate
        , androidx.constraintlayout.widget.Barrier barrierAfterGstApplied
        , androidx.constraintlayout.widget.Barrier barrierAfterLabels
        , androidx.constraintlayout.widget.Barrier barrierAfterTdsApplied
        , androidx.appcompat.widget.AppCompatButton buttonSubmitPartialPayment
        , com.google.android.material.textfield.TextInputEditText editTextBankReferenceNo
        , com.google.android.material.textfield.TextInputEditText editTextChequeNo
        , com.google.android.material.textfield.TextInputEditText editTextNotes
        , com.google.android.material.textfield.TextInputEditText editTextPaymentDate
        , android.widget.ProgressBar progressBarPartialPayment
        , androidx.recyclerview.widget.RecyclerView recyclerViewPartialPayment
        , com.google.android.material.textfield.TextInputLayout textInputLayoutActualTotal
        , com.google.android.material.textfield.TextInputLayout textInputLayoutBankReferenceNo
        , com.google.android.material.textfield.TextInputLayout textInputLayoutChequeNo
        , com.google.android.material.textfield.TextInputLayout textInputLayoutGst
        , com.google.android.material.textfield.TextInputLayout textInputLayoutGstApplied
        , com.google.android.material.textfield.TextInputLayout textInputLayoutNotes
        , com.google.android.material.textfield.TextInputLayout textInputLayoutPaymentDate
        , com.google.android.material.textfield.TextInputLayout textInputLayoutPaymentType
        , com.google.android.material.textfield.TextInputLayout textInputLayoutTds
        , com.google.android.material.textfield.TextInputLayout textInputLayoutTdsApplied
        , androidx.appcompat.widget.AppCompatTextView textViewBalanceAmount
        , androidx.appcompat.widget.AppCompatTextView textViewDocket
        , androidx.appcompat.widget.AppCompatTextView textViewPaidAmount
        , androidx.appcompat.widget.AppCompatTextView textViewTotalAmount
        ) {
      // The local field count is handed to ViewDataBinding before any view field is assigned.
      super(_bindingComponent, _root, _localFieldCount);
        // Each of the 31 assignments copies one argument into its same-named field, so the
        // argument order alone decides which view ends up in which field.
        this.autoCompleteActualTotal = autoCompleteActualTotal;
        this.autoCompleteGst = autoCompleteGst;
        this.autoCompleteGstApplied = autoCompleteGstApplied;
        this.autoCompletePaymentType = autoCompletePaymentType;
        this.autoCompleteTds = autoCompleteTds;
        this.autoCompleteTdsApplied = autoCompleteTdsApplied;
        this.barrierAfterDate = barrierAfterDate;
        this.barrierAfterGstApplied = barrierAfterGstApplied;
        this.barrierAfterLabels = barrierAfterLabels;
        this.barrierAfterTdsApplied = barrierAfterTdsApplied;
        this.buttonSubmitPartialPayment = buttonSubmitPartialPayment;
        this.editTextBankReferenceNo = editTextBankReferenceNo;
        this.editTextChequeNo = editTextChequeNo;
        this.editTextNotes = editTextNotes;
        this.editTextPaymentDate = editTextPaymentDate;
        this.progressBarPartialPayment = progressBarPartialPayment;
        this.recyclerViewPartialPayment = recyclerViewPartialPayment;
        this.textInputLayoutActualTotal = textInputLayoutActualTotal;
        this.textInputLayoutBankReferenceNo = textInputLayoutBankReferenceNo;
        this.textInputLayoutChequeNo = textInputLayoutChequeNo;
        this.textInputLayoutGst = textInputLayoutGst;
        this.textInputLayoutGstApplied = textInputLayoutGstApplied;
        this.textInputLayoutNotes = textInputLayoutNotes;
        this.textInputLayoutPaymentDate = textInputLayoutPaymentDate;
        this.textInputLayoutPaymentType = textInputLayoutPaymentType;
        this.textInputLayoutTds = textInputLayoutTds;
        this.textInputLayoutTdsApplied = textInputLayoutTdsApplied;
        this.textViewBalanceAmount = textViewBalanceAmount;
        this.textViewDocket = textViewDocket;
        this.textViewPaidAmount = textViewPaidAmount;
        this.textViewTotalAmount = textViewTotalAmount;
    }

    /**
     * Inflates fragment_partial_payment against the given parent, attaching the root only when
     * attachToRoot is true.
     */
    @NonNull
    public static PartialPaymentInvoiceBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure its holder is initialised
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_partial_payment, using the default component.
     */
    @NonNull
    public static PartialPaymentInvoiceBinder bind(@NonNull View view) {
        // reading the mapper makes sure its holder is initialised
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    /**
     * The cast holds only when the view came from fragment_partial_payment, because that layout id
     * selects the concrete binding.
     */
    @Deprecated
    public static PartialPaymentInvoiceBinder bind(@NonNull View view
        , @Nullable Object bindingComponent) {
        return (PartialPaymentInvoiceBinder)bind(bindingComponent, view, com.mirafen.sdk.dtplus.R.layout.fragment_partial_payment);
    }

    /**
     * Inflation goes through inflateInternal with this layout id, and the result is cast to this
     * type.
     */
    @Deprecated
    public static PartialPaymentInvoiceBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        return (PartialPaymentInvoiceBinder)inflateInternal(inflater, com.mirafen.sdk.dtplus.R.layout.fragment_partial_payment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent; the caller attaches the returned root itself.
     */
    @NonNull
    public static PartialPaymentInvoiceBinder inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure its holder is initialised
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    /**
     * A null root and false attach flag give the detached inflate used by the single-argument
     * overload.
     */
    @Deprecated
    public static PartialPaymentInvoiceBinder inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        return (PartialPaymentInvoiceBinder)inflateInternal(inflater, com.mirafen.sdk.dtplus.R.layout.fragment_partial_payment, null, false, bindingComponent);
    }

  }
