/*
 * Declares the typed view holder for the general-expenses row: one public final reference per
 * id-tagged view, set once by the constructor. That is two barriers, two image views, twelve text
 * views and two dividers. The static inflate and bind factories create or attach a binding for
 * R.layout.item_row_vehicle_general_expenses. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with the layout id.
 * ItemRowVehicleGeneralExpensesBinderImpl supplies the view references from its mapped bindings
 * array.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract because the ViewDataBinding binding methods are implemented by
 * ItemRowVehicleGeneralExpensesBinderImpl.
 */
public abstract class ItemRowVehicleGeneralExpensesBinder extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAfterAmount;

  @NonNull
  public final Barrier barrierAfterDiesel;

  @NonNull
  public final AppCompatImageView imageViewEditExpense;

  @NonNull
  public final AppCompatImageView imageViewNotes;

  @NonNull
  public final AppCompatTextView textViewAmount;

  @NonNull
  public final AppCompatTextView textViewAmountLabel;

  @NonNull
  public final AppCompatTextView textViewAppliedDate;

  @NonNull
  public final AppCompatTextView textViewAppliedDateLabel;

  @NonNull
  public final AppCompatTextView textViewDieselRate;

  @NonNull
  public final AppCompatTextView textViewDieselRateLabel;

  @NonNull
  public final AppCompatTextView textViewDieselVolume;

  @NonNull
  public final AppCompatTextView textViewDieselVolumeLabel;

  @NonNull
  public final AppCompatTextView textViewExpenseType;

  @NonNull
  public final AppCompatTextView textViewExpenseTypeLabel;

  @NonNull
  public final AppCompatTextView textViewRetailerName;

  @NonNull
  public final AppCompatTextView textViewRetailerNameLabel;

  @NonNull
  public final View viewHorizontalDivider1;

  @NonNull
  public final View viewHorizontalDivider2;

  /**
   * Parameter order must match the argument order in ItemRowVehicleGeneralExpensesBinderImpl,
   * which passes bindings slots by position. Swapping two parameters of the same type, such as two
   * AppCompatTextViews, still compiles but attaches each field to the wrong view.
   */
  public ItemRowVehicleGeneralExpensesBinder(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAfterAmount, Barrier barrierAfterDiesel,
      AppCompatImageView imageViewEditExpense, AppCompatImageView imageViewNotes,
      AppCompatTextView textViewAmount, AppCompatTextView textViewAmountLabel,
      AppCompatTextView textViewAppliedDate, AppCompatTextView textViewAppliedDateLabel,
      AppCompatTextView textViewDieselRate, AppCompatTextView textViewDieselRateLabel,
      AppCompatTextView textViewDieselVolume, AppCompatTextView textViewDieselVolumeLabel,
      AppCompatTextView textViewExpenseType, AppCompatTextView textViewExpenseTypeLabel,
      AppCompatTextView textViewRetailerName, AppCompatTextView textViewRetailerNameLabel,
      View viewHorizontalDivider1, View viewHorizontalDivider2) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAfterAmount = barrierAfterAmount;
    this.barrierAfterDiesel = barrierAfterDiesel;
    this.imageViewEditExpense = imageViewEditExpense;
    this.imageViewNotes = imageViewNotes;
    this.textViewAmount = textViewAmount;
    this.textViewAmountLabel = textViewAmountLabel;
    this.textViewAppliedDate = textViewAppliedDate;
    this.textViewAppliedDateLabel = textViewAppliedDateLabel;
    this.textViewDieselRate = textViewDieselRate;
    this.textViewDieselRateLabel = textViewDieselRateLabel;
    this.textViewDieselVolume = textViewDieselVolume;
    this.textViewDieselVolumeLabel = textViewDieselVolumeLabel;
    this.textViewExpenseType = textViewExpenseType;
    this.textViewExpenseTypeLabel = textViewExpenseTypeLabel;
    this.textViewRetailerName = textViewRetailerName;
    this.textViewRetailerNameLabel = textViewRetailerNameLabel;
    this.viewHorizontalDivider1 = viewHorizontalDivider1;
    this.viewHorizontalDivider2 = viewHorizontalDivider2;
  }

  @NonNull
  public static ItemRowVehicleGeneralExpensesBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the shared binder mapper; no component is passed on
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters for the row's outermost view.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRowVehicleGeneralExpensesBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and builds the binding for it, using component
    // as the binding component.
    return ViewDataBinding.<ItemRowVehicleGeneralExpensesBinder>inflateInternal(inflater, R.layout.item_row_vehicle_general_expenses, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowVehicleGeneralExpensesBinder inflate(@NonNull LayoutInflater inflater) {
    // loads the shared binder mapper; no component is passed on
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent, the layout_ attributes on the row's root are ignored by the inflater.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ItemRowVehicleGeneralExpensesBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemRowVehicleGeneralExpensesBinder>inflateInternal(inflater, R.layout.item_row_vehicle_general_expenses, null, false, component);
  }

  public static ItemRowVehicleGeneralExpensesBinder bind(@NonNull View view) {
    // loads the shared binder mapper; no component is passed on
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // view must be the root of a tree inflated from R.layout.item_row_vehicle_general_expenses,
    // because the lookup is keyed by that layout id.
    return bind(view, component);
  }

  @Deprecated
  public static ItemRowVehicleGeneralExpensesBinder bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind, whose argument order (component, view,
    // layout id) differs from this class's overloads; the result is cast to this type.
    return (ItemRowVehicleGeneralExpensesBinder)bind(component, view, R.layout.item_row_vehicle_general_expenses);
  }
}
