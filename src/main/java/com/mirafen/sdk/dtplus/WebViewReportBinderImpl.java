/*
 * Builds the binding for fragment_web_view_report. It looks up three views once, passes them to
 * the parent and tracks one dirty flag under this object's lock. No view is written after
 * construction.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class WebViewReportBinderImpl extends WebViewReportBinder {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so ids take slots 1 to 3 and mapBindings gets 4.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webViewReport, 1);
    sViewsWithIds.put(R.id.progressBarWebViewReport, 2);
    sViewsWithIds.put(R.id.fabDownloadReport, 3);
  }
  private final ConstraintLayout mboundView0;

  public WebViewReportBinderImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WebViewReportBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reversed to fit the parameter order: fabDownloadReport is slot 3 but comes first.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind, so one executeBindings pass follows
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing bound, a rebind only clears the flag.
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
