/*
 * Gives typed access to the notes image and the three text views (amount, amount type and payment
 * type) of the item_row_account_transactions layout, and supplies static factories that produce
 * the binding. Overloads without a component take DataBindingUtil's default component and forward
 * to the ones that take it. Those call the library's bind for a view that already exists, or
 * inflateInternal to inflate the layout. The layout id handed to the library selects the concrete
 * subclass, which is cast back to this type.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemRowAccountTransactionsBinder extends ViewDataBinding {
  public final AppCompatImageView imageViewNotes;

  public final AppCompatTextView textViewAmount;

  public final AppCompatTextView textViewAmountType;

  public final AppCompatTextView textViewPaymentType;

  /**
   * Takes the resolved views in alphabetical field order. The three text views share a type, so
   * swapped arguments would compile but bind the wrong views.
   */
  public ItemRowAccountTransactionsBinder(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewNotes, AppCompatTextView textViewAmount,
      AppCompatTextView textViewAmountType, AppCompatTextView textViewPaymentType) {
    // The base class receives the component, the root and the count of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewNotes = imageViewNotes;
    this.textViewAmount = textViewAmount;
    this.textViewAmountType = textViewAmountType;
    this.textViewPaymentType = textViewPaymentType;
  }

  public static ItemRowAccountTransactionsBinder bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Supplies the default component, then follows the explicit-component path.
    return bind(view, component);
  }

  public static ItemRowAccountTransactionsBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemRowAccountTransactionsBinder bind(View view,
      Object component) {
    // Wraps an existing row view without inflating. The layout id tells the library which binding
    // to create.
    return (ItemRowAccountTransactionsBinder)bind(component, view, R.layout.item_row_account_transactions);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemRowAccountTransactionsBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the transaction row, attaching it to the given parent only when attachToRoot is
    // true.
    return (ItemRowAccountTransactionsBinder)inflateInternal(inflater, R.layout.item_row_account_transactions, root, attachToRoot, component);
  }

  public static ItemRowAccountTransactionsBinder inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Default-component shortcut for inflating without a parent.
    return inflate(inflater, component);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemRowAccountTransactionsBinder inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the row stays detached and LayoutInflater drops the root's XML layout params
    // until it is added somewhere.
    return (ItemRowAccountTransactionsBinder)inflateInternal(inflater, R.layout.item_row_account_transactions, null, false, component);
  }
}
