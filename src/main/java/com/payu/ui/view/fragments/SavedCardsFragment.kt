/*
 * Shows the user's saved cards and a confirmation sheet for deleting one. onCreate reads the card
 * list and mode flags from the arguments. onCreateView then builds an activity-scoped
 * CheckoutViewModel and a fragment-scoped CardActionListener from that list, subscribes observers
 * to the view model's LiveData, and wires the click handlers. The flags and list must be read
 * before the view is created because the view model factory is built from them. Every navigation,
 * whether to add a card or to manage cards, is requested by setting the shared navigationData.
 * bindItemView fills the delete sheet for the view model's selected card.
 */
package com.payu.ui.view.fragments

import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.CardScheme
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentMode
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.ConnectivityManager2
import com.payu.ui.model.models.FragmentNavigation
import com.payu.ui.model.utils.AnalyticsTracker
import com.payu.ui.model.utils.NetworkHelper
import com.payu.ui.model.widgets.BottomSheetWidget
import callbacks.FragmentObserver
import dravevio.SavedCardsAdapter
import app.ui.observers.LayoutHeightListener
import app.ui.observers.PaymentViewObserver
import app.ui.observers.ViewUpdateObserver
import resources.DrawableResources
import com.payu.ui.R.id as IdRes
import com.payu.ui.R.layout as LayoutRes
import resources.StringIds
import app.checkout.viewmodel.CardActionListener
import app.checkout.viewmodel.CardsViewModelFactory
import app.checkout.viewmodel.CheckoutViewModel
import java.util.ArrayList
import java.util.regex.Pattern

class SavedCardsFragment : Fragment(), View.OnClickListener,
    BottomSheetWidget.BottomSheetCallback, SavedCardsAdapter.OnCardActionListener {

    var savedCardsList: RecyclerView? = null
    var transparentOverlay: RelativeLayout? = null
    var viewMoreCardsLayout: RelativeLayout? = null
    var viewMoreCardsText: TextView? = null
    var manageButton: TextView? = null
    var addNewCardHeader: RelativeLayout? = null
    var manageOptionsLayout: RelativeLayout? = null
    var savedCardsTitle: TextView? = null
    var savedCardsHeaderLayout: RelativeLayout? = null
    var savedCardsAdapter: SavedCardsAdapter? = null
    /**
     * Set from the arguments; when true, the add-new-card header is hidden.
     */
    var shouldHideAddCard: Boolean = false
    var bottomSheetDialog: BottomSheetWidget? = null
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Manage mode, read from the arguments. It hides the add-card header, starts a reload of the
     * cards and is sent along with the "View More"/"View less" analytics event.
     */
    var shouldShowManageCards: Boolean = false
    /**
     * Keeps the value "Cards" unless the arguments carry an "initiated_from" entry. It is used in
     * analytics names, passed to the view model and forwarded to PaymentCardFragment.
     */
    var initiatedFrom: String = "Cards"
    var siSummaryTitle: TextView? = null
    var siSummaryTitleLayout: RelativeLayout? = null

    var accessSavedOptionText: TextView? = null
    var cardCount: Int? = null

    /**
     * [ViewModels][androidx.lifecycle.ViewModel]
     */
    var activityViewModel: CheckoutViewModel? = null
    /**
     * Scoped to this fragment rather than the activity, so each fragment instance, including the
     * manage-mode copy opened from onClick, gets its own instance built from its own card list.
     */
    var cardsViewModel: CardActionListener? = null

    /**
     * List of saved cards.
     */
    var paymentModes: ArrayList<PaymentMode> = arrayListOf()

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Does nothing without arguments, leaving the defaults: both flags false, "Cards" as
        // origin and an empty card list.
        arguments?.let {
            val list = it.getParcelableArrayList<PaymentMode>("PayUSavedCards")
            shouldHideAddCard = it.getBoolean("should_hide_add_card")
            // The key is tested with the raw bundle lookup first, so a missing key keeps the
            // default instead of writing the string "null".
            if (it["initiated_from"] != null) {
                initiatedFrom = it.getString("initiated_from").toString()
            }
            // Logs an event whose name is built from the origin, e.g. "initiated_from_Cards" when
            // no origin was passed.
            activity?.let { AnalyticsTracker.logClickEvent(requireActivity().applicationContext, "initiated_from_$initiatedFrom", false) }
            shouldShowManageCards = it.getBoolean("should_show_manage_cards")
            // A missing list leaves paymentModes as the empty list, so the factory below still
            // receives a non-null list.
            list?.let { modes ->
                paymentModes = modes
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.fragment_card, container, false)

        savedCardsList = view.findViewById(IdRes.rcvSavedCards)
        transparentOverlay = view.findViewById(IdRes.rvTransparent)
        viewMoreCardsLayout = view.findViewById(IdRes.viewMoreCards)
        manageButton = view.findViewById(IdRes.tvManage)
        viewMoreCardsText = view.findViewById(IdRes.viewMoreCardsText)
        addNewCardHeader = view.findViewById(IdRes.rlHeaderAddNewCard)
        manageOptionsLayout = view.findViewById(IdRes.rlManageSavedOptions)
        savedCardsHeaderLayout = view.findViewById(IdRes.rlSavedCardsHeader)
        savedCardsTitle = view.findViewById(IdRes.tvSavedCardTxt)
        siSummaryTitle = view.findViewById(IdRes.tv_si_summary_title)
        siSummaryTitleLayout = view.findViewById(IdRes.tv_si_summary_title_layout)
        accessSavedOptionText=view.findViewById(IdRes.tvAccessSavedOption)
        manageButton?.setOnClickListener(this)
        // View models are only created while the host activity is alive. Otherwise cardsViewModel
        // stays null and every later cardsViewModel?. block, including all the observer
        // registrations, is skipped.
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {

            // Obtained from the activity's ViewModelProvider, so this instance is shared with
            // anything else in the same activity that asks for CheckoutViewModel.
            activityViewModel = activity?.let {
                ViewModelProvider(it).get(CheckoutViewModel::class.java)
            } ?: throw Exception("Invalid Activity")
            // Hands the card list read in onCreate to the factory under the same key used for the
            // arguments.
            val params = HashMap<String, Any?>().apply {
                put("PayUSavedCards", paymentModes)
            }

            val factory = CardsViewModelFactory(
                activity?.application,
                params
            )
            cardsViewModel =
                ViewModelProvider(this, factory)[CardActionListener::class.java]
            // In manage mode, a reload is started and four flags are set to true before any
            // observer is attached. LiveData hands its latest value to an observer when the
            // observer becomes active, so the registrations below still receive these values.
            if (shouldShowManageCards) {
                cardsViewModel?.run {
                    loadSavedCards()
                    refreshingData.value = true
                    deletingData.value = true
                    progressData.value = true
                    fetchingData.value = true
                }
            }
        }

        transparentOverlay?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutHeightListener(this))

        // Each observer gets this fragment and an integer. The same integer appears with different
        // observer classes, for example 5 with both PaymentViewObserver and ViewUpdateObserver, so
        // a number only means something together with its class. Most observers are tied to the
        // fragment's lifecycle. visibleCardsData and savedCardListData (here), and sodexoModesData
        // (below), are tied to viewLifecycleOwner instead.
        cardsViewModel?.run {
            refreshingData.observe(
                this@SavedCardsFragment,
                PaymentViewObserver(this@SavedCardsFragment, 5)
            )

            deletingData.observe(
                this@SavedCardsFragment,
                PaymentViewObserver(this@SavedCardsFragment, 6)
            )

            fetchingData.observe(
                this@SavedCardsFragment,
                PaymentViewObserver(this@SavedCardsFragment, 7)
            )

            progressData.observe(
                this@SavedCardsFragment,
                PaymentViewObserver(this@SavedCardsFragment, 8)
            )

            visibleCardsData.observe(
                viewLifecycleOwner,
                ViewUpdateObserver(this@SavedCardsFragment, 3)
            )

            savedCardListData.observe(
                viewLifecycleOwner,
                ViewUpdateObserver(this@SavedCardsFragment, 4)
            )

            viewMoreToggleData.observe(
                this@SavedCardsFragment,
                ViewUpdateObserver(this@SavedCardsFragment, 5)
            )

            deleteInProgressData.observe(
                this@SavedCardsFragment,
                ViewUpdateObserver(this@SavedCardsFragment, 6)
            )

            emptyStateData.observe(
                this@SavedCardsFragment,
                ViewUpdateObserver(this@SavedCardsFragment, 7)
            )

            cardsVisibleData.observe(
                this@SavedCardsFragment,
                ViewUpdateObserver(this@SavedCardsFragment, 0)
            )

            manageLabelData.observe(
                this@SavedCardsFragment,
                ViewUpdateObserver(this@SavedCardsFragment, 1)
            )

            cardCountData.observe(
                this@SavedCardsFragment,
                ViewUpdateObserver(this@SavedCardsFragment, 2)
            )

            cardsTitleData.observe(
                this@SavedCardsFragment,
                PaymentViewObserver(this@SavedCardsFragment, 0)
            )

            showAllCardsData.observe(
                this@SavedCardsFragment,
                FragmentObserver(this@SavedCardsFragment, 8)
            )

            viewMoreTextData.observe(
                this@SavedCardsFragment,
                PaymentViewObserver(this@SavedCardsFragment, 1)
            )

            addNewCardLabelData.observe(
                this@SavedCardsFragment,
                PaymentViewObserver(this@SavedCardsFragment, 2)
            )

            savedCardsVisibilityData.observe(
                this@SavedCardsFragment,
                PaymentViewObserver(this@SavedCardsFragment, 3)
            )
        }

        activityViewModel?.run {
            sodexoModesData.observe(
                viewLifecycleOwner,
                PaymentViewObserver(this@SavedCardsFragment, 4)
            )
        }

        // Runs after every observer above has been registered, so any LiveData value this call
        // sets reaches them.
        cardsViewModel?.initVisibilityManLabel(initiatedFrom)

        // The analytics label is chosen by comparing the shown text with the "view more cards"
        // string: a match logs "View More", and any other text logs "View less". The same shown
        // text is passed to the view model, which therefore acts on the label currently on screen.
        viewMoreCardsLayout?.setOnClickListener {
            activity?.let {
                if (!requireActivity().isFinishing)
                    AnalyticsTracker.logClickEvent(
                        requireActivity().applicationContext,
                        if (viewMoreCardsText?.text.toString()
                                .equals(requireActivity().applicationContext.getString(StringIds.payu_view_more_cards))
                        ) "View More" else "View less",
                        shouldShowManageCards
                    )
            }
            cardsViewModel?.updateVisibleCards(viewMoreCardsText?.text.toString())
        }

        // Builds a PaymentCardFragment that carries this fragment's origin and publishes it
        // through the activity view model. Nothing happens if that view model is null.
        addNewCardHeader?.setOnClickListener {
            activity?.let {
                if (!requireActivity().isFinishing)
                    AnalyticsTracker.logClickEvent(
                        requireActivity().applicationContext,
                        "Add Card",
                        false
                    )
            }
            val navigation = FragmentNavigation()
            val fragment = PaymentCardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("initiated_from", initiatedFrom)
                }
            }
            navigation.fragment = fragment
            val h = activityViewModel?.navigationData
            h?.value = navigation
        }

        // The header is hidden in manage mode as well as when the caller asked to hide it.
        if (shouldHideAddCard || shouldShowManageCards) {
            addNewCardHeader?.visibility = View.GONE
        } else {
            addNewCardHeader?.visibility = View.VISIBLE
        }


        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            // set adapter and layout manager for recycler view here
            savedCardsList?.layoutManager = LinearLayoutManager(activity)
            // The adapter starts with an empty list. The cards passed in the arguments are not
            // handed to it here.
            savedCardsAdapter = SavedCardsAdapter(
                context,
                activityViewModel,
                this,
                arrayListOf()
            )
            savedCardsList?.adapter = savedCardsAdapter
        }
        return view
    }

    override fun onClick(view: View?) {
        // Only the manage label registers this fragment as its click listener in onCreateView.
        if (view?.id == IdRes.tvManage) {
                activity?.let { if (!requireActivity().isFinishing)
                    AnalyticsTracker.logClickEvent(
                        requireActivity().applicationContext,
                        "Manage",
                        false
                    )
                }

            // These local copies matter inside the apply block below. There, an unqualified
            // shouldHideAddCard would resolve to the new fragment's own field, which is false by
            // default. The local val takes precedence, so the current fragment's flag is
            // forwarded.
            val activityViewModel = activityViewModel
            activityViewModel?.navigationData?.let {
                val navigation = FragmentNavigation()
                // Forwards the view model's current savedCards rather than the list this fragment
                // was created with. The copy opens in manage mode.
                val savedCards = cardsViewModel?.savedCards
                val shouldHideAddCard = shouldHideAddCard
                val fragment = SavedCardsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("PayUSavedCards", savedCards)
                        putBoolean("should_hide_add_card", shouldHideAddCard)
                        putBoolean("should_show_manage_cards", true)
                    }
                }
                navigation.fragment = fragment
                it.value = navigation
            }
        }
    }

    /**
     * NetworkHelper's counters are shared state, reset to 0 here so the next screen starts
     * counting from zero.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetworkHelper.retryCount = 0
        NetworkHelper.attemptCount = 0
    }


    /**
     * The snackbar and progress dialog live in shared NetworkHelper fields. They are dismissed and
     * cleared when this view goes away so they are not reused for the next view. The snackbar text
     * and action are cleared only if the snackbar was still shown or queued.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (NetworkHelper.snackbar != null && NetworkHelper.snackbar!!.isShownOrQueued) {
            NetworkHelper.snackbar?.dismiss()
            NetworkHelper.snackbar = null
            NetworkHelper.snackbarText = null
            NetworkHelper.snackbarAction = null
        }

        if (NetworkHelper.progressDialog != null && NetworkHelper.progressDialog!!.isShowing) {
            NetworkHelper.progressDialog!!.dismiss()
            NetworkHelper.progressDialog = null
        }
    }

    override fun onEmptyState() {

    }

    /**
     * Fills the delete confirmation sheet. If the view model has no selected card, the views are
     * left as inflated and no click handlers are attached.
     */
    override fun bindItemView(view: View, bottomSheet: BottomSheetWidget) {
        val imgCardIcon: ImageView = view.findViewById(IdRes.ivCardIssuerIcon)
        val cardBankName: TextView = view.findViewById(IdRes.tvBankName)
        val cardScheme: TextView = view.findViewById(IdRes.tvCardScheme)
        val cardNumber: TextView = view.findViewById(IdRes.tvCardNumber)

        val yesText: TextView = view.findViewById(IdRes.tvYes)
        val btnNo: Button = view.findViewById(IdRes.btnNo)

        val savedCardOption = cardsViewModel?.selectedCard
        savedCardOption?.let {
            var cardNumberText = it.cardNumber
            // With no scheme known, the number is shown as stored. AMEX numbers are split 4-6-5,
            // e.g. "123456789012345" becomes "1234 567890 12345".
            when (it.cardBinInfo?.cardScheme) {
                null -> {}
                CardScheme.AMEX -> cardNumberText =
                    "${cardNumberText?.substring(0, 4) + " "}${
                        cardNumberText?.substring(
                            4,
                            10
                        ) + " "
                    }${cardNumberText?.substring(10)}"
                else -> {
                    // Each run of four characters not at the very end gets a trailing space, so no
                    // space is added at the end. For example, "1234567890123456" becomes "1234
                    // 5678 9012 3456" and "1234567890" becomes "1234 5678 90".
                    val pattern = Pattern.compile("....(?!$)")
                    val matcher = cardNumberText?.let { card -> pattern.matcher(card) }
                    cardNumberText = matcher?.replaceAll("$0 ")
                }
            }
            cardNumber.text = cardNumberText
            // A bank name that is empty after trimming hides the field instead of showing blank
            // text.
            if ((it.bankName as CharSequence).trim().toString().length > 0)
                cardBankName.text = it.bankName
            else
                cardBankName.visibility = View.GONE
            cardScheme.text = it.cardBinInfo?.cardType?.typeName
            cardScheme.visibility = View.VISIBLE
            // The card-issuer placeholder is passed along with the card. The fetched bitmap is set
            // on the icon through CardImageListener. If apiLayer is null, no image is requested.
            val imageParam = ImageParam(
                it,
                true,
                DrawableResources.payu_cards_placeholder
            )
            SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                imageParam,
                CardImageListener(cardIcon = imgCardIcon)
            )

            // Deletion is only attempted when the network check passes. The view model is passed
            // as the listener to deleteSavedOption, because inside run `this` is cardsViewModel.
            // deleteInProgressData is set to true before the call.
            yesText.setOnClickListener {
                activity?.let { if (!requireActivity().isFinishing)
                    AnalyticsTracker.logDialogEvent(
                        requireActivity().applicationContext,
                        "Yes",
                        "Delete Card",
                    )
                }
                val networkInstance = NetworkHelper
                if (networkInstance.isNetworkAvailable(context)) {
                    networkInstance.dismissDialog()
                    cardsViewModel?.run {
                        deleteInProgressData.value = true
                        selectedCard?.let { savedCard ->
                            SdkUiInitializer.apiLayer?.deleteSavedOption(savedCard, this)
                        }
                    }
                } else {
                    bottomSheet.dismiss()
                    val applicationContext = requireContext().applicationContext
                    val receiver = ConnectivityManager2.ConnectivityReceiver()
                    ConnectivityManager2.connectivityReceiver = receiver
                    applicationContext?.registerReceiver(
                        receiver,
                        IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    )
                    networkInstance.showSnackbar(
                        resources.getString(StringIds.payu_no_internet_connection),
                        DrawableResources.payu_no_internet,
                        activity
                    )
                }
            }

            // Closes the sheet held in bottomSheetDialog, not the bottomSheet parameter that the
            // Yes handler dismisses.
            btnNo.setOnClickListener {
                activity?.let { if (!requireActivity().isFinishing)
                    AnalyticsTracker.logDialogEvent(
                        requireActivity().applicationContext,
                        "No",
                        "Delete Card",
                    )
                }
                bottomSheetDialog?.dismiss()
            }
        }
    }

    /**
     * Sets the fetched card issuer image, received as a [Bitmap], on the given [ImageView].
     *
     * @property cardIcon Card icon displayed on each cardView
     */
    internal class CardImageListener(private val cardIcon: ImageView) : OnFetchImageListener {
        /**
         * A null bitmap is passed straight through, which leaves the ImageView with no image.
         */
        override fun onImageGenerated(image: Bitmap?) {
            cardIcon.setImageBitmap(image)
        }
    }
}
