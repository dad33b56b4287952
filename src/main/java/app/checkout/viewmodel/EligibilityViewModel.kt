/*
 * Drives the EMI eligibility form on top of EmiViewModel's state. Construction reads the EMI
 * options and a payment state from args, then sets up either the card-number-only form or the
 * mobile-and-card form. eligibilityDetails receives the eligibility reply and keeps only eligible
 * EMI options. It either posts them or shows a not-eligible error, and then calls refreshState.
 * submitPayment copies the entered card and phone onto the selected EMI option and starts the
 * payment through the API layer.
 */
package app.checkout.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.payu.base.listeners.VerifyServiceListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.EMIOption
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.NetworkHelper
import resources.DrawableResources
import resources.StringIds

class EligibilityViewModel(
    application: Application,
    args: Map<String, Any>?
) : EmiViewModel(application, args), VerifyServiceListener {

    val phoneNumberText = MutableLiveData<String>()
    val loadingFlag = MutableLiveData<Boolean>()
    val cardNumberText = MutableLiveData<String?>()
    val errorBorderRes = MutableLiveData<Int>()
    val cardNumberVisible = MutableLiveData<Boolean>()
    val emiNotEligibleFlag = MutableLiveData<Boolean>()
    val emiErrorText = MutableLiveData<String?>()
    val hintText = MutableLiveData<String>()
    val noEligibleFlag = MutableLiveData<Boolean>()
    val cardNumberEnabled = MutableLiveData<Boolean>()
    val phoneEnabled = MutableLiveData<Boolean>()

    @JvmField
    var phoneNumber: String = ""

    @JvmField
    var cardNumber: String = ""

    /**
     * A missing key or a value of another type gives null. Then init sets no form-specific state,
     * and submitPayment takes the selectCardOption path.
     */
    val paymentState: PaymentState? = args?.get("paymentState") as? PaymentState

    init {
        // A missing "emiList" throws here, since null cannot be cast to the non-null list type.
        emiOptions = args?.get("emiList") as ArrayList<PaymentOption>

        formEnabled.value = true
        cardNumberVisible.value = true
        inputVisible.value = false

        hintText.value = application.getString(StringIds.payu_enter_details)

        paymentState?.let { state ->
            when (state) {
                PaymentState.ONLY_CARD_NUMBER -> {
                    // Both branches read index 0, so an empty list throws. A first entry that is
                    // not an EMIOption leaves the bank name null and sends no image request.
                    val emiOption = emiOptions[0] as? EMIOption
                    cardNumberEnabled.value = true
                    phoneEnabled.value = true
                    cardLabelText.value =
                        application.getString(StringIds.payu_emi_card_number)
                    cardFieldEnabled.value = true
                    bankNameText.value = emiOption?.bankName

                    emiOption?.let {
                        val param = ImageParam(
                            it,
                            false,
                            DrawableResources.payu_wallet
                        )
                        SdkUiInitializer.apiLayer
                            ?.getImageForPaymentOption(param, PaymentMethodType(this))
                    }
                }

                PaymentState.MOBILE_CARD_NUMBER -> {
                    mobileEnabled.value = true
                    mobileFlow = true
                    hintText.value = application.getString(StringIds.payu_enter_details)

                    // Eligible means an EMIOption with isEligible set; with none, the not-eligible
                    // error is shown from the start.
                    val hasEligibleEmi = emiOptions.any {
                        it is EMIOption && (it as EMIOption).isEligible
                    }

                    if (!hasEligibleEmi) {
                        noEmiVisible.value = true
                        emiNotEligibleFlag.value = true
                        emiErrorText.value =
                            application.getString(StringIds.payu_emi_not_eligible_error)
                    }

                    val emiOption = emiOptions[0] as? EMIOption
                    emiOption?.let { option ->
                        supportedBins = option.supportedBins?.takeIf { it.isNotEmpty() }
                        phoneNumberText.value = application.getString(
                            StringIds.payu_mobile_number_registered_with_bank,
                            option.bankName
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    override fun eligibilityDetails(apiResponse: ApiResponse) {
        // Cleared first so the loader stops on success and failure alike.
        loadingFlag.value = false

        // A null or empty list, or one with no eligible EMIOption, ends as null. For example, a
        // non-EMI option, an ineligible EMI and an eligible EMI leave a one-item list.
        val optionsList = apiResponse.paymentOptionList
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { option ->
                (option as? EMIOption)?.takeIf { it.isEligible }
            }
            ?.takeIf { it.isNotEmpty() }

        if (!optionsList.isNullOrEmpty()) {
            noEmiVisible.value = false
            emiNotEligibleFlag.value = false
            emiErrorText.value = null
            eligibleOptionsLive.value = ArrayList<PaymentOption>(optionsList)
        } else {
            eligibleFlag = false
            noEligibleFlag.value = true
            noEmiVisible.value = true
            emiNotEligibleFlag.value = true
            // A non-empty server message is shown as is; otherwise the stock not-eligible text is
            // used.
            emiErrorText.value =
                if (apiResponse.errorMessage.isNotEmpty()) {
                    apiResponse.errorMessage
                } else {
                    application.getString(StringIds.payu_emi_not_eligible_error)
                }
        }

        refreshState()
    }

    override fun submitPayment() {
        // Only the card-number-only flow takes the typed number, trimmed, as a CARD; other states
        // leave it to selectCardOption.
        if (paymentState == PaymentState.ONLY_CARD_NUMBER) {
            cardOption.cardNumber = cardNumber.trim()
            cardOption.paymentType = PaymentType.CARD
        } else {
            selectCardOption(cardOption)
        }

        // Without a selected EMI option nothing is sent, and no payment is made when apiLayer is
        // null.
        selectedEmiOption?.let { emi ->
            emi.cardNumber = cardOption.cardNumber
            emi.cardBinInfo = cardOption.cardBinInfo
            emi.phoneNumber = phoneNumber.trim()

            val state = PaymentFlowState().apply {
                // The label is needed because inside apply a bare paymentState names the
                // PaymentFlowState property, not this view model's.
                paymentState = this@EligibilityViewModel.paymentState
            }

            SdkUiInitializer.apiLayer?.let { apiLayer ->
                val paymentModel = PaymentModel().also {
                    it.paymentOption = emi
                    it.paymentFlowState = state
                }

                apiLayer.makePayment(
                    paymentModel,
                    NetworkHelper.formatAdditionalCharge(application, emi.additionalCharge, null)
                )
            }
        }
    }
}
