/*
 * Loads the list of payment gateway names on the IO dispatcher and stores the UiState result in
 * the supplied LiveData; it needs no inputs beyond the view model's repository.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import app.home.requests.PaymentGatewayNameCoroutine
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.PaymentGatewayNameResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardBalanceViewModel.paymentGatewayNameCoroutine(result: MutableLiveData<UiState<Response<List<PaymentGatewayNameResponse>>>>){
  val paymentGatewayNameCoroutineRequest =
    withContext(Dispatchers.IO) { PaymentGatewayNameCoroutine(repository).execute() }
  result.value = paymentGatewayNameCoroutineRequest
}
