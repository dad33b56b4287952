/*
 * Runs the EltaRia call for one card on the IO dispatcher and publishes the UiState it returns to
 * the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.eltaria.EltaRiaResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.CardEltaRiaRequest(
    liveData: MutableLiveData<UiState<Response<List<EltaRiaResponse>>>>,
    cardId: String,
    cardRefId: String,
) {
    // The assignment waits until the IO block returns, so the value is set back on the caller's
    // dispatcher.
    liveData.value = withContext(Dispatchers.IO) {
        // cardId is sent as cardNo and cardRefId as userName.
        EltaRiaMobileCall(
            repository = repository,
            cardNo = cardId,
            userName = cardRefId
        )()
    }
}
