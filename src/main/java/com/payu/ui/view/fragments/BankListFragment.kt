/*
 * Shows a searchable bank list for a payment flow: onCreate copies the fragment arguments into
 * fields, and onCreateView builds a PaymentOptionsViewModel from them, so arguments must be set
 * before the fragment is created. onCreateView then binds the layout's views, attaches search
 * listeners and subscribes observers to the view model's LiveData. The listener and observer
 * objects receive the fragment plus an integer selector, and call back into its public methods
 * such as focusSearchView and showSearchResult. Clicks either move focus off the search text or
 * open a WalletFragment through the activity-scoped CheckoutViewModel. The companion's
 * launchBankFlow sends an analytics event using the fragment's payment type.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import checkout.SearchCloseClickListener
import checkout.SearchOpenClickListener
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.model.utils.AnalyticsTracker
import app.checkout.viewmodel.CardsViewModelFactory
import app.checkout.viewmodel.CheckoutViewModel
import app.checkout.viewmodel.PaymentOptionsViewModel
import app.ui.observers.EditTextFocusListener
import app.ui.observers.SearchFragmentObserver
import app.ui.observers.UpiFragmentObserver
import dravevio.BankListAdapter
import dravevio.BankSelectionHandler
import listeners.SearchQueryListener
import com.payu.ui.R.dimen as DimenRes
import com.payu.ui.R.id as IdRes
import com.payu.ui.R.layout as LayoutRes
import resources.StringIds

class BankListFragment : Fragment(), BankSelectionHandler.OnBankSelectedListener, View.OnClickListener, BankListAdapter.AdapterCallback {
    private var listener: BankSelectionHandler? = null
    /**
     * Read from the "additionalCharge" argument; Bundle.getDouble yields 0.0 when the key is
     * absent.
     */
    private var additionalCharge : Double = 0.0
    /**
     * Full option list from the arguments; it feeds the view model and is scanned for a wallet
     * option when the header is clicked.
     */
    private var allBanks : ArrayList<PaymentOption>? = null
    private var offersList : ArrayList<PayUOfferDetails>? = null
    private var paymentType: PaymentType? = null
    private var paymentState: PaymentState? = null
    /**
     * Scoped to the activity, so it is shared with other fragments; used here to show the next
     * fragment.
     */
    private var sharedViewModel: CheckoutViewModel? = null
    /**
     * Scoped to this fragment and built by CardsViewModelFactory from the params assembled in
     * onCreateView.
     */
    private var viewModel: PaymentOptionsViewModel? = null
    private var adapter: BankListAdapter? = null
    private var banksRecyclerView: RecyclerView? = null
    private var addNewCardHeader: RelativeLayout? = null
    private var searchView: SearchView? = null
    private var searchEditText: EditText? = null
    private var searchButton: ImageView? = null
    private var searchCloseButton: ImageView? = null
    private var otherOptionsLayout: LinearLayout? = null
    private var addIcon: ImageView? = null
    private var rightArrow: ImageView? = null
    private var savedOptionTitle: TextView? = null
    private var allBanksLabel: TextView? = null
    private var savedOptionDetails: TextView? = null
    private var siSummaryTitle: TextView? = null
    private var searchViewLayout: RelativeLayout? = null
    private var siSummaryTitleLayout: RelativeLayout? = null
    private var searchErrorLayout: LinearLayout? = null
    private var searchErrorText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val savedBanks = it.getParcelableArrayList<PaymentOption>("savedBanksList")
            allBanks = it.getParcelableArrayList("allBanksList")
            offersList = it.getParcelableArrayList("offersList")
            // Bundle indexing with a safe cast leaves the field null when the key is missing or
            // holds another type.
            paymentType = it["paymentType"] as? PaymentType
            paymentState = it["paymentState"] as? PaymentState
            additionalCharge = it.getDouble("additionalCharge")
        }
    }

    /**
     * The view model must exist before the observers are attached below, and it is built from
     * fields set in onCreate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutRes.fragment_net_banking, container, false)
        activity?.let {
            sharedViewModel = ViewModelProvider(it).get(CheckoutViewModel::class.java)
            val params = HashMap<String,Any?>()
            // The factory params depend on the offers. With a non-empty offersList, only
            // "offersList" is passed. Otherwise "paymentType" and "allBanksList" are always put,
            // even when null, and "paymentState" is added only when it is non-null.
            if (!offersList.isNullOrEmpty()){
                params["offersList"] = offersList!!
            }else{
                if (paymentState != null) {
                    params["paymentState"] = paymentState!!
                }
                params["paymentType"] = paymentType
                params["allBanksList"] = allBanks
            }
            viewModel = ViewModelProvider(
                this, CardsViewModelFactory(it.application,params)
            ).get(
                PaymentOptionsViewModel::class.java
            )
            // Runs before searchButton is looked up further down, so it acts only on a view
            // already held in that field; it does nothing while the field is null.
            adjustSearchButtonMargin()
        }?: run {
            // Throws when the fragment has no activity, because both view models need one.
            throw Exception("Invalid Activity")
        }
        banksRecyclerView = view.findViewById(IdRes.rvAllBanks)
        addNewCardHeader = view.findViewById(IdRes.rlHeaderAddNewCard)
        searchViewLayout = view.findViewById(IdRes.rlSearchView)
        val quickOptionsRecyclerView = view.findViewById<RecyclerView>(IdRes.rv_quick_options)
        val quickOptionsLayout = view.findViewById<LinearLayout>(IdRes.ll_quick_options)
        otherOptionsLayout = view.findViewById(IdRes.llOtherOptions)
        val quickOptionsText = view.findViewById<TextView>(IdRes.tvQuickOptions)
        allBanksLabel = view.findViewById(IdRes.tvAllBanks)
        searchErrorLayout = view.findViewById(IdRes.llSearchError)
        searchErrorText = view.findViewById(IdRes.tvSearchErrorText)
        savedOptionTitle = view.findViewById(IdRes.tvAccessSavedOption)
        addIcon = view.findViewById(IdRes.ivAddIcon)
        rightArrow = view.findViewById(IdRes.ivRightArrow)
        savedOptionDetails = view.findViewById(IdRes.tvAccessSavedOptionDetails)
        siSummaryTitle = view.findViewById(IdRes.tv_si_summary_title)
        siSummaryTitleLayout = view.findViewById(IdRes.tv_si_summary_title_layout)

        banksRecyclerView?.layoutManager = LinearLayoutManager(context)

        searchView = view.findViewById(IdRes.searchView)
        // These ids are looked up inside the SearchView's own layout rather than the fragment's
        // layout.
        searchEditText = searchView?.findViewById(IdRes.search_src_text)
        searchButton = searchView?.findViewById(IdRes.search_button)
        searchCloseButton = searchView?.findViewById(IdRes.search_close_btn)

        // Each helper listener gets this fragment and an integer selector, which decides what it
        // calls back on the fragment.
        searchCloseButton?.setOnClickListener(SearchCloseClickListener(this, 2))

        searchEditText?.onFocusChangeListener = EditTextFocusListener(this)
        searchView?.setOnSearchClickListener(SearchOpenClickListener(this, 1))

        //search text query change listener
        searchView?.setOnQueryTextListener(SearchQueryListener(this, 11))

        // clear search query while view is created
        searchView?.setQuery("",false)

        // Called after the query is cleared and before focus is moved, so every new view starts
        // from the view model's reset state.
        viewModel?.resetFlags()

        // take focus off the search text if it has it
        focusSearchView()

        otherOptionsLayout?.setOnClickListener(this)
        searchErrorLayout?.setOnClickListener(this)
        addNewCardHeader?.setOnClickListener(this)

        //observers from view models
        viewModel?.messageLive?.observe(viewLifecycleOwner,SearchFragmentObserver(this, 4))
        viewModel?.emiVisibleLive?.observe(viewLifecycleOwner,SearchFragmentObserver(this, 5))
        viewModel?.cardDetailsLive?.observe(viewLifecycleOwner,SearchFragmentObserver(this, 6))
        viewModel?.offersLive?.observe(viewLifecycleOwner,SearchFragmentObserver(this, 7))
        viewModel?.tenureLive?.observe(viewLifecycleOwner,SearchFragmentObserver(this, 8))
        viewModel?.errorLive?.observe(viewLifecycleOwner,SearchFragmentObserver(this, 9))
        viewModel?.validLive?.observe(viewLifecycleOwner,SearchFragmentObserver(this, 10))
        viewModel?.submitEnabledLive?.observe(viewLifecycleOwner,SearchFragmentObserver(this, 0))
        viewModel?.noteLive?.observe(viewLifecycleOwner,UpiFragmentObserver(this, 0))
        viewModel?.resetLive?.observe(viewLifecycleOwner, UpiFragmentObserver(this, 1))
        viewModel?.titleLive?.observe(viewLifecycleOwner, UpiFragmentObserver(this, 2))
        viewModel?.bankLive?.observe(viewLifecycleOwner, UpiFragmentObserver(this, 3))
        viewModel?.walletLive?.observe(viewLifecycleOwner, UpiFragmentObserver(this, 4))
        viewModel?.loadingLive?.observe(viewLifecycleOwner, UpiFragmentObserver(this, 5))
        viewModel?.optionsLive?.observe(viewLifecycleOwner,UpiFragmentObserver(this, 6))
        viewModel?.offerDetailsLive?.observe(viewLifecycleOwner, UpiFragmentObserver(this, 7))
        viewModel?.cvvLive?.observe(viewLifecycleOwner,SearchFragmentObserver(this, 1))
        viewModel?.expiryLive?.observe(viewLifecycleOwner,SearchFragmentObserver(this, 2))
        viewModel?.customNoteLive?.observe(viewLifecycleOwner, SearchFragmentObserver(this, 3))

        return view
    }

    override fun onClick(view: View?) {
        // Tapping the search error area or the other-options area only moves focus away from the
        // search text.
        if (view?.id == IdRes.llSearchError || view?.id == IdRes.llOtherOptions){
            focusSearchView()
        }else if (view?.id == IdRes.rlHeaderAddNewCard){
            allBanks?.let {
                var walletPaymentOption : PaymentOption? = null
                // The loop keeps overwriting the match, so the last WALLET option wins. For
                // example, with [NETBANKING, WALLET a, WALLET b], option b is chosen.
                it.forEach {option->
                    val paymentType = option.paymentType
                    when (paymentType) {
                        PaymentType.WALLET -> {
                            walletPaymentOption = option
                        }
                        else -> {}
                    }
                }
                // Nothing happens when no WALLET option exists. Otherwise the option is wrapped in
                // a PaymentModel whose flow state is VPA and passed to a WalletFragment as the
                // "paymentModel" argument.
                walletPaymentOption?.let {
                    val paymentFlowState = PaymentFlowState().apply {
                        paymentState = PaymentState.VPA
                    }
                    val paymentModel = PaymentModel().apply {
                        paymentOption = it
                        this.paymentFlowState = paymentFlowState
                    }
                    val walletFragment = WalletFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("paymentModel", paymentModel)
                        }
                    }
                    sharedViewModel?.showFragment(walletFragment, "WalletFragment")
                }
            }
        }
    }

    // moves focus from the search text to the search container
    fun focusSearchView(){
        // hasFocus() != true also covers a null searchEditText, so the method returns early unless
        // the search text actually holds focus.
        if(searchEditText?.hasFocus() != true){
            return
        }
        // Focus is requested only when the container is focusable; otherwise the request is
        // skipped and focus stays where it is.
        if (searchViewLayout != null && searchViewLayout!!.isFocusable) {
            searchViewLayout!!.requestFocus()
        }
    }

    fun adjustSearchButtonMargin() {
        searchButton?.apply {
            // The cast requires the button's parent to be a LinearLayout, or a ClassCastException
            // is thrown. Assigning layoutParams back makes the view apply the changed margin.
            val params = layoutParams as LinearLayout.LayoutParams
            params.marginEnd = resources.getDimension(DimenRes.payu_dimen_minus_12dp).toInt()
            layoutParams = params
        }

    }

    companion object {
        @JvmStatic
        fun launchBankFlow(bankListFragment: BankListFragment, bankCode: String?) {
            bankListFragment.activity?.let {
                if (!it.isFinishing) {
                    val paymentType = bankListFragment.paymentType
                    if (paymentType != null) {
                        AnalyticsTracker.openBank(it.applicationContext, paymentType, bankCode, "", false)
                    }
                }
            }
        }
    }

    /**
     * Switches between the bank list and the search error layout based on the flag. When the error
     * layout is shown, the query is inserted as the format argument of the message string.
     */
    fun showSearchResult(hasResult: Boolean, query: String) {
        if (hasResult){
            banksRecyclerView?.visibility = View.GONE
            searchErrorLayout?.visibility = View.VISIBLE
            searchErrorText?.text = resources.getString(StringIds.payu_no_results_found_related_to,query)
        }else{
            banksRecyclerView?.visibility = View.VISIBLE
            searchErrorLayout?.visibility = View.GONE
        }
    }
}
