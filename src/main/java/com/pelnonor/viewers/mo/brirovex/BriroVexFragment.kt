package com.pelnonor.viewers.mo.brirovex

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.BriroVexBinding2
import app.menu.MobileMenuAdapter
import app.state2.AccountAction
import com.pelnonor.R
import com.pelnonor.viewers.balancetransfer.BalanceTransferFragment
import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment
import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cards.CardsFragment
import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment
import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.loyalty.LoyaltyFragment
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment
import com.pelnonor.viewers.unblock.UnblockFragment
import dagger.hilt.android.AndroidEntryPoint
import extensions.observe

/**
 * The merchant officer's customer menu (the MO home's item 36): the level-2 items under it, which
 * TalleTixFragment puts in the view model's contactMenuItems. An item first asks for the customer
 * ID (CardBalanceConfirmationFragment); the ID and the item's action come back through
 * CardBalanceViewModel.statusEvent and open the item's screen for that customer.
 */
@AndroidEntryPoint
class BriroVexFragment : Hilt_BriroVexFragment(R.layout.fragment_m_o_customer), MobileMenuAdapter.MenuSelectionListener {

    val viewModel: HomeViewModel by activityViewModels()

    private val cardBalanceViewModel: CardBalanceViewModel by activityViewModels()

    lateinit var binding: BriroVexBinding2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BriroVexBinding2.bind(view)
        binding.customerMenuList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.customerMenuList.isNestedScrollingEnabled = false
        binding.customerMenuList.adapter = MobileMenuAdapter(
            viewModel.contactMenuItems,
            viewModel.buildMenuIcons(viewModel.contactMenuItems),
            this
        )
        observe(cardBalanceViewModel.statusEvent) { event -> event?.let { openFor(it.first, it.second) } }
    }

    override fun onMenuSelected(menuId: Int, menuRoute: String) {
        // Unblock (106, the unblock icon of buildMenuIcons) asks for the customer or merchant
        // itself (UnblockFragment), so it opens without the customer ID prompt.
        if (menuId == 106) {
            initiateFragmentReplace(UnblockFragment(), R.id.fragmentHome)
            return
        }
        // Balance transfer (43) opens the transfer sheet of the rows under 43, whose officer rows
        // (54, 53, 78) ask for the customer ID themselves; the answer comes back to openFor.
        if (menuId == HomeViewModel.BALANCE_TRANSFER) {
            BalanceTransferFragment().show(requireActivity().supportFragmentManager, AccountAction.BALANCE_TRANSFER_FRAGMENT.value)
            return
        }
        // The customer items (the ids of buildMenuIcons) have no route of their own in the tile
        // adapter: each gets the screen that reads the customer ID it is opened for.
        val route = when (menuId) {
            HomeViewModel.BALANCE -> AccountAction.CARD_BALANCE.value
            HomeViewModel.CARDMANAGEMENT -> AccountAction.CARD_FRAGMENT.value
            HomeViewModel.TRANSACTION -> AccountAction.TRANSACTION_SUMMARY.value
            91 -> AccountAction.PROFILE_VIEW.value
            94 -> AccountAction.LOYALTY_FRAGMENT.value
            100 -> AccountAction.CARDLESS_TRANSACTION.value
            else -> menuRoute
        }
        CardBalanceConfirmationFragment().apply {
            arguments = bundleOf("INTENT_DATA_1" to route)
        }.show(childFragmentManager, route)
    }

    /** Opens the screen of [action] for the customer [customerId]; other actions are ignored. */
    private fun openFor(customerId: String, action: String) {
        val fragment: Fragment = when (action) {
            AccountAction.CARD_BALANCE.value -> CardBalanceFragment()
            AccountAction.CARD_FRAGMENT.value -> CardsFragment()
            AccountAction.TRANSACTION_SUMMARY.value -> ViewTransactionSummaryFragment()
            AccountAction.PROFILE_VIEW.value -> ProfileViewFragment()
            AccountAction.HOTLIST_REISSUE.value -> HotlistReissueFragment()
            AccountAction.LOYALTY_FRAGMENT.value -> LoyaltyFragment()
            AccountAction.CARDLESS_TRANSACTION.value -> CardlessTransactionFragment()
            AccountAction.CARD_TO_CARD.value -> CardToCardFragment()
            AccountAction.CARD_TO_CCMS.value -> CardToCCMSFragment()
            AccountAction.CCMS_TO_CARD.value -> CCMSToCardFragment()
            else -> return
        }
        fragment.arguments = bundleOf(
            "LoginType" to viewModel.repository.loginType,
            "CustomerID" to customerId
        )
        initiateFragmentReplace(fragment, R.id.fragmentHome)
    }
}
