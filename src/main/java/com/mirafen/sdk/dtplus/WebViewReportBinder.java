/*
 * Exposes the three views of fragment_web_view_report: a WebView, a progress bar and a download
 * floating action button. The static inflate and bind methods resolve the binding for that layout
 * and cast it to this type. Overloads without a component first fetch DataBindingUtil's default
 * component and then delegate.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class WebViewReportBinder extends ViewDataBinding {
  public final FloatingActionButton fabDownloadReport;

  public final ProgressBar progressBarWebViewReport;

  public final WebView webViewReport;

  /**
   * Arguments are stored in the same-named fields. The subclass supplies them from its bindings
   * array and passes 0 observed fields.
   */
  public WebViewReportBinder(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabDownloadReport, ProgressBar progressBarWebViewReport,
      WebView webViewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDownloadReport = fabDownloadReport;
    this.progressBarWebViewReport = progressBarWebViewReport;
    this.webViewReport = webViewReport;
  }

  /**
   * Ends in the two-argument overload with a null parent, so the caller must attach the returned
   * root.
   */
  public static WebViewReportBinder inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static WebViewReportBinder inflate(LayoutInflater inflater,
      Object root) {
    return ViewDataBinding.<WebViewReportBinder>inflateInternal(inflater, R.layout.fragment_web_view_report, null, false, root);
  }

  /**
   * Keeps the caller's parent and attach choice. With attachToRoot false, the parent only provides
   * layout params.
   */
  public static WebViewReportBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static WebViewReportBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object rootDataBindingComponent) {
    // Both inflateInternal calls in this class name R.layout.fragment_web_view_report and must
    // change together.
    return ViewDataBinding.<WebViewReportBinder>inflateInternal(inflater, R.layout.fragment_web_view_report, root, attachToRoot, rootDataBindingComponent);
  }

  /**
   * Wraps an existing root of fragment_web_view_report instead of inflating one.
   */
  public static WebViewReportBinder bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static WebViewReportBinder bind(View view, Object root) {
    // The cast throws ClassCastException if the view was bound with another layout.
    return (WebViewReportBinder)bind(root, view, R.layout.fragment_web_view_report);
  }
}
