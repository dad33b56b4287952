/*
 * Fetches bin information for params.cardBin. It follows the same hash-then-call pattern, keyed
 * "getBinInfo". On code 0 the post data goes into config and tk.e_2 runs with 1. On any other code
 * the listener gets the result text as an error, and the progress dialog is left untouched.
 */
package app.payment.api

import android.content.Context
import android.text.TextUtils
import com.payu.base.listeners.OnCardBinInfoListener
import com.payu.base.models.ErrorResponse
import com.payu.india.Model.MerchantWebService
import com.payu.paymentparamhelper.PaymentParams

class CardBinInfoRequest(
    private val context: Context,
    params: PaymentParams,
    listener: Any?,
    private val includeDetailsFlag: Boolean
) : AbstractPaymentApi(params, listener) {

    private val listener: OnCardBinInfoListener =
        listener as OnCardBinInfoListener

    override fun getApiName(): String {
        return "getBinInfo"
    }

    override fun callApi(cardBinInfoHash: String) {
        val merchantWebService = MerchantWebService().apply {
            b = params.key
            a = "getBinInfo"
            d = "1"
            e = params.cardBin
            // G1 is set only when details are requested; otherwise this block leaves it unset.
            if (includeDetailsFlag) {
                G1 = "1"
            }
            c = cardBinInfoHash
        }
        val postData = sk.a_2(merchantWebService).g()

        if (postData.code == 0) {
            config.a = postData.result
            tk.e_2(
                this, 1
            ).execute(config)
        } else {
            listener.onError(ErrorResponse().apply {
                errorMessage = postData.result
            })
        }
    }

    override fun onHashGenerated(hash: HashMap<String, String>) {
        // A missing or empty hash makes nothing happen, with no request and no error.
        if (!TextUtils.isEmpty(hash["getBinInfo"])) {
            val get = hash["getBinInfo"]
            callApi(get.toString())
        }
    }
}
