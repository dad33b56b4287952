/*
 * Initiates a Paytm recharge payment for an order on the IO dispatcher, using customer details
 * fetched earlier, and writes the UiState of the initiation response into the caller's LiveData.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import app.home.requests.paytmPaymentInitiation
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.InitiatePaytmRechargeResponse
import com.pelnonor.viewers.cardbalance.recharge.PaytmCustomerDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardBalanceViewModel.paytmPaymentInitiationCoroutine(result: MutableLiveData<UiState<Response<InitiatePaytmRechargeResponse>>>,paytmCustomerDetailsResponse: PaytmCustomerDetailsResponse,orderId: String){
  val paytmPaymentInitiationCoroutineRequest =
    withContext(Dispatchers.IO) { repository.paytmPaymentInitiation(orderId, paytmCustomerDetailsResponse) }

  result.value = paytmPaymentInitiationCoroutineRequest
}
