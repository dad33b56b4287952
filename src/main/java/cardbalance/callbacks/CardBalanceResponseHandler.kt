/*
 * Turns each UiState from a card-balance request into UI on the given CardBalanceFragment: dialogs
 * for messages, codes and failures, or a TransactionDetailsFragment for a non-empty success. As a
 * Function1 it can be passed wherever a (UiState<*>) -> Unit callback is expected.
 */
package cardbalance.callbacks

import androidx.core.os.bundleOf
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse
import app.state.UiState
import app.dialogs.showInformationDialog
import com.google.gson.Gson
import org.json.JSONObject

class CardBalanceResponseHandler(
    private val fragment: CardBalanceFragment,
) : Function1<UiState<*>, Unit> {

    override fun invoke(state: UiState<*>) {
        // The loader is hidden for every state, including those the empty else branch ignores.
        fragment.hideBaseLoader()
        when (state) {
            is UiState.Message -> {
                // Dialogs go through fragment.activity, so nothing is shown once the fragment is
                // detached.
                fragment.activity?.showInformationDialog(
                    state.message,
                    DismissDialogTwelve.INSTANCE,
                )
            }
            is UiState.Code -> {
                fragment.activity?.showInformationDialog(
                    fragment.getString(state.code),
                    DismissDialogFourteen.INSTANCE,
                )
            }
            is UiState.Success<*> -> {
                // The cast is unchecked; a null value or an empty data list ends with no dialog
                // and no navigation.
                val response = state.value as Response<List<PaytmRechargeResponse>>?
                if (!response?.data.isNullOrEmpty()) {
                    val paytmRechargeResponse = response?.data?.get(0)
                    // Only the first item is used; Gson turns it into a JSONObject, and the first
                    // and second parts of the returned pair become the two fragment arguments.
                    val pd = fragment.getCardBalanceViewModel().buildTransactionDetails(JSONObject(Gson().toJson(paytmRechargeResponse)))
                    val transactionDetailsFragment = TransactionDetailsFragment().apply {
                        arguments = bundleOf(
                            "TransactioDetailsData" to pd.first,
                            "CashRechargeData" to pd.second,
                        )
                    }
                    fragment.initiateFragmentReplace(transactionDetailsFragment, R.id.fragmentHome)
                }
            }
            is UiState.Failure -> {
                fragment.activity?.showInformationDialog(
                    state.error.message,
                    DismissDialogTwelve.INSTANCE,
                )
            }
            else -> {
            }
        }
    }
}
