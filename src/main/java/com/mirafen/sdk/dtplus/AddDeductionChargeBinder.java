/*
 * Declares the deduction charge dialog's views as public final fields and offers static factories
 * that either inflate dialog_add_deduction_charge or bind to a view already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with this layout id. The
 * concrete subclass fills the fields through the protected constructor in a fixed argument order.
 * The non-deprecated overloads differ only in passing DataBindingUtil's default component.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for dialog_add_deduction_charge: one final reference per view with an id, passed in by the
 * generated subclass. The layout has no binding variables.
 */
public abstract class AddDeductionChargeBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteSelectVoucherDeduction;

  @NonNull
  public final AppCompatButton buttonDismissDeductionDialog;

  @NonNull
  public final AppCompatButton buttonSubmitDeductionCharge;

  @NonNull
  public final TextInputEditText editTextEnterDeductionCharges;

  @NonNull
  public final ProgressBar progressBarSelectVoucherDeduction;

  @NonNull
  public final TextInputLayout textInputLayoutEnterDeductionCharges;

  @NonNull
  public final TextInputLayout textInputLayoutSelectVoucherDeduction;

  /**
   * The argument order must match the subclass's slot casts; two views of the same type passed in
   * swapped order would compile and bind the wrong views. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected AddDeductionChargeBinder(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatAutoCompleteTextView autoCompleteSelectVoucherDeduction,
      @NonNull AppCompatButton buttonDismissDeductionDialog,
      @NonNull AppCompatButton buttonSubmitDeductionCharge,
      @NonNull TextInputEditText editTextEnterDeductionCharges,
      @NonNull ProgressBar progressBarSelectVoucherDeduction,
      @NonNull TextInputLayout textInputLayoutEnterDeductionCharges,
      @NonNull TextInputLayout textInputLayoutSelectVoucherDeduction) {
    // The superclass is set up before any field is assigned, and each final field is set exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteSelectVoucherDeduction = autoCompleteSelectVoucherDeduction;
    this.buttonDismissDeductionDialog = buttonDismissDeductionDialog;
    this.buttonSubmitDeductionCharge = buttonSubmitDeductionCharge;
    this.editTextEnterDeductionCharges = editTextEnterDeductionCharges;
    this.progressBarSelectVoucherDeduction = progressBarSelectVoucherDeduction;
    this.textInputLayoutEnterDeductionCharges = textInputLayoutEnterDeductionCharges;
    this.textInputLayoutSelectVoucherDeduction = textInputLayoutSelectVoucherDeduction;
  }

  @NonNull
  public static AddDeductionChargeBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeductionChargeBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<AddDeductionChargeBinder>inflateInternal(inflater, R.layout.dialog_add_deduction_charge, root, attachToRoot, component);
  }

  @NonNull
  public static AddDeductionChargeBinder inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeductionChargeBinder inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent means the root's layout_ attributes, which need a parent, are not
    // applied.
    return ViewDataBinding.<AddDeductionChargeBinder>inflateInternal(inflater, R.layout.dialog_add_deduction_charge, null, false, component);
  }

  public static AddDeductionChargeBinder bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeductionChargeBinder bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view by this layout id; the cast relies on the view
    // having come from dialog_add_deduction_charge.
    return (AddDeductionChargeBinder)bind(component, view, R.layout.dialog_add_deduction_charge);
  }
}
