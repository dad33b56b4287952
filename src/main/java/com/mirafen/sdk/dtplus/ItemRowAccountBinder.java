/*
 * Gives typed access to the views of the item_row_booking_account layout: the outer card, eight
 * text and image groups of linear layouts, sixteen text views, one image view and four divider
 * views. Each view is held in a public final field. The static factories resolve DataBindingUtil's
 * default component when none is given, then call the library's bind for an existing view or
 * inflateInternal for a fresh tree. The layout id passed there selects the concrete binding, and
 * the factories cast it back to this type.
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

public abstract class ItemRowAccountBinder extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 and clears its tag, the step the other bindings in this
   * package apply to their root view.
   */
  public final RelativeLayout cardViewAccountItem;

  /**
   * The only image view in the row.
   */
  public final AppCompatImageView imageViewUploadedPod;

  /**
   * Six container layouts follow. The subclass reads them from slots 1, 6, 14, 15, 20 and 21.
   */
  public final LinearLayout layoutAccountLabels;

  public final LinearLayout layoutConsignorConsigneeLabels;

  public final LinearLayout layoutConsignorConsigneeValues;

  public final LinearLayout layoutDocketStatusDate;

  public final LinearLayout layoutSalesPurchaseValues;

  public final LinearLayout layoutSourceDestination;

  /**
   * Text views occupy slots 2, 3, 7, 8, 10 to 12, 16 to 18, 22 and 23 of the subclass's array.
   */
  public final AppCompatTextView textViewBillingStatus;

  public final AppCompatTextView textViewBookingDate;

  public final AppCompatTextView textViewBookingId;

  public final AppCompatTextView textViewConsigneeName;

  public final AppCompatTextView textViewConsignorName;

  public final AppCompatTextView textViewDestination;

  public final AppCompatTextView textViewMargin;

  public final AppCompatTextView textViewPurchase;

  public final AppCompatTextView textViewReferenceNumber;

  public final AppCompatTextView textViewSales;

  public final AppCompatTextView textViewSource;

  public final AppCompatTextView textViewVehicleNo;

  /**
   * Dividers are typed as plain View because only their position in the row is used. They come
   * from slots 5, 13, 19 and 9 in field order.
   */
  public final View viewHorizontalDivider1;

  public final View viewHorizontalDivider2;

  public final View viewHorizontalDivider3;

  public final View viewSeparator;

  /**
   * Parameters follow the field order, not the layout's slot order. Many neighbouring parameters
   * share a type, so two swapped arguments still compile but store the wrong view in a field. Any
   * caller must keep this exact order.
   */
  public ItemRowAccountBinder(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardViewAccountItem, AppCompatImageView imageViewUploadedPod,
      LinearLayout layoutAccountLabels, LinearLayout layoutConsignorConsigneeLabels,
      LinearLayout layoutConsignorConsigneeValues, LinearLayout layoutDocketStatusDate,
      LinearLayout layoutSalesPurchaseValues, LinearLayout layoutSourceDestination,
      AppCompatTextView textViewBillingStatus, AppCompatTextView textViewBookingDate,
      AppCompatTextView textViewBookingId, AppCompatTextView textViewConsigneeName,
      AppCompatTextView textViewConsignorName, AppCompatTextView textViewDestination,
      AppCompatTextView textViewMargin, AppCompatTextView textViewPurchase,
      AppCompatTextView textViewReferenceNumber, AppCompatTextView textViewSales,
      AppCompatTextView textViewSource, AppCompatTextView textViewVehicleNo,
      View viewHorizontalDivider1, View viewHorizontalDivider2, View viewHorizontalDivider3,
      View viewSeparator) {
    // The base class gets the component, the root and the observable field count before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAccountItem = cardViewAccountItem;
    this.imageViewUploadedPod = imageViewUploadedPod;
    this.layoutAccountLabels = layoutAccountLabels;
    this.layoutConsignorConsigneeLabels = layoutConsignorConsigneeLabels;
    this.layoutConsignorConsigneeValues = layoutConsignorConsigneeValues;
    this.layoutDocketStatusDate = layoutDocketStatusDate;
    this.layoutSalesPurchaseValues = layoutSalesPurchaseValues;
    this.layoutSourceDestination = layoutSourceDestination;
    this.textViewBillingStatus = textViewBillingStatus;
    this.textViewBookingDate = textViewBookingDate;
    this.textViewBookingId = textViewBookingId;
    this.textViewConsigneeName = textViewConsigneeName;
    this.textViewConsignorName = textViewConsignorName;
    this.textViewDestination = textViewDestination;
    this.textViewMargin = textViewMargin;
    this.textViewPurchase = textViewPurchase;
    this.textViewReferenceNumber = textViewReferenceNumber;
    this.textViewSales = textViewSales;
    this.textViewSource = textViewSource;
    this.textViewVehicleNo = textViewVehicleNo;
    this.viewHorizontalDivider1 = viewHorizontalDivider1;
    this.viewHorizontalDivider2 = viewHorizontalDivider2;
    this.viewHorizontalDivider3 = viewHorizontalDivider3;
    this.viewSeparator = viewSeparator;
  }

  public static ItemRowAccountBinder bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Resolves the default component, then takes the same path as the explicit overload.
    return bind(view, component);
  }

  public static ItemRowAccountBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemRowAccountBinder bind(View view, Object component) {
    // Uses the given view as the root of an existing row and inflates nothing. The layout id lets
    // the library choose the binding to build.
    return (ItemRowAccountBinder)bind(component, view, R.layout.item_row_booking_account);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemRowAccountBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the row layout. The parent and attach flag keep their LayoutInflater meaning.
    return (ItemRowAccountBinder)inflateInternal(inflater, R.layout.item_row_booking_account, root, attachToRoot, component);
  }

  public static ItemRowAccountBinder inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Default-component shortcut for the parentless inflate.
    return inflate(inflater, component);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemRowAccountBinder inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and false attach give a detached row. LayoutInflater ignores the root's XML
    // layout params because there is no parent to build them for.
    return (ItemRowAccountBinder)inflateInternal(inflater, R.layout.item_row_booking_account, null, false, component);
  }
}
