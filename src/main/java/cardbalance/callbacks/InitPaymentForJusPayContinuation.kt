package cardbalance.callbacks

import com.pelnonor.cloud.response.Response
import com.pelnonor.utility.custom.SingleLiveEvent
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import app.state.UiState
import app.home.requests.juspayInitCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the repository's JusPay init call on the IO dispatcher and publishes the result to [liveJusPayResponse].
 */
public suspend fun initPaymentForJusPay(
    liveJusPayResponse: SingleLiveEvent<UiState<Response<Map<String, Any>>>>,
    cardBalanceViewModel: CardBalanceViewModel,
    orderId: String,
    amount: String,
) {
    val repository = cardBalanceViewModel.repository
    // The init call runs on the IO dispatcher; the result is assigned back on the calling context.
    liveJusPayResponse.value = withContext(Dispatchers.IO) {
        repository.juspayInitCall(
            orderId,
            amount
        )
    }
}
