/*
 * Turns one recharge UiState into what the card-balance screen shows. The handler is invoked with
 * each state. It talks back to the owning CardBalanceFragment to hide its loader, reach its
 * activity for dialogs, get its view model to build transaction details, and swap in the details
 * screen.
 */
package cardbalance.callbacks

import androidx.core.os.bundleOf
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse
import com.pelnonor.cloud.response.Response
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Observer for a recharge result; every state first hides the loader, then Message, Code and
 * Failure show a dialog and Success opens transaction details.
 */
class CardRechargeResultHandler(private val fragment: CardBalanceFragment) : (UiState<Any?>) -> Unit {
  override fun invoke(uiState: UiState<Any?>) {
    // Hidden for every state, so the loader never stays up.
    fragment.hideBaseLoader()
    when (uiState) {
      is UiState.Message -> {

        // The activity is read with a safe call, so a detached fragment shows no dialog, though
        // the loader is already hidden.
        fragment.activity?.showInformationDialog(uiState.message,
          DismissDialogTwelve.INSTANCE)
      }

      is UiState.Code -> {

        // Here the code field is a string resource id, resolved through the fragment before
        // display.
        fragment.activity?.showInformationDialog(fragment.getString(uiState.code),
          DismissDialogFourteen.INSTANCE)
      }

      is UiState.Success<*> -> {
        (uiState.value as Response<PaytmRechargeResponse>?)?.data?.let {
          // The data is serialised with Gson and reparsed as a JSONObject for the view model,
          // which returns a pair whose first and second parts become the two bundle arguments.
          val transactionDetails = fragment.getCardBalanceViewModel().buildTransactionDetails(JSONObject(Gson().toJson(it)))
          TransactionDetailsFragment().apply {
            arguments = bundleOf(
              "TransactioDetailsData" to transactionDetails.first,
              "CashRechargeData" to transactionDetails.second
            )
          }.also {
            // The new details fragment replaces whatever sits in the fragmentHome container.
            fragment.initiateFragmentReplace(it, R.id.fragmentHome)
          }
        }
      }

      is UiState.Failure -> {

        // Failure shows the message of the carried error.
        fragment.activity?.showInformationDialog(uiState.error.message,
          DismissDialogTwelve.INSTANCE)
      }

      else -> {}
    }
  }
}
