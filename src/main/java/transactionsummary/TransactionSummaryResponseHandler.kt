/*
 * Renders the state of the sale summary lookup into the fragment's shared transactions list and
 * views, after hiding the loader. Message and Failure show a dialog that only dismisses itself.
 * Success rebuilds the list, then either shows the result views and refreshes the adapter, or
 * hides them and reports that no data was found.
 */
package transactionsummary

import android.view.View
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionModel
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment
import com.pelnonor.viewers.transactions.transactionsummary.model.Data

/**
 * Shows the sale summary of the searched card or customer: one row per figure of each account
 * (sale, CCMS/cash reload, CCMS recharge), or "no data found".
 */
class TransactionSummaryResponseHandler(
    private val fragment: ViewTransactionSummaryFragment
) : (UiState<*>?) -> Unit {
    override fun invoke(state: UiState<*>?) {
        fragment.hideBaseLoader()
        when (state) {
            is UiState.Message -> fragment.activity?.showInformationDialog(
                state.message ?: fragment.getString(R.string.something_went_wrong_try_again)
            ) { it.dismiss() }

            is UiState.Failure -> fragment.activity?.showInformationDialog(
                state.error.message ?: fragment.getString(R.string.something_went_wrong_try_again)
            ) { it.dismiss() }

            is UiState.Success<*> -> {
                // The cast is unchecked; a null response or null data gives an empty list rather
                // than a crash.
                @Suppress("UNCHECKED_CAST")
                val summaries = ((state.value as Response<Data>?)?.data)?.GetTransactionsSaleSummary.orEmpty()
                // Clearing first makes a new search replace the earlier rows instead of adding to
                // them.
                fragment.transactions.clear()
                // Each summary adds three rows in a fixed order, so two summaries give six rows,
                // with every figure shown through toString.
                for (summary in summaries) {
                    fragment.transactions.add(ViewTransactionModel("Sale", R.drawable.ic_transaction, summary.Sale.toString()))
                    fragment.transactions.add(ViewTransactionModel("Reload CCMS/Cash", R.drawable.ic_transaction, summary.ReloadCcmsCash.toString()))
                    fragment.transactions.add(ViewTransactionModel("CCMS Recharge", R.drawable.ic_transaction, summary.CcmsRecharge.toString()))
                }
                // The check runs on the rebuilt list, so a response with no summaries ends up
                // here.
                if (fragment.transactions.isEmpty()) {
                    ViewTransactionSummaryFragment.hideViews(fragment)
                    fragment.activity?.showInformationDialog(fragment.getString(R.string.no_data_found)) { it.dismiss() }
                } else {
                    fragment.binding.fromDateText.visibility = View.VISIBLE
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                    fragment.binding.contentLayout.visibility = View.VISIBLE
                    // The list was changed in place, so the adapter must be told; if no adapter is
                    // set, the refresh is skipped.
                    fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }

            else -> {}
        }
    }
}
