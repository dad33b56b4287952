/*
 * Collects card details for a checkout, including the EMI and eligibility variants, and pushes
 * each edit into a card view model that validates it and publishes UI state back through LiveData.
 * onCreate reads the EMI list, the payment state and the initiator from the arguments.
 * onCreateView inflates the layout, wires this fragment as click, focus, switch and monitor
 * listener, picks the view model subtype, attaches text watchers and registers observers. After
 * that, edits arrive through onTextChanged, blur and focus run field validation in onFocusChange,
 * and onClick handles pay, tooltips and the EMI tenure sheet. The pay path syncs the save flag and
 * the name into the card option before calling submitPayment.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.BaseConfig
import com.payu.base.models.CardScheme
import com.payu.base.models.CustomNote
import com.payu.base.models.EMIOption
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.ConnectivityManager2
import com.payu.ui.model.utils.AnalyticsTracker
import com.payu.ui.model.utils.NetworkHelper
import com.payu.ui.model.widgets.BottomSheetWidget
import com.payu.ui.model.widgets.MonitoringEditText
import dravevio.EmiTenureAdapter
import java.util.regex.Pattern
import app.ui.observers.ActionListener
import app.ui.observers.IndexedObserver
import app.ui.observers.LiveDataBinder
import app.ui.observers.PaymentFragmentObserver
import resources.DrawableResources
import com.payu.ui.R.id as IdRes
import com.payu.ui.R.layout as LayoutRes
import resources.StringIds
import sheets.SheetData
import app.checkout.viewmodel.CardViewModel
import app.checkout.viewmodel.CardsViewModelFactory
import app.checkout.viewmodel.CheckoutViewModel
import app.checkout.viewmodel.EligibilityViewModel
import app.checkout.viewmodel.EmiViewModel
import watchers.GroupingTextWatcher

/**
 * The fragment is its own listener for every widget it wires, so the handlers below dispatch on
 * the view id, not on separate listener objects.
 */
class PaymentCardFragment : Fragment(), ActionListener, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener,
    BottomSheetWidget.BottomSheetCallback, MonitoringEditText.OnMonitorListener {
    private var cardNumberLabel: TextView? = null
    private var tenureAdapter: EmiTenureAdapter? = null
    private var dialogWidget: BottomSheetWidget? = null
    /**
     * This is the group length handed to the card-number GroupingTextWatcher. The separator
     * character comes from the view model's groupingSeparator.
     */
    private val cardGroupSize = 5
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * This group length and divider configure the expiry GroupingTextWatcher only. The other plain
     * fields use a group length of 6 with a zero char.
     */
    private val expiryGroupSize = 3
    private val expiryDivider = '/'
    private var transparentView: View? = null
    private var mobileNumberLabel: TextView? = null
    private var addCardScrollView: NestedScrollView? = null
    private var addCardLayout: LinearLayout? = null
    private var emiInstallmentLayout: RelativeLayout? = null
    private var emiTenuresLayout: RelativeLayout? = null
    private var cvvLayout: RelativeLayout? = null
    private var cardNumberLayout: RelativeLayout? = null
    private var mobileNumberLayout: RelativeLayout? = null
    private var expiryLayout: RelativeLayout? = null
    private var cvvExpiryLayout: LinearLayout? = null
    private var cardNumberEditText: MonitoringEditText? = null
    private var bajajCardEditText: EditText? = null
    private var mobileNumberErrorText: TextView? = null
    private var expiryEditText: EditText? = null
    private var nameOnCardEditText: EditText? = null
    private var cvvEditText: EditText? = null
    private var cvvToolTipIcon: ImageView? = null
    private var expiryToolTipIcon: ImageView? = null
    private var issuerImage: ImageView? = null
    private var expiryErrorText: TextView? = null
    private var cvvErrorText: TextView? = null
    private var verifyErrorText: TextView? = null
    private var offerText: TextView? = null
    private var addNewCardText: TextView? = null
    private var consentText: TextView? = null
    private var mobileNumberEditText: EditText? = null
    private var saveCardSwitch: SwitchCompat? = null
    /**
     * This list is read from the "emiList" argument. Null or empty means the plain card flow, and
     * it is also the list fed to the tenure adapter in onDialogCreated.
     */
    private var emiOptions: ArrayList<PaymentOption>? = null
    /**
     * Its runtime type is CardViewModel, EmiViewModel or EligibilityViewModel, depending on the
     * arguments. Code below reaches subtype-only LiveData with safe casts, so those observers and
     * branches simply do nothing for other types.
     */
    private var cardViewModel: CardViewModel? = null
    private var activityViewModel: CheckoutViewModel? = null
    private var expiryWatcher: GroupingTextWatcher? = null
    private var cvvWatcher: GroupingTextWatcher? = null
    private var nameOnCardWatcher: GroupingTextWatcher? = null
    private var mobileNumberWatcher: GroupingTextWatcher? = null
    private var bajajCardWatcher: GroupingTextWatcher? = null
    private var payButton: Button? = null
    private var activityScrollView: NestedScrollView? = null
    private var emiInterestText: TextView? = null
    private var selectInstallmentText: TextView? = null
    private var selectEmiInstallmentText: TextView? = null
    private var footerEmiNameText: TextView? = null
    private var emiFooterLayout: LinearLayout? = null
    private var siSummaryTitleText: TextView? = null
    private var mobileNumberProgress: ProgressBar? = null
    private var verifyErrorLayout: RelativeLayout? = null
    private var emiIcon: ImageView? = null
    private var siSummaryTitleLayout: RelativeLayout? = null
    private var nameOnCardLayout: LinearLayout? = null
    /**
     * This flag gates the offline snackbar when the card number gains focus. Nothing shown here
     * sets it to true.
     */
    private var showNetworkWarning = false
    private var isEmiSelected = false
    /**
     * This flag becomes true the first time the save switch is turned off. The "will be saved"
     * notice is shown only when the switch is turned back on after that.
     */
    private var cardNotSavedNoticeShown = false
    private var paymentState: PaymentState? = null
    private var totalAmount: Double? = 0.0
    /**
     * The default applies when the "initiated_from" argument is absent. onCreateView copies it
     * into the view model and compares it with "Sodexo" to choose the custom note category.
     */
    private var initiatedFrom: String? = "Cards"
    /**
     * Focus is requested at once, but the keyboard is shown only after this delay.
     */
    private val focusDelayMillis = 500L

    /**
     * The view model is marked focused right away, while showSoftKeyboard runs later on the main
     * looper. Handler() binds to the calling thread's looper, so this must be called from a looper
     * thread such as onCreateView.
     */
    fun focusWithDelay(editText: View?) {
        editText?.requestFocus()
        cardViewModel?.isFocused = true
        Handler().postDelayed({
            showSoftKeyboard(
                editText
            )
        }, focusDelayMillis)
    }

    private fun showSoftKeyboard(editText: View?) {
        // A safe cast is used because activity may be null once the delayed post runs. In that
        // case the keyboard request is silently skipped.
        val inputMethodManager: InputMethodManager? =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * This is the single entry point for edits from every GroupingTextWatcher created in
     * onCreateView, keyed by the id of the watched view. Each branch stores the raw text in the
     * view model before validating, so the validators read the new value.
     */
    fun onTextChanged(text: String, viewId: Int) {
        when (viewId) {
            IdRes.et_add_card -> {
                cardViewModel?.let { viewModel ->
                    viewModel.cardNumberInput = text
                    // Pinging inputChangedLive before validating lets its observer react to every
                    // keystroke, even when validation leaves the error state unchanged.
                    viewModel.inputChangedLive.m(true)
                    viewModel.validateCardNumber()
                }
            }
            IdRes.etExpiry -> {
                cardViewModel?.let { viewModel ->
                    viewModel.expiryInput = text
                    viewModel.inputChangedLive.m(true)
                    viewModel.validateExpiry()
                }
            }
            IdRes.etCvv -> {
                cardViewModel?.let { viewModel ->
                    viewModel.cvvInput = text
                    viewModel.inputChangedLive.m(true)
                    viewModel.validateCvv()
                }
            }
            IdRes.etNameOnCard -> {
                cardViewModel?.let { viewModel ->
                    viewModel.isNameOnCardValid =
                        if (text.isNotEmpty()) Pattern.compile("^[a-zA-Z0-9. ]+$").matcher(text).matches()
                        else false
                    viewModel.updatePayButtonState()
                }
            }
            IdRes.etMobileNumber -> {
                // Mobile and card-number checks exist only in the eligibility flow. With a plain
                // or EMI view model the edit is ignored.
                val eligibilityViewModel = cardViewModel as? EligibilityViewModel
                if (eligibilityViewModel != null) {
                    eligibilityViewModel.phoneNumber = text
                    val trimmedNumber = text.trim()
                    // matches() requires the whole trimmed text to fit, so the text must be
                    // exactly ten digits starting with 6 to 9. "9876543210" passes, while
                    // "5876543210" and the nine-digit "987654321" fail.
                    val isValid = trimmedNumber.isNotEmpty() &&
                        Pattern.compile("[6789][0-9]{9}?").matcher(trimmedNumber).matches()
                    eligibilityViewModel.isPhoneValid = isValid
                    // Only a valid number triggers the eligibility API, once per valid edit. The
                    // number is written into the first payment option, and phoneVerifyingLive is
                    // raised before the call.
                    if (isValid) {
                        val emiOption = eligibilityViewModel.paymentOptions[0] as? EMIOption
                        if (emiOption != null) {
                            emiOption.phoneNumber = text
                            eligibilityViewModel.phoneVerifyingLive.m(true)
                            SdkUiInitializer.apiLayer?.verifyEligibilityAPI(emiOption, eligibilityViewModel)
                        }
                    }
                    eligibilityViewModel.updatePayButtonState()
                }
            }
            IdRes.et_bajaj_card_no -> {
                val eligibilityViewModel = cardViewModel as? EligibilityViewModel
                if (eligibilityViewModel != null) {
                    eligibilityViewModel.bajajCardNumber = text
                    // Any edit clears the previous error and resets the verified flag, so an
                    // earlier verification never carries over to changed digits.
                    eligibilityViewModel.bajajErrorLive.m(null)
                    val trimmedNumber = text.trim()
                    eligibilityViewModel.isBajajValid = true
                    var isValid = false
                    // The regex admits only 16 digits starting with 203040. Only those candidates
                    // reach the checksum, so anything else ends with isValid false.
                    if (trimmedNumber.isNotEmpty() &&
                        Pattern.compile("^203040\\d{10}$").matcher(trimmedNumber).matches()
                    ) {
                        // Luhn checksum over the card digits
                        var sum = 0
                        var doubleDigit = false
                        // Starting from the rightmost digit, every second digit is doubled. A
                        // doubled digit above 9 becomes digit % 10 + 1, so 7 becomes 14 and then
                        // 5, the same as subtracting 9. The number is valid when the total is a
                        // multiple of 10.
                        for (index in trimmedNumber.length - 1 downTo 0) {
                            var digit = Integer.parseInt(trimmedNumber.substring(index, index + 1))
                            if (doubleDigit) {
                                digit *= 2
                                if (digit > 9) {
                                    digit = digit % 10 + 1
                                }
                            }
                            sum += digit
                            doubleDigit = !doubleDigit
                        }
                        isValid = sum % 10 == 0
                    }
                    eligibilityViewModel.isBajajValid = isValid
                    eligibilityViewModel.isBajajCardEdited = true
                    eligibilityViewModel.isBajajCardVerified = false
                    eligibilityViewModel.updatePayButtonState()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing arguments bundle leaves the defaults: no EMI list, no payment state and
        // initiator "Cards".
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            emiOptions = bundle.getParcelableArrayList("emiList")
            paymentState = bundle.get("paymentState") as? PaymentState
            // get() is checked first so that an absent key keeps the "Cards" default instead of
            // being overwritten.
            if (bundle.get("initiated_from") != null) initiatedFrom =
                bundle.getString("initiated_from").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.add_card_layout, container, false)
        consentText = view.findViewById(IdRes.tv_consent_text)
        cardNumberEditText = view.findViewById(IdRes.et_add_card)
        bajajCardEditText = view.findViewById(IdRes.et_bajaj_card_no)
        cardNumberLayout = view.findViewById(IdRes.rlCardNumber)
        cvvLayout = view.findViewById(IdRes.rlCvv)
        expiryEditText = view.findViewById(IdRes.etExpiry)
        nameOnCardEditText = view.findViewById(IdRes.etNameOnCard)
        expiryLayout = view.findViewById(IdRes.rlExpiry)
        saveCardSwitch = view.findViewById(IdRes.switchSaveCard)
        cvvEditText = view.findViewById(IdRes.etCvv)
        cvvToolTipIcon = view.findViewById(IdRes.ivToolTipCvv)
        issuerImage = view.findViewById(IdRes.iv_issuer_image)
        expiryToolTipIcon = view.findViewById(IdRes.ivToolTipExpiry)
        expiryErrorText = view.findViewById(IdRes.tvErrorExpiry)
        cvvErrorText = view.findViewById(IdRes.tvErrorCvv)
        offerText = view.findViewById(IdRes.tvOfferText)
        addNewCardText = view.findViewById(IdRes.tvAddNewCard)
        payButton = view.findViewById(IdRes.btnPay)
        transparentView = view.findViewById(IdRes.transparentView)
        addCardLayout = view.findViewById(IdRes.llAddCard)
        addCardScrollView = view.findViewById(IdRes.scrollViewAddCard)
        // This scroll view belongs to the host activity's layout, not to this fragment's inflated
        // view, and it stays null when there is no activity.
        activityScrollView = activity?.findViewById(IdRes.scrollViewActivity)
        emiInstallmentLayout = view.findViewById(IdRes.rlEmiInstallment)
        emiTenuresLayout = view.findViewById(IdRes.rlEmiTenuresLayout)
        cardNumberLabel = view.findViewById(IdRes.tvCardNumberLabel)
        mobileNumberLabel = view.findViewById(IdRes.tvMobileNumberLabel)
        mobileNumberLayout = view.findViewById(IdRes.rlMobileNumber)
        cvvExpiryLayout = view.findViewById(IdRes.llCvvExpiry)
        mobileNumberErrorText = view.findViewById(IdRes.tvMobileNumberError)
        mobileNumberEditText = view.findViewById(IdRes.etMobileNumber)
        // The mobile field is prefilled from the payment parameters. This runs before the watchers
        // are attached at the end of this method, so it does not reach onTextChanged.
        mobileNumberEditText?.setText(
            SdkUiInitializer.apiLayer?.payUPaymentParams?.phone
        )
        selectInstallmentText = view.findViewById(IdRes.tvSelectInstallment)
        emiInterestText = view.findViewById(IdRes.tvEmiInterest)
        nameOnCardLayout = view.findViewById(IdRes.llNameOnCard)
        mobileNumberProgress = view.findViewById(IdRes.pbMobileNumber)
        verifyErrorLayout = view.findViewById(IdRes.rlVerifyError)
        verifyErrorText = view.findViewById(IdRes.tvVerifyError)
        selectEmiInstallmentText = view.findViewById(IdRes.tvSelectEmiInstallment)
        emiIcon = view.findViewById(IdRes.ivEmiIcon)
        footerEmiNameText = view.findViewById(IdRes.tvFooterEmiName)
        emiFooterLayout = view.findViewById(IdRes.llEMItFooter)
        siSummaryTitleText = view.findViewById(IdRes.tv_si_summary_title)
        siSummaryTitleLayout = view.findViewById(IdRes.tv_si_summary_title_layout)

        transparentView?.setOnClickListener(this)
        payButton?.setOnClickListener(this)
        expiryToolTipIcon?.setOnClickListener(this)
        cvvToolTipIcon?.setOnClickListener(this)
        cardNumberEditText?.onFocusChangeListener = this
        mobileNumberEditText?.onFocusChangeListener = this
        bajajCardEditText?.onFocusChangeListener = this
        cardNumberEditText?.setOnMonitorListener(this)
        expiryEditText?.onFocusChangeListener = this
        cvvEditText?.onFocusChangeListener = this
        saveCardSwitch?.setOnCheckedChangeListener(this)
        emiInstallmentLayout?.setOnClickListener(this)

        // The activity-scoped view model is shared with the host. Without an activity, creating
        // the view fails immediately.
        activityViewModel = activity?.let { ViewModelProvider(it).get(CheckoutViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
        val emiInfoMap = HashMap<String, Any?>()
        // Without EMI options this is the plain card flow, so the card number field gets focus and
        // a base CardViewModel is created with an empty info map.
        if (emiOptions == null || emiOptions!!.isEmpty()) {
            focusWithDelay(cardNumberEditText)
            cardViewModel = ViewModelProvider(
                this,
                CardsViewModelFactory(requireActivity().application, emiInfoMap)
            )
                .get(CardViewModel::class.java)
        } else {
            when (paymentState) {
                // With EMI options, FULL_CARD_DETAILS gets an EmiViewModel seeded with the list.
                // Any other non-null state gets an EligibilityViewModel that also receives the
                // payment state through the factory map.
                PaymentState.FULL_CARD_DETAILS -> {
                    focusWithDelay(cardNumberEditText)
                    emiInfoMap["emiList"] = emiOptions
                    cardViewModel =
                        ViewModelProvider(
                            this, CardsViewModelFactory(
                                requireActivity().application, emiInfoMap
                            )
                        ).get(EmiViewModel::class.java)
                }
                null -> {}
                else -> {
                    emiInfoMap["emiList"] = emiOptions
                    emiInfoMap["paymentState"] = paymentState
                    cardViewModel =
                        ViewModelProvider(
                            this,
                            CardsViewModelFactory(requireActivity().application, emiInfoMap)
                        )
                            .get(EligibilityViewModel::class.java)
                }
            }
        }
        val viewModel = cardViewModel
        if (viewModel != null) {
            viewModel.initiatedFrom = initiatedFrom
            // The "Sodexo" initiator also turns on the loading indicator and picks the SODEXO note
            // category. Every other initiator uses the CARD category.
            if (initiatedFrom!!.isNotEmpty() && viewModel.initiatedFrom == "Sodexo") {
                viewModel.loadingVisible.m(true)
                viewModel.customNoteLive.m(
                    getCustomNote(SdkUiInitializer.apiLayer?.config, PaymentType.SODEXO)
                )
            } else {
                viewModel.customNoteLive.m(
                    getCustomNote(SdkUiInitializer.apiLayer?.config, PaymentType.CARD)
                )
            }
        }

        // These are defaults until the user touches the switch: the regular card option is not
        // saved and the alternate option is. onCheckedChanged later sets both to the switch value.
        cardViewModel?.cardOption?.shouldSaveCard = false
        cardViewModel?.sodexoCardOption?.shouldSaveCard = true

        // The card-number watcher uses the first character of the view model's separator string.
        // The `!!` makes this line require both a view model and a non-null separator string.
        val cardNumberWatcher =
            GroupingTextWatcher(
                cardNumberEditText,
                cardGroupSize,
                cardViewModel!!.groupingSeparator!![0],
                this
            )
        expiryWatcher = GroupingTextWatcher(expiryEditText, expiryGroupSize, expiryDivider, this)
        cvvWatcher = GroupingTextWatcher(cvvEditText, 6, 0.toChar(), this)
        nameOnCardWatcher = GroupingTextWatcher(nameOnCardEditText, 6, 0.toChar(), this)
        mobileNumberWatcher = GroupingTextWatcher(mobileNumberEditText, 6, 0.toChar(), this)
        bajajCardWatcher = GroupingTextWatcher(bajajCardEditText, 6, 0.toChar(), this)
        cardNumberEditText?.addTextChangedListener(cardNumberWatcher)
        expiryEditText?.addTextChangedListener(expiryWatcher)
        cvvEditText?.addTextChangedListener(cvvWatcher)
        nameOnCardEditText?.addTextChangedListener(nameOnCardWatcher)
        mobileNumberEditText?.addTextChangedListener(mobileNumberWatcher)
        bajajCardEditText?.addTextChangedListener(bajajCardWatcher)
        // From here every LiveData is bound with this fragment and an index. Within each of
        // LiveDataBinder, IndexedObserver and PaymentFragmentObserver the indices are distinct,
        // and the same number may appear under two different kinds. Observing with the fragment as
        // lifecycle owner keeps these bindings alive past view destruction until onDestroy.
        cardViewModel?.cardSchemeLive?.let { LiveDataBinder.observe(this, 12, it, this) }
        cardViewModel?.cardIssuerLive?.observe(
            this,
            PaymentFragmentObserver(this, 14)
        )
        cardViewModel?.cardHintLive?.observe(this, IndexedObserver(this, 5))
        cardViewModel?.cardLengthLive?.let { LiveDataBinder.observe(this, 18, it, this) }
        cardViewModel?.cvvLengthLive?.let { LiveDataBinder.observe(this, 23, it, this) }
        cardViewModel?.bajajErrorLive?.let { LiveDataBinder.observe(this, 0, it, this) }
        cardViewModel?.cardNumberErrorLive?.observe(
            this,
            IndexedObserver(this, 0)
        )
        cardViewModel?.customNoteLive?.observe(this, PaymentFragmentObserver(this, 1))
        cardViewModel?.expiryErrorLive?.observe(this, IndexedObserver(this, 2))
        cardViewModel?.cvvErrorLive?.observe(this, PaymentFragmentObserver(this, 2))
        cardViewModel?.saveCardLive?.observe(this, PaymentFragmentObserver(this, 3))
        cardViewModel?.bajajErrorVisibleLive?.observe(
            this,
            PaymentFragmentObserver(this, 4)
        )

        cardViewModel?.expiryHintVisible?.let { LiveDataBinder.observe(this, 6, it, this) }
        cardViewModel?.cvvHintVisible?.observe(this, IndexedObserver(this, 4))
        cardViewModel?.payButtonEnabledLive?.let { LiveDataBinder.observe(this, 7, it, this) }
        cardViewModel?.expiryCvvVisibleLive?.let { LiveDataBinder.observe(this, 8, it, this) }
        cardViewModel?.expiryLengthLive?.let { LiveDataBinder.observe(this, 9, it, this) }
        cardViewModel?.tooltipVisible?.let { LiveDataBinder.observe(this, 10, it, this) }
        cardViewModel?.expiryTooltipLive?.let { LiveDataBinder.observe(this, 11, it, this) }
        cardViewModel?.cvvTooltip?.let { LiveDataBinder.observe(this, 13, it, this) }
        // Unlike the others, inputChangedLive goes to a shared singleton observer, not one bound
        // to this fragment.
        cardViewModel?.inputChangedLive?.observe(this, LoadingObserver.INSTANCE)
        cardViewModel?.emiTextLive?.observe(this, PaymentFragmentObserver(this, 6))
        cardViewModel?.cardSavedLive?.observe(this, PaymentFragmentObserver(this, 7))

        // These registrations are no-ops unless the view model is the matching subtype, because of
        // the safe cast.
        val emiViewModel = cardViewModel as? EmiViewModel
        emiViewModel?.emiTenureLive?.observe(
            this,
            PaymentFragmentObserver(this, 8)
        )
        emiViewModel?.eligibleLive?.observe(this, PaymentFragmentObserver(this, 9))
        emiViewModel?.bankNameLive?.observe(this, PaymentFragmentObserver(this, 10))
        emiViewModel?.loadingLive?.observe(this, PaymentFragmentObserver(this, 11))
        emiViewModel?.emiCardHintLive?.observe(this, PaymentFragmentObserver(this, 12))
        emiViewModel?.errorLive?.observe(this, PaymentFragmentObserver(this, 13))
        emiViewModel?.validLive?.observe(this, IndexedObserver(this, 12))

        cardViewModel?.bankOfferLive?.observe(this, PaymentFragmentObserver(this, 0))
        cardViewModel?.cardTypeLive?.let { LiveDataBinder.observe(this, 1, it, this) }
        cardViewModel?.bankOfferShownLive?.observe(this, IndexedObserver(this, 1))
        cardViewModel?.loadingVisible?.let { LiveDataBinder.observe(this, 2, it, this) }
        cardViewModel?.addCardVisible?.let { LiveDataBinder.observe(this, 3, it, this) }

        // The eligibility-only observers below are likewise skipped for other view model types.
        val eligibilityViewModel = cardViewModel as? EligibilityViewModel
        eligibilityViewModel?.phoneEnabledLive?.let { LiveDataBinder.observe(this, 4, it, this) }
        eligibilityViewModel?.verifyingLive?.let { LiveDataBinder.observe(this, 5, it, this) }
        eligibilityViewModel?.mobileNumberLive?.observe(this, IndexedObserver(this, 3))
        eligibilityViewModel?.bajajErrorTextLive?.observe(
            this,
            PaymentFragmentObserver(this, 5)
        )
        eligibilityViewModel?.mobileErrorLive?.observe(this, IndexedObserver(this, 6))
        eligibilityViewModel?.mobileBorderLive?.observe(this, IndexedObserver(this, 7))
        eligibilityViewModel?.selectedEmiLive?.observe(this, IndexedObserver(this, 8))
        eligibilityViewModel?.verifyErrorLive?.observe(this, IndexedObserver(this, 9))
        eligibilityViewModel?.phoneVerifyingLive?.observe(this, IndexedObserver(this, 10))
        emiViewModel?.eligibleOptionsLive?.observe(
            this,
            IndexedObserver(this, 11)
        )
        eligibilityViewModel?.verifyErrorTextLive?.let { LiveDataBinder.observe(this, 14, it, this) }
        eligibilityViewModel?.verifyErrorVisibleLive?.let { LiveDataBinder.observe(this, 15, it, this) }
        eligibilityViewModel?.verifyLoadingVisibleLive?.let { LiveDataBinder.observe(this, 16, it, this) }
        eligibilityViewModel?.mobileNumberHintLive?.let { LiveDataBinder.observe(this, 17, it, this) }
        eligibilityViewModel?.verifyProgressLive?.let { LiveDataBinder.observe(this, 19, it, this) }

        cardViewModel?.issuerBitmapLive?.let { LiveDataBinder.observe(this, 20, it, this) }
        cardViewModel?.issuerNameLive?.let { LiveDataBinder.observe(this, 21, it, this) }
        cardViewModel?.cardSavingLive?.let { LiveDataBinder.observe(this, 22, it, this) }
        return view
    }

    // Picks the configured custom note for the given payment type; null when the list is empty
    private fun getCustomNote(config: BaseConfig?, paymentType: PaymentType): String? {
        // This starts as an empty string, so a null config or null note list returns "" while an
        // empty list returns null. When several notes include the type, the last one in the list
        // wins. When none matches, the result is "".
        var customNote: String? = ""
        val customNoteDetails: ArrayList<CustomNote>? = config?.customNoteDetails
        if (customNoteDetails != null && customNoteDetails.isEmpty()) {
            customNote = null
        } else if (customNoteDetails != null) {
            for (note in customNoteDetails) {
                if (note.custom_note_category != null) {
                    val categories: ArrayList<PaymentType>? = note.custom_note_category
                    if (categories != null && categories.contains(paymentType)) {
                        customNote = note.custom_note
                    }
                }
            }
        }
        return customNote
    }

    override fun onDestroy() {
        super.onDestroy()
        // A layout listener is removed only if one is held. The layoutListener!! is covered by the
        // null check.
        if (null != layoutListener) {
            addCardLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener!!)
        }
    }

    override fun onEmptyEvent() {}

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            IdRes.et_add_card -> {
                // The offline warning needs focus, no network and showNetworkWarning all at once.
                // It registers a connectivity receiver on the application context, stores it in a
                // static slot of ConnectivityManager2, and shows a snackbar.
                if (hasFocus && !NetworkHelper.isNetworkAvailable(context) && showNetworkWarning) {
                    val applicationContext = context!!.applicationContext
                    ConnectivityManager2.ConnectivityReceiver().also { receiver ->
                        ConnectivityManager2.receiver = receiver
                        applicationContext?.registerReceiver(
                            receiver,
                            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                        )
                    }

                    NetworkHelper.showSnackBar(
                        this.resources.getString(StringIds.payu_no_internet_connection),
                        DrawableResources.payu_no_internet, activity
                    )
                }
                // The focus flag is updated on every focus change of the card field, whether or
                // not the warning ran.
                cardViewModel?.isFocused = hasFocus
            }
            IdRes.etExpiry -> {
                cardViewModel?.let { viewModel ->
                    if (hasFocus) {
                        viewModel.validateExpiry()
                        viewModel.isExpiryFocused = true
                        if (viewModel.expiryErrorLive.value == null) viewModel.expiryHintVisible.m(
                            true
                        )
                    } else {
                        viewModel.isExpiryFocused = false
                        viewModel.validateExpiry()
                        if (viewModel.isExpiryValid) viewModel.expiryErrorLive.m(null)
                        else viewModel.expiryErrorLive.m(viewModel.context.getString(StringIds.payu_invalid_expiry))
                    }
                }
            }
            IdRes.etCvv -> {
                cardViewModel?.let { viewModel ->
                    if (hasFocus) {
                        viewModel.validateCvv()
                        viewModel.isCvvFocused = true
                        if (viewModel.cvvErrorLive.value == null) viewModel.cvvHintVisible.m(true)
                    } else {
                        viewModel.isCvvFocused = false
                        viewModel.validateCvv()
                        if (viewModel.isCvvValid) viewModel.cvvErrorLive.m(null)
                        else viewModel.cvvErrorLive.m(viewModel.context.getString(StringIds.payu_cvv_error))
                    }
                }
            }
            IdRes.etMobileNumber -> {
                val eligibilityViewModel = cardViewModel as? EligibilityViewModel
                if (null == eligibilityViewModel) {
                    return
                }
                // Unlike onTextChanged, this check does not trim, so a number with surrounding
                // spaces is valid there but invalid here.
                val phoneNumber = mobileNumberEditText?.text.toString()
                val isValid =
                    if (phoneNumber.isNotEmpty()) Pattern.compile("[6789][0-9]{9}?").matcher(
                        phoneNumber
                    )
                        .matches()
                    else false
                eligibilityViewModel.isPhoneValid = isValid
                // Focus clears the error and shows the highlighted border. A blur with a valid
                // number restores the normal border, and a blur with an invalid number shows the
                // error text and the red border.
                if (hasFocus) {
                    eligibilityViewModel.mobileErrorLive.m(null)
                    eligibilityViewModel
                        .mobileBorderLive
                        .m(DrawableResources.payu_rounded_corner_image_for_edittext_highlighted)
                } else if (isValid) eligibilityViewModel
                    .mobileBorderLive
                    .m(DrawableResources.payu_rounded_corner_image_for_edittext)
                else {
                    eligibilityViewModel.mobileErrorLive.m(eligibilityViewModel
                        .context.getString(StringIds.payu_invalid_mobile_number))
                    eligibilityViewModel.mobileBorderLive.m(DrawableResources.payu_rounded_corner_image_red)
                }
            }
            IdRes.et_bajaj_card_no -> {
                val eligibilityViewModel = cardViewModel as? EligibilityViewModel
                if (null == eligibilityViewModel) {
                    return
                }
                val bajajNumber = bajajCardEditText?.text.toString()
                // Focus and a valid blur have the same effect: the error is cleared and the error
                // view state is set true. Only an invalid blur calls showBajajError.
                if (hasFocus) {
                    eligibilityViewModel.bajajErrorLive.m(null)
                    eligibilityViewModel.bajajErrorVisibleLive.m(true)
                } else if (eligibilityViewModel.isBajajValid) {
                    eligibilityViewModel.bajajErrorLive.m(null)
                    eligibilityViewModel.bajajErrorVisibleLive.m(true)
                } else eligibilityViewModel.showBajajError()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden only while the activity is still alive. When nothing has focus, a
        // throwaway View stands in as the window-token source.
        activity?.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.run {
            val inputManager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocusedView = currentFocus
            inputManager.hideSoftInputFromWindow(
                (currentFocusedView ?: View(activity)).windowToken,
                0
            )
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        if (compoundButton?.id == IdRes.switchSaveCard) {
            // Turning the switch off always changes the header text and shows the "will not be
            // saved" notice. Turning it on changes them back only if an off toggle happened
            // before, so the first on-state never announces itself.
            if (!isChecked) {
                cardNotSavedNoticeShown = true
                addNewCardText?.text = this.resources.getString(StringIds.payu_enter_card_details)
                NetworkHelper.showSnackBar(
                    this.resources.getString(StringIds.payu_this_card_will_not_be_saved),
                    DrawableResources.payu_cards_placeholder, activity
                )
            } else {
                if (cardNotSavedNoticeShown) {
                    addNewCardText?.text = this.resources.getString(StringIds.payu_add_new_card)
                    NetworkHelper.showSnackBar(
                        this.resources.getString(StringIds.payu_this_card_will_be_saved),
                        DrawableResources.payu_cards_placeholder, activity
                    )
                }
            }
            // Both options follow the switch. The pay click re-copies the switch value only into
            // cardOption, so for the alternate option this line is the only sync point.
            cardViewModel?.sodexoCardOption?.shouldSaveCard = isChecked
            cardViewModel?.cardOption?.shouldSaveCard = isChecked
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            IdRes.btnPay -> {
                // `activity!!` means a pay click must happen while the fragment is attached. The
                // keyboard is hidden before any network check so that the snackbar or next screen
                // is not covered.
                activity!!.let {
                    if (!it.isFinishing && !it.isDestroyed) {
                        val inputManager: InputMethodManager =
                            it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        val currentFocusedView = it.currentFocus
                        inputManager.hideSoftInputFromWindow(
                            (currentFocusedView
                                ?: View(it)).windowToken, 0
                        )
                    }
                }

                cardViewModel?.cardOption?.shouldSaveCard = saveCardSwitch!!.isChecked
                // With no network, nothing is submitted. A connectivity receiver is registered and
                // a snackbar is shown instead, and the same branch repeats on each click while
                // offline.
                if (NetworkHelper.isNetworkAvailable(context)) {
                    NetworkHelper.dismissSnackBar()
                    // The trimmed name is written to cardOption before submitPayment, because the
                    // name field's watcher only updates the validity flag, not the option itself.
                    cardViewModel?.cardOption?.nameOnCard =
                        nameOnCardEditText?.text.toString().trim()
                    // Analytics follows the detected scheme: a SODEXO scheme tracks the alternate
                    // option, and any other scheme tracks the regular card option. Tracking is
                    // skipped while the activity is missing or finishing, but submitPayment still
                    // runs.
                    if (cardViewModel?.cardSchemeLive?.value === CardScheme.SODEXO) {
                        cardViewModel?.sodexoCardOption?.let { cardOption ->
                            if (activity != null && !activity!!.isFinishing)
                                AnalyticsTracker.trackPaymentOption(
                                    activity!!.applicationContext,
                                    cardOption, null
                                )
                        }
                    } else {
                        cardViewModel?.cardOption?.let { cardOption ->
                            if (activity != null && !activity!!.isFinishing)
                                AnalyticsTracker.trackPaymentOption(
                                    activity!!.applicationContext,
                                    cardOption, null
                                )
                        }
                    }

                    cardViewModel?.submitPayment()
                } else {
                    val applicationContext = context!!.applicationContext
                    ConnectivityManager2.ConnectivityReceiver().also { receiver ->
                        ConnectivityManager2.receiver = receiver
                        applicationContext?.registerReceiver(
                            receiver,
                            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                        )
                    }

                    NetworkHelper.showSnackBar(
                        this.resources.getString(
                            StringIds.payu_no_internet_connection
                        ),
                        DrawableResources.payu_no_internet, activity
                    )
                }
            }
            IdRes.ivToolTipExpiry -> {
                // Raising tooltipVisible before posting the sheet data lets the tooltip overlay
                // appear together with the sheet content.
                cardViewModel?.let { viewModel ->
                    viewModel.tooltipVisible.m(true)
                    viewModel.expiryTooltipLive.m(
                        SheetData(
                            viewModel.context.getString(StringIds.payu_card_expiry),
                            viewModel.context.getString(
                                StringIds.payu_credit_card_expiry
                            ), null
                        )
                    )
                }
            }
            IdRes.ivToolTipCvv -> {
                cardViewModel?.let { viewModel ->
                    viewModel.tooltipVisible.m(true)
                    val sheetData: SheetData
                    val brand = viewModel.cardSchemeLive.value
                    val binCode = viewModel.cardBrandName
                    // The CSC sheet with the AMEX picture is chosen when the scheme is AMEX, or
                    // when the brand name contains the AMEX enum name even if the scheme is not
                    // yet set. Every other card gets the CVV sheet.
                    if (brand === CardScheme.AMEX || (!binCode.isNullOrEmpty() && binCode.contains(
                            CardScheme.AMEX.name
                        ))
                    ) {
                        sheetData = SheetData(
                            viewModel.context.getString(StringIds.payu_what_is_csc),
                            viewModel.context.getString(StringIds.payu_the_card_security_code),
                            DrawableResources.payu_tt_amex_cvv
                        )
                    } else {
                        sheetData = SheetData(
                            viewModel.context.getString(StringIds.payu_what_is_cvv),
                            viewModel.context.getString(StringIds.payu_the_card_verification_value),
                            DrawableResources.payu_tt_cvv
                        )
                    }
                    viewModel.cvvTooltip.m(sheetData)
                }
            }
            // A tap on the overlay hides the tooltip and pings inputChangedLive, matching what a
            // keystroke triggers.
            IdRes.transparentView -> {
                cardViewModel?.let { viewModel ->
                    viewModel.tooltipVisible.m(false)
                    viewModel.inputChangedLive.m(true)
                }
            }

            IdRes.rlEmiInstallment -> {
                // Focus is moved onto the layout for a moment and then made non-focusable again.
                // This pulls focus out of any edit field, so its blur validation in onFocusChange
                // runs before the tenure sheet opens.
                emiInstallmentLayout?.isFocusableInTouchMode = true
                emiInstallmentLayout?.requestFocus()
                emiInstallmentLayout?.isFocusableInTouchMode = false
                val emiViewModel = cardViewModel as? EmiViewModel
                if (emiViewModel != null) {
                    emiViewModel.validLive.m(true)
                    // The tenure layout id is posted, and its observer receives it to open the
                    // tenure sheet.
                    emiViewModel.emiTenureLive.m(LayoutRes.layout_emi_tenure)
                }
                // This local shadows the field with an EmiViewModel cast. Errors are forced for
                // every invalid field at once, not only the field that just lost focus.
                val cardViewModel = cardViewModel as? EmiViewModel
                if (cardViewModel != null) {
                    if (!cardViewModel.isBajajValid) {
                        cardViewModel.showBajajError()
                    }
                    if (!cardViewModel.isExpiryValid) {
                        cardViewModel.expiryErrorLive.m(
                            cardViewModel.context.getString(StringIds.payu_invalid_expiry)
                        )
                    }
                    if (!cardViewModel.isCvvValid) {
                        cardViewModel.cvvErrorLive.m(cardViewModel.context.getString(StringIds.payu_cvv_error))
                    }
                }
            }
        }
    }

    override fun onDialogCreated(view: View, widget: BottomSheetWidget) {
        val dialogCloseImg = view.findViewById<ImageView>(IdRes.ivCloseIcon)
        // The close icon only raises eligibleLive. Dismissing the sheet is left to that LiveData's
        // observer.
        dialogCloseImg?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val cardViewModel = cardViewModel as? EmiViewModel
                if (cardViewModel != null) {
                    cardViewModel.eligibleLive.m(true)
                }
            }
        })
        // The tenure list is filled only when EMI options exist. Otherwise the sheet shows
        // whatever its layout provides.
        if (null != emiOptions && !emiOptions!!.isEmpty()) {
            val emiRecyclerView = view.findViewById<RecyclerView>(IdRes.rvEmiTenures)
            emiRecyclerView?.layoutManager = LinearLayoutManager(context)
            // The adapter is created once and reused across sheet openings. Later openings swap in
            // the current options and refresh the whole list instead of building a new adapter.
            if (null == tenureAdapter) {
                tenureAdapter = EmiTenureAdapter(
                    context, emiOptions,
                    cardViewModel as? EmiViewModel
                )
            } else {
                tenureAdapter?.options = emiOptions
                tenureAdapter?.notifyDataSetChanged()
            }
            emiRecyclerView?.adapter = tenureAdapter
        }
    }

    companion object
}
