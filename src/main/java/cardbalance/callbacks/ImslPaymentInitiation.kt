/*
 * Starts an IMSL payment-gateway recharge from an order id response on the IO dispatcher and
 * stores the resulting UiState in the given LiveData.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.IMSLGenerateOrderIdResponse
import com.pelnonor.viewers.cardbalance.recharge.InitiateIMSLPGRechargeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState
import app.home.requests.initiateImslPaymentCoroutine

/**
 * resp has the element type of the list that imslOrderIdFetch delivers, so one entry of that
 * result can be passed straight in.
 */
suspend fun imslPaymentInitiation(
    liveState:MutableLiveData<UiState<Response<InitiateIMSLPGRechargeResponse>>>, cardBalanceViewModel:CardBalanceViewModel, resp: IMSLGenerateOrderIdResponse){
    val repository = cardBalanceViewModel.repository
    liveState.value = withContext(Dispatchers.IO) {
        // The cast checks only the UiState class and not its erased type arguments.
        repository.initiateImslPaymentCoroutine(resp) as UiState<Response<InitiateIMSLPGRechargeResponse>>
    }
}
