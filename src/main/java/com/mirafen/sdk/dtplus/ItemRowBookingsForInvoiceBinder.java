/*
 * Exposes the twenty views of the bookings-for-invoice row as typed, final fields and provides
 * static entry points to inflate that layout or wrap an existing view. The default-component
 * overloads forward to deprecated overloads that pass R.layout.item_row_bookings_for_invoice to
 * ViewDataBinding. The library returns the concrete subclass, whose constructor pulls each view
 * out of the scanned tree and passes them to this constructor in parameter order.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so instances come from the static inflate and bind methods rather than from direct
 * construction.
 */
public abstract class ItemRowBookingsForInvoiceBinder extends ViewDataBinding {
  /**
   * Root of the row; the concrete binding fills it from bindings slot 0 and clears its tag.
   */
  @NonNull
  public final RelativeLayout cardViewBookingsInvoice;

  @NonNull
  public final AppCompatImageView imageViewUploadedPod;

  /**
   * The four LinearLayout fields are containers that also appear in the id table of the concrete
   * binding, so callers can reach a whole group of views through one reference.
   */
  @NonNull
  public final LinearLayout layoutAccountLabels;

  @NonNull
  public final LinearLayout layoutDocketStatusDate;

  @NonNull
  public final LinearLayout layoutSalesPurchaseValues;

  @NonNull
  public final LinearLayout layoutSourceDestination;

  @NonNull
  public final AppCompatTextView textViewBookingStatus;

  @NonNull
  public final AppCompatTextView textViewConsignee;

  @NonNull
  public final AppCompatTextView textViewDestination;

  @NonNull
  public final AppCompatTextView textViewDocket;

  @NonNull
  public final AppCompatTextView textViewPendingCollection;

  @NonNull
  public final AppCompatTextView textViewPendingCollectionLabel;

  @NonNull
  public final AppCompatTextView textViewPurchase;

  @NonNull
  public final AppCompatTextView textViewReferenceNo;

  @NonNull
  public final AppCompatTextView textViewSales;

  @NonNull
  public final AppCompatTextView textViewSource;

  @NonNull
  public final AppCompatTextView textViewVehicleNo;

  /**
   * The two dividers and the separator are typed as plain View, so the cast in the concrete
   * binding succeeds whatever view class the layout uses for them.
   */
  @NonNull
  public final View viewHorizontalDivider1;

  @NonNull
  public final View viewHorizontalDivider2;

  @NonNull
  public final View viewSeparator;

  /**
   * Parameters run in name order, matching the field declarations; the concrete binding must pass
   * its array slots in this same order, so adding or renaming a view shifts every later argument.
   */
  public ItemRowBookingsForInvoiceBinder(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardViewBookingsInvoice,
      AppCompatImageView imageViewUploadedPod, LinearLayout layoutAccountLabels,
      LinearLayout layoutDocketStatusDate, LinearLayout layoutSalesPurchaseValues,
      LinearLayout layoutSourceDestination, AppCompatTextView textViewBookingStatus,
      AppCompatTextView textViewConsignee, AppCompatTextView textViewDestination,
      AppCompatTextView textViewDocket, AppCompatTextView textViewPendingCollection,
      AppCompatTextView textViewPendingCollectionLabel, AppCompatTextView textViewPurchase,
      AppCompatTextView textViewReferenceNo, AppCompatTextView textViewSales,
      AppCompatTextView textViewSource, AppCompatTextView textViewVehicleNo,
      View viewHorizontalDivider1, View viewHorizontalDivider2, View viewSeparator) {
    // The superclass must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBookingsInvoice = cardViewBookingsInvoice;
    this.imageViewUploadedPod = imageViewUploadedPod;
    this.layoutAccountLabels = layoutAccountLabels;
    this.layoutDocketStatusDate = layoutDocketStatusDate;
    this.layoutSalesPurchaseValues = layoutSalesPurchaseValues;
    this.layoutSourceDestination = layoutSourceDestination;
    this.textViewBookingStatus = textViewBookingStatus;
    this.textViewConsignee = textViewConsignee;
    this.textViewDestination = textViewDestination;
    this.textViewDocket = textViewDocket;
    this.textViewPendingCollection = textViewPendingCollection;
    this.textViewPendingCollectionLabel = textViewPendingCollectionLabel;
    this.textViewPurchase = textViewPurchase;
    this.textViewReferenceNo = textViewReferenceNo;
    this.textViewSales = textViewSales;
    this.textViewSource = textViewSource;
    this.textViewVehicleNo = textViewVehicleNo;
    this.viewHorizontalDivider1 = viewHorizontalDivider1;
    this.viewHorizontalDivider2 = viewHorizontalDivider2;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Reads the default component and delegates; root supplies layout parameters and receives the
   * row only when attachToRoot is true.
   */
  @NonNull
  public static ItemRowBookingsForInvoiceBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRowBookingsForInvoiceBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflation of this row ends here with the layout id.
    return ViewDataBinding.<ItemRowBookingsForInvoiceBinder>inflateInternal(inflater, R.layout.item_row_bookings_for_invoice, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent; the row is returned unattached.
   */
  @NonNull
  public static ItemRowBookingsForInvoiceBinder inflate(@NonNull LayoutInflater inflater) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ItemRowBookingsForInvoiceBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the row gets no parent-supplied layout parameters.
    return ViewDataBinding.<ItemRowBookingsForInvoiceBinder>inflateInternal(inflater, R.layout.item_row_bookings_for_invoice, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere, using the default component.
   */
  public static ItemRowBookingsForInvoiceBinder bind(@NonNull View view) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemRowBookingsForInvoiceBinder bind(@NonNull View view, @Nullable Object component) {
    // The library call is given the layout id so it binds the view as this layout; its result is
    // cast back to this type.
    return (ItemRowBookingsForInvoiceBinder)bind(component, view, R.layout.item_row_bookings_for_invoice);
  }
}
