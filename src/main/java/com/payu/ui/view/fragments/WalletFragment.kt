/*
 * Lets the user pay with a phone-number wallet or UPI by entering a number or VPA, verifying it,
 * then paying. onCreate reads the PaymentModel from the arguments, and onCreateView depends on it.
 * onCreateView binds the views, updates the activity-scoped CheckoutViewModel's amount, and builds
 * a fragment-scoped HintState whose LiveData fields drive the views through observer objects.
 * Clicks, focus changes and the phone-number hint picker result are all passed to HintState.
 * Verify and pay both check connectivity first and fall back to showNoInternet.
 */
package com.payu.ui.view.fragments

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.checkout.viewmodel.CardsViewModelFactory
import app.checkout.viewmodel.CheckoutViewModel
import app.checkout.viewmodel.HintState
import app.ui.observers.PaymentInputWatcher
import app.ui.observers.PaymentListObserver
import app.ui.observers.WalletFragmentObserver
import app.ui.observers.WalletUiObserver
import com.google.android.gms.auth.api.credentials.Credential
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.ConnectivityStateManager
import com.payu.ui.model.utils.AnalyticsTracker
import com.payu.ui.model.utils.NetworkHelper
import resources.DrawableResources
import com.payu.ui.R.id as IdRes
import com.payu.ui.R.layout as LayoutRes
import resources.StringIds

class WalletFragment : Fragment(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Created in onCreateView and stays null if the activity was finishing then, which turns every
     * later viewModel call into a no-op.
     */
    var viewModel: HintState? = null
    /**
     * The view fields are null until onCreateView binds them.
     */
    var verifyNumberText: TextView? = null
    var phoneNumberLabel: TextView? = null
    var walletNameText: TextView? = null
    var footerLayout: LinearLayout? = null
    var footerWalletName: TextView? = null
    var payButton: Button? = null
    var walletIcon: ImageView? = null
    var verifyProgress: ProgressBar? = null
    var verifiedIcon: ImageView? = null
    var phoneEditText: EditText? = null
    var phoneNumberLayout: RelativeLayout? = null
    var verifiedText: TextView? = null
    var paymentModel: PaymentModel? = null
    /**
     * Time of the last accepted pay click, in SystemClock.elapsedRealtime milliseconds.
     */
    var lastClickTime: Long = 0
    /**
     * Request code that onActivityResult matches to recognise the hint picker result.
     */
    val CREDENTIAL_REQUEST_CODE = 1000
    var consentText: TextView? = null
    var siSummaryTitle: TextView? = null
    var siSummaryTitleLayout: RelativeLayout? = null

    companion object


    /**
     * Each call registers a new connectivity broadcast receiver on the application context and
     * stores it in the shared ConnectivityStateManager.receiver, replacing what that field held,
     * then shows the no-internet error.
     */
    fun showNoInternet() {
        val applicationContext = requireContext().applicationContext
        val connectivityReceiver = ConnectivityStateManager.ConnectivityReceiver()
        ConnectivityStateManager.receiver = connectivityReceiver
        applicationContext?.registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        NetworkHelper.showErrorMessage(
            requireContext().resources.getString(StringIds.payu_no_internet_connection),
            DrawableResources.payu_no_internet,
            activity
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CREDENTIAL_REQUEST_CODE) {

            // Reset for any result carrying this request code, whether the user picked a number or
            // not.
            viewModel?.isUserAborted=false


            if (resultCode == Activity.RESULT_OK && data != null) {

                val credentials =
                    data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)

                // Obtain the phone number from the result
                if ((credentials?.id?.length ?: 0) > 0) {

                    viewModel?.let { state ->
                        state.isHintPickerOpen = false
                        // Keeps only the last 10 characters of the trimmed number
                        state.phoneNumber.value = credentials!!.id.trim().takeLast(10)
                        state.verifyPhoneNumber(state.phoneNumber.value)
                    }
                }
            } else {
                // A cancelled or empty result closes the picker state so it is not shown again.
                viewModel?.let { state ->
                    state.isHintPickerOpen = false
                    state.showHintPicker.value = false
                }
            }
        }
    }


    /**
     * Handles the verify link and the pay button, both of which require a network connection.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            IdRes.tvVerifyNumber -> {
//              validate your phone number then proceed
                phoneNumberLayout?.requestFocus()
                if (NetworkHelper.isNetworkAvailable(context)) {
                    NetworkHelper.dismissErrorMessage()
                    paymentModel?.paymentOption?.paymentType?.let { paymentType ->
                        activity?.let {

                            // The analytics event is logged only while the activity is alive, and
                            // any failure is printed so verification still goes ahead.
                            if (!it.isFinishing) {
                                val applicationContext = it.applicationContext
                                try {
                                    val eventData = AnalyticsTracker.createEventData()
                                    // UPI is reported as such, and every other payment type gets
                                    // the single non-UPI label.
                                    if (paymentType == PaymentType.UPI)
                                        eventData.put("type", "UPI")
                                    else
                                        eventData.put(
                                            "type",
                                            "Olamoney"
                                        )
                                    eventData.put("event_value", "Verify Api Called")
                                    AnalyticsTracker.logEvent(applicationContext, eventData)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    }
                    // Runs whenever the network is up, even when paymentModel or its type is null
                    // and no event was logged.
                    viewModel?.verifyPhoneNumber(
                        phoneEditText?.text.toString()
                    ) // verifies the entered phone number

                } else {
                    showNoInternet()
                }
            }

            IdRes.btnPay -> {
                // Ignores taps within one second of the last accepted one; with lastClickTime
                // 5000, a tap at 5600 is dropped and a tap at 6100 goes through and becomes the
                // new time.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                if (NetworkHelper.isNetworkAvailable(context)) {
                    NetworkHelper.dismissErrorMessage()
                    viewModel?.apply {
                        val act = activity
                        paymentOption?.let {
                            if (act != null && !act.isFinishing) {
                                AnalyticsTracker.trackEvent(
                                    act.applicationContext,
                                    it,
                                    null
                                )
                            }
                        }
                    }

                    viewModel?.let {

                        // The same text field holds either the wallet phone number or the UPI VPA,
                        // depending on the payment type.
                        val phoneNumber = phoneEditText?.text.toString().trim()
                        // The entered number is used as wallet phone number or UPI VPA
                        when (it.paymentType) {
                            PaymentType.OLAMONEY -> {
                                // The cast assumes HintState pairs this payment type with a
                                // WalletOption; the UPI branch makes the same assumption for
                                // UPIOption.
                                val selectedOption = it.paymentOption as WalletOption

                                selectedOption.phoneNumber = phoneNumber

                                // When no API layer is set, the payment is silently skipped.
                                SdkUiInitializer.apiLayer?.let { api ->
                                    api.makePayment(
                                        PaymentModel().apply {
                                            paymentOption = selectedOption
                                            // A new PaymentModel carries the updated option and
                                            // the current flow state, and its params include the
                                            // option's additional charge.
                                            paymentFlowState = it.paymentFlowState
                                        },
                                        NetworkHelper.buildPaymentParams(
                                            it.paymentParams,
                                            selectedOption.additionalCharge,
                                            null
                                        )
                                    )
                                }
                            }

                            PaymentType.UPI -> {
                                val selectedOption = it.paymentOption as UPIOption
                                selectedOption.vpa = phoneNumber
                                SdkUiInitializer.apiLayer?.let { api ->
                                    api.makePayment(
                                        PaymentModel().apply {
                                            paymentOption = selectedOption
                                            paymentFlowState = it.paymentFlowState
                                        },
                                        NetworkHelper.buildPaymentParams(
                                            it.paymentParams,
                                            selectedOption.additionalCharge,
                                            null
                                        )
                                    )
                                }
                            }

                            else -> {
                            }
                        }
                    }
                } else {
                    showNoInternet()
                }
            }
        }
    }

    /**
     * Must run before onCreateView, which reads paymentModel to set the amount and build the
     * HintState factory bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paymentModel = it.getParcelable<PaymentModel>("paymentModel")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            LayoutRes.fragment_wallet, container, false
        )
        walletNameText = view?.findViewById(IdRes.tvWalletName)
        phoneNumberLabel = view?.findViewById(IdRes.tvPhoneNumberLabel)
        verifyNumberText = view?.findViewById(IdRes.tvVerifyNumber)
        verifiedText = view?.findViewById(IdRes.tvVerifiedText)
        footerWalletName = view?.findViewById(IdRes.tvFooterWalletName)
        payButton = view?.findViewById(IdRes.btnPay)
        footerLayout = view?.findViewById(IdRes.llWalletFooter)
        walletIcon = view?.findViewById(IdRes.ivWallet)
        val switchSaveWallet = view?.findViewById<SwitchCompat>(IdRes.switchSaveWallet)
        verifyProgress = view?.findViewById(IdRes.pbVerify)
        verifiedIcon = view?.findViewById(IdRes.ivVerified)
        phoneNumberLayout = view?.findViewById(IdRes.rlPhoneNumber)
        phoneEditText = view?.findViewById(IdRes.etPhone)
        siSummaryTitle = view?.findViewById(IdRes.tv_si_summary_title)
        siSummaryTitleLayout = view?.findViewById(IdRes.tv_si_summary_title_layout)
        phoneEditText?.onFocusChangeListener = this

        verifyNumberText?.setOnClickListener(this)
        payButton?.setOnClickListener(this)
        phoneEditText?.addTextChangedListener(PaymentInputWatcher(this))
        consentText = view?.findViewById(IdRes.tv_consent_text)

        // Throws if the fragment has no activity, since both view models are scoped through it.
        val fragmentActivity = activity ?: throw Exception("Invalid Activity")
        // The CheckoutViewModel comes from the activity scope, so it is shared with other
        // fragments of the same activity; the amount update uses this option's additional charge
        // and GST.
        ViewModelProvider(fragmentActivity).get(CheckoutViewModel::class.java).run {
            this.updateAmount(
                paymentModel?.paymentOption?.additionalCharge,
                paymentModel?.paymentOption?.gst
            )
            val bundle = hashMapOf<String, Any?>()
            bundle.put("paymentModel", paymentModel)

            val act = activity
            if (act != null && !act.isFinishing && !act.isDestroyed) {
                // HintState is scoped to this fragment and built by the factory with the payment
                // model in the bundle.
                viewModel = ViewModelProvider(
                    this@WalletFragment,
                    CardsViewModelFactory(act.application, bundle)
                )
                    .get(HintState::class.java)
            }

            // Each LiveData is paired with an observer and an integer argument; within each
            // observer class, the integers used in this method do not repeat.
            viewModel?.walletName?.observe(this@WalletFragment, WalletUiObserver(this@WalletFragment, 5))
            viewModel?.phoneNumberLabel?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 4)
            )

            viewModel?.verifyNumberVisibility?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 5)
            )

            viewModel?.verifiedTextVisibility?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 6)
            )

            viewModel?.footerWalletName?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 7)
            )

            viewModel?.payButtonEnabled?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 8)
            )
            viewModel?.footerVisibility?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 9)
            )

            viewModel?.walletIcon?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 10)
            )
            viewModel?.verifyProgressVisibility?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 11)
            )
            viewModel?.verifiedIconVisibility?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 0)
            )
            viewModel?.phoneNumberError?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 1)
            )

            viewModel?.phoneInputBackground?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 2)
            )

            viewModel?.verifyNumberEnabled?.observe(
                this@WalletFragment,
                WalletFragmentObserver(this@WalletFragment, 3)
            )

            viewModel?.payButtonText?.observe(
                this@WalletFragment,
                WalletUiObserver(this@WalletFragment, 0)
            )

            viewModel?.errorMessage?.observe(
                this@WalletFragment,
                PaymentListObserver(this@WalletFragment, 3)
            )

            viewModel?.showHintPicker?.observe(this@WalletFragment, WalletUiObserver(this@WalletFragment, 1))
            viewModel?.hideKeyboard?.observe(this@WalletFragment, WalletUiObserver(this@WalletFragment, 2))
            viewModel?.phoneNumber?.observe(this@WalletFragment, WalletUiObserver(this@WalletFragment, 3))
            viewModel?.siSummaryTitle?.observe(this@WalletFragment, WalletUiObserver(this@WalletFragment, 4))
            viewModel?.siSummaryLayoutVisibility?.observe(this@WalletFragment, WalletUiObserver(this@WalletFragment, 6))

            // consentText and convenienceFee can themselves be null, so they are observed only
            // when present.
            viewModel?.let { data ->
                data.consentText?.observe(this@WalletFragment, WalletUiObserver(this@WalletFragment, 7))
            }

            viewModel?.let { data ->
                data.convenienceFee?.observe(this@WalletFragment, WalletUiObserver(this@WalletFragment, 8))
            }



            // The phone field starts focused, and HintState is told of that focus directly.
            phoneEditText?.requestFocus()
            viewModel?.onPhoneFocusChanged(true)
        }
        return view
    }

    /**
     * Only focus changes on the phone field reach HintState; any other view is ignored.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            IdRes.etPhone -> {
                viewModel?.onPhoneFocusChanged(hasFocus)
            }
        }
    }
}
