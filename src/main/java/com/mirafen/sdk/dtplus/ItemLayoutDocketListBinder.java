/*
 * Binds item_layout_docket_list and exposes eight of its views, the RelativeLayout root included,
 * as public final fields. Undeprecated inflate and bind overloads fetch DataBindingUtil's default
 * component and forward to deprecated twins, which hand the layout id to ViewDataBinding.
 * ItemLayoutDocketListBinderImpl builds the constructor arguments from the mapped tree.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemLayoutDocketListBinder extends ViewDataBinding {
  /**
   * The root of the row, filled from slot 0 in the Impl.
   */
  public final RelativeLayout cardViewDocketItem;

  public final LinearLayout layoutCustomerNames;

  public final LinearLayout layoutDocketStatus;

  public final AppCompatTextView textViewConsigneeName;

  public final AppCompatTextView textViewConsignorName;

  public final AppCompatTextView textViewDocketNo;

  public final AppCompatTextView textViewManifestNo;

  public final AppCompatTextView textViewStatus;

  /**
   * Parameter order is alphabetical and must match the cast order in
   * ItemLayoutDocketListBinderImpl. There, textViewConsigneeName comes from slot 3 yet precedes
   * textViewConsignorName from slot 2.
   */
  public ItemLayoutDocketListBinder(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardViewDocketItem, LinearLayout layoutCustomerNames,
      LinearLayout layoutDocketStatus, AppCompatTextView textViewConsigneeName,
      AppCompatTextView textViewConsignorName, AppCompatTextView textViewDocketNo,
      AppCompatTextView textViewManifestNo, AppCompatTextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDocketItem = cardViewDocketItem;
    this.layoutCustomerNames = layoutCustomerNames;
    this.layoutDocketStatus = layoutDocketStatus;
    this.textViewConsigneeName = textViewConsigneeName;
    this.textViewConsignorName = textViewConsignorName;
    this.textViewDocketNo = textViewDocketNo;
    this.textViewManifestNo = textViewManifestNo;
    this.textViewStatus = textViewStatus;
  }

  public static ItemLayoutDocketListBinder inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemLayoutDocketListBinder inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates item_layout_docket_list under root, which supplies layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemLayoutDocketListBinder>inflateInternal(inflater, R.layout.item_layout_docket_list, root, attachToRoot, component);
  }

  public static ItemLayoutDocketListBinder inflate(LayoutInflater inflater) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static ItemLayoutDocketListBinder inflate(LayoutInflater inflater, Object component) {
    // Builds the row with no parent, so its root layout params are not taken from one.
    return ViewDataBinding.<ItemLayoutDocketListBinder>inflateInternal(inflater, R.layout.item_layout_docket_list, null, false, component);
  }

  public static ItemLayoutDocketListBinder bind(View view) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemLayoutDocketListBinder bind(View view, Object component) {
    // The cast assumes view is the root of an item_layout_docket_list inflation.
    return (ItemLayoutDocketListBinder)bind(component, view, R.layout.item_layout_docket_list);
  }
}
