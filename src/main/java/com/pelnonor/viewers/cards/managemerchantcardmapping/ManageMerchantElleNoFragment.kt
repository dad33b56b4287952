/*
 * Lists the cardless menu items held by HomeViewModel in a recycler and turns a selected item into
 * either a fragment replacement or a confirmation dialog. The dialogs are shown on
 * childFragmentManager, where a result listener keyed "which" is registered. The fragment also
 * observes the recharge and mapping events of CardBalanceViewModel, passing itself to each
 * handler, so the handlers can act on this fragment.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.balance.MenuItemListener
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AllAddMappingConfirmationFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingFragment
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment
import app.databinding.ListContentBinding
import observers.LiveDataObserver
import mapping.hilt.DispatchCallback
import mapping.hilt.FetchMappingForSelection
import mapping.hilt.HandleMappingSelection
import mapping.hilt.InjectableFragment
import mapping.hilt.MobileMenuAdapter
import app.state2.AccountAction

class ManageMerchantElleNoFragment :
    InjectableFragment(R.layout.fragment_manage_merchant_card_mapping),
    MenuItemListener {

    private var binding: ListContentBinding? = null
    val homeViewModel: HomeViewModel by activityViewModels()
    val cardBalanceViewModel: CardBalanceViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ListContentBinding.bind(view)
        val linearLayout = LinearLayoutManager(requireContext())
        binding?.contentRecycler?.layoutManager = linearLayout
        // With nested scrolling off, the recycler does not join nested scrolling with an enclosing
        // scrolling parent.
        binding?.contentRecycler?.isNestedScrollingEnabled = false
        val manageCardsAdapter = MobileMenuAdapter(homeViewModel.cardlessMenuItems)
        // Clicks on the adapter come back to this fragment through onItemSelected.
        manageCardsAdapter.menuItemClickListener = this
        binding?.contentRecycler?.adapter = manageCardsAdapter
        binding?.contentRecycler?.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                linearLayout.orientation
            )
        )
        // Results posted under "which" by child fragments, such as the dialogs shown from
        // onItemSelected, go to DispatchCallback while this fragment is at least started.
        childFragmentManager.setFragmentResultListener("which", this, DispatchCallback(this, 0))
        LiveDataObserver.observe(this, cardBalanceViewModel.rechargeEvent, FetchMappingForSelection(this))
        LiveDataObserver.observe(this, cardBalanceViewModel.mappingEvent, HandleMappingSelection(this))
    }

    /**
     * Only the values 81, 82, 103 and 104 do anything, and any other value is ignored. Both 82 and
     * 104 open the same dialog, tagged ALL_ADD_MAPPING_CONFIRMATION.
     */
    override fun onItemSelected(position: Int) {
        // Dispatch on the id of the selected menu item
        when (position) {
            // The new ViewMappingFragment takes the place of whatever the fragmentHome container
            // holds.
            81 -> initiateFragmentReplace(ViewMappingFragment(), R.id.fragmentHome)
            82, 104 -> AllAddMappingConfirmationFragment()
                .show(childFragmentManager, AccountAction.ALL_ADD_MAPPING_CONFIRMATION.value)
            103 -> {
                val fragment = CardBalanceConfirmationFragment()
                val tag = AccountAction.VIEW_DELETE_MAPPING
                // The dialog gets the VIEW_DELETE_MAPPING value both as its INTENT_DATA_1 argument
                // and as its fragment tag.
                fragment.arguments = bundleOf("INTENT_DATA_1" to tag.value)
                fragment.show(childFragmentManager, tag.value)
            }
        }
    }
}
