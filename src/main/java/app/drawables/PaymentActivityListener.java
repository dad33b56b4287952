package app.drawables;

import android.os.Bundle;

/**
 * Implemented by the screen that starts a payment: it gets the payment's result bundle back, or
 * the error that stopped the payment.
 */
public interface PaymentActivityListener {

    void onTransactionResponse(Bundle bundle);

    void showError(String message);

    void showErrorMessage(String errorMessage);

    /** An error that ended the payment before it had a result; it reaches the screen as a result bundle. */
    default void onError(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("error", message);
        onTransactionResponse(bundle);
    }
}
