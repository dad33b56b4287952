/*
 * Fetches the detail records for a card number on the IO dispatcher and stores the resulting
 * UiState in the LiveData passed by the caller.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import app.home.requests.SearchElleNoDetailCall
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardBalanceViewModel.elleNoDetailCoroutine(result: MutableLiveData<UiState<Response<List<LandaDexResponse>>>>, cardno:String){
  val elleNoDetailCoroutineRequest =
    withContext(Dispatchers.IO) {
      SearchElleNoDetailCall(repository,cardno)()
    }
  // Set from the caller's context after the IO work ends, which must be the main thread for
  // LiveData's value setter.
  result.value = elleNoDetailCoroutineRequest
}
