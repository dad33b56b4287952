/*
 * Fetches a card balance on the IO dispatcher, then publishes the repository's result to the given
 * LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardinfo.CardInfoResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.cardBalanceLoader(liveData: MutableLiveData<UiState<Response<List<CardInfoResponse>>>>, accountId: String, cardId: String, amount: String) {
    liveData.value = withContext(Dispatchers.IO) {
        // The repository takes card, amount, account, which differs from this function's parameter
        // order.
        repository.doGetCardBalance(cardId,amount, accountId)
    }
}
