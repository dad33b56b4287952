/*
 * Runs the blank-mobile lookup for one card number on the IO dispatcher and publishes the returned
 * UiState into the caller's LiveData.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import app.home.requests.SearchElleNoBlankMobileCall
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardBalanceViewModel.blankMobileElleNoCoroutine(result: MutableLiveData<UiState<Response<List<AddCardlessMappingResponse>>>>, cardno:String){
  val blankMobileElleNoCoroutineRequest =
    withContext(Dispatchers.IO) {
      SearchElleNoBlankMobileCall(repository,cardno)()
    }
  // Runs after withContext has returned to the caller's dispatcher, and LiveData's value setter
  // must run on the main thread, so call this from a main-thread coroutine.
  result.value = blankMobileElleNoCoroutineRequest
}
