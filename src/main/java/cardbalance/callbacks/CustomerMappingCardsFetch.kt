/*
 * Loads the customer's card-to-merchant mappings for one fragment id on the IO dispatcher and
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
import app.home.requests.doCustomerGetMappingUserCardsToMerchants

suspend fun customerMappingCardsFetch(
    liveState:MutableLiveData<UiState<Response<List<ViewMappingResponse>>>>, cardBalanceViewModel:CardBalanceViewModel, fragmentId:String){
    val repository = cardBalanceViewModel.repository
    // No cast is applied, so the repository call must already return the exact UiState type. The
    // value setter runs after the IO block, on the caller's main-thread context.
    liveState.value = withContext(Dispatchers.IO) {
        repository.doCustomerGetMappingUserCardsToMerchants(fragmentId)
    }
}
