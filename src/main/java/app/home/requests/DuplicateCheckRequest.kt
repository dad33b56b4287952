/*
 * Runs a duplicate-transaction check for a card on the IO dispatcher and publishes the UiState it
 * returns to the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse.DuplicateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.DuplicateCheckRequest(
    liveData: MutableLiveData<UiState<Response<List<DuplicateList>>>>,
    cardId: String,
    transactionId: String,
    referenceNumber: String,
    requestedOn: String,
    description: String
    ) {
    // transactionId is not passed on to the repository
    liveData.value = withContext(Dispatchers.IO) {
        // The arguments are positional, so their order matters: card id, reference number, request
        // time, then description. The value is assigned only after the IO block returns.
        DuplicateCheckCoroutine( repository, cardId, referenceNumber, requestedOn, description)()
    }
}
