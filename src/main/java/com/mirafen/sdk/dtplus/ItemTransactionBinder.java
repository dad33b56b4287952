/*
 * Declares the typed view holder for the transaction item layout,
 * R.layout.item_layout_transaction. It keeps ten public final view references, all set once by the
 * constructor: a RelativeLayout, an image view, two LinearLayouts, five text views and a
 * separator. The static inflate and bind factories create or attach a binding for that layout id.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind.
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
 * Abstract because the ViewDataBinding binding methods are supplied by a subclass.
 */
public abstract class ItemTransactionBinder extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardViewTransaction;

  @NonNull
  public final AppCompatImageView imageViewNotes;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutTransaction;

  @NonNull
  public final AppCompatTextView textViewCreditDebit;

  @NonNull
  public final AppCompatTextView textViewDocketNo;

  @NonNull
  public final AppCompatTextView textViewTransactionAmount;

  @NonNull
  public final AppCompatTextView textViewTransactionDateTime;

  @NonNull
  public final AppCompatTextView textViewTransactionDoneBy;

  @NonNull
  public final View viewSeparator;

  /**
   * Views arrive by position, so whoever calls this must pass them in exactly this order. Two
   * parameters of the same type in swapped positions would compile but attach each field to the
   * wrong view.
   */
  public ItemTransactionBinder(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardViewTransaction, AppCompatImageView imageViewNotes,
      LinearLayout layoutDate, LinearLayout layoutTransaction,
      AppCompatTextView textViewCreditDebit, AppCompatTextView textViewDocketNo,
      AppCompatTextView textViewTransactionAmount, AppCompatTextView textViewTransactionDateTime,
      AppCompatTextView textViewTransactionDoneBy, View viewSeparator) {
    // _localFieldCount sets how many observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewTransaction = cardViewTransaction;
    this.imageViewNotes = imageViewNotes;
    this.layoutDate = layoutDate;
    this.layoutTransaction = layoutTransaction;
    this.textViewCreditDebit = textViewCreditDebit;
    this.textViewDocketNo = textViewDocketNo;
    this.textViewTransactionAmount = textViewTransactionAmount;
    this.textViewTransactionDateTime = textViewTransactionDateTime;
    this.textViewTransactionDoneBy = textViewTransactionDoneBy;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ItemTransactionBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the shared binder mapper; no component is passed on
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot true adds the inflated item to root. false uses root only to build layout
    // parameters for the item's outer view.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTransactionBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds its binding with the given component.
    return ViewDataBinding.<ItemTransactionBinder>inflateInternal(inflater, R.layout.item_layout_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionBinder inflate(@NonNull LayoutInflater inflater) {
    // loads the shared binder mapper; no component is passed on
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Without a parent, layout_ attributes on the item's root are ignored during inflation.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ItemTransactionBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemTransactionBinder>inflateInternal(inflater, R.layout.item_layout_transaction, null, false, component);
  }

  public static ItemTransactionBinder bind(@NonNull View view) {
    // loads the shared binder mapper; no component is passed on
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // view must be the root of a tree inflated from R.layout.item_layout_transaction, since the
    // lookup uses that layout id.
    return bind(view, component);
  }

  @Deprecated
  public static ItemTransactionBinder bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with arguments ordered component, view, layout id;
    // the result is cast to this type.
    return (ItemTransactionBinder)bind(component, view, R.layout.item_layout_transaction);
  }
}
