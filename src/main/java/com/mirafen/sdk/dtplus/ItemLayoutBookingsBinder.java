/*
 * Binds item_layout_bookings and exposes twenty-four of its views, the card root included, as
 * public final fields that the constructor sets once. Static inflate and bind overloads produce
 * the typed binding. Each undeprecated overload fetches DataBindingUtil's default component and
 * forwards to a deprecated twin, which passes the layout id to ViewDataBinding.
 * ItemLayoutBookingsBinderImpl builds the constructor arguments from the mapped view tree, so the
 * field list and parameter order must stay in step with its casts.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemLayoutBookingsBinder extends ViewDataBinding {
  /**
   * The RelativeLayout root of the row, filled from slot 0. A visibility or listener set on it
   * therefore applies to the whole item.
   */
  public final RelativeLayout cardViewBookingItem;

  public final AppCompatImageView imageViewUploadedPod;

  public final LinearLayout layoutAccountLabels;

  public final LinearLayout layoutDocketStatusDate;

  public final LinearLayout layoutPtlLabels;

  public final LinearLayout layoutPtlValues;

  public final LinearLayout layoutSalesPurchaseValues;

  public final LinearLayout layoutSourceDestination;

  public final AppCompatTextView textViewBookingDate;

  public final AppCompatTextView textViewBookingId;

  public final AppCompatTextView textViewBookingStatus;

  public final AppCompatTextView textViewDestination;

  public final AppCompatTextView textViewLhsNo;

  public final AppCompatTextView textViewManifestNo;

  public final AppCompatTextView textViewMargin;

  public final AppCompatTextView textViewPurchase;

  public final AppCompatTextView textViewReferenceNumber;

  public final AppCompatTextView textViewSales;

  public final AppCompatTextView textViewSource;

  public final AppCompatTextView textViewVehicleNumber;

  /**
   * These four are typed as plain View, and the Impl casts their slots to View, so any widget type
   * in the layout is accepted for them.
   */
  public final View viewHorizontalDivider1;

  public final View viewHorizontalDivider2;

  public final View viewHorizontalDivider3;

  public final View viewSeparator;

  /**
   * Parameters are in alphabetical field order, which differs from the slot numbers in
   * ItemLayoutBookingsBinderImpl. A new view needs a field, a parameter here and a matching cast
   * there.
   */
  public ItemLayoutBookingsBinder(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardViewBookingItem, AppCompatImageView imageViewUploadedPod,
      LinearLayout layoutAccountLabels, LinearLayout layoutDocketStatusDate,
      LinearLayout layoutPtlLabels, LinearLayout layoutPtlValues,
      LinearLayout layoutSalesPurchaseValues, LinearLayout layoutSourceDestination,
      AppCompatTextView textViewBookingDate, AppCompatTextView textViewBookingId,
      AppCompatTextView textViewBookingStatus, AppCompatTextView textViewDestination,
      AppCompatTextView textViewLhsNo, AppCompatTextView textViewManifestNo,
      AppCompatTextView textViewMargin, AppCompatTextView textViewPurchase,
      AppCompatTextView textViewReferenceNumber, AppCompatTextView textViewSales,
      AppCompatTextView textViewSource, AppCompatTextView textViewVehicleNumber,
      View viewHorizontalDivider1, View viewHorizontalDivider2, View viewHorizontalDivider3,
      View viewSeparator) {
    // _localFieldCount sizes the base class's set of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBookingItem = cardViewBookingItem;
    this.imageViewUploadedPod = imageViewUploadedPod;
    this.layoutAccountLabels = layoutAccountLabels;
    this.layoutDocketStatusDate = layoutDocketStatusDate;
    this.layoutPtlLabels = layoutPtlLabels;
    this.layoutPtlValues = layoutPtlValues;
    this.layoutSalesPurchaseValues = layoutSalesPurchaseValues;
    this.layoutSourceDestination = layoutSourceDestination;
    this.textViewBookingDate = textViewBookingDate;
    this.textViewBookingId = textViewBookingId;
    this.textViewBookingStatus = textViewBookingStatus;
    this.textViewDestination = textViewDestination;
    this.textViewLhsNo = textViewLhsNo;
    this.textViewManifestNo = textViewManifestNo;
    this.textViewMargin = textViewMargin;
    this.textViewPurchase = textViewPurchase;
    this.textViewReferenceNumber = textViewReferenceNumber;
    this.textViewSales = textViewSales;
    this.textViewSource = textViewSource;
    this.textViewVehicleNumber = textViewVehicleNumber;
    this.viewHorizontalDivider1 = viewHorizontalDivider1;
    this.viewHorizontalDivider2 = viewHorizontalDivider2;
    this.viewHorizontalDivider3 = viewHorizontalDivider3;
    this.viewSeparator = viewSeparator;
  }

  public static ItemLayoutBookingsBinder inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Forwards with the fetched component to the four-argument overload, which names the layout
    // id.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemLayoutBookingsBinder inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates item_layout_bookings under root. With attachToRoot false, root only provides layout
    // params and the card is not added to it.
    return ViewDataBinding.<ItemLayoutBookingsBinder>inflateInternal(inflater, R.layout.item_layout_bookings, root, attachToRoot, component);
  }

  public static ItemLayoutBookingsBinder inflate(LayoutInflater inflater) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static ItemLayoutBookingsBinder inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false builds the card detached, so layout attributes on its
    // root are not resolved against a parent.
    return ViewDataBinding.<ItemLayoutBookingsBinder>inflateInternal(inflater, R.layout.item_layout_bookings, null, false, component);
  }

  public static ItemLayoutBookingsBinder bind(View view) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Goes through the component-taking overload, so bind resolves the component the same way
    // inflate does.
    return bind(view, component);
  }

  @Deprecated
  public static ItemLayoutBookingsBinder bind(View view, Object component) {
    // The cast assumes view is the root of an item_layout_bookings inflation.
    return (ItemLayoutBookingsBinder)bind(component, view, R.layout.item_layout_bookings);
  }
}
