/*
 * Requests a PayU order id for one fragment id and amount on the IO dispatcher and stores the
 * resulting UiState in the given LiveData.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.PayUGenerateOrderIdResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

/**
 * The order id job takes the id first and the amount second.
 */
suspend fun payUOrderIdFetch(
    liveState:MutableLiveData<UiState<Response<List<PayUGenerateOrderIdResponse>>>>, cardBalanceViewModel:CardBalanceViewModel, fragmentId:String, amount:String){
    val repository = cardBalanceViewModel.repository
    liveState.value = withContext(Dispatchers.IO) {
        // The job's result is assigned without a cast, so its type must match the LiveData's type
        // as it is.
        app.home.requests.payUOrderIdJob(repository, fragmentId, amount)
    }
}
