/*
 * Exposes the vehicle expense form's seventeen views with ids as public final fields. Static
 * factories either inflate fragment_add_edit_vehicle_expense or bind a view already inflated from
 * it. The protected constructor takes the views in a fixed order that the concrete subclass must
 * follow. The overloads without a component pass DataBindingUtil's default one on to the
 * deprecated versions, which call ViewDataBinding's inflateInternal or bind with this layout id.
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
 * Base binding for fragment_add_edit_vehicle_expense: one final reference per view with an id, passed in by the
 * generated subclass. The layout has no binding variables.
 */
public abstract class AddEditVehicleExpenseFragmentBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteExpenseType;

  @NonNull
  public final AppCompatButton buttonAddVehicleExpense;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextAppliedDate;

  @NonNull
  public final TextInputEditText editTextDieselLtr;

  @NonNull
  public final TextInputEditText editTextDieselRate;

  @NonNull
  public final TextInputEditText editTextDocketNo;

  @NonNull
  public final TextInputEditText editTextNotes;

  @NonNull
  public final ProgressBar progressBarAddVehicleExpense;

  @NonNull
  public final ProgressBar progressBarGetExpenseType;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextInputLayout textInputLayoutAppliedDate;

  @NonNull
  public final TextInputLayout textInputLayoutDieselLtr;

  @NonNull
  public final TextInputLayout textInputLayoutDieselRate;

  @NonNull
  public final TextInputLayout textInputLayoutDocketNo;

  @NonNull
  public final TextInputLayout textInputLayoutExpenseType;

  @NonNull
  public final TextInputLayout textInputLayoutNotes;

  /**
   * Parameter order follows the field order and must match the subclass's slot casts. For example,
   * swapping two TextInputEditText arguments would compile but put the wrong view behind each
   * field.
   */
  protected AddEditVehicleExpenseFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatAutoCompleteTextView autoCompleteExpenseType,
      @NonNull AppCompatButton buttonAddVehicleExpense,
      @NonNull TextInputEditText editTextAmount,
      @NonNull TextInputEditText editTextAppliedDate,
      @NonNull TextInputEditText editTextDieselLtr,
      @NonNull TextInputEditText editTextDieselRate,
      @NonNull TextInputEditText editTextDocketNo,
      @NonNull TextInputEditText editTextNotes,
      @NonNull ProgressBar progressBarAddVehicleExpense,
      @NonNull ProgressBar progressBarGetExpenseType,
      @NonNull TextInputLayout textInputLayoutAmount,
      @NonNull TextInputLayout textInputLayoutAppliedDate,
      @NonNull TextInputLayout textInputLayoutDieselLtr,
      @NonNull TextInputLayout textInputLayoutDieselRate,
      @NonNull TextInputLayout textInputLayoutDocketNo,
      @NonNull TextInputLayout textInputLayoutExpenseType,
      @NonNull TextInputLayout textInputLayoutNotes) {
    // ViewDataBinding is set up first; every field is final and is assigned exactly once after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteExpenseType = autoCompleteExpenseType;
    this.buttonAddVehicleExpense = buttonAddVehicleExpense;
    this.editTextAmount = editTextAmount;
    this.editTextAppliedDate = editTextAppliedDate;
    this.editTextDieselLtr = editTextDieselLtr;
    this.editTextDieselRate = editTextDieselRate;
    this.editTextDocketNo = editTextDocketNo;
    this.editTextNotes = editTextNotes;
    this.progressBarAddVehicleExpense = progressBarAddVehicleExpense;
    this.progressBarGetExpenseType = progressBarGetExpenseType;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textInputLayoutAppliedDate = textInputLayoutAppliedDate;
    this.textInputLayoutDieselLtr = textInputLayoutDieselLtr;
    this.textInputLayoutDieselRate = textInputLayoutDieselRate;
    this.textInputLayoutDocketNo = textInputLayoutDocketNo;
    this.textInputLayoutExpenseType = textInputLayoutExpenseType;
    this.textInputLayoutNotes = textInputLayoutNotes;
  }

  @NonNull
  public static AddEditVehicleExpenseFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditVehicleExpenseFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which file is inflated; with attachToRoot true, the view is added to
    // root.
    return ViewDataBinding.<AddEditVehicleExpenseFragmentBinder>inflateInternal(inflater, R.layout.fragment_add_edit_vehicle_expense, root, attachToRoot, component);
  }

  @NonNull
  public static AddEditVehicleExpenseFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditVehicleExpenseFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<AddEditVehicleExpenseFragmentBinder>inflateInternal(inflater, R.layout.fragment_add_edit_vehicle_expense, null, false, component);
  }

  public static AddEditVehicleExpenseFragmentBinder bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEditVehicleExpenseFragmentBinder bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id; the cast relies on the view having come
    // from fragment_add_edit_vehicle_expense.
    return (AddEditVehicleExpenseFragmentBinder)bind(component, view, R.layout.fragment_add_edit_vehicle_expense);
  }
}
