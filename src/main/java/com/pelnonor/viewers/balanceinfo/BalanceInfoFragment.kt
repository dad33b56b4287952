/*
 * Shows a list of balance menu entries and routes each chosen entry either to a full-screen card
 * fragment placed in the R.id.fragmentHome container or to a CardBalanceConfirmationFragment
 * dialog. onViewCreated binds the layout and builds the RecyclerView with a MenuAdapter fed by the
 * activity-scoped HomeViewModel. It registers this fragment as the adapter's listener, which is
 * how onItemSelected gets called. HomeViewModel also supplies the login type and customer number
 * passed to the card fragments, and CardBalanceViewModel's status events go to a
 * BalanceActionHandler while the view exists.
 */
package com.pelnonor.viewers.balanceinfo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.balance.BalanceActionHandler
import app.balance.BaseHiltFragment
import app.balance.MenuAdapter
import app.balance.MenuItemListener
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardinfo.CardInfoFragment
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment
import app.databinding.BalanceInfoBinding
import extensions.observe
import app.state2.AccountAction

class BalanceInfoFragment : BaseHiltFragment(R.layout.fragment_balance_info), MenuItemListener {

    private lateinit var binding: BalanceInfoBinding

    /**
     * Scoped to the host activity, so menu contents and customer data come from the same instance
     * that other fragments of that activity get.
     */
    val viewModel by activityViewModels<HomeViewModel>()
    private val cardBalanceViewModel by activityViewModels<CardBalanceViewModel>()

    // Handles the menu code chosen in the balance list
    override fun onItemSelected(value: Int) {
        // Codes with no branch here fall into the empty else and do nothing.
        when (value) {
            // Both card branches pass the same two values: getSecretKey() under "LoginType" and
            // the customer number under "CustomerID".
            5 -> initiateFragmentReplace(CardBalanceFragment().apply {
                arguments = bundleOf(
                    "LoginType" to viewModel.getSecretKey(),
                    "CustomerID" to viewModel.getCustomerNumber()
                )
            }, R.id.fragmentHome)
            // The labelled this@BalanceInfoFragment ties viewModel to this fragment's
            // HomeViewModel rather than to any member of the same name on the new fragment.
            6 -> initiateFragmentReplace(CardInfoFragment().apply {
                arguments = bundleOf(
                    "LoginType" to this@BalanceInfoFragment.viewModel.getSecretKey(),
                    "CustomerID" to this@BalanceInfoFragment.viewModel.getCustomerNumber()
                )
            }, R.id.fragmentHome)
            // Codes 45 and 44 show the dialog in childFragmentManager, which ties it to this
            // fragment; only the action value in "INTENT_DATA_1" differs between them.
            45 -> CardBalanceConfirmationFragment().apply {
                arguments = bundleOf(
                    "INTENT_DATA_1" to AccountAction.CARD_BALANCE.value
                )
            }.show(
                childFragmentManager,
                AccountAction.CARD_BALANCE.value
            )
            44 -> CardBalanceConfirmationFragment().apply {
                arguments = bundleOf(
                    "INTENT_DATA_1" to AccountAction.BALANCE_SUMMARY.value
                )
            }.show(
                childFragmentManager,
                AccountAction.CARD_BALANCE.value
            )
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view the superclass already inflated from R.layout.fragment_balance_info
        // instead of inflating it a second time.
        binding = BalanceInfoBinding.bind(view).apply {
            setHandler(BalanceInfoClickListener())
        }
        val manager = LinearLayoutManager(requireContext())
        binding.balanceList.layoutManager = manager
        // With nested scrolling off, an enclosing scroll container moves the list as one block.
        binding.balanceList.isNestedScrollingEnabled = false
        // Rows come from transactionMenuItems plus the options from buildBalanceOptions(), and the
        // listener points back here so row taps reach onItemSelected.
        binding.balanceList.adapter = MenuAdapter(
            viewModel.transactionMenuItems,
            viewModel.buildBalanceOptions()
        ).apply {
            listener = this@BalanceInfoFragment
        }
        // The divider takes the layout manager's orientation, so lines are drawn between rows.
        binding.balanceList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                manager.orientation
            )
        )

        // Observed with the view lifecycle as owner, so transaction updates stop when the view is destroyed.
        viewLifecycleOwner.observe(
            cardBalanceViewModel.statusEvent,
            BalanceActionHandler(this)
        )
    }

    inner class BalanceInfoClickListener


}
