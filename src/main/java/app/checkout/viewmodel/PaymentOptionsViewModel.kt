/*
 * Prepares the state of a list screen that shows either payment offers or selectable payment
 * options, publishing everything through LiveData that the view observes. The constructor picks
 * one of three setups from params: a non-empty offers list, a currency list for the MCP payment
 * state, or a per-type list of banks, wallets, UPI apps or EMI options. The per-type setup also
 * picks a matching title and custom note. After construction, resetFlags and onCardNumberChanged
 * only update flags and the note text in response to view events.
 */
package app.checkout.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.payment.AppBaseViewModel
import com.payu.base.models.EMIOption
import com.payu.base.models.EmiType
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.d
import resources.StringIds

internal class PaymentOptionsViewModel(application: Application, params: Map<String, Any>) :
    AppBaseViewModel(application) {
    val messageLive = MutableLiveData<String>()
    val emiVisibleLive = MutableLiveData<Boolean>()
    val cardDetailsLive = MutableLiveData<Boolean>()
    val submitEnabledLive = MutableLiveData<Boolean>()
    val loadingLive = MutableLiveData<Boolean>()
    val validLive = MutableLiveData<Boolean>()
    val errorLive = MutableLiveData<Boolean>()
    val tenureLive = MutableLiveData<Int>()
    val offersLive = MutableLiveData<Boolean>()
    val cvvLive = MutableLiveData<Boolean>()
    val expiryLive = MutableLiveData<Boolean>()
    val resetLive = MutableLiveData<Boolean>()
    val noteLive = MutableLiveData<String>()
    val titleLive = MutableLiveData<String>()
    val bankLive = MutableLiveData<Boolean>()
    val walletLive = MutableLiveData<Boolean>()
    val optionsLive = MutableLiveData<ArrayList<PaymentOption>>()
    val offerDetailsLive = MutableLiveData<ArrayList<PayUOfferDetails?>>()
    val customNoteLive = MutableLiveData<String>()
    private val application = application
    /**
     * Records that the empty note was already posted for the current short input, so it is posted
     * once rather than on every keystroke.
     */
    private var offersShown = false
    /**
     * Stays uninitialized in offers mode; reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentType: PaymentType
    private lateinit var allOptions: ArrayList<PaymentOption>
    private var paymentState: PaymentState? = null
    private var offersList: ArrayList<PayUOfferDetails?>? = null

    init {
        offersList = params["offersList"] as? ArrayList<PayUOfferDetails?>
        // A null or empty offers list falls through to the options setup, which then requires
        // paymentType and allBanksList in params.
        if (offersList != null && !offersList!!.isEmpty()) {
            titleLive.setValue(application.getString(StringIds.payu_available_offers))
            offerDetailsLive.setValue(offersList)
            cvvLive.setValue(true)
            expiryLive.setValue(true)
        } else {
            paymentState = params["paymentState"] as? PaymentState
            paymentType = params["paymentType"] as PaymentType
            allOptions = params["allBanksList"] as ArrayList<PaymentOption>
            // The MCP state replaces the per-type setup entirely and lists allOptions as
            // currencies.
            if (paymentState == PaymentState.MCP) {
                cvvLive.setValue(true)
                cardDetailsLive.setValue(true)
                expiryLive.setValue(false)
                loadingLive.setValue(true)
                optionsLive.setValue(allOptions)
                titleLive.setValue(application.getString(StringIds.payu_available_currencies))
            } else {
                cvvLive.setValue(false)
                expiryLive.setValue(false)
                titleLive.setValue(
                    when (paymentType) {
                        PaymentType.UPI -> application.getString(StringIds.payu_upi_apps)
                        PaymentType.WALLET -> application.getString(StringIds.payu_all_wallets)
                        else -> application.getString(StringIds.payu_all_banks)
                    },
                )
                when (paymentType) {
                    PaymentType.EMI -> {
                        val list = ArrayList<PaymentOption>()
                        val allEmioptions = ArrayList<PaymentOption>()
                        val seen = HashSet<String?>()
                        // HashSet.add returns false for a name already seen, so only the first
                        // option for each bankName survives, in its original order. Names [A, A,
                        // B] give [A, B], and a null bankName is kept once as well.
                        allOptions.filterTo(allEmioptions) { seen.add(it.bankName) }
                        list.addAll(allEmioptions)
                        optionsLive.setValue(list)
                        // The first entry alone decides the title and the CVV flag.
                        if (list.isNotEmpty() &&
                            (list[0].bankName == "Credit Card"
                                    || list[0].bankName == "Debit Card"
                                    || list[0].bankName == "Cardless EMI")
                        ) {
                            titleLive.setValue(
                                application.getString(StringIds.payu_emi_options),
                            )
                            cvvLive.setValue(true)
                        } else {
                            // The cast requires the first option to be an EMIOption; any other
                            // type throws ClassCastException.
                            if (list.isNotEmpty() && (list[0] as EMIOption).emiType == EmiType.CARD_LESS) {
                                titleLive.setValue(application.getString(StringIds.payu_cardless_emi_options))
                            }
                            cvvLive.setValue(false)
                        }
                        customNoteLive.setValue(
                            getCustomNote(PaymentType.EMI),
                        )
                    }

                    PaymentType.WALLET -> {
                        optionsLive.setValue(allOptions)
                        customNoteLive.setValue(
                            getCustomNote(PaymentType.WALLET),
                        )
                    }

                    // Both values come from helpers applied to the full list: walletLive receives
                    // a flag computed for UPI, and optionsLive receives the list to show.
                    PaymentType.UPI -> {
                        walletLive.setValue(
                            d.b
                                .b(allOptions, PaymentType.UPI),
                        )
                        optionsLive.setValue(
                            d.b
                                .a(allOptions),
                        )
                        customNoteLive.setValue(
                            getCustomNote(PaymentType.UPI),
                        )
                    }

                    else -> {
                        // Every other type, NB included, shows the unfiltered list with the NB
                        // custom note.
                        optionsLive.setValue(allOptions)
                        customNoteLive.setValue(
                            getCustomNote(PaymentType.NB),
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the last configured custom note for [paymentType], "" when none matches,
     * and null when the configured note list is empty.
     */
    private fun getCustomNote(paymentType: PaymentType): String? {
        val customNoteDetails = SdkUiInitializer.apiLayer?.config?.customNoteDetails
        if (customNoteDetails != null && customNoteDetails.isEmpty()) return null
        var customNote: String? = ""
        customNoteDetails?.forEach { note ->
            if (note.custom_note_category?.contains(paymentType) == true) {
                customNote = note.custom_note
            }
        }
        return customNote
    }

    fun resetFlags() {
        submitEnabledLive.setValue(true)
        tenureLive.setValue(-2)
        emiVisibleLive.setValue(true)
        resetLive.setValue(true)
    }

    fun onCardNumberChanged(cardNumber: String?) {
        // Any non-empty input counts as valid, even a single character.
        validLive.setValue(cardNumber != null && cardNumber.length > 0)
        // Inputs of up to two characters clear the note. The first short input after construction
        // or after a longer number posts "" once, so typing "4" then "41" posts a single "".
        // Typing "412" posts "412" and rearms the flag.
        if (cardNumber == null || cardNumber.length == 0 || cardNumber.length <= 2) {
            if (!offersShown) {
                offersShown = true
                noteLive.setValue("")
            }
        } else {
            offersShown = false
            noteLive.setValue(cardNumber)
        }
    }
}
