/*
 * Shows a menu of transaction options and routes each tap to a screen or a confirmation dialog.
 * Once the view exists, the binding, layout manager, adapter and dividers are set up in that
 * order, with the adapter fed HomeViewModel's limitMenuItems and transaction list. Both view
 * models are activity-scoped, so their state is shared with other fragments of the same activity.
 * Taps come back through onItemSelected: 16 and 17 add a transaction fragment, while 51 and 52
 * open CardBalanceConfirmationFragment with an AccountAction value.
 */
package com.pelnonor.viewers.transactions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment
import app.state2.AccountAction
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TransactionFragmentBinding
import extensions.observe
import app.hilt.HiltFragmentBase
import app.hilt.ItemSelectedListener
import app.hilt.MenuAdapter
import app.hilt.ViewModelObserver

@AndroidEntryPoint
class TransactionFragment :
    HiltFragmentBase(R.layout.fragment_transaction),
    ItemSelectedListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    inner class BindingCallback {


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val viewModel by activityViewModels<HomeViewModel>()
    private val cardBalanceViewModel by activityViewModels<CardBalanceViewModel>()

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TransactionFragmentBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TransactionFragmentBinding.bind(view)
        binding.run {
            setFragment(BindingCallback())
        }

        val layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.run {
            setLayoutManager(layoutManager)
            isNestedScrollingEnabled = false
        }

        // The cast requires getTransactionList to return a java.util.ArrayList; any other list
        // type makes this line throw ClassCastException.
        binding.recyclerView.adapter =
            MenuAdapter(
                viewModel.limitMenuItems,
                (viewModel.getTransactionList() as java.util.ArrayList<Pair<Int, String>>)
            ).also {
                // Taps in the adapter call back into onItemSelected below.
                it.listener = this@TransactionFragment
            }
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                layoutManager.orientation
            )
        )


        // Forwards card balance statusEvent emissions to a ViewModelObserver bound to this
        // fragment.
        observe(cardBalanceViewModel.statusEvent, ViewModelObserver(this))

    }

    override fun onItemSelected(position: Int) {

        // Only 16, 17, 51 and 52 are handled; any other value is ignored.
        when (position) {
            17 -> {
                initiateFragmentAdd(
                    ViewTransactionFragment(),
                    R.id.fragmentHome
                )
            }
            16 -> {
                initiateFragmentAdd(
                    ViewTransactionSummaryFragment(),
                    R.id.fragmentHome
                )
            }
            51->{
                CardBalanceConfirmationFragment().apply {
                        // Passes the action value under INTENT_DATA_1 and uses the
                        // TRANSACTION_SUMMARY value as the dialog's fragment tag.
                        arguments = bundleOf("INTENT_DATA_1" to AccountAction.TRANSACTION_SUMMARY.value)
                    }.show(childFragmentManager, AccountAction.TRANSACTION_SUMMARY.value)
            }
            52->{
                CardBalanceConfirmationFragment().apply {
                        // Same dialog and same tag as the 51 case; only the INTENT_DATA_1 action
                        // differs.
                        arguments = bundleOf("INTENT_DATA_1" to AccountAction.LAST_10_TRANSACTION_DETAILS.value)
                    }.show(childFragmentManager, AccountAction.TRANSACTION_SUMMARY.value)

            }
        }
    }
}
