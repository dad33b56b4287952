/*
 * Handles the two buttons of a confirmation dialog on the UPI payment response screen. The
 * positive button starts a background post to paytxn, calls onBackApprove on the callback held by
 * the shared UpiSession singleton, and finishes the activity. The negative button closes only the
 * dialog and calls onBackDismiss. The callback may be null, and each button checks it for null
 * before using it.
 */
package app.dorvefen;

import android.content.DialogInterface;

import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity;

import java.util.Objects;

import app.ids.UpiSession;

public class BackButtonListener implements DialogInterface.OnClickListener {

    /**
     * The activity that is closed when the back press is confirmed. It is never null on the
     * positive path, because onClick checks it first.
     */
    public final PaymentResponseUpiSdkActivity paymentActivity;

    public BackButtonListener(PaymentResponseUpiSdkActivity activity) {
        this.paymentActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PayUUPICallback payUUPICallback;
            com.payu.upisdk.util.a.a("Class Name: " + BackButtonListener.class.getCanonicalName() + "getPayUUpiSdkCallback  used when doing through Upi Sdk  "+ UpiSession.SINGLETON.callback);
            // A null activity throws here, before the post starts or the callback is called, so
            // nothing else on this path happens.
            Objects.requireNonNull(paymentActivity);
            // Posts to paytxn in the background before leaving the screen
            Thread paytxnThread = new Thread(new PaytxnPostTask());
            // The post runs on its own thread and is not tied to the activity's lifecycle, so the
            // finish below does not stop it.
            paytxnThread.setPriority(Thread.MAX_PRIORITY);
            paytxnThread.start();
            payUUPICallback = UpiSession.SINGLETON.callback;
            if (payUUPICallback != null) {
                payUUPICallback.onBackApprove();
            }
            // The finish is skipped when the activity is already finishing or destroyed, so a
            // second confirmation does not finish it twice.
            if(!paymentActivity.isFinishing() && ! paymentActivity.isDestroyed())
                paymentActivity.finish();
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
            final PayUUPICallback payUUPICallback = UpiSession.SINGLETON.callback;
            if (payUUPICallback != null) {
                payUUPICallback.onBackDismiss();
            }
        }
    }

}
