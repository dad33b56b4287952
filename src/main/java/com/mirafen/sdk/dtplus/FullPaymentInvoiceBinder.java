/*
 * Holds typed references to the views of the fragment_full_payment layout: the three dropdowns,
 * the amount, reference, cheque, date and notes text fields, the text input layouts, two
 * constraint barriers, the submit button and a progress bar. Callers get an instance from the
 * static inflate overloads, which build the view tree, or from the bind overloads, which wrap a
 * tree that is already built. Both paths hand the layout's resource id to ViewDataBinding, which
 * returns a concrete subclass that supplies the views through the constructor. The non-deprecated
 * overloads fetch the default DataBindingComponent and forward it to the deprecated forms that
 * take a component explicitly. Every field is final and is set once in the constructor.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so an instance only ever comes from a subclass that has located the layout's views and
 * passes them up the constructor.
 */
public abstract class FullPaymentInvoiceBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompletePaidWithTds;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompletePaymentType;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTdsPercent;

  /**
   * A ConstraintLayout Barrier is an invisible helper whose position comes from the views it
   * references, so it has no content of its own to read or set.
   */
  @NonNull
  public final Barrier barrierAfterDate;

  @NonNull
  public final Barrier barrierAfterTdsPercent;

  @NonNull
  public final AppCompatButton buttonSubmitFullPayment;

  @NonNull
  public final TextInputEditText editTextActualReceivedAmount;

  @NonNull
  public final TextInputEditText editTextBankReferenceNo;

  @NonNull
  public final TextInputEditText editTextChequeNo;

  @NonNull
  public final TextInputEditText editTextExpectedAmount;

  @NonNull
  public final TextInputEditText editTextExpectedFullAmount;

  @NonNull
  public final TextInputEditText editTextNotes;

  @NonNull
  public final TextInputEditText editTextPaymentDate;

  @NonNull
  public final TextInputEditText editTextTdsDeducted;

  @NonNull
  public final ProgressBar progressBarFullPayment;

  @NonNull
  public final TextInputLayout textInputLayoutActualReceivedAmount;

  @NonNull
  public final TextInputLayout textInputLayoutBankReferenceNo;

  @NonNull
  public final TextInputLayout textInputLayoutChequeNo;

  @NonNull
  public final TextInputLayout textInputLayoutExpectedAmount;

  @NonNull
  public final TextInputLayout textInputLayoutExpectedFullAmount;

  @NonNull
  public final TextInputLayout textInputLayoutNotes;

  @NonNull
  public final TextInputLayout textInputLayoutPaidWithTds;

  @NonNull
  public final TextInputLayout textInputLayoutPaymentDate;

  @NonNull
  public final TextInputLayout textInputLayoutPaymentType;

  @NonNull
  public final TextInputLayout textInputLayoutTdsDeducted;

  @NonNull
  public final TextInputLayout textInputLayoutTdsPercent;

  /**
   * Stores the views handed in by a subclass; _bindingComponent and _localFieldCount go to
   * ViewDataBinding unchanged. Many parameters share a type, such as ten TextInputLayouts in a
   * row, so a caller that swaps two of them still compiles but binds the wrong view to a field;
   * the argument order must match this list exactly.
   */
  public FullPaymentInvoiceBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompletePaidWithTds,
      AppCompatAutoCompleteTextView autoCompletePaymentType,
      AppCompatAutoCompleteTextView autoCompleteTdsPercent, Barrier barrierAfterDate,
      Barrier barrierAfterTdsPercent, AppCompatButton buttonSubmitFullPayment,
      TextInputEditText editTextActualReceivedAmount, TextInputEditText editTextBankReferenceNo,
      TextInputEditText editTextChequeNo, TextInputEditText editTextExpectedAmount,
      TextInputEditText editTextExpectedFullAmount, TextInputEditText editTextNotes,
      TextInputEditText editTextPaymentDate, TextInputEditText editTextTdsDeducted,
      ProgressBar progressBarFullPayment, TextInputLayout textInputLayoutActualReceivedAmount,
      TextInputLayout textInputLayoutBankReferenceNo, TextInputLayout textInputLayoutChequeNo,
      TextInputLayout textInputLayoutExpectedAmount,
      TextInputLayout textInputLayoutExpectedFullAmount, TextInputLayout textInputLayoutNotes,
      TextInputLayout textInputLayoutPaidWithTds, TextInputLayout textInputLayoutPaymentDate,
      TextInputLayout textInputLayoutPaymentType, TextInputLayout textInputLayoutTdsDeducted,
      TextInputLayout textInputLayoutTdsPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompletePaidWithTds = autoCompletePaidWithTds;
    this.autoCompletePaymentType = autoCompletePaymentType;
    this.autoCompleteTdsPercent = autoCompleteTdsPercent;
    this.barrierAfterDate = barrierAfterDate;
    this.barrierAfterTdsPercent = barrierAfterTdsPercent;
    this.buttonSubmitFullPayment = buttonSubmitFullPayment;
    this.editTextActualReceivedAmount = editTextActualReceivedAmount;
    this.editTextBankReferenceNo = editTextBankReferenceNo;
    this.editTextChequeNo = editTextChequeNo;
    this.editTextExpectedAmount = editTextExpectedAmount;
    this.editTextExpectedFullAmount = editTextExpectedFullAmount;
    this.editTextNotes = editTextNotes;
    this.editTextPaymentDate = editTextPaymentDate;
    this.editTextTdsDeducted = editTextTdsDeducted;
    this.progressBarFullPayment = progressBarFullPayment;
    this.textInputLayoutActualReceivedAmount = textInputLayoutActualReceivedAmount;
    this.textInputLayoutBankReferenceNo = textInputLayoutBankReferenceNo;
    this.textInputLayoutChequeNo = textInputLayoutChequeNo;
    this.textInputLayoutExpectedAmount = textInputLayoutExpectedAmount;
    this.textInputLayoutExpectedFullAmount = textInputLayoutExpectedFullAmount;
    this.textInputLayoutNotes = textInputLayoutNotes;
    this.textInputLayoutPaidWithTds = textInputLayoutPaidWithTds;
    this.textInputLayoutPaymentDate = textInputLayoutPaymentDate;
    this.textInputLayoutPaymentType = textInputLayoutPaymentType;
    this.textInputLayoutTdsDeducted = textInputLayoutTdsDeducted;
    this.textInputLayoutTdsPercent = textInputLayoutTdsPercent;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater, and the caller attaches the view itself.
   */
  @NonNull
  public static FullPaymentInvoiceBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the shared mapper
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The mapper is read first so DataBindingUtil is initialised before inflation; the
    // local itself is never used.
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * Inflates R.layout.fragment_full_payment through ViewDataBinding.inflateInternal and returns
   * the binding created for that layout; component may be null.
   */
  @NonNull
  @Deprecated
  public static FullPaymentInvoiceBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the returned binding this class's type, so a binding of
    // another class for this layout id would fail with a ClassCastException at the call site.
    return ViewDataBinding.<FullPaymentInvoiceBinder>inflateInternal(inflater, R.layout.fragment_full_payment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is unattached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FullPaymentInvoiceBinder inflate(@NonNull LayoutInflater inflater) {
    // loads the shared mapper
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static FullPaymentInvoiceBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument overload above.
    return ViewDataBinding.<FullPaymentInvoiceBinder>inflateInternal(inflater, R.layout.fragment_full_payment, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_full_payment layout; the default
   * component is fetched and passed on.
   */
  public static FullPaymentInvoiceBinder bind(@NonNull View view) {
    // loads the shared mapper
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FullPaymentInvoiceBinder bind(@NonNull View view, @Nullable Object component) {
    // The static helper returns a general ViewDataBinding for the layout id, and this cast narrows
    // it to the full-payment type.
    return (FullPaymentInvoiceBinder)bind(component, view, R.layout.fragment_full_payment);
  }
}
