/*
 * Gives typed access to eleven views of the fragment_all_transactions layout. These are a list
 * inside a swipe-refresh container, a scroll-to-top button, a progress bar, a title layout, three
 * text views for docket number, payment type and amount, and a placeholder layout with an image
 * view and a text view. The static inflate and bind methods are the entry points. The overloads
 * without a component fetch the default DataBindingComponent and forward to the deprecated
 * overloads, which call ViewDataBinding with R.layout.fragment_all_transactions and cast the
 * result. Fields are final and filled once by the constructor.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class AllTransactionsBinder extends ViewDataBinding {
  public final FloatingActionButton fabScrollToTop;

  /**
   * Named after its plain layout id, as is textView below; both are distinct from the three
   * textView fields named for a value.
   */
  public final AppCompatImageView imageView;

  public final RelativeLayout layoutPlaceholder;

  public final LinearLayout layoutTitle;

  public final ProgressBar progressBarAllTransactions;

  public final RecyclerView recyclerViewAllTransactions;

  /**
   * Refresh gestures are handled on this container, while scrolling belongs to
   * recyclerViewAllTransactions, so the two need separate listeners.
   */
  public final SwipeRefreshLayout swipeRefreshAllTransactions;

  public final AppCompatTextView textView;

  public final AppCompatTextView textViewDocketNo;

  public final AppCompatTextView textViewPaymentType;

  public final AppCompatTextView textViewTransactionAmount;

  /**
   * Four parameters share AppCompatTextView. Passing two of them in the wrong order still compiles
   * but wires, for example, the amount view into textViewDocketNo, so keep the order matched to
   * the fields.
   */
  public AllTransactionsBinder(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabScrollToTop, AppCompatImageView imageView,
      RelativeLayout layoutPlaceholder, LinearLayout layoutTitle,
      ProgressBar progressBarAllTransactions, RecyclerView recyclerViewAllTransactions,
      SwipeRefreshLayout swipeRefreshAllTransactions, AppCompatTextView textView,
      AppCompatTextView textViewDocketNo, AppCompatTextView textViewPaymentType,
      AppCompatTextView textViewTransactionAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabScrollToTop = fabScrollToTop;
    this.imageView = imageView;
    this.layoutPlaceholder = layoutPlaceholder;
    this.layoutTitle = layoutTitle;
    this.progressBarAllTransactions = progressBarAllTransactions;
    this.recyclerViewAllTransactions = recyclerViewAllTransactions;
    this.swipeRefreshAllTransactions = swipeRefreshAllTransactions;
    this.textView = textView;
    this.textViewDocketNo = textViewDocketNo;
    this.textViewPaymentType = textViewPaymentType;
    this.textViewTransactionAmount = textViewTransactionAmount;
  }

  /**
   * Inflates with a null parent and attach false, so the caller adds getRoot() itself; the
   * component is null when no default was set.
   */
  public static AllTransactionsBinder inflate(LayoutInflater inflater) {
    // Reading the mapper runs its class initialisation first.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree stays detached.
   */
  public static AllTransactionsBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper runs its class initialisation first.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * The view must come from fragment_all_transactions, since the lookup is keyed on that layout
   * id.
   */
  public static AllTransactionsBinder bind(View view) {
    // Reading the mapper runs its class initialisation first.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static AllTransactionsBinder inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Uses a null parent and attach false, and returns the binding the mapper builds for
    // R.layout.fragment_all_transactions.
    return ViewDataBinding.<AllTransactionsBinder>inflateInternal(inflater, R.layout.fragment_all_transactions, null, false, bindingComponent);
  }

  @Deprecated
  public static AllTransactionsBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<AllTransactionsBinder>inflateInternal(inflater, R.layout.fragment_all_transactions, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static AllTransactionsBinder bind(View view, Object bindingComponent) {
    // Looks the binding up under the layout id and casts it to this type.
    return (AllTransactionsBinder) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_all_transactions);
  }
}
