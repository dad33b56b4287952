package sdk;

import android.os.Bundle;

import app.drawables.ColorRes;

import com.zenrovex.indiasdk.WebViewActivity;
import com.zenrovex.indiasdk.model.CCTxnVerificationModel;

import io.reactivex.observers.DisposableObserver;

/**
 * The web view's verification of a finished transaction, as the pay detail screen's own: the
 * service's verdict (or the failure's message) is added to the bank's response, which then goes
 * to the payment's listener, and the web view closes.
 */
public final class VerifyResultListener extends DisposableObserver<CCTxnVerificationModel> {
    public final WebViewActivity activity;
    public final Bundle bundle;

    public VerifyResultListener(WebViewActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void onNext(CCTxnVerificationModel result) {
        bundle.putString("verified_order_status", result.getOrderStatus());
        bundle.putInt("verified_order_status_code", result.getStatus());
        bundle.putString("verified_order_status_desc", result.getDescription());
        ColorRes.getInstance().dispatchResponse(bundle);
        activity.finish();
    }

    @Override
    public void onError(Throwable throwable) {
        bundle.putString("verified_order_status_desc", throwable.getMessage());
        ColorRes.getInstance().dispatchResponse(bundle);
        activity.finish();
    }

    @Override
    public void onComplete() {
    }
}
