/*
 * Checks whether a chosen payment option can be used and reports the outcome to a
 * VerifyServiceListener as an ApiResponse. Construction picks a command name from the payment
 * type. onHashGenerated looks up the hash for that command and passes it to callApi, which sends a
 * wallet availability check, a UPI VPA validation or an EMI checkout-details request. UPI results
 * come back on upiCallback. For EMI, callApi first stores the expanded options in paymentOptions,
 * then a ConfigFetchTask delivers its response to emiCallback, which filters those options.
 */
package app.payment.api

import android.app.Activity
import callbacks.EligibilityResponseCallback
import com.payu.base.listeners.VerifyServiceListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.EMIOption
import com.payu.base.models.EmiType
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.checkoutpro.utils.c_2
import com.payu.india.Model.Emi
import com.payu.india.Model.MerchantWebService
import com.payu.india.Model.PayUEmiTenures
import com.payu.india.Model.PayuResponse
import com.payu.olamoney.OlaMoney
import com.payu.olamoney.callbacks.OlaMoneyCallback
import com.payu.olamoney.utils.PayUOlaMoneyParams
import com.payu.upisdk.Upi
import com.payu.upisdk.callbacks.PayUUPICallback
import org.json.JSONException
import org.json.JSONObject
import payu.tasks.ConfigFetchTask
import requests.ApiRequest
import com.payu.ui.R.string as PaymentStrings

class EmiEligibilityChecker(
    val paymentOption: PaymentOption,
    val apiLayer: PayUbizApiLayer,
    val referenceId: String,
    callback: Any?
) : AbstractPaymentApi(apiLayer.payuBizparams, callback) {
    /**
     * Filled only in callApi's EMI branch, before the ConfigFetchTask starts, so emiCallback sees
     * the expanded list; emiCallback uses element 0 to decide whether filtering applies.
     */
    var paymentOptions: ArrayList<PaymentOption>? = null
    /**
     * Assigned once in init from the constructor callback; every branch checks it for null before
     * calling eligibilityDetails.
     */
    var verifyListener: VerifyServiceListener? = null
    /**
     * Handed as the Activity to the wallet and UPI SDK calls; nothing here assigns it, so a caller
     * must set it before callApi.
     */
    var activity: Activity? = null
    /**
     * Also the key used to pick the hash in onHashGenerated, so it must match the command the hash
     * was generated for.
     */
    var command: String? = null

    override fun getApiName(): String? {
        return command
    }

    /**
     * Any response other than status "success" (case-insensitive) with isVPAValid equal to 1 ends
     * as status false with "Invalid VPA". For example, {"status":"success","isVPAValid":0} fails,
     * while {"status":"SUCCESS","isVPAValid":1,"payerAccountName":"A"} succeeds with
     * successMessage "A".
     */
    var upiCallback: PayUUPICallback = object : PayUUPICallback {
        override fun onCommandResponse(response: String, command: String?) {
            when (command) {
                "validateVPA" -> {
                    val apiResponse = ApiResponse()
                    val isVpaValid: Int
                    // An empty body skips JSON parsing and is reported as an invalid VPA.
                    if (response.isNotEmpty()) {
                        try {
                            val upiPaymentInfo = JSONObject(response)
                            if (upiPaymentInfo.has("status")
                                && upiPaymentInfo.getString("status")
                                    .equals("success", ignoreCase = true)
                            ) {
                                if (upiPaymentInfo.has("isVPAValid")) {
                                    isVpaValid = upiPaymentInfo.getInt("isVPAValid")
                                    if (isVpaValid == 1) {
                                        apiResponse.status = true
                                        // A payerAccountName holding the text "null" counts as
                                        // absent, so successMessage becomes an empty string
                                        // instead.
                                        if (upiPaymentInfo.has("payerAccountName") &&
                                            !upiPaymentInfo.getString("payerAccountName")
                                                .equals("null", ignoreCase = true)
                                        ) {
                                            apiResponse.successMessage =
                                                upiPaymentInfo.optString("payerAccountName")
                                        } else {
                                            apiResponse.successMessage = ""
                                        }
                                    } else {
                                        apiResponse.status = false
                                        apiResponse.errorMessage = "Invalid VPA"
                                    }
                                } else {
                                    apiResponse.status = false
                                    apiResponse.errorMessage = "Invalid VPA"
                                }
                            } else {
                                apiResponse.status = false
                                apiResponse.errorMessage = "Invalid VPA"
                            }
                        } catch (e: JSONException) {
                            // Malformed JSON, or a field of the wrong type, is reported as an
                            // invalid VPA instead of propagating the exception.
                            apiResponse.status = false
                            apiResponse.errorMessage = "Invalid VPA"
                        }
                    } else {
                        apiResponse.status = false
                        apiResponse.errorMessage = "Invalid VPA"
                    }
                    // Responses to commands other than validateVPA fall through the when without
                    // notifying the listener.
                    if (verifyListener != null) {
                        verifyListener!!.eligibilityDetails(apiResponse)
                    }
                }
            }
        }
    }

    /**
     * Keeps only the credit-card EMI options whose bank code appears among the returned tenures
     * and reports them. Any non-success status, a non-EMI first option, or another EMI type leaves
     * emiOptionList null, which is reported as not eligible.
     */
    val emiCallback: EligibilityResponseCallback = object : EligibilityResponseCallback {
        override fun onResponse(payuResponse: PayuResponse?) {
            var emiOptionList: ArrayList<PaymentOption>? = null
            // A null payuResponse gives a null status, and null.equals("SUCCESS", true) is false,
            // so control goes to the final else branch.
            val status = payuResponse?.X1?.status
            if (status.equals("SUCCESS", ignoreCase = true)) {
                val options = paymentOptions
                if (payuResponse != null) {
                    val firstOption = options?.get(0)
                    if (firstOption?.paymentType === PaymentType.EMI) {
                        when ((firstOption as EMIOption).emiType) {
                            EmiType.CREDIT_CARD -> {
                                if (payuResponse.f()) {
                                    val emiTenures: ArrayList<Emi>? = payuResponse.Q1
                                    // With no tenure data the expanded options are passed through
                                    // unfiltered, each keeping its original eligibility.
                                    if (emiTenures == null || emiTenures.isEmpty()) {
                                        emiOptionList = options
                                    } else {
                                        val emiList = ArrayList<PaymentOption>()
                                        emiOptionList = emiList
                                        // Copy every option whose bank code matches a tenure, carrying its eligibility
                                        for (emiOption1 in options!!) {
                                            // Reads bankCode from otherParams; a missing map or
                                            // key gives null, which then matches no non-null
                                            // tenure code.
                                            val availableBankCode = c_2.a_5.e(
                                                "bankCode",
                                                emiOption1.otherParams as? HashMap<String?, Any?>
                                            ) as String?
                                            for (emi in emiTenures) {
                                                val tenureList: ArrayList<PayUEmiTenures>? = emi.H1
                                                // Entries without tenures are skipped, so they
                                                // cannot remove or add options.
                                                if (tenureList == null || tenureList.isEmpty()) {
                                                    continue
                                                }
                                                for (emiTenure in tenureList) {
                                                    // Comparison ignores case, e.g. bankCode "HDFC"
                                                    // matches tenure code "hdfc".
                                                    if (availableBankCode.equals(emiTenure.a, ignoreCase = true)) {
                                                        val sourceOption = emiOption1 as EMIOption
                                                        val emiObject = EMIOption()
                                                        emiObject.bankName = sourceOption.bankName
                                                        emiObject.bankShortName = sourceOption.bankShortName
                                                        emiObject.paymentType = sourceOption.paymentType
                                                        emiObject.months = sourceOption.months
                                                        emiObject.minimumTxnAmount = sourceOption.minimumTxnAmount
                                                        emiObject.supportedBins = sourceOption.supportedBins
                                                        emiObject.emiType = sourceOption.emiType
                                                        emiObject.emiValue = sourceOption.emiValue
                                                        emiObject.interestRate = sourceOption.interestRate
                                                        emiObject.interestCharged = sourceOption.interestCharged
                                                        emiObject.phoneNumber = sourceOption.phoneNumber
                                                        // Eligibility is the only field taken from the
                                                        // tenure; every other field is copied from the
                                                        // source option into a new EMIOption.
                                                        emiObject.isEligible = (emiTenure.L1)
                                                        emiObject.additionalCharge = sourceOption.additionalCharge
                                                        emiObject.gst = sourceOption.gst
                                                        emiObject.otherParams = sourceOption.otherParams
                                                        emiList.add(emiObject)
                                                        // The break only leaves the tenure loop, so the same
                                                        // option is added once for each Emi entry that
                                                        // contains a matching tenure.
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
                // Also covers the case where tenures existed but no bank code matched, which is
                // reported as not eligible.
                if (emiOptionList == null || emiOptionList.isEmpty()) {
                    val message: String =
                        apiLayer.getContext().getString(PaymentStrings.payu_emi_not_eligible_error)
                    if (verifyListener != null) {
                        val apiResponse = ApiResponse()
                        apiResponse.status = false
                        apiResponse.errorMessage = message
                        verifyListener!!.eligibilityDetails(apiResponse)
                    }
                } else {
                    if (verifyListener != null) {
                        val apiResponse1 = ApiResponse()
                        // The success response sets only the option list and leaves status at its
                        // default.
                        apiResponse1.setPaymentOptionList(emiOptionList)
                        verifyListener!!.eligibilityDetails(apiResponse1)
                    }
                }
            } else {
                val message: String =
                    apiLayer.getContext().getString(PaymentStrings.payu_emi_not_eligible_error)
                if (verifyListener != null) {
                    val apiResponse1 = ApiResponse()
                    apiResponse1.status = false
                    apiResponse1.errorMessage = message
                    verifyListener!!.eligibilityDetails(apiResponse1)
                }
            }
        }
    }

    init {
        // The cast throws if callback is null or not a VerifyServiceListener, so construction
        // fails before any request.
        verifyListener = callback as VerifyServiceListener
        // Payment types not listed leave command null, so getApiName returns null and callApi does
        // nothing for them.
        when (paymentOption.paymentType) {
            PaymentType.WALLET -> command = "get_eligible_payment_options"
            PaymentType.UPI -> command = "validateVPA"
            PaymentType.EMI -> command = "get_checkout_details"
            else -> {}
        }
    }

    override fun callApi(hashString: String?) {
        when (paymentOption.paymentType) {
            PaymentType.WALLET -> {
                command = "get_eligible_payment_options"
                val olaMoney = OlaMoney()
                // The callback object overrides nothing, so this branch does not notify
                // verifyListener itself.
                val olaMoneyWalletCallback = object : OlaMoneyCallback {}
                val payUOlaMoneyParams = PayUOlaMoneyParams()
                payUOlaMoneyParams.mobile =
                    (paymentOption as WalletOption).phoneNumber
                payUOlaMoneyParams.firstName = (params.firstName)
                payUOlaMoneyParams.txnId = (params.txnId)
                payUOlaMoneyParams.merchantKey = (params.key)
                payUOlaMoneyParams.hash = (hashString)
                payUOlaMoneyParams.amount = (params.amount)
                olaMoney.checkForPaymentAvailability(
                    activity,
                    olaMoneyWalletCallback,
                    payUOlaMoneyParams
                )
            }
            PaymentType.UPI -> {
                val upi = Upi.getInstance()
                // Form-style body: key, the VPA as var1, the command and the hash joined as
                // name=value pairs with "&", e.g. key=K&var1=a@b&command=validateVPA&hash=H.
                val data: String = StringBuilder()
                    .append("key")
                    .append("=")
                    .append(params.key)
                    .append("&")
                    .append("var1")
                    .append("=")
                    .append((paymentOption as UPIOption).vpa)
                    .append("&")
                    .append("command")
                    .append("=")
                    .append("validateVPA")
                    .append("&")
                    .append("hash")
                    .append("=")
                    .append(hashString).toString()
                upi.getCommandResponse(activity, data, upiCallback)
            }
            PaymentType.EMI -> {
                // Replaces any earlier list on each call, so emiCallback filters the options for
                // the current selection.
                paymentOptions = c_2.a_5
                    .i((paymentOption as EMIOption))
                val apiRequestObject = MerchantWebService()
                apiRequestObject.b = params.key
                apiRequestObject.a = "get_checkout_details"
                apiRequestObject.d = referenceId
                apiRequestObject.c = hashString
                val payuResponse =
                    ApiRequest(apiRequestObject).getPostData()
                // A code of 0 means the post succeeded; its result is stored in config before the
                // task runs, because the task reads it from there.
                if (payuResponse.code == 0) {
                    config.a = payuResponse.result
                    val configFetchTask = ConfigFetchTask(emiCallback)
                    configFetchTask.execute(config)
                } else {
                    // A failed post sends the same not-eligible message as an unsuccessful EMI
                    // response.
                    val message: String =
                        apiLayer.getContext().getString(PaymentStrings.payu_emi_not_eligible_error)
                    if (verifyListener != null) {
                        val apiResponse1 = ApiResponse()
                        apiResponse1.status = false
                        apiResponse1.errorMessage = message
                        verifyListener!!.eligibilityDetails(apiResponse1)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onHashGenerated(hashMap: HashMap<String?, String>) {
        // A missing entry gives null, and null.toString() is the text "null", which is then sent
        // as the hash.
        callApi(hashMap[command].toString())
    }


}
