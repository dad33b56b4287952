/*
 * Backs a single-field entry screen for wallet and UPI payments. The constructor reads the payment
 * model to set the titles, the icon request, the custom note and the input limits, and then the
 * view submits text through verifyInput. verifyInput checks the text locally. For wallets, and for
 * well-formed UPI IDs, it writes the text onto the payment option and sends an eligibility request
 * with this object as the listener. The reply arrives in eligibilityDetails, which shows a success
 * message or a subscription-support notice, or falls back to showError. All screen state lives in
 * LiveData fields that these methods overwrite, and setFieldFocus touches only the highlight, hint
 * and icon state.
 */
package app.checkout.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.telephony.TelephonyManager
import android.text.InputType
import androidx.lifecycle.MutableLiveData
import app.payment.AppBaseViewModel
import com.payu.base.listeners.VerifyServiceListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.CustomNote
import com.payu.base.models.ImageParam
import com.payu.base.models.PayUSIParams
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.b
import java.util.regex.Pattern
import com.payu.ui.R.color as ColorRes
import resources.DrawableResources
import resources.StringIds

class HintState(application: Application, paymentInfo: Map<String, Any>) : AppBaseViewModel(application), VerifyServiceListener {

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val hint = MutableLiveData<String>()
    val inputMode = MutableLiveData<Int>()
    val inputLimit = MutableLiveData<Int>()
    val canSubmit = MutableLiveData<Boolean>()
    val image = MutableLiveData<Bitmap>()
    val isLoading = MutableLiveData<Boolean>()
    val isHelperVisible = MutableLiveData<Boolean>()
    val isVerifying = MutableLiveData<Boolean>()
    val isValid = MutableLiveData<Boolean>()
    val isInvalid = MutableLiveData<Boolean>()
    val isHintVisible = MutableLiveData<Boolean>()

    val messageIcon = MutableLiveData<Int>()
    val message = MutableLiveData<String>()
    val messageColor = MutableLiveData<Int>()
    val isFieldHighlighted = MutableLiveData<Boolean>()
    val showMessage = MutableLiveData<Boolean>()
    private val application: Application
    val helperText = MutableLiveData<String>()
    var customNote = MutableLiveData<String>()
    var isBusy: Boolean = false
    val isSiEnabled = MutableLiveData<Boolean>()
    val isUpiSupported = MutableLiveData<Boolean>()
    private var paymentOption: PaymentOption? = null
    private var paymentType: PaymentType? = null
    private var flowState: PaymentFlowState? = null
    /**
     * True only when the flow state is PHONE; setFieldFocus reads it to decide whether the focused
     * field gets highlighted.
     */
    private var isPhoneState = false

    init {
        this.application = application
        // paymentInfo must hold a PaymentModel under the key "paymentModel"; a missing entry or a
        // value of another type makes this cast throw.
        val paymentModel: PaymentModel = paymentInfo["paymentModel"] as PaymentModel
        paymentOption = paymentModel.paymentOption
        paymentType = paymentOption?.paymentType
        flowState = paymentModel.paymentFlowState
        isPhoneState = flowState?.paymentState == PaymentState.PHONE
        val paymentOption: PaymentOption? = this.paymentOption
        val paymentType: PaymentType? = paymentType
        val paymentState: PaymentState? = flowState?.paymentState
        paymentType?.let {
            when (it) {
                PaymentType.WALLET -> {
                    title.value = paymentOption?.bankName
                    subtitle.value = paymentOption?.bankName
                    // paymentOption!! throws if the model has no option. The call returns nothing
                    // here, and its result goes to the callback built around this view model.
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                        ImageParam(
                            paymentOption!!,
                            false,
                            DrawableResources.payu_wallet
                        ), WalletImageCallback(this)
                    )
                    customNote.value = checkoutViewCustomNote(PaymentType.WALLET)
                }

                PaymentType.UPI -> {
                    title.value = application.getString(StringIds.payu_pay_by_upi_id)
                    subtitle.value = ""
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                        ImageParam(
                            paymentOption!!,
                            false,
                            DrawableResources.payu_bhim_upi
                        ), UpiImageCallback(this)
                    )
                    customNote.value = checkoutViewCustomNote(PaymentType.UPI)
                }
                else -> {}
            }
        }
        // These two flags are set for every payment type, including the types the when block above
        // ignores.
        canSubmit.value = true
        isLoading.value = false
        paymentState?.let {
            when (it) {
                PaymentState.PHONE -> {
                    // Phone entry allows ten digits, while VPA entry below allows up to 100
                    // characters of email-style text, under the 120 that the VPA check accepts.
                    inputMode.value = InputType.TYPE_CLASS_NUMBER
                    inputLimit.value = 10
                    hint.value = application.getString(StringIds.payu_phone_number)
                }

                PaymentState.VPA -> {
                    inputMode.value = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    inputLimit.value = 100
                    hint.value = application.getString(StringIds.payu_upi_id)
                }
                else -> {}
            }
        }
        // Subscription mode counts as on whenever the payment parameters carry SI params, whatever
        // those params contain.
        isSiEnabled.value =
            SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams != null
    }

    // Last configured custom note for the payment type; null when the configured list is empty.
    private fun checkoutViewCustomNote(paymentType: PaymentType): String? {
        val customNoteDetails: ArrayList<CustomNote>? =
            SdkUiInitializer.apiLayer?.config?.customNoteDetails
        if (customNoteDetails != null && customNoteDetails.isEmpty()) return null
        // An absent list skips the early return and yields this empty string instead of null. When
        // several notes list the payment type, the last one in the list wins.
        var noteText: String? = ""
        customNoteDetails?.forEach { note ->
            if (note.custom_note_category != null && note.custom_note_category?.contains(paymentType) == true) {
                noteText = note.custom_note
            }
        }
        return noteText
    }

    fun setFieldFocus(hasFocus: Boolean) {
        if (hasFocus) {
            val telephonyManager =
                application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // When there is no SIM, or the flow state is not PHONE, the field stays unhighlighted
            // and the hint visibility is left as it was. The highlighted icon is set in every
            // focused case. If the service cannot be cast, only isPhoneState decides.
            if ((telephonyManager != null && telephonyManager.simState == TelephonyManager.SIM_STATE_ABSENT) || !isPhoneState) {
                isFieldHighlighted.value = false
            } else {
                isFieldHighlighted.value = true
                isHintVisible.value = true
            }
            messageIcon.value = DrawableResources.payu_rounded_corner_image_for_edittext_highlighted
        } else {
            // Losing focus turns the highlight on and restores the plain icon.
            isFieldHighlighted.value = true
            messageIcon.value = DrawableResources.payu_rounded_corner_image_for_edittext
        }
    }

    fun verifyInput(inputText: String) {
        var text = inputText
        text = text.trim()
        // Blank or whitespace-only input returns without touching any state, so an earlier error
        // or success message stays on screen.
        if (text.isEmpty()) return
        val paymentType: PaymentType? = paymentType

        paymentType?.let {
            when (it) {
                PaymentType.WALLET -> {
                    // The cast to WalletOption throws if the option is another subtype. The phone
                    // number is written onto the shared option object before the request is sent.
                    isVerifying.value = true
                    isInvalid.value = false
                    (paymentOption as WalletOption).let { paymentBankCode ->
                        paymentBankCode.phoneNumber = text
                        // Passing this as the listener routes the reply to eligibilityDetails.
                        SdkUiInitializer.apiLayer?.verifyEligibilityAPI(paymentBankCode, this)
                    }
                }

                PaymentType.UPI -> {
                    fun isVPAValid(vpaID: String): Boolean {
                        // The length test bounds the input to 3–120 characters before the regex
                        // runs.
                        if (vpaID.length > 0 && vpaID.length >= 3 && vpaID.length <= 120) {
                            // Each side of @ needs an alphanumeric first and last character with 1
                            // to 118 characters between them, so the shortest match is 7
                            // characters, for example ab1@okx. "a@b" passes the length test but
                            // fails here.
                            val EMAIL_ADDRESS: String =
                                "^[a-zA-Z0-9]+[a-zA-Z0-9-._]{${1},118}[a-zA-Z0-9]+@[a-zA-Z0-9]+[a-zA-Z0-9-.]{${1},118}[a-zA-Z0-9]+$"

                            return Pattern.compile(EMAIL_ADDRESS).matcher(vpaID).matches()
                        }
                        return false
                    }

                    if (isVPAValid(text)) {
                        isVerifying.value = true
                        isInvalid.value = false
                        (paymentOption as UPIOption).let { upiOption ->
                            upiOption.vpa = text
                            SdkUiInitializer.apiLayer?.verifyEligibilityAPI(upiOption, this)
                        }
                    } else {
                        // Malformed IDs never reach the network; the field is marked invalid
                        // locally.
                        showError(application.getString(StringIds.payu_invalid_vpa))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Clears the verifying, valid and loading flags so that no spinner or success state remains,
     * then switches the message colour and icon to the error resources.
     */
    fun showError(string: String?) {
        isInvalid.value = true
        isVerifying.value = false
        isValid.value = false
        isLoading.value = false
        showMessage.value = true
        message.value = string
        messageColor.value = ColorRes.payu_color_de350b
        messageIcon.value = DrawableResources.payu_rounded_corner_image_red
    }

    override fun eligibilityDetails(apiResponse: ApiResponse) {
        // A null status matches neither branch, so the state set by verifyInput, including
        // isVerifying true, is left unchanged.
        if (apiResponse?.status == true) {
            this.paymentType?.let {
                b.a.a(
                    application,
                    "Verify Clicked",
                    it,
                    true
                )
            }
            isInvalid.value = false
            isVerifying.value = false
            isValid.value = true
            showMessage.value = true
            message.value = apiResponse.successMessage
            messageColor.value = ColorRes.payu_color_36b37e
            // isLoading becomes true here, while every failure path sets it to false.
            isLoading.value = true
        } else {
            if (apiResponse?.status == false) {
                val paymentType: PaymentType? = paymentType
                // A failed UPI check with SI params present is shown as a support notice rather
                // than an error. It sets isUpiSupported and returns early, which keeps the
                // previous message colour and icon and skips the b.a.a call below.
                if (paymentType == PaymentType.UPI) {
                    val payUSIParams: PayUSIParams? =
                        SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams
                    if (payUSIParams != null) {
                        isUpiSupported.value = true
                        message.value = application.getString(StringIds.payu_vpa_supported_text)
                        showMessage.value = true
                        isInvalid.value = true
                        isVerifying.value = false
                        isValid.value = false
                        isLoading.value = false
                        return
                    }
                }
                this.paymentType?.let {
                    b.a.a(
                        application,
                        "Verify Clicked",
                        it,
                        false
                    )
                }
                // Every other failure goes through showError with the response's error text, which
                // may be null.
                showError(apiResponse.errorMessage)
            }
        }
    }
}
