/*
 * Turns a chosen payment option into gateway post data and starts the matching checkout flow once
 * a hash arrives. onHashGenerated looks up the hash under the key from getApiName and passes it to
 * callApi. callApi branches on paymentType, copies the option's fields into the inherited params,
 * adds standing-instruction details from buildSiParams when the API layer holds SI parameters, and
 * then calls launchPayment, either directly or through submitCardOption. launchPayment builds post
 * data for the payment type, stores it in config.a, and opens PhonePe, OTP assist or the custom
 * browser. paymentType, paymentOption, activity and toolbar must be set before the hash arrives,
 * because callApi casts paymentOption according to paymentType.
 */
package app.payment.api

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.payment.ViewIds
import app.payment.LayoutIds
import callbacks2.ToolbarClickListener
import callbacks2.BrowserCallback
import callbacks2.OtpAssistCallback
import callbacks2.PhonePeCallback
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.models.CardOption
import com.payu.base.models.CardScheme
import com.payu.base.models.EMIOption
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUBeneficiaryAccountType
import com.payu.base.models.PayUBillingCycle
import com.payu.base.models.PayUSIParams
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.PayuBillingLimit
import com.payu.base.models.PayuBillingRule
import com.payu.base.models.PayuToolbar
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.checkoutpro.utils.c_2
import com.payu.checkoutpro.utils.f_2
import com.payu.custombrowser.CustomBrowser
import com.payu.custombrowser.bean.CustomBrowserConfig
import com.payu.olamoney.utils.PayUOlaMoneyPaymentParams
import com.payu.otpassist.PayUOtpAssist
import com.payu.otpassist.PayUOtpAssistConfig
import com.payu.paymentparamhelper.PaymentParams
import com.payu.paymentparamhelper.PaymentPostParams
import com.payu.paymentparamhelper.PostData
import com.payu.paymentparamhelper.siparams.BeneficiaryDetails
import com.payu.paymentparamhelper.siparams.SIParams
import com.payu.paymentparamhelper.siparams.SIParamsDetails
import com.payu.phonepe.PhonePe
import app.payment.BeneficiaryAccountType
import app.payment.BillingCycle
import app.payment.BillingLimit
import app.payment.BillingRule

/**
 * Fills the params object it shares with AbstractPaymentApi and reads checkout settings and SI
 * parameters from apiLayer on every submission.
 */
class PaymentSubmitter(
    params: PaymentParams,
    configuration: Any?,
    val apiLayer: PayUbizApiLayer
) : AbstractPaymentApi(params, configuration) {

    /**
     * configuration is cast here, so any non-null value that is not a BaseTransactionListener
     * makes construction throw ClassCastException.
     */
    var transactionListener: BaseTransactionListener? = configuration as BaseTransactionListener?
    var paymentOption: PaymentOption? = null
    /**
     * Selects both the branch in callApi and the post-data kind in launchPayment. It must match
     * the runtime class of paymentOption, or the casts in callApi throw.
     */
    var paymentType: PaymentType? = null
    /**
     * When non-null, launchPayment inflates a custom toolbar for the browser screen, and that step
     * force-unwraps activity.
     */
    var toolbar: PayuToolbar? = null
    /**
     * Passed to PhonePe, OTP assist and the custom browser.
     */
    var activity: Activity? = null

    /**
     * Returns "si_payment_source" when the API layer holds SI parameters and "payment_source"
     * otherwise. onHashGenerated looks up the hash with this same key, so the two stay in step.
     */
    override fun getApiName(): String {
        return if (apiLayer.payUPaymentParams.payUSIParams == null) "payment_source" else "si_payment_source"
    }

    /**
     * The net banking, wallet, UPI and EMI branches return silently, with no error callback and no
     * launch, when no string bank code is found. The card and Sodexo branches launch without that
     * check.
     */
    override fun callApi(hash: String) {
        when (paymentType) {
            PaymentType.NET_BANKING,
            PaymentType.IMPS,
            PaymentType.NEFT_RTGS -> {
                // The non-nullable cast throws if paymentOption is null.
                val option = paymentOption as PaymentOption
                // If otherParams is not a HashMap, the safe cast yields null and the branch does
                // nothing.
                val otherParams = option.otherParams as? HashMap<String, Any?>
                if (otherParams != null && otherParams.containsKey("bankCode")) {
                    val bankCode = otherParams["bankCode"] as? String
                    if (bankCode == null) {
                        return
                    }
                    params.bankCode = otherParams["bankCode"] as? String
                    params.setHash(hash)
                    // For SI payments, beneficiary details are copied onto the SI parameters. An
                    // account type other than savings or current, or a missing one, is sent as
                    // null.
                    apiLayer.payUPaymentParams.payUSIParams?.let {
                        val siParams = buildSiParams(it).apply {
                            F1 = BeneficiaryDetails().apply {
                                b = it.beneficiaryDetail?.beneficiaryAccountNumber
                                c = it.beneficiaryDetail?.beneficiaryIfsc
                                a = it.beneficiaryDetail?.beneficiaryName
                                d = it.beneficiaryDetail?.verificationMode
                                e = when (it.beneficiaryDetail?.beneficiaryAccountType) {
                                    PayUBeneficiaryAccountType.SAVINGS -> BeneficiaryAccountType.SAVINGS
                                    PayUBeneficiaryAccountType.CURRENT -> BeneficiaryAccountType.CURRENT
                                    else -> null
                                }
                            }
                        }
                        params.setSiParams(siParams)
                    }
                    // Launches only when the map held a bankCode key with a string value.
                    launchPayment(option)
                }
            }
            PaymentType.WALLET         -> {
                val option = paymentOption as WalletOption
                // The bank code is whatever c_2.a_5.e returns for "bankCode" from the option's
                // other params. A null result stops the wallet payment.
                val bankCode = c_2.a_5.e("bankCode", option.otherParams as? HashMap<String, Any?>) as String?
                if (bankCode == null) {
                    return
                }
                params.bankCode = bankCode
                params.setHash(hash)
                // An empty phone number leaves params.phone as it already was.
                if (option.phoneNumber.isNotEmpty()) {
                    params.phone = option.phoneNumber
                }
                launchPayment(option)
            }
            // Saved cards are sent by token. Any other option is cast to CardOption and goes
            // through submitCardOption.
            PaymentType.CARD           ->
                if (paymentOption is SavedCardOption) {
                    val cardOption = paymentOption as SavedCardOption
                    // Saved cards send the token and lookup id instead of a card number.
                    params.setCardToken(cardOption.cardToken)
                    params.setCardName(cardOption.cardAlias)
                    params.setExpiryYear(cardOption.expiryYear)
                    params.setExpiryMonth(cardOption.expiryMonth)
                    params.cvv = cardOption.cvv
                    params.lookupId = cardOption.lookupId
                    params.setHash(hash)
                    apiLayer.payUPaymentParams.payUSIParams?.let {
                        val siParams = buildSiParams(it)
                        // Card category wins over scheme. For example, a null category with scheme
                        // VISA gives "VISA", and a null or unlisted scheme gives an empty string.
                        siParams.Y = cardOption.cardBinInfo?.cardType?.name
                        if (cardOption.cardBinInfo?.cardCategory != null) {
                            siParams.e = cardOption.cardBinInfo?.cardCategory
                        } else
                            siParams.e = when (cardOption.cardBinInfo?.cardScheme) {
                                CardScheme.MAST -> "MAST"
                                CardScheme.SMAE -> "SMAE"
                                CardScheme.MAES -> "MAES"
                                CardScheme.VISA -> "VISA"
                                CardScheme.AMEX -> "AMEX"
                                CardScheme.RUPAY -> "RUPAY"
                                CardScheme.DISCOVER -> "DISCOVER"
                                CardScheme.RUPAYCC -> "RUPAYCC"
                                CardScheme.DINR -> "DINR"
                                CardScheme.JCB -> "JCB"
                                else -> ""
                            }
                        params.setSiParams(siParams)
                    }
                    launchPayment(cardOption)
                } else {
                    // Throws ClassCastException if the option is not a CardOption.
                    submitCardOption(paymentOption as CardOption, hash)
                }
            PaymentType.UPI            -> {
                // The VPA is copied as given. SI parameters are added unchanged, without card type
                // or category.
                val option = paymentOption as UPIOption
                val bankCode = c_2.a_5.e("bankCode", option.otherParams as? HashMap<String, Any?>) as String?
                if (bankCode == null) {
                    return
                }
                params.bankCode = bankCode
                params.setHash(hash)
                params.vpa = option.vpa
                apiLayer.payUPaymentParams.payUSIParams?.let { params.setSiParams(buildSiParams(it)) }
                launchPayment(option)
            }
            PaymentType.SODEXO         -> {
                // Card details are set only for new cards. Saved Sodexo cards go out with just the
                // bank code and hash.
                val option = paymentOption as SodexoCardOption
                val bankCode = c_2.a_5.e("bankCode", option.otherParams as? HashMap<String, Any?>) as String?
                if (option.isNewCard) {
                    params.setSaveSodexoCard(if (option.shouldSaveCard) 1 else 0)
                    params.setCardNumber(option.cardNumber)
                    params.setExpiryMonth(option.expiryMonth)
                    params.setExpiryYear(option.expiryYear)
                    params.setCvv(option.cvv)
                    params.setCardName(option.nameOnCard)
                    params.setHash(hash)
                }
                params.setBankCode(bankCode)
                params.setHash(hash)
                // New cards also get an empty Sodexo source id.
                if (option.isNewCard) {
                    params.setSodexoSourceId("")
                }
                launchPayment(option)
            }
            // A LAZYPAY bank code, matched ignoring case (for example "lazypay"), launches
            // straight away without card fields. Any other code requires an EMIOption and goes
            // through submitCardOption.
            PaymentType.EMI            -> {
                val otherParams = paymentOption?.otherParams as? HashMap<String, Any?>
                if (otherParams != null && otherParams.containsKey("bankCode")) {
                    if ((otherParams["bankCode"] as? String) == null) {
                        return
                    }
                    if ("LAZYPAY".equals(otherParams["bankCode"].toString(), ignoreCase = true)) {
                        params.bankCode = otherParams["bankCode"] as? String
                        params.setHash(hash)
                        // paymentOption is force-unwrapped. It is non-null here because its
                        // otherParams were just read.
                        launchPayment(paymentOption!!)
                    } else {
                        // Throws ClassCastException if a non-LAZYPAY EMI option is not an
                        // EMIOption.
                        val option = paymentOption as EMIOption
                        val emiParams = option.otherParams as? HashMap<String, Any?>
                        if (emiParams != null && emiParams.containsKey("bankCode") && (emiParams["bankCode"] as? String) != null) {
                            params.bankCode = emiParams["bankCode"] as? String
                        } else {
                            return
                        }
                        submitCardOption(option, hash)
                    }
                } else {
                    return
                }
            }
            else -> submitCardOption(paymentOption as CardOption, hash)
        }
    }

    /**
     * Creates a fresh SIParams on each call, so callers can overwrite its fields safely. Amounts,
     * currency, interval, dates and remarks are copied unchanged. Billing cycle, limit and rule
     * are mapped from the PayU enums to the app enums, and any unmatched or null value becomes
     * null.
     */
    fun buildSiParams(payUSIParams: PayUSIParams): SIParams {
        val siParams = SIParams()
        siParams.c = payUSIParams.isFreeTrial
        siParams.d = SIParamsDetails().apply {
            c = payUSIParams.billingAmount
            d = payUSIParams.billingCurrency
            a = when (payUSIParams.billingCycle) {
                PayUBillingCycle.ADHOC -> BillingCycle.ADHOC
                PayUBillingCycle.DAILY -> BillingCycle.DAILY
                PayUBillingCycle.MONTHLY -> BillingCycle.MONTHLY
                PayUBillingCycle.ONCE -> BillingCycle.ONCE
                PayUBillingCycle.WEEKLY -> BillingCycle.WEEKLY
                PayUBillingCycle.YEARLY -> BillingCycle.YEARLY
                else -> null
            }
            b = payUSIParams.billingInterval
            e = payUSIParams.paymentStartDate
            Y = payUSIParams.paymentEndDate
            F1 = payUSIParams.remarks
            G1 = when (payUSIParams.billingLimit) {
                PayuBillingLimit.AFTER -> BillingLimit.AFTER
                PayuBillingLimit.BEFORE -> BillingLimit.BEFORE
                PayuBillingLimit.ON -> BillingLimit.ON
                else -> null
            }
            H1 = when (payUSIParams.billingRule) {
                PayuBillingRule.MAX -> BillingRule.MAX
                PayuBillingRule.EXACT -> BillingRule.EXACT
                else -> null
            }
        }
        return siParams
    }

    /**
     * Sends the full card details. shouldSaveCard true is sent as 1 and false as 0.
     */
    fun submitCardOption(option: CardOption, hash: String) {
        params.setStoreCard(if (option.shouldSaveCard) 1 else 0)
        params.setCardNumber(option.cardNumber)
        params.setNameOnCard(option.nameOnCard)
        params.setExpiryMonth(option.expiryMonth)
        params.setExpiryYear(option.expiryYear)
        params.setCvv(option.cvv)
        params.setCardName(option.cardAlias)
        params.lookupId = option.lookupId
        params.setHash(hash)
        // Here the SI card type and category come from the SI parameters themselves, not from card
        // bin info as in the saved-card path.
        apiLayer.payUPaymentParams.payUSIParams?.let {
            val siParams = buildSiParams(it)
            siParams.e = it.ccCardType
            siParams.Y = it.ccCategory
            params.setSiParams(siParams)
        }
        launchPayment(option)
    }

    /**
     * Shows progress, adds offer keys, builds post data for the current paymentType, and on
     * success routes to one of three launch flows. On failure it reports the post-data result as
     * an error.
     */
    fun launchPayment(paymentOption: PaymentOption) {

        // Progress is shown except for UPI intent options and the TEZ and PPINTENT bank codes.
        if (paymentOption.paymentType != PaymentType.UPI_INTENT && !params.bankCode.equals("TEZ", ignoreCase = true)
            && !params.bankCode.equals("PPINTENT", ignoreCase = true)) {
            transactionListener?.showProgressDialog(true)
        }
        // Offer keys are added only when c_2.a_5.k accepts the field paymentType. Offers are then
        // filtered by the option's own payment type. For example, two matching offers with keys A
        // and B give "A,B".
        if (c_2.a_5.k(paymentType)) {
            val paymentTypeValue = paymentOption.paymentType
            val offerDetails = apiLayer.payUCheckoutProConfig.offerDetails
            if (paymentTypeValue != null && offerDetails?.isNotEmpty() == true) {
                val offerKeys = offerDetails.filter { it.offerPaymentTypes?.contains(paymentTypeValue) == true }.map { it.offerKey }
                if (offerKeys.isNotEmpty()) {
                    params.setOfferKey(TextUtils.join(",", offerKeys))
                }
            }

        }
        // The post-data kind follows the field paymentType, not paymentOption.paymentType. UPI
        // switches to "TEZ" and EMI to "lazypay" by bank code.
        val paymentPostParams: PostData? = when (paymentType) {
            PaymentType.NET_BANKING -> PaymentPostParams(params, "NB").paymentPostParams
            PaymentType.CARD -> PaymentPostParams(params, "CC").paymentPostParams
            PaymentType.UPI -> if (params.bankCode.equals("TEZ", ignoreCase = true))
                PaymentPostParams(params, "TEZ").paymentPostParams
            else
                PaymentPostParams(params, "upi").paymentPostParams
            PaymentType.UPI_INTENT -> PaymentPostParams(params, "INTENT").paymentPostParams
            PaymentType.WALLET -> {
                // Ola Money post data is used only for bank code OLAM and when c_2.a_5.r accepts
                // the Ola Money class name. Otherwise wallets post as "CASH".
                if (params.bankCode.equals("OLAM", ignoreCase = true) && c_2.a_5.r(PaymentMethodType.OLAMONEY.className)) {
                    PayUOlaMoneyPaymentParams().getPaymentPostData(params)
                } else {
                    PaymentPostParams(params, "CASH").paymentPostParams
                }
            }
            PaymentType.EMI -> if (params.bankCode.equals("LAZYPAY", ignoreCase = true))
                PaymentPostParams(params, "lazypay").paymentPostParams
            else
                PaymentPostParams(params, "EMI").paymentPostParams
            PaymentType.NEFT_RTGS -> PaymentPostParams(params, "NEFTRTGS").paymentPostParams
            PaymentType.SODEXO -> PaymentPostParams(params, "SODEXO").paymentPostParams
            else -> PaymentPostParams(params, "CC").paymentPostParams
        }

        // Only a non-null result with code 0 counts as success, and its result string becomes
        // config.a for every launch path below.
        if (paymentPostParams != null && paymentPostParams.code == 0) {
            config.a = paymentPostParams.result

            // PPINTENT goes to PhonePe whatever the payment type.
            if (params.bankCode.equals("PPINTENT", ignoreCase = true)) {
                PhonePe.getInstance().makePayment(PhonePeCallback(f_2(), transactionListener), activity, config.a, false, null)
            } else {
                // OTP assist is used only for card payments without SI parameters, with an empty
                // or null lookup id, and when c_2.a_5.r accepts its class name. The progress
                // dialog is hidden before it opens.
                if (paymentType == PaymentType.CARD && params.siParams == null
                    && (params.lookupId == null || params.lookupId!!.isEmpty())
                    && c_2.a_5.r(PaymentMethodType.OTP_ASSIST.className)) {
                    transactionListener?.showProgressDialog(false)
                    PayUOtpAssist.INSTANCE.open(activity, OtpAssistCallback(
                        f_2(), transactionListener, activity, paymentOption, config, toolbar, apiLayer.payUCheckoutProConfig),
                        PayUOtpAssistConfig().apply {
                            shouldAllowAutoSubmit = apiLayer.payUCheckoutProConfig.autoApprove
                            postData = config.a
                            shouldShowMerchantSummary = false
                            merchantLogo = b2.a_2.c_2.b(activity, apiLayer.payUCheckoutProConfig.merchantLogo)
                            waitingTime = apiLayer.payUCheckoutProConfig.waitingTime.toLong()
                            merchantResponseTimeout = apiLayer.payUCheckoutProConfig.merchantResponseTimeout.toLong()
                        })
                } else {
                    // Shared by the toolbar click listener and the browser callback
                    val callbackHelper = f_2()
                    // Chooses between the two post URLs by whether config.b is zero.
                    val url = if (config.b == 0) "https://secure.payu.in/_payment" else "https://test.payu.in/_payment"
                    // Reads key, txnid and pg from the post data by splitting on "&" and "=".
                    // Pairs with no "=" are skipped. For example, "key=k1&txnid=t1&pg=NB" gives
                    // key k1, txnId t1 and isNB true. A value containing "=" keeps only its text
                    // before the second "=".
                    val data = config.a?.split("&")?.toTypedArray()
                    var key = ""
                    var txnId = ""
                    var isNB = false
                    // Pick key, txnid and pg out of the post data
                    data?.let {
                        it.forEach { pair ->
                            val arr = pair.split("=").toTypedArray()
                            if (arr.size >= 2) {
                                when (arr[0]) {
                                    "key" -> key = arr[1]
                                    "txnid" -> txnId = arr[1]
                                    "pg" -> if (arr[1].contentEquals("NB")) {
                                        isNB = true
                                    }
                                }
                            }
                        }
                    }

                    // The back-button dialog is disabled when showExitConfirmationOnPaymentScreen
                    // is false, which inverts the config flag.
                    val customBrowserConfig = CustomBrowserConfig(key, txnId).apply {
                        merchantCheckoutActivityPath = "com.payu.ui.view.activities.CheckoutActivity"
                        isViewPortWideEnable = isNB
                        isAutoApprove = apiLayer.payUCheckoutProConfig.autoApprove
                        isAutoSelectOTP = apiLayer.payUCheckoutProConfig.autoSelectOtp
                        isDisableBackButtonDialog = !apiLayer.payUCheckoutProConfig.showExitConfirmationOnPaymentScreen
                        isMerchantSMSPermission = apiLayer.payUCheckoutProConfig.merchantSmsPermission
                        enableSurePay = apiLayer.payUCheckoutProConfig.surePayCount
                        merchantResponseTimeout = apiLayer.payUCheckoutProConfig.merchantResponseTimeout
                        postURL = url
                        payuPostData = config.a
                        toolbar?.let {
                            // activity is force-unwrapped, so a toolbar set with a null activity
                            // throws here.
                            val toolbarView = activity!!.layoutInflater.inflate(LayoutIds.payu_layout_toolbar, null)
                            toolBarView = toolbarView
                            (toolbarView.findViewById(ViewIds.tvPayText) as TextView).apply {
                                text = it.title
                                setTextColor(it.textColor)
                                alpha = 0.8f
                            }
                            toolbarView.setBackgroundColor(it.bgColor)
                            toolbarView.findViewById<ImageView>(ViewIds.ivLeftArrow).apply {
                                setColorFilter(it.textColor)
                                // The left arrow's click listener gets the same callbackHelper as
                                // the browser callback.
                                setOnClickListener(ToolbarClickListener(
                                    callbackHelper, apiLayer.payUCheckoutProConfig, transactionListener))
                            }
                        }
                    }
                    // UPI intent options pin the browser to the option's package name.
                    if(paymentOption is UPIOption) {
                        if (paymentOption.paymentType == PaymentType.UPI_INTENT ){
                            customBrowserConfig.packageNameForSpecificApp=paymentOption.packageName
                                customBrowserConfig.disableIntentSeamlessFailure=0
                        }
                    }
                    // The browser receives the shared callbackHelper and transactionListener, so
                    // toolbar and browser events reach the same helper instance.
                    CustomBrowser().addCustomBrowser(activity, customBrowserConfig, BrowserCallback(callbackHelper, transactionListener))
                }
            }
        } else {
            // Reached when post data is null or has a non-zero code. With null post data, the
            // error message is also null.
            transactionListener?.showProgressDialog(false)
            transactionListener?.onError(ErrorResponse().apply { errorMessage = paymentPostParams?.result })
        }
    }

    /**
     * A missing or empty hash for the current API name is ignored, with no error callback.
     */
    override fun onHashGenerated(hashMap: HashMap<String, String>) {
        if (!TextUtils.isEmpty(hashMap[getApiName()])) {
            callApi(hashMap[getApiName()]!!)
        }
    }
}
