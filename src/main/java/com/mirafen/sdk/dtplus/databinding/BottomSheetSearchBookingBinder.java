/*
 * Declares the views of the bottom_sheet_search_bookings layout and the static factories that
 * produce a binding for it. The views are a ChipGroup with seven Chips, an AppCompatEditText for
 * the value, a search button, a ProgressBar and two text views. Each factory calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottom_sheet_search_bookings and casts the result to this abstract type. A concrete
 * subclass fills the public final fields through the constructor.
 */
package com.mirafen.sdk.dtplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.mirafen.sdk.dtplus.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BottomSheetSearchBookingBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonSearchByParam;

  @NonNull
  public final Chip chipConsignee;

  @NonNull
  public final Chip chipConsigner;

  @NonNull
  public final Chip chipDocketNo;

  @NonNull
  public final ChipGroup chipGroupSearchKey;

  @NonNull
  public final Chip chipPickupDate;

  @NonNull
  public final Chip chipReferenceNo;

  @NonNull
  public final Chip chipTrucker;

  @NonNull
  public final Chip chipVehicleNo;

  @NonNull
  public final AppCompatEditText editTextSearchValue;

  @NonNull
  public final ProgressBar progressBarSearchBookings;

  @NonNull
  public final AppCompatTextView textViewFilterByParam;

  @NonNull
  public final AppCompatTextView textViewSelectDate;

  /**
   * The views arrive already found by the subclass. Each is assigned once, so the fields can be
   * read from any caller without searching the tree. _localFieldCount is handed to ViewDataBinding
   * to size its tracking of observable fields.
   */
  public BottomSheetSearchBookingBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSearchByParam, Chip chipConsignee, Chip chipConsigner, Chip chipDocketNo,
      ChipGroup chipGroupSearchKey, Chip chipPickupDate, Chip chipReferenceNo, Chip chipTrucker,
      Chip chipVehicleNo, AppCompatEditText editTextSearchValue, ProgressBar progressBarSearchBookings,
      AppCompatTextView textViewFilterByParam, AppCompatTextView textViewSelectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearchByParam = buttonSearchByParam;
    this.chipConsignee = chipConsignee;
    this.chipConsigner = chipConsigner;
    this.chipDocketNo = chipDocketNo;
    this.chipGroupSearchKey = chipGroupSearchKey;
    this.chipPickupDate = chipPickupDate;
    this.chipReferenceNo = chipReferenceNo;
    this.chipTrucker = chipTrucker;
    this.chipVehicleNo = chipVehicleNo;
    this.editTextSearchValue = editTextSearchValue;
    this.progressBarSearchBookings = progressBarSearchBookings;
    this.textViewFilterByParam = textViewFilterByParam;
    this.textViewSelectDate = textViewSelectDate;
  }

  /**
   * Inflates bottom_sheet_search_bookings through the mapper held in DataBindingUtil.
   */
  @NonNull
  public static BottomSheetSearchBookingBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure its holder class is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Substitutes the default component and delegates, so this call behaves like the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetSearchBookingBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Inflates bottom_sheet_search_bookings under root, attaching it only if attachToRoot is true.
    // The cast relies on the layout id being fixed to this binder's layout.
    return (BottomSheetSearchBookingBinder) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_search_bookings, root, attachToRoot, _bindingComponent);
  }

  /**
   * This is the form to use when there is no parent, and it passes on the default component.
   */
  @NonNull
  public static BottomSheetSearchBookingBinder inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetSearchBookingBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // hierarchy.
    return (BottomSheetSearchBookingBinder) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_search_bookings, null, false, _bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from bottom_sheet_search_bookings, using the default
   * component.
   */
  public static BottomSheetSearchBookingBinder bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  public static BottomSheetSearchBookingBinder bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id decides which binding class is built. The cast is only valid when view is the
    // root of this layout.
    return (BottomSheetSearchBookingBinder)bind(_bindingComponent, view, R.layout.bottom_sheet_search_bookings);
  }
}
