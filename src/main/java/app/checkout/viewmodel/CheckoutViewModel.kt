/*
 * Drives the checkout screen. It receives the payment modes and the quick (saved) options from
 * SdkUiInitializer.apiLayer, and turns the user's choice of mode into a fragment, a bottom sheet
 * or a direct payment. It reports the final outcome to SdkUiInitializer.checkoutProListener. The
 * view observes the MutableLiveData fields, while selectedOption and the Boolean sheet flags
 * record which sheet or dialog is open; showBottomSheetFor, onBackPressed and resetState set at
 * most one flag true. onMoreOptionsFetched has to store allPaymentModes before onModeSelected or
 * showOptionsForMode run, because their NB, WALLET and UPI paths dereference that list with !!.
 */
package app.checkout.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import base.BaseViewModel

import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.listeners.HashGenerationListener
import com.payu.base.listeners.OnCardBinInfoListener
import com.payu.base.listeners.OnCheckOfferDetailsListener
import com.payu.base.listeners.OnEmiDetailsListener
import com.payu.base.listeners.OnFetchPaymentOptionsListener
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardOption
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUBillingCycle
import com.payu.base.models.PayUSIParams
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.listeners.PayUHashGenerationListener
import com.payu.ui.model.models.EmiErrorData
import com.payu.ui.model.models.FragmentNavigation
import com.payu.ui.model.models.QuickOptionsData
import com.payu.ui.model.utils.AmountFormatter
import com.payu.ui.model.utils.AnalyticsTracker
import com.payu.ui.model.utils.NetworkHelper
import com.payu.ui.view.fragments.BankListFragment
import com.payu.ui.view.fragments.CardFragment
import com.payu.ui.view.fragments.PaymentCardFragment
import com.payu.ui.view.fragments.SavedCardsFragment
import com.payu.ui.view.fragments.WalletFragment
import resources.DrawableResources
import com.payu.ui.R.layout as LayoutRes
import resources.StringIds
import state.PaymentOutcome
import state.SheetData

import java.util.concurrent.TimeUnit

/**
 * Implements the SDK listener interfaces itself, so the same instance is passed as the callback to
 * apiLayer.getBalanceFromSodexo, apiLayer.emiDetails and checkoutProListener.generateHash.
 */
class CheckoutViewModel(application: Application) : BaseViewModel(application), OnFetchPaymentOptionsListener, PayUHashGenerationListener,
	BaseTransactionListener, OnEmiDetailsListener, OnCardBinInfoListener {
	/**
	 * Holds pending hash callbacks, keyed by the "hashName" entry of the request map; generateHash
	 * adds entries and onHashGenerated looks them up and removes them.
	 */
	@JvmField
	var hashListeners: HashMap<String?, HashGenerationListener>

	/**
	 * Full list from the latest onMoreOptionsFetched call; null until then, and searched by type
	 * in several branches to find a mode's option list.
	 */
	@JvmField
	var allPaymentModes: ArrayList<PaymentMode>? = null

	/**
	 * Stores the last positive netAmount passed to updateAmount, as a string; resetAmount sets it
	 * back to "0.0".
	 */
	@JvmField
	var baseAmount: String

	/**
	 * The part of baseAmount left after the percentage charge is taken out; see the worked example
	 * in updateAmount.
	 */
	@JvmField
	var netAmount: String

	/**
	 * Holds baseAmount minus netAmount, that is, the charge portion as an absolute amount.
	 */
	@JvmField
	var chargeAmount: String

	/**
	 * Holds the percentage passed to updateAmount as chargeAmount, stored as a string.
	 */
	@JvmField
	var chargePercent: String

	/**
	 * Records the mode whose offer check is in flight, so that offerDetailsListener.onError can
	 * still open that mode's option list.
	 */
	@JvmField
	var pendingOfferMode: PaymentMode? = null

	// --- LiveData ---
	@JvmField
	var quickOptionsData = MutableLiveData<QuickOptionsData?>()

	@JvmField
	var sodexoModesData = MutableLiveData<ArrayList<PaymentMode>>()

	@JvmField
	var moreOptionsData = MutableLiveData<ArrayList<PaymentMode>?>()

	@JvmField
	var navigationData = MutableLiveData<FragmentNavigation>()

	@JvmField
	var progressData = MutableLiveData<Boolean>()

	@JvmField
	var amountData = MutableLiveData<String>()

	@JvmField
	var headerData = MutableLiveData<String>()

	@JvmField
	val iconData = MutableLiveData<Drawable>()

	@JvmField
	val titleResData = MutableLiveData<Int>()

	@JvmField
	val errorData = MutableLiveData<ErrorResponse?>()

	@JvmField
	val cancelData = MutableLiveData<Boolean>()

	@JvmField
	val paymentDoneData = MutableLiveData<Boolean>()

	@JvmField
	val backPressData = MutableLiveData<Boolean>()

	@JvmField
	val retryData = MutableLiveData<Boolean>()

	@JvmField
	val loadingData = MutableLiveData<Boolean>()

	@JvmField
	val processingData = MutableLiveData<Boolean>()

	@JvmField
	val walletData = MutableLiveData<Boolean>()

	@JvmField
	val emiErrorData = MutableLiveData<EmiErrorData>()

	@JvmField
	val savedCardData = MutableLiveData<SavedCardOption>()

	@JvmField
	val sodexoCardData = MutableLiveData<SodexoCardOption>()

	@JvmField
	val hashReadyData = MutableLiveData<Boolean>()

	@JvmField
	val cardBinData = MutableLiveData<Boolean>()

	@JvmField
	val siSupportedData = MutableLiveData<Boolean>()

	@JvmField
	val selectedOptionData = MutableLiveData<PaymentOption?>()

	@JvmField
	val titleResIdData = MutableLiveData<Int>()

	@JvmField
	val exitData = MutableLiveData<Boolean>()

	@JvmField
	var quickOptionsUiData = MutableLiveData<SheetData?>()

	@JvmField
	var upiData = MutableLiveData<Boolean?>()

	@JvmField
	var emiData = MutableLiveData<Boolean?>()

	@JvmField
	var nbData = MutableLiveData<Boolean?>()

	@JvmField
	var amountTextData = MutableLiveData<String>()

	// --- Instance Fields ---
	@JvmField
	var paymentResult: Any? = null

	@JvmField
	var selectedOption: PaymentOption? = null

	@JvmField
	var isQuickSheetShown: Boolean = false

	@JvmField
	var isEmiSheetShown: Boolean = false

	@JvmField
	var isSavedCardSheetShown: Boolean = false

	@JvmField
	var isCancelDialogShown: Boolean = false

	@JvmField
	var isBankSheetShown: Boolean = false

	/**
	 * True only between an EMI request in onModeSelected and its answer; while it is set, onError
	 * shows an EMI-specific error instead of ending checkout.
	 */
	@JvmField
	var isEmiLoading: Boolean = false

	/**
	 * When true, resetState leaves the displayed amount alone even if a saved-card or bank sheet
	 * was open.
	 */
	@JvmField
	var keepAmount: Boolean = false

	/**
	 * Start time in epoch milliseconds; if set, onMoreOptionsFetched logs the time elapsed since
	 * then.
	 */
	@JvmField
	var pageLoadStartTime: Long? = null

	/**
	 * Observed summary text for the view; created in init with no initial value.
	 */
	@JvmField
	var summaryData: MutableLiveData<String?>

	/**
	 * Receives isSiSupported from onCardBinInfo, or false when no bin info comes back.
	 */
	@JvmField
	var siSupportedFlag: MutableLiveData<Boolean?>

	@JvmField
	val offerTitleData = MutableLiveData<Int?>()

	@JvmField
	val application: Application

	init {
		// a LiveData instance that is created but never kept
		MutableLiveData<Any>()
		// The four amount strings start at "0.0" so that updateAmount and resetAmount can parse
		// them without a null check.
		this.application = application
		this.hashListeners = HashMap<String?, HashGenerationListener>()
		this.baseAmount = "0.0"
		this.netAmount = "0.0"
		this.chargeAmount = "0.0"
		this.chargePercent = "0.0"
		this.summaryData = MutableLiveData<String?>()
		this.siSupportedFlag = MutableLiveData<Boolean?>()
	}

	/**
	 * Recomputes the split of a charge-inclusive amount and shows a new total. For example,
	 * netAmount 102.0 and chargeAmount 2.0 give this.netAmount = 102 / 1.02, about 100, and
	 * this.chargeAmount of about 2. With an original payment amount of 500, the shown total is 500
	 * + 102 = 602. With clear set, zero is shown and no stored field changes. A null or zero
	 * netAmount restores the original amount instead.
	 */
	fun updateAmount(netAmount: Double? = null, chargeAmount: Double? = null, clear: Boolean = false) {
		if (clear) {
			amountData.m(AmountFormatter.instance.formatAmount(0.0, application))
			return
		}

		if (netAmount == null || netAmount == 0.0) {
			resetAmount(false)
			return
		}

		this.baseAmount = netAmount.toString()
		this.chargePercent = chargeAmount.toString()

		// A missing apiLayer, missing params or missing amount makes totalAmount null, and that
		// null is passed to formatAmount.
		val originalAmount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble()
		this.netAmount = (netAmount / (1 + (chargeAmount!! / 100))).toString()
		this.chargeAmount = (netAmount - this.netAmount.toDouble()).toString()

		val totalAmount = if (originalAmount != null) originalAmount + this.baseAmount.toDouble() else null
		amountData.m(AmountFormatter.instance.formatAmount(totalAmount, application))
	}

	/**
	 * Zeroes the three stored amounts. It shows either zero (clear = true) or the original payment
	 * amount; an amount string that does not parse gives null instead of throwing.
	 */
	fun resetAmount(clear: Boolean) {
		this.baseAmount = "0.0"
		this.netAmount = "0.0"
		this.chargeAmount = "0.0"

		if (clear) {
			amountData.m(AmountFormatter.instance.formatAmount(0.0, application))
		} else {
			val paymentParams = SdkUiInitializer.apiLayer?.payUPaymentParams
			val originalAmount = paymentParams?.amount?.toDoubleOrNull()
			amountData.m(AmountFormatter.instance.formatAmount(originalAmount, application))
		}
	}

	/**
	 * Every screen change in this class goes through here. The next screen is wrapped in a
	 * FragmentNavigation carrying the fragment and an optional tag, then handed to navigationData.
	 */
	fun showFragment(fragment: Fragment, tag: String?) {
		// drop a snackbar that is still on screen
		if (NetworkHelper.snackbar != null && NetworkHelper.snackbar!!.j()) {
			// The NetworkHelper fields are static, so they are cleared here so that a later
			// network event does not act on a screen that is being replaced.
			NetworkHelper.snackbar?.b(3)
			NetworkHelper.snackbar = null
			NetworkHelper.pendingAction = null
			NetworkHelper.pendingCallback = null
		}
		val nav = FragmentNavigation()
		nav.fragment = fragment
		nav.tag = tag
		navigationData.m(nav)
	}

	/**
	 * Tells the merchant listener about the cancel with false and then sets cancelData;
	 * finishPayment, by contrast, reports a cancel with true.
	 */
	fun onCheckoutCancelled() {
		// drop a snackbar that is still on screen
		if (NetworkHelper.snackbar != null && NetworkHelper.snackbar!!.j()) {
			NetworkHelper.snackbar?.b(3)
			NetworkHelper.snackbar = null
			NetworkHelper.pendingAction = null
			NetworkHelper.pendingCallback = null
		}

		SdkUiInitializer.checkoutProListener?.onPaymentCancel(false)
		cancelData.m(true)
	}

	/**
	 * When the config turns off exit confirmation, back cancels checkout at once. Otherwise the
	 * first press closes every sheet and asks for the confirmation dialog. Later presses do
	 * nothing until resetState clears isCancelDialogShown.
	 */
	fun onBackPressed() {
		val apiLayer = SdkUiInitializer.apiLayer
		if (apiLayer != null) {
			val config = apiLayer.config
			if (config != null && !config.showExitConfirmationOnCheckoutScreen) {
				onCheckoutCancelled()
				return
			}
		}

		if (!isCancelDialogShown) {
			this.selectedOption = null
			this.isSavedCardSheetShown = false
			this.isCancelDialogShown = true
			this.isBankSheetShown = false
			this.isEmiSheetShown = false
			this.isQuickSheetShown = false
			titleResData.m(LayoutRes.payu_cancel_payment_confirmation)
		}
	}

	/**
	 * Starts a payment with no flow state. Saved and Sodexo cards take their extra charge from
	 * cardBinInfo, all other options from the option itself. The value that
	 * NetworkHelper.instance.chargeFor derives from that charge goes to makePayment. The loading
	 * flags are set even when apiLayer is null and no payment starts.
	 */
	fun startPayment(paymentOption: PaymentOption) {
		loadingData.m(true)
		processingData.m(true)

		val charges = if (paymentOption is SavedCardOption || paymentOption is SodexoCardOption) {
			paymentOption.cardBinInfo?.additionalCharge
		} else {
			paymentOption.additionalCharge
		}

		val apiLayer = SdkUiInitializer.apiLayer
		if (apiLayer != null) {
			val model = PaymentModel()
			model.paymentOption = paymentOption
			model.paymentFlowState = null
			apiLayer.makePayment(model, NetworkHelper.instance.chargeFor(application, charges, null))
		}
	}

	/**
	 * Reports the outcome using paymentResult, which onPaymentSuccess and onPaymentFailure store
	 * first. When paymentResult is null, every outcome is reported as a cancel with true. A
	 * CANCELLED outcome while paymentResult still holds an earlier result falls through to the
	 * empty branch and reports nothing. cancelData is set before either path.
	 */
	fun finishPayment(outcome: PaymentOutcome) {
		cancelData.m(true)

		if (paymentResult != null) {
			when (outcome) {
				PaymentOutcome.SUCCESS -> {
					AnalyticsTracker.instance.logPaymentEvent(application, "Payment Successful", paymentResult)
					SdkUiInitializer.checkoutProListener?.onPaymentSuccess(paymentResult)
				}

				PaymentOutcome.FAILED -> {
					AnalyticsTracker.instance.logPaymentEvent(application, "Payment Failed", paymentResult)
					SdkUiInitializer.checkoutProListener?.onPaymentFailure(paymentResult)
				}

				else -> {}
			}
		} else {
			AnalyticsTracker.instance.logPaymentEvent(application, "Payment Canceled", null)
			SdkUiInitializer.checkoutProListener?.onPaymentCancel(true)
		}
	}

	/**
	 * Handles a tap on a quick (saved) option, using only the first option of the mode. A card
	 * opens the saved-card sheet. A Sodexo card either asks apiLayer for its balance, with this
	 * view model as the listener, or opens the Sodexo sheet. Other types are ignored.
	 */
	fun onQuickModeSelected(selected: PaymentMode) {
		val nextOption: PaymentOption?
		when (selected.type) {
			PaymentType.CARD -> {
				AnalyticsTracker.instance.logMoreOptions(application, "Saved Card", "Quick Options", selected.isOfferAvailable)
				nextOption = selected.optionDetail?.get(0)
				showBottomSheetFor(selected.type, nextOption)
			}

			PaymentType.SODEXO -> {
				nextOption = selected.optionDetail?.get(0)
				// The cast assumes that a SODEXO mode's first option is a SodexoCardOption; a null
				// optionDetail makes the cast throw.
				val fetchedStatusSodexo = (nextOption as SodexoCardOption).fetchedStatus
				// 0: balance still to be fetched, 1: balance already fetched
				if (fetchedStatusSodexo == 0) {
					SdkUiInitializer.apiLayer?.getBalanceFromSodexo(this)
				} else if (fetchedStatusSodexo == 1) {
					showBottomSheetFor(selected.type, nextOption)
				}
			}

			else -> {}
		}
	}

	/**
	 * Routes a tap in the more-options list. Each type either opens a fragment, starts a request
	 * whose callback continues the flow, or pays at once when it is the only mode with a single
	 * option. isEmiLoading is cleared first, so only the EMI branch leaves it set.
	 */
	fun onModeSelected(selectedMode: PaymentMode) {
		this.isEmiLoading = false

		when (selectedMode.type) {
			PaymentType.CARD -> {
				AnalyticsTracker.instance.logMoreOptions(application, "Cards", "More Options", selectedMode.isOfferAvailable)

				val quickWrapper = quickOptionsData.value
				// Quick data that is missing, empty or cached (isFromCache) always sends the user
				// to the plain card entry screen.
				if (quickWrapper == null || quickWrapper.modes == null || quickWrapper.modes!!.size == 0 || quickWrapper.isFromCache) {
					showFragment(PaymentCardFragment(), null)
					return
				}

				var shouldShowAddCard = true
				val savedCards = quickWrapper.modes
				if (savedCards != null && !savedCards.isEmpty()) {
					val totalCards = savedCards.size
					// count the Sodexo cards among the saved ones
					val sodexoCards = ArrayList<PaymentMode>()
					for (mode in savedCards) {
						if (mode.type == PaymentType.SODEXO) sodexoCards.add(mode)
					}

					// When every saved mode is Sodexo, there is no ordinary saved card to list.
					// For example, 3 saved modes that are all SODEXO open the card entry screen,
					// while 3 modes with one CARD among them open the saved-cards list.
					if (totalCards == sodexoCards.size) shouldShowAddCard = false
				} else {
					shouldShowAddCard = false
				}

				if (shouldShowAddCard) {
					val paymentCards = quickWrapper.modes
					val savedCardsFragment = SavedCardsFragment()
					val args = Bundle()
					args.putParcelableArrayList("PayUSavedCards", paymentCards)
					args.putBoolean("should_hide_add_card", false)
					savedCardsFragment.setArguments(args)
					showFragment(savedCardsFragment, null)
				} else {
					showFragment(PaymentCardFragment(), null)
				}
			}

			PaymentType.NB, PaymentType.WALLET -> {
				AnalyticsTracker.instance.logMoreOptions(application, if (selectedMode.type == PaymentType.NB) "NetBanking" else "Wallet", "More Options", selectedMode.isOfferAvailable)
				var primaryOption: PaymentOption? = null
				// Picks the first option of the last matching mode that has options; primaryOption
				// is only used as the subject of the offer check.
				for (mode in allPaymentModes!!) {
					if (mode.type == selectedMode.type) {
						if (mode.optionDetail != null && !mode.optionDetail!!.isEmpty()) primaryOption = mode.optionDetail?.get(0)
					}
				}

				// With an offer, the option list opens from offerDetailsListener once the check
				// returns. pendingOfferMode lets the error path fall back to the plain list.
				if (primaryOption != null && selectedMode.isOfferAvailable) {
					pendingOfferMode = selectedMode
					SdkUiInitializer.apiLayer?.checkOfferDetails(primaryOption, offerDetailsListener)
				} else {
					showOptionsForMode(selectedMode)
				}
			}

			PaymentType.EMI -> {
				AnalyticsTracker.instance.logMoreOptions(application, "EMI", "More Options", selectedMode.isOfferAvailable)
				// Set before the request so that an onError from emiDetails is shown as an EMI
				// error; emiDetailsReceived clears it.
				this.isEmiLoading = true
				SdkUiInitializer.apiLayer?.emiDetails(this)
			}

			PaymentType.UPI -> {
				AnalyticsTracker.instance.logMoreOptions(application, "UPI", "More Options", selectedMode.isOfferAvailable)
				val util = AmountFormatter.instance
				// Find the options for the selected mode
				var selectedOptions: ArrayList<PaymentOption>? = null
				// As with the other lookups, a later mode of the same type replaces an earlier
				// one, so the last match wins.
				for (mode in allPaymentModes!!) {
					if (mode.type == selectedMode.type) {
						selectedOptions = mode.optionDetail
					}
				}

				if (selectedOptions != null && selectedOptions.size > 0) {
					// A single UPI option opens the VPA entry screen. A single option with no UPI
					// type opens the bank list only if the filtered intent list is not empty. Two
					// or more options always open the bank list.
					if (selectedOptions.size == 1) {
						if (util.containsType(selectedOptions, PaymentType.UPI)) {
							// VPA Flow
							var selectedOption: PaymentOption? = null
							for (`val` in selectedOptions) {
								if (`val`.paymentType == null) continue
								when (`val`.paymentType) {
									PaymentType.UPI -> selectedOption = `val`

									else -> {}
								}
							}

							if (selectedOption != null) {
								// PaymentState.VPA tells WalletFragment to show the VPA entry form
								// for this option.
								val paymentFlowState = PaymentFlowState()
								paymentFlowState.paymentState = PaymentState.VPA
								val paymentModel = PaymentModel()
								paymentModel.paymentOption = selectedOption
								paymentModel.paymentFlowState = paymentFlowState
								val walletFragment = WalletFragment()
								val bundle = Bundle()
								bundle.putParcelable("paymentModel", paymentModel)
								walletFragment.setArguments(bundle)
								showFragment(walletFragment, "WalletFragment")
							}
						} else {
							// Intent Flow (Single) -> Show List
							val paymentOptions = util.filterIntentOptions(selectedOptions)
							if (util.containsType(selectedOptions, PaymentType.UPI_INTENT) && paymentOptions != null && paymentOptions.size > 0) {
								showBankOptions(selectedOptions, selectedMode.type)
							}
						}
					} else {
						// Multiple Options -> Show Bank List
						showBankOptions(selectedOptions, selectedMode.type)
					}
				}
			}

			PaymentType.BNPL -> {
				AnalyticsTracker.instance.logMoreOptions(application, selectedMode.name, "More Options", selectedMode.isOfferAvailable)
				val bnplList = if (selectedMode.optionDetail != null && !selectedMode.optionDetail!!.isEmpty()) selectedMode.optionDetail else null
				if (bnplList == null || bnplList.isEmpty()) return
				// A BNPL mode named "Sodexo", matched without regard to case, goes to the Sodexo
				// card screens. The saved Sodexo list is used only when the first quick mode is
				// SODEXO and the quick data is not cached.
				if (selectedMode.name.equals("Sodexo", ignoreCase = true)) {
					if (quickOptionsData.value != null && quickOptionsData.value!!.modes != null && !quickOptionsData.value!!.modes!!.isEmpty() && !quickOptionsData.value!!.isFromCache &&
						quickOptionsData.value!!.modes?.get(0)?.type == PaymentType.SODEXO
					) {
						// Only the SODEXO entries of the quick modes are passed to the list, so
						// other saved cards are left out.
						val paymentCards = ArrayList<PaymentMode>()
						for (mode in quickOptionsData.value?.modes!!) {
							if (mode.type == PaymentType.SODEXO) paymentCards.add(mode)
						}
						val savedCardsFragment = SavedCardsFragment()
						val args = Bundle()
						args.putParcelableArrayList("PayUSavedCards", paymentCards)
						args.putBoolean("should_hide_add_card", false)
						args.putString("initiated_from", "Sodexo")
						savedCardsFragment.setArguments(args)
						showFragment(savedCardsFragment, "Sodexo")
					} else {
						val paymentCardFragment = PaymentCardFragment()
						val args = Bundle()
						args.putSerializable("initiated_from", "Sodexo")
						paymentCardFragment.setArguments(args)
						showFragment(paymentCardFragment, "Sodexo")
					}
					return
				}

				// More Options
				if (allPaymentModes != null && !allPaymentModes!!.isEmpty() && allPaymentModes!!.size > 1) {
					// Other Mode Flow -> open the bottom sheet for the first option
					showBottomSheetFor(selectedMode.type, bnplList.get(0))
				} else {
					// Only mode flow -> pay with the first option
					val apiLayer = SdkUiInitializer.apiLayer
					// Pays at once with the first option, using the first option's extra charge
					// for chargeFor.
					if (apiLayer != null) {
						val model = PaymentModel()
						model.paymentOption = bnplList.get(0)
						model.paymentFlowState = null
						apiLayer.makePayment(model, NetworkHelper.instance.chargeFor(application, selectedMode.optionDetail?.get(0)?.additionalCharge, null))
					}
				}
			}

			PaymentType.L1_OPTION -> {
				// Requires optionDetail to be non-null; a null value throws here.
				val optionList = selectedMode.optionDetail!!

				// More Options
				if (allPaymentModes != null && !allPaymentModes!!.isEmpty() && allPaymentModes!!.size > 1) {
					// Other Mode Flow -> a single option opens the bottom sheet, several open the option list
					if (optionList.size > 1) {
						showOptionsForMode(selectedMode)
					} else {
						showBottomSheetFor(selectedMode.type, optionList.get(0))
					}
				} else {
					// Only mode flow
					if (optionList.size > 1) {
						showOptionsForMode(selectedMode)
					} else {
						val apiLayer = SdkUiInitializer.apiLayer
						if (apiLayer != null) {
							val model = PaymentModel()
							model.paymentOption = optionList.get(0)
							model.paymentFlowState = null
							apiLayer.makePayment(model, NetworkHelper.instance.chargeFor(application, selectedMode.optionDetail?.get(0)?.additionalCharge, null))
						}
					}
				}
			}

			else -> {}
		}
	}

	/**
	 * Turns a flow state returned by the API layer into the next fragment. A model with no flow
	 * state is ignored, and the list-based states return early on an empty option list. Any state
	 * not listed, including VPA, opens WalletFragment with the whole model.
	 */
	override fun loadNextState(paymentModel: PaymentModel) {
		val paymentState = paymentModel.paymentFlowState?.paymentState
		if (paymentState == null) return

		when (paymentState) {
			PaymentState.BANKS_LIST -> {
				if (paymentModel.paymentOptionList == null || paymentModel.paymentOptionList!!.isEmpty()) return
				val allNbList = paymentModel.paymentOptionList
				// The BANKS_LIST state assumes the model's option is a CardOption; its bin-info
				// charge goes to the bank list as "additionalCharge".
				val additionalCharge = (paymentModel.paymentOption as CardOption).cardBinInfo?.additionalCharge
				val bankListFragment = BankListFragment()
				val args = Bundle()
				args.putParcelableArrayList("allBanksList", allNbList)
				args.putSerializable("paymentType", PaymentType.CARD)
				args.putSerializable("paymentState", paymentState)
				args.putSerializable("additionalCharge", additionalCharge)
				bankListFragment.setArguments(args)
				showFragment(bankListFragment, null)
			}

			PaymentState.CARD_DETAILS -> {
				val nbFragment = CardFragment()
				val nbArgs = Bundle()
				nbArgs.putParcelable("paymentModel", paymentModel)
				nbFragment.setArguments(nbArgs)
				showFragment(nbFragment, "NBDetailsFragment")
			}

			PaymentState.EMI_EXPLICIT, PaymentState.CARDLESS_EMI_EXPLICIT, PaymentState.NO_COST_EMI_EXPLICIT -> {
				if (paymentModel.paymentOptionList == null || paymentModel.paymentOptionList!!.isEmpty()) return
				val allEmiList = paymentModel.paymentOptionList
				val emiFragment = PaymentCardFragment()
				val params = Bundle()
				params.putParcelableArrayList("emiList", allEmiList)
				params.putSerializable("paymentState", paymentState)
				params.putSerializable("initiated_from", "EMI")
				emiFragment.setArguments(params)
				showFragment(emiFragment, null)
			}

			else -> {
				val walletFragment = WalletFragment()
				val walletArgs = Bundle()
				walletArgs.putParcelable("paymentModel", paymentModel)
				walletFragment.setArguments(walletArgs)
				showFragment(walletFragment, "WalletFragment")
			}
		}
	}

	/**
	 * Shows the bank list for the last mode in allPaymentModes whose type matches. When no match
	 * is found or the list is empty, nothing happens.
	 */
	fun showOptionsForMode(selectedMode: PaymentMode) {
		var optionList: ArrayList<PaymentOption>? = null
		for (mode in allPaymentModes!!) {
			if (mode.type == selectedMode.type) {
				optionList = mode.optionDetail
			}
		}

		if (optionList != null && optionList.size > 0) {
			showBankOptions(optionList, selectedMode.type)
		}
	}

	// --- Generic Listener Callbacks ---
	override fun onPaymentSuccess(result: Any?) {
		// Stored before finishPayment runs, which reports this result and treats a null result as
		// a cancel.
		this.paymentResult = result
		finishPayment(PaymentOutcome.SUCCESS)
	}

	override fun onPaymentFailure(response: Any?) {
		this.paymentResult = response
		finishPayment(PaymentOutcome.FAILED)
	}

	override fun onPaymentCancel() {
		finishPayment(PaymentOutcome.CANCELLED)
	}

	/**
	 * While an EMI request is pending, the error becomes an EMI error entry (if its message is not
	 * empty) and checkout stays open. Any other error ends checkout and is passed to the merchant
	 * listener.
	 */
	override fun onError(errorResponse: ErrorResponse) {
		AnalyticsTracker.instance.logError(application, errorResponse.errorMessage)
		if (this.isEmiLoading) {
			this.isEmiLoading = false
			val errorMessage = errorResponse.errorMessage
			if (errorMessage != null && !errorMessage.isEmpty()) {
				emiErrorData.m(EmiErrorData(errorResponse.errorMessage!!, DrawableResources.payu_emi))
			}
		} else {
			this.cancelData.m(true)
			SdkUiInitializer.checkoutProListener?.onError(errorResponse)
		}
	}

	// --- Payment Option Callbacks ---
	override fun onMoreOptionsFetched(list: ArrayList<PaymentMode>?) {
		val tracker = AnalyticsTracker.instance
		// The elapsed time is truncated to whole seconds; for example, 2500 ms is logged as "1
		// seconds"... for example, 2500 ms is logged as "2 seconds". Logging failures are caught
		// so that the modes below are still handled.
		pageLoadStartTime?.let {
			try {
				val logData = tracker.createPayload()
				val now = System.currentTimeMillis()
				val timeToLoadMs = now - it

				val timeSecondsStr = TimeUnit.MILLISECONDS.toSeconds(timeToLoadMs).toString() + " seconds"
				logData.put("checkout_page_load_time", timeSecondsStr)
				// General checkout page load event when modes are fetched
				logData.put("event_value", "Checkout Screen Loaded")
				tracker.sendEvent(application, logData)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		// An empty or null list clears moreOptionsData and stops here, so the !! on apiLayer below
		// only runs when there is at least one mode.
		this.allPaymentModes = list
		if (this.allPaymentModes == null || this.allPaymentModes!!.isEmpty()) {
			moreOptionsData.m(null)
			return
		}

		// a single mode with a single option goes straight to the enforced state
		val enforcedState = SdkUiInitializer.apiLayer!!.enforcedState

		// With a single mode the list is skipped. If an enforced state exists and that mode has
		// exactly one option, the flow jumps straight to loadNextState; otherwise the mode is
		// handled as if tapped. Two or more modes go to moreOptionsData for the list.
		if (this.allPaymentModes!!.size == 1) {
			if (enforcedState != null && this.allPaymentModes!!.get(0).optionDetail!!.size == 1) {
				val model = PaymentModel()
				val flowState = PaymentFlowState()
				flowState.paymentState = enforcedState
				model.paymentFlowState = flowState
				model.paymentOption = this.allPaymentModes!!.get(0).optionDetail!!.get(0)
				loadNextState(model)
			} else {
				onModeSelected(this.allPaymentModes!!.get(0))
			}
		} else {
			moreOptionsData.m(this.allPaymentModes)
		}
	}

	/**
	 * savedCardsOnly is stored as isFromCache, which onModeSelected and showBankOptions use to
	 * decide whether saved entries may be shown.
	 */
	override fun onQuickOptionsFetched(allModes: ArrayList<PaymentMode>?, savedCardsOnly: Boolean) {
		if (allModes == null || allModes.size == 0) {
			quickOptionsData.m(null)
		} else {
			val wrapper = QuickOptionsData()
			wrapper.modes = allModes
			wrapper.isFromCache = savedCardsOnly
			quickOptionsData.m(wrapper)

			val sodexoModes = ArrayList<PaymentMode>()
			for (mode in allModes) {
				if (mode.type == PaymentType.SODEXO) sodexoModes.add(mode)
			}
			// sodexoModesData changes only when Sodexo modes exist, so an update without Sodexo
			// keeps the earlier value.
			if (!sodexoModes.isEmpty()) sodexoModesData.m(sodexoModes)
		}
	}

	// --- Support Listeners ---
	override fun emiDetailsReceived(emiList: ArrayList<PaymentOption>) {
		this.isEmiLoading = false

		if (emiList.isEmpty()) return

		// A single EMI entry is treated as a group and its nested optionList is shown. Several
		// entries are shown as they are. An empty list, or a single entry with no nested options,
		// shows nothing.
		if (emiList.size == 1) {
			showOptionsIfPresent(emiList.get(0).optionList, PaymentType.EMI)
		} else {
			showOptionsIfPresent(emiList, PaymentType.EMI)
		}
	}

	override fun onCardBinInfo(cardBinInfo: CardBinInfo?) {
		if (cardBinInfo == null) {
			siSupportedFlag.m(false)
		} else {
			siSupportedFlag.m(cardBinInfo.isSiSupported)
		}
	}

	/**
	 * Each entry with a null or empty value adds its own error, but the map is still forwarded.
	 * The listener is looked up by the last key seen during iteration, so the round trip works
	 * when the returned key matches the "hashName" sent by generateHash. An empty map only emits
	 * an error and leaves hashListeners unchanged.
	 */
	override fun onHashGenerated(hashMap: HashMap<String, String>) {
		var hashName = ""
		if (hashMap.isEmpty()) {
			emitHashError("")
			return
		}

		for (entry in hashMap.entries) {
			hashName = entry.key
			if (entry.value == null || entry.value.isEmpty()) emitHashError(entry.key)
		}

		SdkUiInitializer.baseHashGenerationListener = hashListeners.get(hashName)
		SdkUiInitializer.baseHashGenerationListener?.onHashGenerated(hashMap)
		hashListeners.remove(hashName)
	}

	/**
	 * Keeps the SDK's listener by hash name and asks the merchant for the hash, passing this view
	 * model so the answer returns through onHashGenerated.
	 */
	override fun generateHash(map: HashMap<String?, String?>, listener: HashGenerationListener) {
		hashListeners.put(map.get("hashName"), listener)
		SdkUiInitializer.checkoutProListener?.generateHash(map, this)
	}

	override fun setWebViewProperties(webView: WebView, client: Any) {
		SdkUiInitializer.checkoutProListener?.setWebViewProperties(webView, client)
	}

	override fun showProgressDialog(show: Boolean) {
		progressData.m(show)
	}

	// --- Helpers ---
	fun emitHashError(key: String) {
		// The failing key comes before the localized message, so an empty key leaves only a
		// leading space before the text.
		val errorResponse = ErrorResponse()
		errorResponse.errorMessage = key + " " + application.getString(StringIds.payu_hash_cannot_be_null_or_empty)
		errorData.m(errorResponse)
	}

	/**
	 * Filters out a null or empty list and a null type before opening the bank list.
	 */
	fun showOptionsIfPresent(options: ArrayList<PaymentOption>?, type: PaymentType?) {
		if (options == null || options.size <= 0 || type == null) return

		showBankOptions(options, type)
	}

	fun showBankOptions(optionList: ArrayList<PaymentOption>?, type: PaymentType?) {
		// For net banking with standing-instruction params, the shown amount is cleared to zero
		// before the list opens.
		val si = type == PaymentType.NB && SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams != null
		if (si) updateAmount(null, null, true)

		// only the last saved mode of this type is passed on
		var savedOptions: ArrayList<PaymentMode>? = null
		if (quickOptionsData.value != null && quickOptionsData.value!!.modes != null && !quickOptionsData.value!!.modes!!.isEmpty()) {
			for (mode in quickOptionsData.value!!.modes!!) {
				if (mode.type == type) {
					savedOptions = ArrayList<PaymentMode>()
					savedOptions.add(mode)
				}
			}
		}

		// "savedBanksList" is null when no quick mode matches the type; "allBanksList" carries the
		// full list to choose from.
		val bankListFragment = BankListFragment()
		val args = Bundle()
		args.putParcelableArrayList("savedBanksList", savedOptions)
		args.putParcelableArrayList("allBanksList", optionList)
		args.putSerializable("paymentType", type)
		bankListFragment.setArguments(args)
		showFragment(bankListFragment, null)
	}

	/**
	 * Closes every sheet and dialog flag. The original amount is restored only when a saved-card
	 * or bank sheet was open and keepAmount is false.
	 */
	fun resetState() {
		if ((this.isSavedCardSheetShown || this.isBankSheetShown) && !this.keepAmount) {
			resetAmount(false)
		}
		this.selectedOption = null
		this.isSavedCardSheetShown = false
		this.isCancelDialogShown = false
		this.isBankSheetShown = false
		this.isEmiSheetShown = false
		this.isQuickSheetShown = false
	}

	/**
	 * Records the option and opens the sheet for its type. CARD and SODEXO both use
	 * isSavedCardSheetShown, and NB and WALLET use isBankSheetShown. Other types still update
	 * selectedOption but change no flag.
	 */
	fun showBottomSheetFor(type: PaymentType?, paymentOption: PaymentOption?) {
		if (type == null || paymentOption == null) return

		this.selectedOption = paymentOption
		when (type) {
			PaymentType.CARD -> {
				this.isSavedCardSheetShown = true
				this.isCancelDialogShown = false
				this.isBankSheetShown = false
				this.isEmiSheetShown = false
				this.isQuickSheetShown = false
				titleResData.m(LayoutRes.bottom_sheet_saved_card)
			}

			PaymentType.NB, PaymentType.WALLET -> {
				this.isBankSheetShown = true
				this.isSavedCardSheetShown = false
				this.isCancelDialogShown = false
				this.isEmiSheetShown = false
				this.isQuickSheetShown = false
				titleResData.m(LayoutRes.bottom_sheet_bank)
			}

			PaymentType.SODEXO -> {
				this.isSavedCardSheetShown = true
				this.isCancelDialogShown = false
				this.isBankSheetShown = false
				this.isEmiSheetShown = false
				this.isQuickSheetShown = false
				titleResData.m(LayoutRes.bottom_sheet_sodexo_card)
			}

			else -> {}
		}
	}

	// --- Offer Details Listener ---
	@JvmField
	val offerDetailsListener: OnCheckOfferDetailsListener = object : OnCheckOfferDetailsListener {
		// A failed offer check logs the error and still opens the pending mode's option list, so
		// the user can continue without the offer.
		override fun onError(errorResponse: ErrorResponse) {
			AnalyticsTracker.instance.logError(application, errorResponse.errorMessage)
			val mode = pendingOfferMode
			if (mode != null) {
				showOptionsForMode(mode)
			}
		}

		// Uses the option list of the mode returned by the offer check, not the one stored in
		// pendingOfferMode.
		override fun onOfferDetailsReceived(selectedMode: PaymentMode) {
			showOptionsIfPresent(selectedMode.optionDetail, selectedMode.type)
		}

		// Progress for the offer check goes to the same progressData as other SDK requests.
		override fun showProgressDialog(show: Boolean) {
			progressData.m(show)
		}
	}

	// --- Billing Summary Method ---
	fun buildBillingSummary(payUSIParams: PayUSIParams, intervalValue: Int?, isDaily: Boolean): String {
		val billingAmountText = application.getString(StringIds.amount_with_rupee_symbol, payUSIParams.billingAmount)
		val intervalText = if (!isDaily && intervalValue!! > 1) {
			"every " + intervalValue + " "
		} else {
			""
		}

		var periodText = ""
		if (!isDaily) {
			val period = when (payUSIParams.billingCycle) {
				PayUBillingCycle.YEARLY -> "year"
				PayUBillingCycle.MONTHLY -> "month"
				PayUBillingCycle.DAILY -> "day"
				PayUBillingCycle.WEEKLY -> "week"
				else -> null
			}
			periodText = if (intervalValue!! <= 1) {
				"every " + period + " "
			} else {
				period + if (intervalValue > 1) "s " else " "
			}
		}

		return application.getString(
			StringIds.payu_si_header_summary_end,
			billingAmountText,
			intervalText,
			periodText
		)
	}
}
