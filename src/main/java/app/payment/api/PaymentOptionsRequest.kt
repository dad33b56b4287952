/*
 * Fetches payment-related details for the mobile SDK. Progress is shown once when the object is
 * built and again each time callApi runs. The hash arrives under
 * "payment_related_details_for_mobile_sdk". On code 0 the post data runs through tk.d_2. Otherwise
 * progress is hidden and the result text is reported as an error.
 */
package app.payment.api

import android.text.TextUtils
import com.payu.base.listeners.OnFetchPaymentOptionsListener
import com.payu.base.models.ErrorResponse
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.india.Model.MerchantWebService
import com.payu.paymentparamhelper.PaymentParams

class PaymentOptionsRequest(
    params: PaymentParams,
    listener: Any?,
    private val apiLayer: PayUbizApiLayer
) : AbstractPaymentApi(params, listener) {

    /**
     * The cast is to the non-null type, so a null listener fails here even though the property is
     * nullable.
     */
    private var listener: OnFetchPaymentOptionsListener? =
        listener as OnFetchPaymentOptionsListener

    init {
        // Runs before any hash exists, so the dialog is up while the hash is being generated.
        this.listener?.showProgressDialog(true)
    }

    override fun getApiName(): String {
        return "payment_related_details_for_mobile_sdk"
    }

    override fun callApi(paymentRelatedHash: String) {
        listener?.showProgressDialog(true)

        val merchantWebService = MerchantWebService().apply {
            b = params.key
            a = "payment_related_details_for_mobile_sdk"
            // For example, null credentials are sent as "default"; any other value, even an empty
            // one, is sent as given.
            d = if (params.userCredentials == null) {
                "default"
            } else {
                params.userCredentials
            }
            c = paymentRelatedHash
        }
        val response = sk.a_2(merchantWebService).g()

        if (response.code == 0) {
            config.a = response.result
            tk.d_2(this).execute(config)
        } else {
            val errorResponse = ErrorResponse()
            errorResponse.errorMessage = response.result

            listener?.showProgressDialog(false)
            listener?.onError(errorResponse)
        }
    }

    override fun onHashGenerated(hash: HashMap<String, String>) {
        if (!TextUtils.isEmpty(hash["payment_related_details_for_mobile_sdk"])) {
            val get = hash["payment_related_details_for_mobile_sdk"]
            callApi(get.toString())
        }
    }
}
