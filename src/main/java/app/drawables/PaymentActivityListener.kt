package app.drawables

import android.os.Bundle

/**
 * The activity that starts a card recharge payment hears its outcome here.
 */
interface PaymentActivityListener {
    fun onTransactionResponse(bundle: Bundle?)

    fun showError(message: String)

    fun showErrorMessage(errorMessage: String)
}
