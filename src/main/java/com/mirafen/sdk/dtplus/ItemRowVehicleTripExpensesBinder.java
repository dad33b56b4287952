/*
 * Declares the typed view holder for the trip-expenses row: two barriers, sixteen text views and
 * two dividers, each held in a public final field set once by the constructor. The static inflate
 * and bind factories create or attach a binding for R.layout.item_row_vehicle_trip_expenses. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding's inflateInternal or bind.
 * ItemRowVehicleTripExpensesBinderImpl fills the fields from its mapped bindings array.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract because the ViewDataBinding binding methods are implemented by
 * ItemRowVehicleTripExpensesBinderImpl.
 */
public abstract class ItemRowVehicleTripExpensesBinder extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAfterAmount;

  @NonNull
  public final Barrier barrierAfterVehicleDriverOwner;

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
  public final AppCompatTextView textViewDocket;

  @NonNull
  public final AppCompatTextView textViewDocketLabel;

  @NonNull
  public final AppCompatTextView textViewExpenseType;

  @NonNull
  public final AppCompatTextView textViewExpenseTypeLabel;

  @NonNull
  public final AppCompatTextView textViewFromCity;

  @NonNull
  public final AppCompatTextView textViewFromCityLabel;

  @NonNull
  public final AppCompatTextView textViewToCity;

  @NonNull
  public final AppCompatTextView textViewToCityLabel;

  @NonNull
  public final View viewHorizontalDivider1;

  @NonNull
  public final View viewHorizontalDivider2;

  /**
   * ItemRowVehicleTripExpensesBinderImpl passes slots by position, for example bindings[15] for
   * barrierAfterAmount and bindings[7] for barrierAfterVehicleDriverOwner. Reordering two
   * parameters of the same type still compiles but swaps which view each field holds.
   */
  public ItemRowVehicleTripExpensesBinder(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAfterAmount, Barrier barrierAfterVehicleDriverOwner,
      AppCompatTextView textViewAmount, AppCompatTextView textViewAmountLabel,
      AppCompatTextView textViewAppliedDate, AppCompatTextView textViewAppliedDateLabel,
      AppCompatTextView textViewDieselRate, AppCompatTextView textViewDieselRateLabel,
      AppCompatTextView textViewDieselVolume, AppCompatTextView textViewDieselVolumeLabel,
      AppCompatTextView textViewDocket, AppCompatTextView textViewDocketLabel,
      AppCompatTextView textViewExpenseType, AppCompatTextView textViewExpenseTypeLabel,
      AppCompatTextView textViewFromCity, AppCompatTextView textViewFromCityLabel,
      AppCompatTextView textViewToCity, AppCompatTextView textViewToCityLabel,
      View viewHorizontalDivider1, View viewHorizontalDivider2) {
    // _localFieldCount sets how many observed fields the base class tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAfterAmount = barrierAfterAmount;
    this.barrierAfterVehicleDriverOwner = barrierAfterVehicleDriverOwner;
    this.textViewAmount = textViewAmount;
    this.textViewAmountLabel = textViewAmountLabel;
    this.textViewAppliedDate = textViewAppliedDate;
    this.textViewAppliedDateLabel = textViewAppliedDateLabel;
    this.textViewDieselRate = textViewDieselRate;
    this.textViewDieselRateLabel = textViewDieselRateLabel;
    this.textViewDieselVolume = textViewDieselVolume;
    this.textViewDieselVolumeLabel = textViewDieselVolumeLabel;
    this.textViewDocket = textViewDocket;
    this.textViewDocketLabel = textViewDocketLabel;
    this.textViewExpenseType = textViewExpenseType;
    this.textViewExpenseTypeLabel = textViewExpenseTypeLabel;
    this.textViewFromCity = textViewFromCity;
    this.textViewFromCityLabel = textViewFromCityLabel;
    this.textViewToCity = textViewToCity;
    this.textViewToCityLabel = textViewToCityLabel;
    this.viewHorizontalDivider1 = viewHorizontalDivider1;
    this.viewHorizontalDivider2 = viewHorizontalDivider2;
  }

  @NonNull
  public static ItemRowVehicleTripExpensesBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the shared binder mapper; no component is passed on
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the row is added to root. With false, root only provides layout
    // parameters, and the caller adds the view later, as a list adapter does.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRowVehicleTripExpensesBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it, with
    // component as its binding component.
    return ViewDataBinding.<ItemRowVehicleTripExpensesBinder>inflateInternal(inflater, R.layout.item_row_vehicle_trip_expenses, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowVehicleTripExpensesBinder inflate(@NonNull LayoutInflater inflater) {
    // loads the shared binder mapper; no component is passed on
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent is given, so the layout_ attributes on the row's root are dropped when it is
    // inflated.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ItemRowVehicleTripExpensesBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemRowVehicleTripExpensesBinder>inflateInternal(inflater, R.layout.item_row_vehicle_trip_expenses, null, false, component);
  }

  public static ItemRowVehicleTripExpensesBinder bind(@NonNull View view) {
    // loads the shared binder mapper; no component is passed on
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // view must already be the root of a tree inflated from
    // R.layout.item_row_vehicle_trip_expenses, since the binding is looked up by that layout id.
    return bind(view, component);
  }

  @Deprecated
  public static ItemRowVehicleTripExpensesBinder bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind, because the argument order (component, view,
    // layout id) matches none of this class's overloads; the result is cast to this type.
    return (ItemRowVehicleTripExpensesBinder)bind(component, view, R.layout.item_row_vehicle_trip_expenses);
  }
}
