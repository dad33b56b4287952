/*
 * Sends an abort for a Juspay order off the main thread. The result is set on the caller's
 * context, and LiveData.value requires that context to be the main thread.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse
import app.state.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the repository's Juspay abort request on the IO dispatcher and publishes the result to [outerAbort].
 */
public suspend fun juspayAbortedApiCall(
    outerAbort: MutableLiveData<UiState<Response<PaytmRechargeResponse>>>,
    cardBalanceViewModel: CardBalanceViewModel,
    amount: String,
    BillOrderId: String,
    TxnToken: String,
) {
    val repository = cardBalanceViewModel.repository
    outerAbort.value = withContext(Dispatchers.IO) {
        // The request is built and invoked at once. It takes the order id, the token and the
        // amount in a different order from this function's parameters.
        app.home.requests.JuspayAbortedRequest(
            repository,
            BillOrderId,
            TxnToken,
            amount
        )()
    }
}
