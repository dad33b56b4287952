/*
 * Collects a beneficiary's holder name, account number, IFSC, account type and optional
 * verification mode, then starts a payment from them. onCreate reads a PaymentModel from the
 * arguments. onCreateView inflates the form, binds the views, builds a BankAccountViewModel from
 * that model, updates the activity's CheckoutViewModel amount and attaches observers. The fragment
 * is its own focus, click and text listener: each event updates validity flags and drawable values
 * on the view model, and afterTextChanged ends by asking it to recompute the submit state. A
 * bottom sheet shown through showBottomSheet gets this fragment as its callback, so
 * onDialogCreated wires the sheet's radio choices; the pay tap copies the form into the SI params
 * and calls makePayment on the API layer.
 */
package com.payu.ui.view.fragments

import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.payu.base.models.PayUBeneficiaryAccountType
import com.payu.base.models.PayUBeneficiaryDetail
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.ConnectivityManager2
import com.payu.ui.model.utils.AnalyticsTracker
import com.payu.ui.model.utils.NetworkHelper
import com.payu.ui.model.widgets.BottomSheetWidget
import app.ui.observers.CardFragmentObserver
import app.ui.observers.SheetViewUpdater
import resources.DrawableResources
import com.payu.ui.R.id as IdRes
import com.payu.ui.R.layout as LayoutRes
import resources.StringIds
import app.checkout.viewmodel.BankAccountViewModel
import app.checkout.viewmodel.CardsViewModelFactory
import app.checkout.viewmodel.CheckoutViewModel
import java.util.HashMap
import java.util.regex.Pattern

/**
 * Fragment collecting the beneficiary's bank account details before a net banking payment.
 */
class CardFragment : Fragment(), View.OnFocusChangeListener, View.OnClickListener, BottomSheetWidget.BottomSheetCallback, TextWatcher {
    var verificationModeInput: EditText? = null
    var bankImage: ImageView? = null
    var viewModel: BankAccountViewModel? = null
    var accountNumberLayout: RelativeLayout? = null
    var bottomSheet: BottomSheetWidget? = null
    var payButton: Button? = null
    /**
     * Text of the checked account type radio button, set in onDialogCreated; the pay tap maps
     * "Current account" to CURRENT and anything else, including null, to SAVINGS.
     */
    var accountType: String? = null
    /**
     * Checked radio id, kept so that a reopened account type sheet shows the previous choice.
     */
    var selectedAccountTypeId: Int? = null

    var ifscProgressBar: ProgressBar? = null
    var consentText: TextView? = null
    var accountNumberErrorText: TextView? = null
    var accountHolderLayout: RelativeLayout? = null
    var ifscLayout: RelativeLayout? = null
    var accountTypeLayout: RelativeLayout? = null
    var accountNumberLabel: TextView? = null
    var verificationModeLayout: LinearLayout? = null
    var verificationModeContainer: RelativeLayout? = null
    var siSummaryTitle: TextView? = null
    var siSummaryTitleLayout: RelativeLayout? = null
    /**
     * Stays null when the fragment has no arguments, in which case updateAmount receives null for
     * the charge and the gst.
     */
    var paymentModel: PaymentModel? = null
    var accountHolderInput: EditText? = null
    var accountNumberInput: EditText? = null
    var ifscInput: EditText? = null
    var ifscErrorText: TextView? = null
    var accountTypeInput: EditText? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getParcelable returns null when the "paymentModel" key is missing, so paymentModel
            // can still be null after this line.
            paymentModel = requireArguments().getParcelable("paymentModel")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutRes.add_net_banking_details_layout, container, false)
        accountNumberInput = view.findViewById<EditText>(IdRes.et_account_number)
        accountHolderInput = view.findViewById<EditText>(IdRes.et_account_holder_name)
        ifscInput = view.findViewById<EditText>(IdRes.etIfsc)
        // AllCaps upper-cases typed letters and LengthFilter stops input past 11 characters, the
        // same length afterTextChanged requires before it matches the pattern.
        ifscInput?.setFilters(arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(11)))
        ifscErrorText = view.findViewById<TextView>(IdRes.tvIfscError)
         ifscProgressBar = view.findViewById<ProgressBar>(IdRes.pbfetchIfsc)
        accountTypeInput = view.findViewById<EditText>(IdRes.et_account_type)
        bankImage = view.findViewById<ImageView>(IdRes.iv_bank_image)
        accountNumberLayout = view.findViewById<RelativeLayout>(IdRes.rlAccountNumber)
        payButton = view.findViewById<Button>(IdRes.btnPay)
        consentText = view.findViewById<TextView>(IdRes.tv_consent_text)
        accountNumberErrorText = view.findViewById<TextView>(IdRes.tvAccountNumberMinLengthError)
        accountHolderLayout = view.findViewById<RelativeLayout>(IdRes.rlAccountHolderName)
        ifscLayout = view.findViewById<RelativeLayout>(IdRes.rlIfsc)
        accountTypeLayout = view.findViewById<RelativeLayout>(IdRes.rlAccountType)
        accountNumberLabel = view.findViewById<TextView>(IdRes.tvAccountNumberLabel)
        verificationModeContainer = view.findViewById<RelativeLayout>(IdRes.rlVerificationMode)
        verificationModeLayout = view.findViewById<LinearLayout>(IdRes.llVerificationMode)
        verificationModeInput = view.findViewById<EditText>(IdRes.et_verification_mode)
        siSummaryTitle = view.findViewById<TextView>(IdRes.tv_si_summary_title)
        siSummaryTitleLayout = view.findViewById<RelativeLayout>(IdRes.tv_si_summary_title_layout)
        // Pay starts dimmed and disabled, so an untouched form cannot be submitted.
        payButton?.setAlpha(0.5f)
        payButton?.setEnabled(false)
        // Focus changes on the three text fields go to onFocusChange, and taps on the two picker
        // fields go to onClick; the verification mode field gets no text watcher.
        accountNumberInput?.setOnFocusChangeListener(this)
        accountHolderInput?.setOnFocusChangeListener(this)
        ifscInput?.setOnFocusChangeListener(this)
        accountTypeInput?.setOnClickListener(this)
        verificationModeInput?.setOnClickListener(this)
        // The four watched fields share afterTextChanged, which tells them apart by focus rather
        // than by the Editable it is passed.
        accountNumberInput?.addTextChangedListener(this)
        accountHolderInput?.addTextChangedListener(this)
        ifscInput?.addTextChangedListener(this)
        accountTypeInput?.addTextChangedListener(this)
        payButton?.setOnClickListener(this)
        // The map carries the payment model to CardsViewModelFactory for building the view model.
        val args = HashMap<String, Any?>()
        args["paymentModel"] = paymentModel
        // View models are built only while the activity is alive; otherwise viewModel stays null,
        // and every later viewModel?. call, including the observer wiring, does nothing.
        activity?.let { activity ->
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                viewModel = ViewModelProvider(this, CardsViewModelFactory(activity.application, args))
                    .get(BankAccountViewModel::class.java)
                // CheckoutViewModel is scoped to the activity, so the amount update is shared with
                // anything else that gets it from the same activity.
                val checkoutViewModel = ViewModelProvider(activity)
                    .get(CheckoutViewModel::class.java) ?: throw Exception("Invalid Activity")
                // The third argument is true only for an NB payment when the API layer's payment
                // params carry SI params.
                checkoutViewModel.updateAmount(
                    paymentModel?.paymentOption?.additionalCharge,
                    paymentModel?.paymentOption?.gst,
                    paymentModel?.paymentOption?.paymentType == PaymentType.NB && SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams != null
                )
            }
        }

        // wire observers
        viewModel?.optionImage?.observe(this, SheetViewUpdater(this, 3))
        // These observers are bound to the fragment's own lifecycle, and each one is given this
        // fragment and a fixed index.
        viewModel?.editTextFocused?.observe(this, SheetViewUpdater(this, 5))
        viewModel?.backgroundRes?.observe(this, SheetViewUpdater(this, 6))
        viewModel?.iconRes?.observe(this, SheetViewUpdater(this, 7))
        viewModel?.borderRes?.observe(this, SheetViewUpdater(this, 8))
        viewModel?.submitEnabled?.observe(this, SheetViewUpdater(this, 9))
        viewModel?.validatedEvent?.observe(this, SheetViewUpdater(this, 10))
        viewModel?.siParamsAvailable?.observe(this, SheetViewUpdater(this, 0))
        viewModel?.ifscTooShort?.observe(this, CardFragmentObserver(this, 0))
        viewModel?.hintRes?.observe(this, CardFragmentObserver(this, 1))
        viewModel?.ifscBorderRes?.observe(this, CardFragmentObserver(this, 2))
        viewModel?.accountBorderRes?.observe(this, CardFragmentObserver(this, 3))
        viewModel?.nameBorderRes?.observe(this, CardFragmentObserver(this, 4))
        viewModel?.progressVisible?.observe(this, CardFragmentObserver(this, 5))
        viewModel?.errorMessage?.observe(this, CardFragmentObserver(this, 6))
        viewModel?.branchInfo?.observe(this, CardFragmentObserver(this, 7))
        viewModel?.bankAccountLabel?.observe(this, CardFragmentObserver(this, 8))
        viewModel?.customNote?.observe(this, SheetViewUpdater(this, 1))
        viewModel?.paymentTypeLabel?.observe(this, SheetViewUpdater(this, 2))
        viewModel?.verificationModeEnabled?.observe(this, SheetViewUpdater(this, 4))
        // The account number field takes focus first, and the view model is told the highlight is
        // on, which matches what onFocusChange would send for that field.
        accountNumberInput?.requestFocus()
        viewModel?.setFocusHighlight(true)
        return view
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Both bottom-sheet borders are reset on every focus change, before the branch for the
        // specific field runs.
        viewModel?.setAccountBorder(false)
        viewModel?.setNameBorder(false)
        when (view?.id) {
            IdRes.et_account_number -> {
                viewModel?.setFocusHighlight(hasFocus)
                // Passes the account number text and the focus state; afterTextChanged makes the
                // same call while the user types in this field.
                viewModel?.validateIfsc(accountNumberInput?.text?.toString(), hasFocus)
            }
            IdRes.etIfsc -> {
                viewModel?.let { vm ->
                    if (hasFocus) {
                        // On gaining focus, the error is cleared only when the code is invalid,
                        // and the highlighted border is shown either way.
                        if (!vm.ifscValid) {
                            vm.errorMessage.m(null)
                        }
                        vm.ifscBorderRes.m(DrawableResources.payu_rounded_corner_image_for_edittext_highlighted)
                    } else {
                        // On losing focus, an invalid code shows the invalid-IFSC message and the
                        // red border; e.g. leaving after typing 5 characters leaves ifscValid
                        // false, because afterTextChanged sets it false for anything under 11.
                        if (vm.ifscValid) {
                            vm.ifscBorderRes.m(DrawableResources.payu_rounded_corner_image_for_edittext)
                        } else {
                            vm.errorMessage.m(vm.application.getString(StringIds.payu_invalid_ifsc_code))
                            vm.ifscBorderRes.m(DrawableResources.payu_rounded_corner_image_red)
                        }
                    }
                }
            }
            IdRes.et_account_holder_name -> {
                viewModel?.let { vm ->
                    if (hasFocus == true) {
                        vm.editTextFocused.m(true)
                        vm.hintRes.m(DrawableResources.payu_rounded_corner_image_for_edittext_highlighted)
                    } else {
                        vm.editTextFocused.m(false)
                        // This border follows accountNumberValid, which afterTextChanged sets from
                        // the holder name text.
                        if (vm.accountNumberValid) {
                            vm.hintRes.m(DrawableResources.payu_rounded_corner_image_for_edittext)
                        } else {
                            vm.hintRes.m(DrawableResources.payu_rounded_corner_image_red)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            IdRes.et_account_type -> {
                // Focus is requested on the layout so that the text fields lose focus before the
                // sheet's layout id is handed to borderRes.
                accountTypeLayout?.requestFocus()
                viewModel?.editTextFocused?.m(false)
                viewModel?.let { vm ->
                    vm.editTextFocused.m(false)
                    vm.borderRes.m(LayoutRes.account_type_bottom_sheet_layout)
                }
            }
            IdRes.et_verification_mode -> {
                // Same pattern as the account type field, with the verification-mode sheet layout
                // id going to iconRes.
                verificationModeContainer?.requestFocus()
                viewModel?.editTextFocused?.m(false)
                viewModel?.let { vm ->
                    vm.editTextFocused.m(false)
                    vm.iconRes.m(LayoutRes.mode_of_verification_type_bottom_sheet_layout)
                }
            }
            IdRes.btnPay -> {
                // Payment runs only when NetworkHelper reports a network; otherwise a connectivity
                // receiver is registered and a no-internet message is shown.
                if (NetworkHelper.isNetworkAvailable(context)) {
                    NetworkHelper.dismissNoInternet()
                    viewModel?.let { vm ->
                        // gather user-entered data
                        val name = accountHolderInput?.text.toString()
                        // Kotlin's toString on a null Editable gives "null", so these reads assume
                        // the views were found in onCreateView.
                        val accountNumber = accountNumberInput?.text.toString()
                        val ifsc = ifscInput?.text.toString()
                        // Only the exact radio text "Current account" selects CURRENT; any other
                        // text, or a null accountType, falls back to SAVINGS.
                        val type = when (accountType) {
                            "Current account" -> PayUBeneficiaryAccountType.CURRENT
                            else -> PayUBeneficiaryAccountType.SAVINGS
                        }
                        // The beneficiary detail is attached only when SI params exist; without
                        // them the payment still goes ahead, but no beneficiary data is set.
                        val siParams = SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams
                        siParams?.let { sip ->
                            val detail = PayUBeneficiaryDetail.Builder()
                                .setBeneficiaryName(name.trim())
                                .setBeneficiaryAccountNumber(accountNumber.trim())
                                .setBeneficiaryIfsc(ifsc.trim())
                                .setBeneficiaryAccountType(type)
                            // The verification mode is set only when a non-empty code was picked
                            // in the verification sheet; a null selectedCode counts as length 0.
                            if ((vm.selectedCode?.length ?: 0) > 0) {
                                detail.setVerificationMode(vm.selectedCode)
                            }
                            sip.setBeneficiaryDetail(detail.build())
                        }

                        AnalyticsTracker.track(
                            vm.application,
                            vm.paymentOption,
                            vm.selectedCode
                        )

                        // fire payment request via api layer
                        val apiLayer = SdkUiInitializer.apiLayer
                        if (apiLayer != null) {
                            // A new PaymentModel is built from the view model's payment option and
                            // flow state instead of reusing the argument model.
                            val model = PaymentModel()
                            model.paymentOption = vm.paymentOption
                            model.paymentFlowState = vm.flowState
                            val params = NetworkHelper.buildPaymentParams(
                                vm.application,
                                vm.paymentOption?.additionalCharge,
                                vm.paymentOption?.paymentType
                            )
                            // When the API layer is null, nothing is sent and no message is shown.
                            apiLayer.makePayment(model, params)
                        }
                    }
                } else {
                    val appCtx = context?.getApplicationContext()
                    // A new receiver replaces the one held in ConnectivityManager2 and is
                    // registered on the application context, so it is not tied to this fragment's
                    // lifecycle.
                    ConnectivityManager2.connectivityReceiver = ConnectivityManager2.ConnectivityReceiver()
                    appCtx?.registerReceiver(ConnectivityManager2.connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
                    NetworkHelper.showNoInternet(
                        resources.getString(StringIds.payu_no_internet_connection),
                        DrawableResources.payu_no_internet,
                        activity
                    )
                }
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        // At most one branch runs, chosen by which field has focus. Changes to the account type
        // field, which set by setText has no branch of its own, reach only updateSubmitState.
        if (accountNumberInput?.hasFocus() == true) {
            viewModel?.validateIfsc(accountNumberInput?.text?.toString(), accountNumberInput?.hasFocus() ?: false)
        } else if (ifscInput?.hasFocus() == true) {
            viewModel?.let { vm ->
                vm.ifscCode = ifscInput?.text.toString().trim()
                // Under 11 characters the code is marked invalid, but no error is shown yet, so
                // partial input stays neutral; e.g. "ABCD0" keeps the highlighted border.
                if (vm.ifscCode.length < 11) {
                    vm.ifscValid = false
                    vm.errorMessage.m(null)
                    vm.ifscBorderRes.m(DrawableResources.payu_rounded_corner_image_for_edittext_highlighted)
                } else {
                    // An 11-character code must be made only of uppercase letters and digits;
                    // AllCaps already upper-cases typed letters, so a space or symbol is what
                    // fails here.
                    val pattern = Pattern.compile("^[A-Z0-9]{11}$")
                    val matcher = pattern.matcher(vm.ifscCode)
                    if (matcher.matches()) {
                        vm.errorMessage.m(null)
                        vm.ifscBorderRes.m(DrawableResources.payu_rounded_corner_image_for_edittext_highlighted)
                        val apiLayer = SdkUiInitializer.apiLayer
                        // A matching code is sent with the view model to fetchIFSCDetails, and
                        // ifscValid is not set true in this method.
                        apiLayer?.fetchIFSCDetails(ifscInput?.text.toString(), vm)
                    } else {
                        vm.ifscValid = false
                        vm.errorMessage.m(vm.application.getString(StringIds.payu_invalid_ifsc_code))
                        vm.ifscBorderRes.m(DrawableResources.payu_rounded_corner_image_red)
                    }
                }
            }
        } else if (accountHolderInput?.hasFocus() == true) {
            viewModel?.let { vm ->
                vm.accountNumberValid =
                    !(accountHolderInput?.text?.toString().isNullOrEmpty() || accountHolderInput?.text?.toString()?.trim()?.isEmpty() == true)
            }
        }
        // Runs after every branch, and after none, so the submit state is recomputed on each text
        // change in any watched field.
        viewModel?.updateSubmitState()
    }

    override fun onDialogCreated(layoutView: View, bottomSheetWidget: BottomSheetWidget) {
        val tag = bottomSheetWidget.getTag()
        // Sheets are told apart by their tag: this tag wires the two verification radio buttons,
        // and any other tag is treated as the account type sheet.
        if (tag == "VerificationMode_Bottom_Sheet_Tag") {
            viewModel?.setAccountBorder(false)
            viewModel?.setNameBorder(true)
            val netBankingRadioButton = layoutView.findViewById<RadioButton>(IdRes.rb_net_banking)
            val debitRadioButton = layoutView.findViewById<RadioButton>(IdRes.rb_debit_card)
            // The prior choice is restored: "NET_BANKING" checks net banking, any other non-empty
            // code checks debit card, and an empty code leaves both as inflated.
            if (!TextUtils.isEmpty(viewModel?.selectedCode)) {
                if (viewModel?.selectedCode == "NET_BANKING") {
                    netBankingRadioButton.isChecked = true
                    debitRadioButton.isChecked = false
                } else {
                    debitRadioButton.isChecked = true
                    netBankingRadioButton.isChecked = false
                }
            }
            netBankingRadioButton.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Each button hands a fixed code to the view model, which is the selectedCode
                    // the radio restore above and the pay tap read.
                    viewModel?.onPaymentTypeSelected("NET_BANKING")
                }
            })
            debitRadioButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    viewModel?.onPaymentTypeSelected("DEBIT_CARD")
                }
            })
        } else {
            viewModel?.setNameBorder(false)
            viewModel?.setAccountBorder(true)
            // The saved id is checked before the listener below is attached, so restoring the
            // previous choice does not fire onCheckedChanged.
            if (selectedAccountTypeId != null) {
                val radioGroup = layoutView.findViewById<RadioGroup>(IdRes.rg_account_type)
                radioGroup?.check(selectedAccountTypeId!!)
            }
            val radioGroup = layoutView.findViewById<RadioGroup>(IdRes.rg_account_type)
            radioGroup?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    selectedAccountTypeId = checkedId
                    val selectedRadioButton = group?.findViewById<RadioButton>(checkedId)
                    accountType = selectedRadioButton?.text?.toString()
                    viewModel?.let { vm ->
                        vm.expiryValid =
                            !accountType.isNullOrBlank() && (accountType?.trim()?.isNotEmpty() == true) && (accountType.equals(PayUBeneficiaryAccountType.SAVINGS.typeName, true) || accountType.equals(PayUBeneficiaryAccountType.CURRENT.typeName, true))
                    }
                    // setText fires afterTextChanged, which in turn calls updateSubmitState.
                    accountTypeInput?.setText(accountType)
                    viewModel?.notifyValidated()
                }
            })
        }
        // Both kinds of sheet get a close icon that calls notifyValidated, as a radio choice in
        // the account type sheet does.
        val layout = layoutView.findViewById<ImageView>(IdRes.ivCloseIcon)
        layout?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel?.notifyValidated()
            }
        })
    }

    override fun onEmptyEvent() {
        // Keeps the soft keyboard hidden on this window.
        activity?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    companion object {
        @JvmStatic
        fun showBottomSheet(fragment: CardFragment, layoutId: Int, tag: String?) {
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                fragment.bottomSheet = BottomSheetWidget()
                val args = Bundle()
                args.putInt("layoutId", layoutId)
                fragment.bottomSheet?.setArguments(args)
                fragment.bottomSheet?.show(activity.getSupportFragmentManager(), tag)
                // Setting the fragment as callback is what routes this sheet's onDialogCreated and
                // onEmptyEvent back to this fragment.
                fragment.bottomSheet?.callback = fragment
            }
        }
    }
}
