/*
 * Gives typed access to the views of the fragment_vehicle_account_details layout through public
 * final fields that the constructor assigns once. Callers get an instance from the static inflate
 * or bind methods, which pass that layout id to the ViewDataBinding helpers and cast the result to
 * this type. Overloads without a component fetch DataBindingUtil's default component and delegate
 * to the matching overload that takes one. As a result, every inflate path ends in inflateInternal
 * and every bind path in the base bind, each with the same layout id.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class VehicleAccountDetailsBinder extends ViewDataBinding {
  public final Barrier barrierAfterNoOfTrip;

  public final Barrier barrierAfterVehicleDriverOwner;

  public final CardView cardViewVehicleAccountInfo;

  public final ProgressBar progressBarVehicleAccountDetails;

  public final RecyclerView recyclerViewVehicleAccountNav;

  /**
   * Each value text view has a label view with the same name stem plus Label, for example
   * textViewDriver and textViewDriverLabel. The constructor takes each pair as separate arguments.
   */
  public final AppCompatTextView textViewDriver;

  public final AppCompatTextView textViewDriverLabel;

  public final AppCompatTextView textViewEarnings;

  public final AppCompatTextView textViewEarningsLabel;

  public final AppCompatTextView textViewExpenses;

  public final AppCompatTextView textViewExpensesLabel;

  public final AppCompatTextView textViewMargin;

  public final AppCompatTextView textViewMarginLabel;

  public final AppCompatTextView textViewMarginPercent;

  public final AppCompatTextView textViewMarginPercentLabel;

  public final AppCompatTextView textViewNoOfTrips;

  public final AppCompatTextView textViewNoOfTripsLabel;

  public final AppCompatTextView textViewVehicle;

  public final AppCompatTextView textViewVehicleLabel;

  public final View viewHorizontalDivider1;

  public final View viewHorizontalDivider2;

  /**
   * The int is handed to ViewDataBinding as the number of observed local fields, and
   * VehicleAccountDetailsBinderImpl passes 0 here. The views must arrive in this parameter order,
   * because each one is stored into the field of the same name. Only the declared types stop a
   * swap between two views of the same type, such as two labels.
   */
  public VehicleAccountDetailsBinder(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierAfterNoOfTrip, Barrier barrierAfterVehicleDriverOwner,
      CardView cardViewVehicleAccountInfo, ProgressBar progressBarVehicleAccountDetails,
      RecyclerView recyclerViewVehicleAccountNav, AppCompatTextView textViewDriver,
      AppCompatTextView textViewDriverLabel, AppCompatTextView textViewEarnings,
      AppCompatTextView textViewEarningsLabel, AppCompatTextView textViewExpenses,
      AppCompatTextView textViewExpensesLabel, AppCompatTextView textViewMargin,
      AppCompatTextView textViewMarginLabel, AppCompatTextView textViewMarginPercent,
      AppCompatTextView textViewMarginPercentLabel, AppCompatTextView textViewNoOfTrips,
      AppCompatTextView textViewNoOfTripsLabel, AppCompatTextView textViewVehicle,
      AppCompatTextView textViewVehicleLabel, View viewHorizontalDivider1,
      View viewHorizontalDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAfterNoOfTrip = barrierAfterNoOfTrip;
    this.barrierAfterVehicleDriverOwner = barrierAfterVehicleDriverOwner;
    this.cardViewVehicleAccountInfo = cardViewVehicleAccountInfo;
    this.progressBarVehicleAccountDetails = progressBarVehicleAccountDetails;
    this.recyclerViewVehicleAccountNav = recyclerViewVehicleAccountNav;
    this.textViewDriver = textViewDriver;
    this.textViewDriverLabel = textViewDriverLabel;
    this.textViewEarnings = textViewEarnings;
    this.textViewEarningsLabel = textViewEarningsLabel;
    this.textViewExpenses = textViewExpenses;
    this.textViewExpensesLabel = textViewExpensesLabel;
    this.textViewMargin = textViewMargin;
    this.textViewMarginLabel = textViewMarginLabel;
    this.textViewMarginPercent = textViewMarginPercent;
    this.textViewMarginPercentLabel = textViewMarginPercentLabel;
    this.textViewNoOfTrips = textViewNoOfTrips;
    this.textViewNoOfTripsLabel = textViewNoOfTripsLabel;
    this.textViewVehicle = textViewVehicle;
    this.textViewVehicleLabel = textViewVehicleLabel;
    this.viewHorizontalDivider1 = viewHorizontalDivider1;
    this.viewHorizontalDivider2 = viewHorizontalDivider2;
  }

  /**
   * Forwards the default component to the two-argument overload, which inflates with a null parent
   * and attachToRoot false. The caller must then add the returned binding's root view to a parent
   * itself.
   */
  public static VehicleAccountDetailsBinder inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static VehicleAccountDetailsBinder inflate(LayoutInflater inflater,
      Object root) {
    // With a null parent the view is created detached, and the layout params come from the layout
    // itself rather than from a container.
    return ViewDataBinding.<VehicleAccountDetailsBinder>inflateInternal(inflater, R.layout.fragment_vehicle_account_details, null, false, root);
  }

  /**
   * Takes the same route as the one-argument overload but keeps the caller's parent and attach
   * choice. With attachToRoot false, the parent only supplies layout params.
   */
  public static VehicleAccountDetailsBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static VehicleAccountDetailsBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object rootDataBindingComponent) {
    // Both inflateInternal calls in this class name R.layout.fragment_vehicle_account_details, so
    // changing the layout means changing both.
    return ViewDataBinding.<VehicleAccountDetailsBinder>inflateInternal(inflater, R.layout.fragment_vehicle_account_details, root, attachToRoot, rootDataBindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, so the view must be the root of
   * fragment_vehicle_account_details.
   */
  public static VehicleAccountDetailsBinder bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static VehicleAccountDetailsBinder bind(View view, Object root) {
    // The base bind returns a plain ViewDataBinding. If the view was bound with another layout,
    // this cast throws ClassCastException.
    return (VehicleAccountDetailsBinder)bind(root, view, R.layout.fragment_vehicle_account_details);
  }
}
