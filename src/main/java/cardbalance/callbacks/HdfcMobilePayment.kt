/*
 * Starts an HDFC mobile payment for one customer on the IO dispatcher and stores the resulting
 * UiState in the given LiveData, which the UI observes.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.CardBalancePaymentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState
import app.home.requests.doInitiateHdfcMobilePayment

suspend fun hdfcMobilePayment(
    liveState:MutableLiveData<UiState<Response<CardBalancePaymentResponse>>>, cardBalanceViewModel:CardBalanceViewModel, fragmentId:String, customerId:String,amount:String,tag:String,type:String){
    val repository = cardBalanceViewModel.repository
    liveState.value = withContext(Dispatchers.IO) {
        // The cast checks only that the result is a UiState. Its type arguments are erased, so a
        // payload of the wrong type fails later, where the data is read, rather than here.
        repository.doInitiateHdfcMobilePayment(fragmentId, customerId, type) as UiState<Response<CardBalancePaymentResponse>>
    }
}
