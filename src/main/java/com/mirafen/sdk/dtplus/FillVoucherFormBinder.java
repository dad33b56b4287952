/*
 * Declares a typed holder for the voucher form layout, fragment_fill_voucher_form. It covers
 * market and self trucker pickers with loading spinners, a voucher date label, TDS choice and
 * value, bank details and financial year pickers, reference number and remarks fields, a deduction
 * charge picker with an add button and a list, and a submit button with its spinner. Public final
 * fields give callers direct access to each view, and the constructor receives them already cast
 * by the subclass. The non-deprecated inflate and bind overloads take the default
 * DataBindingComponent and forward to the deprecated ones, which call ViewDataBinding with this
 * layout id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class FillVoucherFormBinder extends ViewDataBinding {
  /**
   * Six pickers are AppCompatAutoCompleteTextView: deduction charges, TDS, bank details, financial
   * year and the two trucker pickers. Their suggestion lists must be supplied from outside this
   * class.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteAddDeductionCharges;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteAddTds;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteDisplayBankDetails;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteSelectFinancialYear;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteSelectMarketTrucker;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteSelectSelfTrucker;

  /**
   * ConstraintLayout Barrier helpers; a barrier takes its position from the views it references
   * and holds no content of its own.
   */
  @NonNull
  public final Barrier barrierAfterDisplayBankDetails;

  @NonNull
  public final Barrier barrierAfterTds;

  @NonNull
  public final AppCompatButton buttonSubmitVoucherForm;

  @NonNull
  public final TextInputEditText editTextRemarks;

  /**
   * The TDS value field is a plain AppCompatEditText, not a TextInputEditText like the reference
   * number and remarks fields, although textInputLayoutSelectTdsValue sits beside it in slot
   * order.
   */
  @NonNull
  public final AppCompatEditText editTextTdsValue;

  @NonNull
  public final TextInputEditText editTextVoucherRefNo;

  @NonNull
  public final FloatingActionButton fabAddDeductionCharge;

  /**
   * There are three separate spinners, one for each trucker picker and one for the submit button,
   * so each can show loading independently.
   */
  @NonNull
  public final ProgressBar progressBarSelectMarketTrucker;

  @NonNull
  public final ProgressBar progressBarSelectSelfTrucker;

  @NonNull
  public final ProgressBar progressBarSubmitVoucherForm;

  /**
   * List of deduction charges; it shows no rows until an adapter is attached from outside this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerViewDeductionCharges;

  @NonNull
  public final TextInputLayout textInputLayoutAddDeductionCharges;

  @NonNull
  public final TextInputLayout textInputLayoutAddTds;

  @NonNull
  public final TextInputLayout textInputLayoutDisplayBankDetails;

  @NonNull
  public final TextInputLayout textInputLayoutRemarks;

  @NonNull
  public final TextInputLayout textInputLayoutSelectFinancialYear;

  @NonNull
  public final TextInputLayout textInputLayoutSelectMarketTrucker;

  @NonNull
  public final TextInputLayout textInputLayoutSelectSelfTrucker;

  @NonNull
  public final TextInputLayout textInputLayoutSelectTdsValue;

  @NonNull
  public final TextInputLayout textInputLayoutVoucherRefNo;

  /**
   * The voucher date is shown in a text view rather than an input field, unlike the other form
   * values.
   */
  @NonNull
  public final AppCompatTextView textViewMandatoryFields;

  @NonNull
  public final AppCompatTextView textViewNonMandatoryFields;

  @NonNull
  public final AppCompatTextView textViewNonMandatoryFieldsWarning;

  @NonNull
  public final AppCompatTextView textViewSelectVoucherDate;

  /**
   * Parameters follow alphabetical field order; the subclass matches each one to its bindings slot
   * by name.
   */
  public FillVoucherFormBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteAddDeductionCharges,
      AppCompatAutoCompleteTextView autoCompleteAddTds,
      AppCompatAutoCompleteTextView autoCompleteDisplayBankDetails,
      AppCompatAutoCompleteTextView autoCompleteSelectFinancialYear,
      AppCompatAutoCompleteTextView autoCompleteSelectMarketTrucker,
      AppCompatAutoCompleteTextView autoCompleteSelectSelfTrucker,
      Barrier barrierAfterDisplayBankDetails, Barrier barrierAfterTds,
      AppCompatButton buttonSubmitVoucherForm, TextInputEditText editTextRemarks,
      AppCompatEditText editTextTdsValue, TextInputEditText editTextVoucherRefNo,
      FloatingActionButton fabAddDeductionCharge, ProgressBar progressBarSelectMarketTrucker,
      ProgressBar progressBarSelectSelfTrucker, ProgressBar progressBarSubmitVoucherForm,
      RecyclerView recyclerViewDeductionCharges, TextInputLayout textInputLayoutAddDeductionCharges,
      TextInputLayout textInputLayoutAddTds, TextInputLayout textInputLayoutDisplayBankDetails,
      TextInputLayout textInputLayoutRemarks, TextInputLayout textInputLayoutSelectFinancialYear,
      TextInputLayout textInputLayoutSelectMarketTrucker,
      TextInputLayout textInputLayoutSelectSelfTrucker, TextInputLayout textInputLayoutSelectTdsValue,
      TextInputLayout textInputLayoutVoucherRefNo, AppCompatTextView textViewMandatoryFields,
      AppCompatTextView textViewNonMandatoryFields,
      AppCompatTextView textViewNonMandatoryFieldsWarning,
      AppCompatTextView textViewSelectVoucherDate) {
    // super first; _localFieldCount arrives as 0 from the subclass because the layout registers no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteAddDeductionCharges = autoCompleteAddDeductionCharges;
    this.autoCompleteAddTds = autoCompleteAddTds;
    this.autoCompleteDisplayBankDetails = autoCompleteDisplayBankDetails;
    this.autoCompleteSelectFinancialYear = autoCompleteSelectFinancialYear;
    this.autoCompleteSelectMarketTrucker = autoCompleteSelectMarketTrucker;
    this.autoCompleteSelectSelfTrucker = autoCompleteSelectSelfTrucker;
    this.barrierAfterDisplayBankDetails = barrierAfterDisplayBankDetails;
    this.barrierAfterTds = barrierAfterTds;
    this.buttonSubmitVoucherForm = buttonSubmitVoucherForm;
    this.editTextRemarks = editTextRemarks;
    this.editTextTdsValue = editTextTdsValue;
    this.editTextVoucherRefNo = editTextVoucherRefNo;
    this.fabAddDeductionCharge = fabAddDeductionCharge;
    this.progressBarSelectMarketTrucker = progressBarSelectMarketTrucker;
    this.progressBarSelectSelfTrucker = progressBarSelectSelfTrucker;
    this.progressBarSubmitVoucherForm = progressBarSubmitVoucherForm;
    this.recyclerViewDeductionCharges = recyclerViewDeductionCharges;
    this.textInputLayoutAddDeductionCharges = textInputLayoutAddDeductionCharges;
    this.textInputLayoutAddTds = textInputLayoutAddTds;
    this.textInputLayoutDisplayBankDetails = textInputLayoutDisplayBankDetails;
    this.textInputLayoutRemarks = textInputLayoutRemarks;
    this.textInputLayoutSelectFinancialYear = textInputLayoutSelectFinancialYear;
    this.textInputLayoutSelectMarketTrucker = textInputLayoutSelectMarketTrucker;
    this.textInputLayoutSelectSelfTrucker = textInputLayoutSelectSelfTrucker;
    this.textInputLayoutSelectTdsValue = textInputLayoutSelectTdsValue;
    this.textInputLayoutVoucherRefNo = textInputLayoutVoucherRefNo;
    this.textViewMandatoryFields = textViewMandatoryFields;
    this.textViewNonMandatoryFields = textViewNonMandatoryFields;
    this.textViewNonMandatoryFieldsWarning = textViewNonMandatoryFieldsWarning;
    this.textViewSelectVoucherDate = textViewSelectVoucherDate;
  }

  /**
   * root, if given, supplies layout params; the form view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FillVoucherFormBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the shared mapper holder before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * Leaves the result unattached, because the delegate passes null for root and false for
   * attachToRoot.
   */
  @NonNull
  public static FillVoucherFormBinder inflate(@NonNull LayoutInflater inflater) {
    // loads the shared mapper holder before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  /**
   * Expects the root view of a tree already inflated from the fill voucher form layout.
   */
  @NonNull
  public static FillVoucherFormBinder bind(@NonNull View view) {
    // loads the shared mapper holder before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  /**
   * Shared end point for inflation; the cast holds only if the library returns the subclass
   * registered for fragment_fill_voucher_form.
   */
  @NonNull
  @Deprecated
  public static FillVoucherFormBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FillVoucherFormBinder) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fill_voucher_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FillVoucherFormBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FillVoucherFormBinder) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fill_voucher_form, null, false, component);
  }

  /**
   * Looks up or creates the binding for an existing view using the same layout id.
   */
  @NonNull
  @Deprecated
  public static FillVoucherFormBinder bind(@NonNull View view, @Nullable Object component) {
    return (FillVoucherFormBinder) ViewDataBinding.bind(component, view, R.layout.fragment_fill_voucher_form);
  }
}
