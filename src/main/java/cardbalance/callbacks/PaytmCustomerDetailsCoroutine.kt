/*
 * Fetches Paytm customer details for a merchant id, callback URL and transaction token on the IO
 * dispatcher, then sets the UiState result on the caller's LiveData.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import app.home.requests.GetPaytmPgDetails
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.PaytmCustomerDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardBalanceViewModel.paytmCustomerDetailsCoroutine(result: MutableLiveData<UiState<Response<List<PaytmCustomerDetailsResponse>>>>,mid:String,callBackUrl:String,txnToken:String){
  val paytmCustomerDetailsCoroutineRequest =
    withContext(Dispatchers.IO) {
      // The token is passed first, then mid and callBackUrl, which differs from this function's
      // parameter order.
      GetPaytmPgDetails(repository,txnToken,mid,callBackUrl)
    }

  result.value = paytmCustomerDetailsCoroutineRequest
}
