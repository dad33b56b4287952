/*
 * Runs a card hotlist-and-reissue call on Dispatchers.IO and publishes its UiState to LiveData.
 * invoke takes the repository from the view model and passes it to HotlistAndReissueCardCall in
 * the order card, flag, merchant, terminal. That order differs from the constructor's order.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.hotlistcard.UpdatePermanentlyHotlistCardsResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardHotlistReissueCoroutine(
    private val data: MutableLiveData<UiState<Response<List<UpdatePermanentlyHotlistCardsResponse>>>>,
    private val model: HomeViewModel,
    private val merchantId: String,
    private val terminalId: String,
    private val reissueFlag: Int,
    private val cardNumber: String
) {
    suspend operator fun invoke() {
        val repository = model.repository
        // The assignment runs after withContext has returned to the caller's dispatcher.
        // LiveData.setValue needs that dispatcher to be the main thread.
        data.value = withContext(Dispatchers.IO) {
            HotlistAndReissueCardCall(
                repository,
                cardNumber,
                reissueFlag,
                merchantId,
                terminalId
            )()
        }
    }
}
