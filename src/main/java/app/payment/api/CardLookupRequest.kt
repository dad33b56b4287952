/*
 * Sends a lookup request for a card option in the LookupRequest.b_2.MCP mode. The request carries
 * the transaction id, the amount with the card's extra charge, the hash key, the credentials and
 * the "lookup_api_hash" hash delivered through onHashGenerated. Before building, the API layer is
 * marked as having a lookup in progress. If building or starting the task throws, the MCP flags
 * are reset, progress is hidden and the error goes to the lookup listener.
 */
package app.payment.api

import android.text.TextUtils
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.listeners.OnLookupApiListener
import com.payu.base.models.CardOption
import com.payu.base.models.ErrorResponse
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.india.Model.LookupRequest
import com.payu.paymentparamhelper.PaymentParams
import com.payu.ui.SdkUiInitializer

class CardLookupRequest(
    params: PaymentParams,
    private val transactionListener: BaseTransactionListener?,
    private val apiLayer: PayUbizApiLayer,
    private val credentials: String,
    private val cardOption: CardOption,
    private val txnId: String,
    private val hashKey: String,
    listener: Any?
) : AbstractPaymentApi(params, listener) {

    /**
     * A null listener, or one that is not an OnLookupApiListener, makes this cast fail at
     * construction.
     */
    private val lookupListener: OnLookupApiListener =
        listener as OnLookupApiListener

    override fun getApiName(): String {
        return "lookup_api_hash"
    }

    override fun callApi(lookupHash: String) {
        // This is raised before anything can throw, so it is already set when the catch path runs;
        // that path then calls resetMcpFlags.
        apiLayer.setLookupApiInProgress(true)
        // The payment amount plus the card's additional charge, for example "100.00" plus 2.5
        // gives "102.5". A missing or non-numeric amount makes the sum null, which is sent as
        // "null". A card without bin info or additional charge adds nothing.
        val amountWithAdditionalCharges = SdkUiInitializer.apiLayer
            ?.payUPaymentParams?.amount?.toDoubleOrNull()
            ?.plus(cardOption.cardBinInfo?.additionalCharge ?: 0.0)
        // Covers both building the request and starting the task, so an exception in either
        // reaches lookupListener and does not propagate.
        try {
            val builder = LookupRequest.LookupApiRequestBuilder().apply {
                a = this@CardLookupRequest.txnId
                b = amountWithAdditionalCharges.toString()
                c = this@CardLookupRequest.hashKey
                d = credentials
                e = LookupRequest.b_2.MCP
                f = lookupHash
            }
            val apiRequest = LookupRequest(builder, null).b()

            config.a = apiRequest
            tk.e_2(
                this, 0
            ).execute(config)
        } catch (exception: Exception) {
            apiLayer.resetMcpFlags()
            val errorResponse = ErrorResponse()
            errorResponse.errorMessage = exception.message

            // Progress is hidden only when a transaction listener was given. The error always goes
            // to lookupListener, and its message may be null.
            transactionListener?.showProgressDialog(false)
            lookupListener.onError(errorResponse)
        }
    }

    override fun onHashGenerated(hash: HashMap<String, String>) {
        if (!TextUtils.isEmpty(hash["lookup_api_hash"])) {
            val get = hash["lookup_api_hash"]
            callApi(get.toString())
        }
    }
}
