/*
 * Handles the result of a transaction details request for the card balance screen: it shows an
 * error dialog, or opens TransactionDetailsFragment with the details built from the first Data
 * entry.
 */
package cardbalance.callbacks

import androidx.core.os.bundleOf
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment
import app.dialogs.showInformationDialog
import org.json.JSONObject

class TransactionDetailsResultHandler(private val fragment: CardBalanceFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast is unchecked for the Pair's type arguments; a value that is not a Pair throws
        // here. A null value counts as "no error, no data" and shows nothing.
        val result = value as Pair<JSONObject?,String?>?
        fragment.hideBaseLoader()
        // An empty or null second element means no error text, so the JSON in first is examined.
        if (result?.second.isNullOrEmpty()) {
            val data = result?.first?.optJSONArray("Data")
            // When Data is missing or empty, nothing is shown, although the loader has already
            // been hidden.
            if ((data?.length() ?: 0) > 0) {
                // getString throws if Success is missing, and the match is case-sensitive: "false"
                // shows Message, while "False" or "FALSE" opens the details screen.
                if (result?.first?.getString("Success").equals("false", false)) {
                    fragment.requireActivity().showInformationDialog(
                        result?.first?.getString("Message"),
                        {}
                    )
                } else {
                    // Only the first Data object is used; the two parts of the returned pair
                    // become the two bundle arguments.
                    val pairs =
                        fragment.getCardBalanceViewModel().buildTransactionDetails(
                            result?.first?.optJSONArray("Data")?.optJSONObject(
                                0
                            ) ?: JSONObject()
                        )
                    val detailsFragment = TransactionDetailsFragment()
                    detailsFragment.arguments =
                        bundleOf(
                            Pair("TransactioDetailsData", pairs.first),
                            Pair("CashRechargeData", (pairs.second))
                        )
                    // The details screen replaces whatever is in the fragmentHome container.
                    fragment.initiateFragmentReplace(
                        detailsFragment,
                        R.id.fragmentHome
                    )
                }
            }
        } else {
            // requireActivity throws if the fragment is no longer attached when this result
            // arrives.
            fragment.requireActivity().showInformationDialog(
                result?.second,
                {}
            )
        }
    }
}
