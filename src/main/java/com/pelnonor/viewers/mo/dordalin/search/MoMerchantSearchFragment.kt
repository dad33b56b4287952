/*
 * Lists the terminals passed in the fragment arguments in a RecyclerView, using a TerminalAdapter
 * that reports taps back through MerchantSelectionListener. A tap opens an
 * AddMappingConfirmationFragment dialog for that merchant. The fragment also follows recharge
 * events from the activity-scoped CardBalanceViewModel through a MerchantSearchResultHandler.
 */
package com.pelnonor.viewers.mo.dordalin.search

import observers.LiveDataObserver
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerSpaceBinding
import app.merchant.MerchantSearchResultHandler
import app.merchant.HiltMerchantSearchBaseFragment
import app.merchant.MerchantSelectionListener
import merchantadapter.TerminalAdapter
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData
import com.pelnonor.viewers.home.HomeViewModel
import app.state2.AccountAction

class MoMerchantSearchFragment : HiltMerchantSearchBaseFragment(R.layout.fragment_mo_merchant_search), MerchantSelectionListener {
    private lateinit var binding: RecyclerSpaceBinding
    private val cardBalanceViewModel: CardBalanceViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * This empty list is replaced in onViewCreated by the one from the arguments.
     */
    private var terminalList: MutableList<GetMobileMenuDetailsForUserData> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view the base class inflated from the layout id passed in the constructor.
        binding = RecyclerSpaceBinding.bind(view)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // Stops the list from passing nested scroll events to a scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false

        // The caller must store the list under this exact key. With no arguments or no entry, the
        // cast of null to a non-null type throws.
        terminalList =
            arguments?.get("INSTALLATION TERMINAL REQUEST") as MutableList<GetMobileMenuDetailsForUserData>
        // The adapter shows the same list instance together with balance options built by the
        // shared HomeViewModel.
        val terminalAdapter = TerminalAdapter(terminalList, homeViewModel.buildBalanceOptions())
        // Setting this fragment as listener routes each row tap to onItemSelected.
        terminalAdapter.listener = this
        binding.recyclerView.adapter = terminalAdapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                layoutManager.orientation
            )
        )

        // Recharge events are handled by a MerchantSearchResultHandler that holds this fragment.
        LiveDataObserver.observe(this, cardBalanceViewModel.rechargeEvent, MerchantSearchResultHandler(this))
    }

    /**
     * The dialog receives merchantId under two keys and the tapped row position under a third.
     */
    override fun onItemSelected(position: Int, merchantId: String) {
        AddMappingConfirmationFragment().apply {
            arguments = bundleOf(
                "INTENT_DATA_1" to merchantId,
                "INTENT_DATA_2" to position,
                "INTENT_DATA_3" to merchantId
            )
            // Shown on the activity's fragment manager, so the dialog is not a child of this
            // fragment. The tag comes from AccountAction.MERCHANT_ID_DIALOG.
            show(this@MoMerchantSearchFragment.requireActivity().supportFragmentManager, AccountAction.MERCHANT_ID_DIALOG.value)
        }
    }
}
