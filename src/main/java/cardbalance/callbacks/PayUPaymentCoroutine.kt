/*
 * Starts a PayU payment for an order on the IO dispatcher, using the order-id response from the
 * earlier step, and publishes the UiState of the initiation response into the caller's LiveData.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import app.home.requests.PayUPaymentCoroutine
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.InitiatePayUPaymentResponse
import com.pelnonor.viewers.cardbalance.recharge.PayUGenerateOrderIdResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardBalanceViewModel.payUPaymentCoroutine(result: MutableLiveData<UiState<Response<InitiatePayUPaymentResponse>>>, initiatePayUPaymentResponse: PayUGenerateOrderIdResponse,orderId: String){
  val payUPaymentCoroutineRequest =
    withContext(Dispatchers.IO) { PayUPaymentCoroutine(repository,orderId,initiatePayUPaymentResponse) }
  result.value = payUPaymentCoroutineRequest
}
