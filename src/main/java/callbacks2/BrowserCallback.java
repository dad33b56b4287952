/*
 * Forwards custom browser events to a BaseTransactionListener. On payment success or failure it
 * puts the two response strings into a map under "payuResponse" and "merchantResponse", hides the
 * progress dialog and passes the map on. Browser errors become an ErrorResponse sent to onError. A
 * confirmed back action, or a back button with no dialog builder, calls f.a with the checkout and
 * listener. Each listener call is skipped when the listener is null.
 */
package callbacks2;

import android.app.AlertDialog;
import android.webkit.WebView;

import com.payu.base.listeners.BaseTransactionListener;
import com.payu.base.models.ErrorResponse;
import com.payu.checkoutpro.utils.f;
import com.payu.custombrowser.Bank;
import com.payu.custombrowser.PayUCustomBrowserCallback;

import java.util.HashMap;

public final class BrowserCallback extends PayUCustomBrowserCallback {

    public final f checkout;
    public final BaseTransactionListener listener;

    public BrowserCallback(
        final f checkout,
        final BaseTransactionListener listener
    ) {
        this.checkout = checkout;
        this.listener = listener;
    }

    @Override
    public void onBackApprove() {
        f.a(checkout, listener);
    }

    @Override
    public void onBackButton(final AlertDialog.Builder builder) {
        // Only a null builder is handled, the same way as onBackApprove; a non-null builder
        // triggers nothing here.
        if (builder == null)
            f.a(checkout, listener);
    }

    @Override
    public void onPaymentSuccess(final String payuResponse, final String merchantResponse) {
        final HashMap<String, Object> response = new HashMap<>();
        response.put("payuResponse", payuResponse);
        response.put("merchantResponse", merchantResponse);

        // The dialog is hidden before the result is handed over, and both steps run on failure
        // too.
        if (listener != null)
            listener.showProgressDialog(false);
        if (listener != null)
            listener.onPaymentSuccess(response);
    }

    @Override
    public void onPaymentFailure(final String payuResponse, final String merchantResponse) {
        final HashMap<String, Object> response = new HashMap<>();
        response.put("payuResponse", payuResponse);
        response.put("merchantResponse", merchantResponse);

        if (listener != null)
            listener.showProgressDialog(false);
        if (listener != null)
            listener.onPaymentFailure(response);
    }

    /**
     * Termination is ignored, so the listener gets no call for it.
     */
    @Override
    public void onPaymentTerminate() {
    }

    @Override
    public void setCBProperties(final WebView webView, final Bank bank) {
        if (listener != null)
            listener.setWebViewProperties(webView, bank);

        // This runs even when the listener is null, so checkout must be non-null or a
        // NullPointerException follows.
        checkout.a = bank;
    }

    @Override
    public void onCBErrorReceived(final int code, final String errormsg) {
        // The browser's code and message are copied unchanged into the response.
        final ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.setErrorCode(code);
        errorResponse.setErrorMessage(errormsg);

        if (listener != null)
            listener.onError(errorResponse);
    }

}
