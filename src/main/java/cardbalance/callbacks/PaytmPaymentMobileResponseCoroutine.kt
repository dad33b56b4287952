/*
 * Continues a Paytm payment for a mobile number, transaction id and bank number on the IO
 * dispatcher, and stores the UiState holding the recharge responses in the supplied LiveData.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import app.home.requests.PaytmPgPaymentContinuation
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardBalanceViewModel.paytmPaymentMobileResponseCoroutine(result: MutableLiveData<UiState<Response<List<PaytmRechargeResponse>>>>,mobileNo:String,txnId:String,bankNo:String){
  val paytmPaymentMobileResponseCoroutineRequest =
    withContext(Dispatchers.IO) {
      // The arguments keep this function's own order: repository, mobile number, transaction id,
      // bank number.
      PaytmPgPaymentContinuation(repository,mobileNo,txnId,bankNo)
    }
  result.value = paytmPaymentMobileResponseCoroutineRequest
}
