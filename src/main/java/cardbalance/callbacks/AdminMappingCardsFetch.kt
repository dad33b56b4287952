/*
 * Loads the admin list of card-to-merchant mappings for one fragment id on the IO dispatcher and
 * stores the result in the given LiveData.
 */
package cardbalance.callbacks

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState
import app.home.requests.doCustomerGetMappingUserCardsToMerchantsAdmin

suspend fun adminMappingCardsFetch(
    liveState:MutableLiveData<UiState<Response<List<ViewMappingResponse>>>>, cardBalanceViewModel:CardBalanceViewModel, fragmentId:String){
    val repository = cardBalanceViewModel.repository
    // withContext suspends until the request returns and then resumes on the caller's dispatcher,
    // so setting value directly requires this function to be called from the main thread.
    liveState.value = withContext(Dispatchers.IO) {
        // The cast after the block checks only the UiState class, because the type arguments are
        // erased.
        repository.doCustomerGetMappingUserCardsToMerchantsAdmin(fragmentId)
    } as UiState<Response<List<ViewMappingResponse>>>
}
