/*
 * Exposes the views of fragment_web_view_invoice as public final fields: four buttons, a
 * LinearLayout, two progress bars, a floating action button and a WebView. The static inflate and
 * bind methods resolve a binding for that layout through ViewDataBinding and cast it to this type.
 * Overloads without a component fetch DataBindingUtil's default component first, then delegate to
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

public abstract class WebViewInvoiceBinder extends ViewDataBinding {
  public final AppCompatButton buttonCancelInvoice;

  public final AppCompatButton buttonReceivedPayment;

  public final AppCompatButton buttonRecreateInvoice;

  public final AppCompatButton buttonSubmitInvoice;

  public final FloatingActionButton fabDownloadInvoice;

  public final LinearLayout layoutButtons;

  /**
   * There are two separate progress bars, one named for the button layout and one for the WebView.
   * Showing or hiding one does not change the other.
   */
  public final ProgressBar progressBarInButtonLayout;

  public final ProgressBar progressBarWebViewInvoice;

  public final WebView webViewInvoice;

  /**
   * Stores each view in the field of the same name. WebViewInvoiceBinderImpl supplies the views
   * from its bindings array in this parameter order and passes 0 as the local field count.
   */
  public WebViewInvoiceBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancelInvoice, AppCompatButton buttonReceivedPayment,
      AppCompatButton buttonRecreateInvoice, AppCompatButton buttonSubmitInvoice,
      FloatingActionButton fabDownloadInvoice, LinearLayout layoutButtons,
      ProgressBar progressBarInButtonLayout, ProgressBar progressBarWebViewInvoice,
      WebView webViewInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelInvoice = buttonCancelInvoice;
    this.buttonReceivedPayment = buttonReceivedPayment;
    this.buttonRecreateInvoice = buttonRecreateInvoice;
    this.buttonSubmitInvoice = buttonSubmitInvoice;
    this.fabDownloadInvoice = fabDownloadInvoice;
    this.layoutButtons = layoutButtons;
    this.progressBarInButtonLayout = progressBarInButtonLayout;
    this.progressBarWebViewInvoice = progressBarWebViewInvoice;
    this.webViewInvoice = webViewInvoice;
  }

  /**
   * Uses the default component and ends in the two-argument overload, which inflates without a
   * parent and without attaching.
   */
  public static WebViewInvoiceBinder inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static WebViewInvoiceBinder inflate(LayoutInflater inflater,
      Object root) {
    // With a null parent and false, the caller must add the binding's root view to the hierarchy.
    return ViewDataBinding.<WebViewInvoiceBinder>inflateInternal(inflater, R.layout.fragment_web_view_invoice, null, false, root);
  }

  /**
   * Keeps the caller's parent and attach choice. With attachToRoot false, the parent only supplies
   * layout params.
   */
  public static WebViewInvoiceBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static WebViewInvoiceBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object rootDataBindingComponent) {
    // Both inflateInternal calls in this class name R.layout.fragment_web_view_invoice and must
    // change together.
    return ViewDataBinding.<WebViewInvoiceBinder>inflateInternal(inflater, R.layout.fragment_web_view_invoice, root, attachToRoot, rootDataBindingComponent);
  }

  /**
   * Binds a view that is already inflated, which must be the root of fragment_web_view_invoice.
   */
  public static WebViewInvoiceBinder bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static WebViewInvoiceBinder bind(View view, Object root) {
    // The base bind returns ViewDataBinding, so this cast throws ClassCastException if the view
    // belongs to another layout.
    return (WebViewInvoiceBinder)bind(root, view, R.layout.fragment_web_view_invoice);
  }
}
