/*
 * Binds item_layout_docket_transactions and exposes its three text views as public final fields.
 * Each undeprecated inflate or bind overload fetches DataBindingUtil's default component and
 * forwards to a deprecated twin, which gives the layout id to ViewDataBinding.
 * ItemLayoutDocketTransactionsImpl builds the constructor arguments from the mapped tree.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemLayoutDocketTransactions extends ViewDataBinding {
  public final AppCompatTextView textViewAmount;

  public final AppCompatTextView textViewAmountType;

  public final AppCompatTextView textViewPaymentType;

  /**
   * The root is not a field here; the Impl keeps it privately.
   */
  public ItemLayoutDocketTransactions(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textViewAmount, AppCompatTextView textViewAmountType,
      AppCompatTextView textViewPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAmount = textViewAmount;
    this.textViewAmountType = textViewAmountType;
    this.textViewPaymentType = textViewPaymentType;
  }

  public static ItemLayoutDocketTransactions inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemLayoutDocketTransactions inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates under root; attachToRoot decides whether the row is added to root or only takes its
    // layout params.
    return ViewDataBinding.<ItemLayoutDocketTransactions>inflateInternal(inflater, R.layout.item_layout_docket_transactions, root, attachToRoot, component);
  }

  public static ItemLayoutDocketTransactions inflate(LayoutInflater inflater) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static ItemLayoutDocketTransactions inflate(LayoutInflater inflater, Object component) {
    // With no parent, the row is built detached and its root layout params are not resolved
    // against one.
    return ViewDataBinding.<ItemLayoutDocketTransactions>inflateInternal(inflater, R.layout.item_layout_docket_transactions, null, false, component);
  }

  public static ItemLayoutDocketTransactions bind(View view) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemLayoutDocketTransactions bind(View view, Object component) {
    // The cast assumes view is the root of an item_layout_docket_transactions inflation.
    return (ItemLayoutDocketTransactions)bind(component, view, R.layout.item_layout_docket_transactions);
  }
}
