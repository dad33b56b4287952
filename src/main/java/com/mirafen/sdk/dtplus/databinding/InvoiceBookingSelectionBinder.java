/*
 * Holds typed references to the twelve views of the invoice booking selection layout and provides
 * the static entry points that inflate or bind that layout. The non-deprecated bind and inflate
 * overloads fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_invoice_booking_selection and cast the result to this type. A concrete
 * subclass fills the final view fields once, through the constructor, so a caller can read them as
 * soon as bind or inflate returns.
 */
package com.mirafen.sdk.dtplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class InvoiceBookingSelectionBinder extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so these references
   * stay fixed for the life of the binding.
   */
  public final Barrier barrierAfterSearch;

  public final TextInputEditText editTextSearch;

  public final FloatingActionButton fabCreateInvoiceForSelectedBookings;

  public final AppCompatImageView imageView;

  public final AppCompatImageView imageViewClearText;

  public final RelativeLayout layoutPlaceholder;

  public final ProgressBar progressBarBookingForInvoice;

  public final RecyclerView recyclerViewInvoiceBookings;

  public final AppCompatSpinner spinnerSelectDocketTypeForInvoice;

  public final TextInputLayout textInputSearch;

  public final AppCompatTextView textView;

  public final AppCompatTextView textViewMultipleSelectionMessage;

  /**
   * Passes the component, root view and count of observed local fields to ViewDataBinding, then
   * stores each view argument in the field of the same name; a subclass must pass the views in
   * this parameter order.
   */
  public InvoiceBookingSelectionBinder(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierAfterSearch, TextInputEditText editTextSearch,
      FloatingActionButton fabCreateInvoiceForSelectedBookings, AppCompatImageView imageView,
      AppCompatImageView imageViewClearText, RelativeLayout layoutPlaceholder,
      ProgressBar progressBarBookingForInvoice, RecyclerView recyclerViewInvoiceBookings,
      AppCompatSpinner spinnerSelectDocketTypeForInvoice, TextInputLayout textInputSearch,
      AppCompatTextView textView, AppCompatTextView textViewMultipleSelectionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAfterSearch = barrierAfterSearch;
    this.editTextSearch = editTextSearch;
    this.fabCreateInvoiceForSelectedBookings = fabCreateInvoiceForSelectedBookings;
    this.imageView = imageView;
    this.imageViewClearText = imageViewClearText;
    this.layoutPlaceholder = layoutPlaceholder;
    this.progressBarBookingForInvoice = progressBarBookingForInvoice;
    this.recyclerViewInvoiceBookings = recyclerViewInvoiceBookings;
    this.spinnerSelectDocketTypeForInvoice = spinnerSelectDocketTypeForInvoice;
    this.textInputSearch = textInputSearch;
    this.textView = textView;
    this.textViewMultipleSelectionMessage = textViewMultipleSelectionMessage;
  }

  public static InvoiceBookingSelectionBinder bind(View view) {
    // reading the holder makes sure the mapper is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  public static InvoiceBookingSelectionBinder inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static InvoiceBookingSelectionBinder bind(View view, Object component) {
    // The data binding mapper picks the concrete binding class for this layout id, so this cast
    // holds only while that layout is mapped to a subclass of this type.
    return (InvoiceBookingSelectionBinder)bind(component, view, R.layout.fragment_invoice_booking_selection);
  }

  @Deprecated
  public static InvoiceBookingSelectionBinder inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout through the mapper and returns the binding for its root,
    // which is attached to root only when attachToRoot is true.
    return (InvoiceBookingSelectionBinder)inflateInternal(inflater, R.layout.fragment_invoice_booking_selection, root, attachToRoot, component);
  }

  public static InvoiceBookingSelectionBinder inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static InvoiceBookingSelectionBinder inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, LayoutInflater returns a detached view and
    // ignores the root element's layout parameters, so the caller must add the view to a parent
    // itself.
    return (InvoiceBookingSelectionBinder)inflateInternal(inflater, R.layout.fragment_invoice_booking_selection, null, false, component);
  }
}
