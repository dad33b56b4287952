/*
 * Requests a balance check for the given user credentials. onHashGenerated takes the
 * "check_balance" hash and passes it to callApi. callApi builds the web-service request from the
 * key, command, credentials and hash, and turns it into post data. On code 0 it starts the task
 * with config carrying that data and c set to 8000. Otherwise it hides progress and reports the
 * result text as an error.
 */
package app.payment.api

import android.text.TextUtils
import com.payu.base.listeners.OnFetchPaymentOptionsListener
import com.payu.base.models.ErrorResponse
import com.payu.india.Model.MerchantWebService
import com.payu.paymentparamhelper.PaymentParams

class BalanceCheckRequest(
    params: PaymentParams,
    listener: Any?,
    private val userCredentials: String
) : AbstractPaymentApi(params, listener) {
    /**
     * A null listener, or one of another type, makes this cast fail at construction.
     */
    private val listener: OnFetchPaymentOptionsListener =
        listener as OnFetchPaymentOptionsListener

    override fun getApiName(): String {
        return "check_balance"
    }

    override fun callApi(vasForMobileSdkHash: String) {
        val merchantWebService = MerchantWebService().apply {
            b = params.key
            a = "check_balance"
            d = userCredentials
            c = vasForMobileSdkHash
        }
        val response = sk.a_2(merchantWebService).g()

        if (response.code == 0) {
            config.a = response.result
            config.c = 8000
            tk.a_2(
                this, 0
            ).execute(config)
        } else {
            val errorResponse = ErrorResponse()
            errorResponse.errorMessage = response.result

            listener.showProgressDialog(false)
            listener.onError(errorResponse)
        }
    }

    override fun onHashGenerated(hash: HashMap<String, String>) {
        // A missing or empty hash skips the call, so neither the task nor an error callback runs.
        if (!TextUtils.isEmpty(hash["check_balance"])) {
            val get = hash["check_balance"]
            callApi(get.toString())
        }
    }
}
