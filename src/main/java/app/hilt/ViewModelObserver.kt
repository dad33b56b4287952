/*
 * Turns a (customer ID, action) pair into navigation. The action picks the screen to build. The
 * screen gets the repository's login type and the pair's customer ID as arguments, and then
 * replaces the content of R.id.fragmentHome.
 */
package app.hilt

import androidx.core.os.bundleOf
import app.state2.AccountAction
import com.pelnonor.R
import com.pelnonor.viewers.transactions.TransactionFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment

/**
 * Opens the transaction screen that the customer-ID confirmation was shown for: the pair is
 * (customer ID, action); other actions are ignored.
 */
class ViewModelObserver(
    private val fragment: TransactionFragment
) : (Pair<String, String>?) -> Unit {
    /**
     * A null pair does nothing, so nothing is opened.
     */
    override fun invoke(pair: Pair<String, String>?) {
        pair?.let {
            // The return in the else branch leaves invoke itself, so an unknown action builds no
            // screen and replaces nothing.
            val screen = when (it.second) {
                AccountAction.TRANSACTION_SUMMARY.value -> ViewTransactionSummaryFragment()
                AccountAction.LAST_10_TRANSACTION_DETAILS.value -> ViewTransactionFragment()
                else -> return
            }
            // Both screens read these two argument keys.
            screen.arguments = bundleOf(
                "LoginType" to fragment.viewModel.repository.loginType,
                "CustomerID" to it.first
            )
            fragment.initiateFragmentReplace(screen, R.id.fragmentHome)
        }
    }
}
