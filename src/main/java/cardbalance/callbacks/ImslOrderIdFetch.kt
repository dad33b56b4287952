/*
 * Fetches IMSL order ids for one fragment id on the IO dispatcher and stores the resulting UiState
 * in the given LiveData.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.IMSLGenerateOrderIdResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

suspend fun imslOrderIdFetch(
    liveState:MutableLiveData<UiState<Response<List<IMSLGenerateOrderIdResponse>>>>, cardBalanceViewModel:CardBalanceViewModel, fragmentId:String){
    val repository = cardBalanceViewModel.repository
    liveState.value = withContext(Dispatchers.IO) {
        // The trailing parentheses call invoke on the freshly built PaymentOrderIdCoroutine, so
        // the request runs inside this IO block.
        app.home.requests.PaymentOrderIdCoroutine(repository, fragmentId)()
    }
}
