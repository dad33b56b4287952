/*
 * Drives an EMI card-payment screen on top of CardViewModel. The constructor takes the option list
 * from params and narrows it to eligible EMI options when any exist. It then seeds the card form
 * from the first option: accepted BINs, the bank short name, the card-number hint and a configured
 * custom note. Once selectedEmiOption is set, submitPayment copies the entered card details into
 * it and starts the payment through the SDK API layer.
 */
package app.checkout.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.EMIOption
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.f
import resources.StringIds

internal open class EmiViewModel(application: Application, params: Map<String, Any>) :
    CardViewModel(application) {
    private lateinit var emiOptions: ArrayList<PaymentOption>
    protected var selectedEmiOption: EMIOption? = null
    val emiTenureLive = MutableLiveData<Int>()
    val eligibleLive = MutableLiveData<Boolean>()
    val bankNameLive = MutableLiveData<String?>()
    val cardHintLive = MutableLiveData<String?>()
    val loadingLive = MutableLiveData<Boolean>()
    val errorLive = MutableLiveData<Boolean>()
    val validLive = MutableLiveData<Boolean>()
    val eligibleOptionsLive = MutableLiveData<ArrayList<PaymentOption>>()

    init {
        emiOptions = params["emiList"] as ArrayList<PaymentOption>
        // Collects only EMIOption entries whose isEligible is true and skips entries of any other
        // type, so [eligible, ineligible, eligible] leaves two entries.
        var eligibleList: ArrayList<PaymentOption>? = ArrayList<PaymentOption>()
        if (emiOptions == null || emiOptions.isEmpty()) {
            eligibleList = null
        } else {
            for (option in emiOptions) {
                val emiOption = option as? EMIOption ?: continue
                if (emiOption.isEligible) {
                    eligibleList!!.add(emiOption)
                }
            }
        }
        // With no eligible option, emiOptions keeps the list exactly as passed and
        // eligibleOptionsLive is never set.
        if (eligibleList != null && eligibleList.isNotEmpty()) {
            emiOptions = eligibleList
            eligibleOptionsLive.setValue(eligibleList)
        }
        isCustomCard.setValue(true)
        loadingLive.setValue(false)
        // Card setup reads only the first option; a first entry that is not an EMIOption leaves
        // the BINs, extraData and hint untouched.
        val first = emiOptions[0]
        if (first is EMIOption) {
            supportedBins = first.supportedBins
            extraData = first.bankShortName
            cardNumberHint.setValue(first.bankName + " " + application.getString(StringIds.payu_card_number))
        }
        cardHolderName.setValue(
            getCustomNote(PaymentType.EMI),
        )
    }

    /**
     * Returns the last configured custom note for [paymentType], "" when none matches,
     * and null when the configured note list is empty.
     */
    private fun getCustomNote(paymentType: PaymentType): String? {
        val customNoteDetails = SdkUiInitializer.apiLayer?.config?.customNoteDetails
        if (customNoteDetails != null && customNoteDetails.isEmpty()) return null
        var customNote: String? = ""
        // Each matching note overwrites the previous one, so the last match wins: notes (EMI, "x")
        // then (EMI and NB, "y") give "y". A missing API layer or config leaves customNoteDetails
        // null, which yields "".
        customNoteDetails?.forEach { note ->
            if (note.custom_note_category?.contains(paymentType) == true) {
                customNote = note.custom_note
            }
        }
        return customNote
    }

    /**
     * Does nothing unless an EMI option has been selected. The card fields are copied after
     * fillCardOption has run on cardOption, so the option carries the values present at submit
     * time.
     */
    override fun submitPayment() {
        fillCardOption(cardOption)
        val emiOption = selectedEmiOption
        if (emiOption != null) {
            emiOption.cardNumber = cardOption.cardNumber
            emiOption.expiryMonth = cardOption.expiryMonth
            emiOption.expiryYear = cardOption.expiryYear
            emiOption.cvv = cardOption.cvv
            emiOption.cardBinInfo = cardOption.cardBinInfo
            emiOption.shouldSaveCard = cardOption.shouldSaveCard
            val paymentFlowState = PaymentFlowState()
            paymentFlowState.paymentState = PaymentState.FULL_CARD_DETAILS
            val apiLayer = SdkUiInitializer.apiLayer
            // The call is skipped when apiLayer is null; the second argument is built from the
            // application and the option's additionalCharge.
            apiLayer?.makePayment(
                PaymentModel()
                    .apply {
                        paymentOption = emiOption
                        this.paymentFlowState = paymentFlowState
                    },
                f.g.a(
                    getApplication(),
                    emiOption.additionalCharge,
                    null,
                ),
            )
        }
    }
}
