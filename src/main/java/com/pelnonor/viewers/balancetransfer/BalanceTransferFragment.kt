/*
 * Presents the balance transfer menu as a dialog and, when an entry is picked, closes itself and
 * then opens one of three transfer fragments in R.id.fragmentHome or first shows a
 * CardBalanceConfirmationFragment. onCreateView inflates the data-bound layout, fills the
 * RecyclerView from HomeViewModel.profileMenuItems through a MobileMenuAdapter, and makes this
 * fragment its menuSelectionListener, which routes taps to onMenuSelected. onViewCreated clears
 * the parent container's background so only the layout's own drawing shows. Confirmation dialogs
 * go to the activity's supportFragmentManager, so they do not depend on this already dismissed
 * fragment.
 */
package com.pelnonor.viewers.balancetransfer

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonor.R
import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment
import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BalanceTransferFragmentBinding
import app.balance.menu.MenuSelectionListener
import app.balance.menu.MobileMenuAdapter
import app.state2.AccountAction
import utils.needsConfirmation

@AndroidEntryPoint
class BalanceTransferFragment : Hilt_BalanceTransferFragment(),
    MenuSelectionListener {

    private lateinit var binding: BalanceTransferFragmentBinding

    private val homeViewModel by activityViewModels<HomeViewModel>()

    private fun openCCMSToCardFragment() {
        // Each helper builds a fresh fragment with no arguments, so nothing carries over from an
        // earlier opening.
        initiateFragmentReplace(CCMSToCardFragment(), R.id.fragmentHome)
    }

    private fun openCardToCardFragment() {
        initiateFragmentReplace(CardToCardFragment(), R.id.fragmentHome)
    }

    private fun openCardToCCMSFragment() {
        initiateFragmentReplace(CardToCCMSFragment(), R.id.fragmentHome)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<BalanceTransferFragmentBinding>(
            inflater, R.layout.fragment_balance_transfer, container, false
        ).apply {
            // The safe call skips this when no dialog is attached; otherwise a tap outside the
            // sheet closes it.
            dialog?.setCanceledOnTouchOutside(true)
            setFragment(BalanceTransferClickListener())
            val manager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = manager
            recyclerView.isNestedScrollingEnabled = false
            // Setting the listener routes every row tap to onMenuSelected below.
            recyclerView.adapter = MobileMenuAdapter(homeViewModel.profileMenuItems).apply {
                menuSelectionListener = this@BalanceTransferFragment
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        // Makes the bottom sheet container transparent
        (view.parent as View).run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

    }

    inner class BalanceTransferClickListener

    override fun onMenuSelected(menuID: Int) {
        // Runs for every code, including unhandled ones, so the menu closes even when nothing else
        // opens.
        dismiss()
        when (menuID) {
            // For 105 and 78, needsConfirmation() on the secret key decides: when it is true, a
            // confirmation for CARD_TO_CCMS is shown, and otherwise the card-to-CCMS screen opens
            // at once.
            105, 78 -> {
                if (homeViewModel.getSecretKey().needsConfirmation()) {
                    CardBalanceConfirmationFragment().apply {
                        arguments = bundleOf(
                            "INTENT_DATA_1" to AccountAction.CARD_TO_CCMS.value
                        )
                    }.show(
                        requireActivity().supportFragmentManager,
                        AccountAction.BALANCE_TRANSFER.value
                    )
                } else openCardToCCMSFragment()
            }

            20 -> openCCMSToCardFragment()
            // Code 54 shows its CARD_TO_CARD confirmation without checking needsConfirmation().
            54 ->
                CardBalanceConfirmationFragment().apply {
                    arguments = bundleOf(
                        "INTENT_DATA_1" to AccountAction.CARD_TO_CARD.value
                    )
                }.show(
                    requireActivity().supportFragmentManager,
                    AccountAction.BALANCE_TRANSFER.value
                )

            // Codes 20 and 21 open their screens directly, with no confirmation step.
            21 -> openCardToCardFragment()
            // Like the other confirmations in this method, it uses the BALANCE_TRANSFER tag; the
            // requested action is told apart only by the value in "INTENT_DATA_1".
            53 -> CardBalanceConfirmationFragment().apply {
                arguments = bundleOf(
                    "INTENT_DATA_1" to AccountAction.CCMS_TO_CARD.value
                )
            }.show(
                requireActivity().supportFragmentManager,
                AccountAction.BALANCE_TRANSFER.value
            )

            else -> {
            }
        }
    }

}
