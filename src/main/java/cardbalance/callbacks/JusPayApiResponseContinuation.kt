package cardbalance.callbacks

import app.home.requests.jusPayApiResponse
import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse
import app.state.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the repository's JusPay API response request on the IO dispatcher and publishes the result to [outerJusPayApi].
 */
public suspend fun jusPayApiResponse(
    outerJusPayApi: MutableLiveData<UiState<Response<PaytmRechargeResponse>>>,
    cardBalanceViewModel: CardBalanceViewModel,
    orderId: String,
) {
    val repository = cardBalanceViewModel.repository
    // The request runs on the IO dispatcher and only the returned state is published from the
    // caller's context; the repository read above is not used.
    outerJusPayApi.value = withContext(Dispatchers.IO) {
        repository.jusPayApiResponse(orderId)
    }
}
