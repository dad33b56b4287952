/*
 * Passes the card search result to the repository's status update and publishes the returned
 * UiState, whose list may be null, on the LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.activatecards.SearchManageCardResponse
import com.pelnonor.viewers.activatecards.UpdateCardStatusResponse
import com.pelnonor.viewers.home.HomeViewModel

suspend fun UpdateCardsStatusCoroutine2(
    liveData: MutableLiveData<UiState<Response<List<UpdateCardStatusResponse>?>>>,
    viewModel: HomeViewModel,
    searchResult: SearchManageCardResponse
) {
    liveData.value = viewModel.repository.updateCardsStatusCoroutine(searchResult)
}
