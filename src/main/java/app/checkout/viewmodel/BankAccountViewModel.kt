package app.checkout.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.payment.AppBaseViewModel
import com.payu.base.listeners.OnIFSCDetailsListener
import com.payu.base.models.ErrorResponse
import com.payu.base.models.IFSCDetails
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import app.payment.lookup.CardSchemeSwitchMap
import resources.DrawableResources
import resources.StringIds

class BankAccountViewModel(
    private val application: Application,
    args: Map<String, Any>?
) : AppBaseViewModel(application), OnIFSCDetailsListener
{
    val optionImage = MutableLiveData<Bitmap>()
    val editTextFocused = MutableLiveData<Boolean>()
    val progressVisible = MutableLiveData<Boolean>()
    val backgroundRes = MutableLiveData<Int>()
    val borderRes = MutableLiveData<Int>()
    val iconRes = MutableLiveData<Int>()
    val submitEnabled = MutableLiveData<Boolean>()
    val validatedEvent = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val branchInfo = MutableLiveData<String>()
    val siParamsAvailable = MutableLiveData<Boolean>()
    val verificationModeEnabled = MutableLiveData<Boolean>()
    val bankAccountLabel = MutableLiveData<String>()
    val customNote = MutableLiveData<String?>()
    val paymentTypeLabel = MutableLiveData<String>()
    val ifscTooShort = MutableLiveData<Boolean>()
    val hintRes = MutableLiveData<Int>()
    val ifscBorderRes = MutableLiveData<Int>()
    val accountBorderRes = MutableLiveData<Int>()
    val nameBorderRes = MutableLiveData<Int>()

    var ifscValid: Boolean = false
    var accountNumberValid: Boolean = false
    var expiryValid: Boolean = false
    var ifscLengthValid: Boolean = false
    var selectionValid: Boolean = false

    @JvmField var selectedCode: String = ""
    @JvmField var ifscCode: String = ""
    var paymentOption: PaymentOption? = null
    var flowState: PaymentFlowState? = null

    init {
        // Throws during construction unless args holds a PaymentModel under "paymentModel",
        // because a null or missing value cannot be cast to the non-null type.
        val paymentModel = args?.get("paymentModel") as PaymentModel
        paymentOption = paymentModel.paymentOption
        val paymentType = paymentOption?.paymentType
        flowState = paymentModel.paymentFlowState
        paymentOption?.let {
            bankAccountLabel.value =
                application.getString(StringIds.payu_bank_account_number, it.bankName)
        }

        val iconRes = paymentOption?.paymentType?.let {
            // The lookup value only chooses the icon sent with the image request. Any value other
            // than 1 to 3, or a null payment type, falls back to the netbanking drawable.
            when (CardSchemeSwitchMap.`$SwitchMap$com$payu$base$models$PaymentType$$`[it.ordinal]) {
                1 -> DrawableResources.payu_upi
                2 -> DrawableResources.payu_wallet
                3 -> DrawableResources.payu_emi
                else -> DrawableResources.payu_netbanking
            }
        } ?: DrawableResources.payu_netbanking

        val imageParam = ImageParam(paymentOption!!, false, iconRes)
        SdkUiInitializer.apiLayer?.getImageForPaymentOption(imageParam, OptionImageListener(this))
        // This is true only when the API layer, its payment params and their SI params are all
        // non-null.
        siParamsAvailable.value = SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams != null

        // Set custom note
        val requiredType = PaymentType.NB
        val customNoteDetails = SdkUiInitializer.apiLayer?.config?.customNoteDetails
        // A null note list keeps the empty-string default, an empty list gives null, and a list
        // with no NB note also keeps the default.
        var noteText: String? = ""
        if (customNoteDetails != null && customNoteDetails.isEmpty()) {
            noteText = null
        } else if (customNoteDetails != null) {
            // The loop never breaks, so when several notes include NB the last matching one wins.
            for (note in customNoteDetails) {
                if (note.custom_note_category?.contains(requiredType) == true) {
                    noteText = note.custom_note
                }
            }
        }
        customNote.value = noteText

        // This needs both "NB" and "DC" in the list. A null list turns verification mode off.
        verificationModeEnabled.value = paymentOption?.verificationModeList?.let {
            it.size > 1 && "NB" in it && "DC" in it
        } ?: false
    }

    fun notifyValidated() {
        validatedEvent.value = true
    }

    // The length flag is updated whether or not the field has focus. The red background and the
    // too-short flag appear only on blur. For example, 7 characters fail the check and 8 or more
    // pass.
    fun validateIfsc(ifsc: String?, hasFocus: Boolean) {
        when {
            ifsc.isNullOrEmpty() -> {
                ifscLengthValid = false
                if (!hasFocus) {
                    backgroundRes.value = DrawableResources.payu_rounded_corner_image_red
                }
            }

            ifsc.length < 8 -> {
                ifscLengthValid = false
                // While the field has focus, no too-short error is raised, so an error does not
                // flash while the user is typing.
                if (!hasFocus) {
                    ifscTooShort.value = true
                    ifscLengthValid = false
                    backgroundRes.value = DrawableResources.payu_rounded_corner_image_red
                }
            }

            else -> {
                ifscTooShort.value = false
                ifscLengthValid = true
                if (hasFocus) {
                    backgroundRes.value =
                        DrawableResources.payu_rounded_corner_image_for_edittext_highlighted

                } else {
                    backgroundRes.value =
                        DrawableResources.payu_rounded_corner_image_for_edittext
                }
            }
        }
    }

    fun setFocusHighlight(hasFocus: Boolean) {
        if (hasFocus) {
            editTextFocused.value = true
            // Focusing the field clears a too-short error left from the last blur.
            ifscTooShort.value = false
            backgroundRes.value =
                DrawableResources.payu_rounded_corner_image_for_edittext_highlighted
        } else {
            editTextFocused.value = false
            backgroundRes.value =
                DrawableResources.payu_rounded_corner_image_for_edittext
        }
    }

    fun setAccountBorder(hasFocus: Boolean) {
        accountBorderRes.value = if (hasFocus) {
            DrawableResources.payu_rounded_corner_image_for_edittext_highlighted
        } else {
            DrawableResources.payu_rounded_corner_image_for_edittext
        }
    }

    fun setNameBorder(hasFocus: Boolean) {
        nameBorderRes.value = if (hasFocus) {
            DrawableResources.payu_rounded_corner_image_for_edittext_highlighted
        } else {
            DrawableResources.payu_rounded_corner_image_for_edittext
        }
    }

    fun updateSubmitState() {
        // With verification mode off, no NB/DC choice is needed, so selection counts as done. All
        // five flags must be true to enable submit.
        if (verificationModeEnabled.value == false) {
            selectionValid = true
        }
        submitEnabled.value =
            accountNumberValid && ifscValid && expiryValid && ifscLengthValid && selectionValid
    }

    // A code other than the two handled still counts as a valid selection; it only leaves the
    // label unchanged.
    fun onPaymentTypeSelected(paymentType: String) {
        selectionValid = true
        setNameBorder(true)
        selectedCode = paymentType

        when {
            paymentType == "NET_BANKING" -> {
                paymentTypeLabel.value = application.getString(StringIds.payu_net_banking)
            }

            paymentType == "DEBIT_CARD" -> {
                paymentTypeLabel.value = application.getString(StringIds.payu_debit_card)
            }
        }
        updateSubmitState()
        notifyValidated()
    }

    override fun showProgressDialog(showDialog: Boolean) {
        progressVisible.value = showDialog
    }

    override fun onError(errorResponse: ErrorResponse) {
        // submitEnabled is not recomputed here; it changes on the next updateSubmitState call.
        ifscValid = false
        errorMessage.value = errorResponse.errorMessage
        ifscBorderRes.value = DrawableResources.payu_rounded_corner_image_red
    }

    override fun onIFSCDetailsReceived(ifscDetails: IFSCDetails) {
        // Replies for any code other than the current ifscCode are ignored, so a late reply for an
        // earlier entry cannot validate the field. The match is case-insensitive.
        if (ifscCode.equals(ifscDetails.ifsc, ignoreCase = true)) {
            ifscValid = true
            // Only a red border is reset; a highlighted border is left as it is.
            if (ifscBorderRes.value == DrawableResources.payu_rounded_corner_image_red) {
                ifscBorderRes.value =
                    DrawableResources.payu_rounded_corner_image_for_edittext
            }
            branchInfo.value = "${ifscDetails.branch}, ${ifscDetails.city}"
            updateSubmitState()
        }
    }
}
