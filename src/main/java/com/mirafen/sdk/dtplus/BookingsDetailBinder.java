/*
 * Gives typed access to 51 views of the fragment_bookings_detail layout, which covers booking
 * details. These include trip and upload buttons, eleven section layouts, five detail rows, two
 * progress bars, four lists for expenses and docket transactions, and 24 text views for parties,
 * amounts and trip data. The static inflate and bind methods are the entry points: the overloads
 * without a component read the default DataBindingComponent and forward to the deprecated
 * overloads, which call ViewDataBinding with R.layout.fragment_bookings_detail and cast the
 * result. Every field is final and set once by the constructor; this class writes no text or
 * visibility itself.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BookingsDetailBinder extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView rather than a button, so only TextView and View methods such as
   * setOnClickListener apply to it.
   */
  public final AppCompatTextView buttonEditBooking;

  /**
   * The start and stop actions are two separate buttons, so each has its own visibility and click
   * listener.
   */
  public final AppCompatButton buttonStartTrip;

  public final AppCompatButton buttonStopTrip;

  public final AppCompatButton buttonUploadDocuments;

  public final AppCompatButton buttonUploadPod;

  /**
   * The cardView fields are LinearLayout instances, so CardView methods such as setCardElevation
   * are not available; setVisibility on one shows or hides that section as a whole.
   */
  public final LinearLayout cardViewAccountDetails;

  public final LinearLayout cardViewBookingExpense;

  public final LinearLayout cardViewConsigneeDetails;

  public final LinearLayout cardViewConsignorDetails;

  public final LinearLayout cardViewDocketTransactions;

  public final LinearLayout cardViewDriverExpense;

  public final LinearLayout cardViewStartStopTrip;

  public final LinearLayout cardViewTopPortion;

  public final LinearLayout cardViewTripDetails;

  public final LinearLayout cardViewUploadDocs;

  public final LinearLayout cardViewVehicleExpense;

  /**
   * The layout rows are separate views from the text views sharing their names, so hiding a row
   * and clearing its text take two calls.
   */
  public final LinearLayout layoutDriverName;

  public final LinearLayout layoutMaterial;

  public final LinearLayout layoutTruckerName;

  public final LinearLayout layoutVehicleNo;

  public final LinearLayout layoutWeight;

  /**
   * There are two independent progress bars, one for the booking details and one for the trip;
   * each is shown and hidden on its own.
   */
  public final ProgressBar progressBarBookingDetails;

  public final ProgressBar progressBarTrip;

  /**
   * Four lists, each needing its own adapter; this binding sets none of them.
   */
  public final RecyclerView recyclerViewBookingExpense;

  public final RecyclerView recyclerViewDocketTransactions;

  public final RecyclerView recyclerViewDriverExpense;

  public final RecyclerView recyclerViewVehicleExpense;

  /**
   * None of the text views below is written by this binding; their text comes from whatever code
   * sets it after inflation.
   */
  public final AppCompatTextView textViewAdvance;

  public final AppCompatTextView textViewBookingDate;

  public final AppCompatTextView textViewConsigneeAddress;

  public final AppCompatTextView textViewConsigneeName;

  public final AppCompatTextView textViewConsigneePhone;

  public final AppCompatTextView textViewConsignorAddress;

  public final AppCompatTextView textViewConsignorName;

  public final AppCompatTextView textViewConsignorPhone;

  public final AppCompatTextView textViewDocketNo;

  public final AppCompatTextView textViewDriverName;

  public final AppCompatTextView textViewMargin;

  public final AppCompatTextView textViewMaterial;

  public final AppCompatTextView textViewPaidToDriver;

  public final AppCompatTextView textViewPendingCollection;

  public final AppCompatTextView textViewPurchase;

  public final AppCompatTextView textViewReferenceNo;

  public final AppCompatTextView textViewSales;

  public final AppCompatTextView textViewSourceDestination;

  public final AppCompatTextView textViewTripStatus;

  public final AppCompatTextView textViewTruckerName;

  /**
   * Named as a label, unlike the other value text views beside it.
   */
  public final AppCompatTextView textViewTruckerPendingLabel;

  public final AppCompatTextView textViewVehicleNumber;

  public final AppCompatTextView textViewWebLink;

  public final AppCompatTextView textViewWeight;

  /**
   * Takes the 51 views in field order. With 24 AppCompatTextView parameters besides
   * buttonEditBooking, 16 LinearLayout, 4 AppCompatButton and 4 RecyclerView, a swapped pair of
   * the same type compiles and simply wires the wrong view, so keep this order matched to the
   * fields.
   */
  public BookingsDetailBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonEditBooking, AppCompatButton buttonStartTrip,
      AppCompatButton buttonStopTrip, AppCompatButton buttonUploadDocuments,
      AppCompatButton buttonUploadPod, LinearLayout cardViewAccountDetails,
      LinearLayout cardViewBookingExpense, LinearLayout cardViewConsigneeDetails,
      LinearLayout cardViewConsignorDetails, LinearLayout cardViewDocketTransactions,
      LinearLayout cardViewDriverExpense, LinearLayout cardViewStartStopTrip,
      LinearLayout cardViewTopPortion, LinearLayout cardViewTripDetails,
      LinearLayout cardViewUploadDocs, LinearLayout cardViewVehicleExpense,
      LinearLayout layoutDriverName, LinearLayout layoutMaterial, LinearLayout layoutTruckerName,
      LinearLayout layoutVehicleNo, LinearLayout layoutWeight, ProgressBar progressBarBookingDetails,
      ProgressBar progressBarTrip, RecyclerView recyclerViewBookingExpense,
      RecyclerView recyclerViewDocketTransactions, RecyclerView recyclerViewDriverExpense,
      RecyclerView recyclerViewVehicleExpense, AppCompatTextView textViewAdvance,
      AppCompatTextView textViewBookingDate, AppCompatTextView textViewConsigneeAddress,
      AppCompatTextView textViewConsigneeName, AppCompatTextView textViewConsigneePhone,
      AppCompatTextView textViewConsignorAddress, AppCompatTextView textViewConsignorName,
      AppCompatTextView textViewConsignorPhone, AppCompatTextView textViewDocketNo,
      AppCompatTextView textViewDriverName, AppCompatTextView textViewMargin,
      AppCompatTextView textViewMaterial, AppCompatTextView textViewPaidToDriver,
      AppCompatTextView textViewPendingCollection, AppCompatTextView textViewPurchase,
      AppCompatTextView textViewReferenceNo, AppCompatTextView textViewSales,
      AppCompatTextView textViewSourceDestination, AppCompatTextView textViewTripStatus,
      AppCompatTextView textViewTruckerName, AppCompatTextView textViewTruckerPendingLabel,
      AppCompatTextView textViewVehicleNumber, AppCompatTextView textViewWebLink,
      AppCompatTextView textViewWeight) {
    // ViewDataBinding stores the component, the root and the count of observed local fields before
    // any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditBooking = buttonEditBooking;
    this.buttonStartTrip = buttonStartTrip;
    this.buttonStopTrip = buttonStopTrip;
    this.buttonUploadDocuments = buttonUploadDocuments;
    this.buttonUploadPod = buttonUploadPod;
    this.cardViewAccountDetails = cardViewAccountDetails;
    this.cardViewBookingExpense = cardViewBookingExpense;
    this.cardViewConsigneeDetails = cardViewConsigneeDetails;
    this.cardViewConsignorDetails = cardViewConsignorDetails;
    this.cardViewDocketTransactions = cardViewDocketTransactions;
    this.cardViewDriverExpense = cardViewDriverExpense;
    this.cardViewStartStopTrip = cardViewStartStopTrip;
    this.cardViewTopPortion = cardViewTopPortion;
    this.cardViewTripDetails = cardViewTripDetails;
    this.cardViewUploadDocs = cardViewUploadDocs;
    this.cardViewVehicleExpense = cardViewVehicleExpense;
    this.layoutDriverName = layoutDriverName;
    this.layoutMaterial = layoutMaterial;
    this.layoutTruckerName = layoutTruckerName;
    this.layoutVehicleNo = layoutVehicleNo;
    this.layoutWeight = layoutWeight;
    this.progressBarBookingDetails = progressBarBookingDetails;
    this.progressBarTrip = progressBarTrip;
    this.recyclerViewBookingExpense = recyclerViewBookingExpense;
    this.recyclerViewDocketTransactions = recyclerViewDocketTransactions;
    this.recyclerViewDriverExpense = recyclerViewDriverExpense;
    this.recyclerViewVehicleExpense = recyclerViewVehicleExpense;
    this.textViewAdvance = textViewAdvance;
    this.textViewBookingDate = textViewBookingDate;
    this.textViewConsigneeAddress = textViewConsigneeAddress;
    this.textViewConsigneeName = textViewConsigneeName;
    this.textViewConsigneePhone = textViewConsigneePhone;
    this.textViewConsignorAddress = textViewConsignorAddress;
    this.textViewConsignorName = textViewConsignorName;
    this.textViewConsignorPhone = textViewConsignorPhone;
    this.textViewDocketNo = textViewDocketNo;
    this.textViewDriverName = textViewDriverName;
    this.textViewMargin = textViewMargin;
    this.textViewMaterial = textViewMaterial;
    this.textViewPaidToDriver = textViewPaidToDriver;
    this.textViewPendingCollection = textViewPendingCollection;
    this.textViewPurchase = textViewPurchase;
    this.textViewReferenceNo = textViewReferenceNo;
    this.textViewSales = textViewSales;
    this.textViewSourceDestination = textViewSourceDestination;
    this.textViewTripStatus = textViewTripStatus;
    this.textViewTruckerName = textViewTruckerName;
    this.textViewTruckerPendingLabel = textViewTruckerPendingLabel;
    this.textViewVehicleNumber = textViewVehicleNumber;
    this.textViewWebLink = textViewWebLink;
    this.textViewWeight = textViewWeight;
  }

  /**
   * Inflates with a null parent and attach false, so the caller adds getRoot() to its hierarchy;
   * the component is null when no default was set.
   */
  public static BookingsDetailBinder inflate(LayoutInflater inflater) {
    // Reading the mapper runs its class initialisation first.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the tree is added to
   * it.
   */
  public static BookingsDetailBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper runs its class initialisation first.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * The view must come from fragment_bookings_detail, because the lookup is keyed on that layout
   * id.
   */
  public static BookingsDetailBinder bind(View view) {
    // Reading the mapper runs its class initialisation first.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static BookingsDetailBinder inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Uses a null parent and attach false, returning the binding the mapper builds for
    // R.layout.fragment_bookings_detail.
    return ViewDataBinding.<BookingsDetailBinder>inflateInternal(inflater, R.layout.fragment_bookings_detail, null, false, bindingComponent);
  }

  @Deprecated
  public static BookingsDetailBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Same path as the overload above, but with the caller's parent and attach flag.
    return ViewDataBinding.<BookingsDetailBinder>inflateInternal(inflater, R.layout.fragment_bookings_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static BookingsDetailBinder bind(View view, Object bindingComponent) {
    // Asks the mapper for this view's binding under the layout id and casts it to this type.
    return (BookingsDetailBinder) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_bookings_detail);
  }
}
