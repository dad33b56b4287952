/*
 * Builds the binding for fragment_web_view_invoice. The constructor looks up the nine views by id
 * once, passes them to the parent's fields and schedules a first rebind. With no variables or
 * observed fields, the binding state is a single dirty-flag word, set, tested and cleared under
 * this object's lock.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class WebViewInvoiceBinderImpl extends WebViewInvoiceBinder {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0 of the bindings array is the root, so the nine ids take slots 1 to 9 and mapBindings
   * gets 10.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutButtons, 1);
    sViewsWithIds.put(R.id.buttonSubmitInvoice, 2);
    sViewsWithIds.put(R.id.buttonRecreateInvoice, 3);
    sViewsWithIds.put(R.id.buttonReceivedPayment, 4);
    sViewsWithIds.put(R.id.buttonCancelInvoice, 5);
    sViewsWithIds.put(R.id.progressBarInButtonLayout, 6);
    sViewsWithIds.put(R.id.webViewInvoice, 7);
    sViewsWithIds.put(R.id.progressBarWebViewInvoice, 8);
    sViewsWithIds.put(R.id.fabDownloadInvoice, 9);
  }
  private final ConstraintLayout mboundView0;

  public WebViewInvoiceBinderImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private WebViewInvoiceBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order. For example, buttonCancelInvoice comes first
    // but sits in slot 5.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.ProgressBar) bindings[8]
        , (android.webkit.WebView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings used, then setRootTag stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings has run.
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
        // No expressions are bound, so a rebind only resets the flag to 0.
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count was 0, so no id matches and this always returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
