/*
 * Binds the views of a voucher screen to the fields of WebViewVoucherBinder. A static table gives
 * each view that has an id a slot number, mapBindings fills a 10-slot array from the inflated
 * tree, and the private constructor passes the typed views up to the base class. The binding has
 * no variables and no observed fields, so its only state is a dirty flag: invalidateAll sets it,
 * requestRebind schedules a pass, and executeBindings clears it.
 */
package com.mirafen.sdk.dtplus;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class WebViewVoucherBinderImpl extends WebViewVoucherBinder  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the array that mapBindings returns, and slot 0 is reserved
        // for the root, so nine ids need an array of size 10. For example, R.id.webViewVoucher is
        // slot 7, so bindings[7] is cast to WebView and passed as the last view argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutButtons, 1);
        sViewsWithIds.put(R.id.buttonSubmitVoucher, 2);
        sViewsWithIds.put(R.id.buttonRecreateVoucher, 3);
        sViewsWithIds.put(R.id.buttonReceivedPayment, 4);
        sViewsWithIds.put(R.id.buttonCancelVoucher, 5);
        sViewsWithIds.put(R.id.progressBarInButtonLayout, 6);
        sViewsWithIds.put(R.id.webViewVoucher, 7);
        sViewsWithIds.put(R.id.progressBarWebViewVoucher, 8);
        sViewsWithIds.put(R.id.fabDownloadVoucher, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WebViewVoucherBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null sIncludes means no included layouts are resolved; the 10 must stay one more than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WebViewVoucherBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. The arguments follow the base constructor's parameter order, not slot order, so
        // adding a view means changing both the table and this list.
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
        // Clears the tag on the root ConstraintLayout once mapping is done; setRootTag then
        // records this binding on the root, where DataBindingUtil.getBinding looks it up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit used, since there is no variable or expression to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any invalidateAll call, until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores both the id and the value, stores nothing, and reports true for every call.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
