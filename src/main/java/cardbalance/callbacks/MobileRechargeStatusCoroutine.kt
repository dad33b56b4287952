/*
 * Queries recharge status for a mobile number and transaction on the IO dispatcher, then writes
 * the UiState holding a list of payment responses into the given LiveData.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import app.home.requests.ccmsRechargeStatusJob
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardbalance.recharge.CardBalancePaymentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardBalanceViewModel.mobileRechargeStatusCoroutine(result: MutableLiveData<UiState<Response<List<CardBalancePaymentResponse>>>>,mobileno:String,txnid:String,recharge:String,pgresponse:String){
  val mobileRechargeStatusCoroutineRequest =
    withContext(Dispatchers.IO) {
      // The call passes pgresponse before recharge, the reverse of this function's own parameter
      // order, so the callee's order is the one that counts.
      ccmsRechargeStatusJob(repository,mobileno,txnid,pgresponse,recharge)
    }
  result.value = mobileRechargeStatusCoroutineRequest
}
