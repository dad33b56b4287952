/*
 * Exposes the views of fragment_web_view_voucher as public final fields: four buttons, a
 * LinearLayout, two progress bars, a floating action button and a WebView. The static inflate and
 * bind methods hand that layout id to ViewDataBinding and cast the binding they get back to this
 * type. Overloads without a component fetch DataBindingUtil's default component, then delegate to
 * the overload that accepts one.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class WebViewVoucherBinder extends ViewDataBinding {
  public final AppCompatButton buttonCancelVoucher;

  public final AppCompatButton buttonReceivedPayment;

  public final AppCompatButton buttonRecreateVoucher;

  public final AppCompatButton buttonSubmitVoucher;

  public final FloatingActionButton fabDownloadVoucher;

  public final LinearLayout layoutButtons;

  /**
   * There are two independent progress bars, one named for the button layout and one for the
   * WebView.
   */
  public final ProgressBar progressBarInButtonLayout;

  public final ProgressBar progressBarWebViewVoucher;

  public final WebView webViewVoucher;

  /**
   * Each view is stored in the field of the same name. Argument order must match this parameter
   * list, because same-typed buttons could be swapped without a compile error.
   */
  public WebViewVoucherBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancelVoucher, AppCompatButton buttonReceivedPayment,
      AppCompatButton buttonRecreateVoucher, AppCompatButton buttonSubmitVoucher,
      FloatingActionButton fabDownloadVoucher, LinearLayout layoutButtons,
      ProgressBar progressBarInButtonLayout, ProgressBar progressBarWebViewVoucher,
      WebView webViewVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelVoucher = buttonCancelVoucher;
    this.buttonReceivedPayment = buttonReceivedPayment;
    this.buttonRecreateVoucher = buttonRecreateVoucher;
    this.buttonSubmitVoucher = buttonSubmitVoucher;
    this.fabDownloadVoucher = fabDownloadVoucher;
    this.layoutButtons = layoutButtons;
    this.progressBarInButtonLayout = progressBarInButtonLayout;
    this.progressBarWebViewVoucher = progressBarWebViewVoucher;
    this.webViewVoucher = webViewVoucher;
  }

  /**
   * Ends in the two-argument overload, which inflates without a parent and without attaching.
   */
  public static WebViewVoucherBinder inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static WebViewVoucherBinder inflate(LayoutInflater inflater,
      Object root) {
    // With a null parent and false, the caller must add the binding's root view to a parent.
    return ViewDataBinding.<WebViewVoucherBinder>inflateInternal(inflater, R.layout.fragment_web_view_voucher, null, false, root);
  }

  /**
   * Keeps the caller's parent and attach choice. With attachToRoot false, the parent only supplies
   * layout params.
   */
  public static WebViewVoucherBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static WebViewVoucherBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object rootDataBindingComponent) {
    // Both inflateInternal calls in this class name R.layout.fragment_web_view_voucher and must
    // change together.
    return ViewDataBinding.<WebViewVoucherBinder>inflateInternal(inflater, R.layout.fragment_web_view_voucher, root, attachToRoot, rootDataBindingComponent);
  }

  /**
   * Binds a view that is already inflated, which must be the root of fragment_web_view_voucher.
   */
  public static WebViewVoucherBinder bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static WebViewVoucherBinder bind(View view, Object root) {
    // The base bind returns ViewDataBinding, so this cast throws ClassCastException for a view of
    // another layout.
    return (WebViewVoucherBinder)bind(root, view, R.layout.fragment_web_view_voucher);
  }
}
