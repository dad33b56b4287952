/*
 * Checks a card identifier, given by type and value, through the repository and reports the result
 * as a response-and-message pair on the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.viewers.addcards.CheckApiResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.CardIdentifierCheckRequest(
    identifierType: String,
    identifierValue : String,
    liveData: MutableLiveData<Pair<CheckApiResponse?, String>>) {
    withContext(Dispatchers.IO) {
        // Nothing is returned from this call, so the lambda passed here is the only way the
        // response and message reach liveData.
        CheckCardIdentifierCoroutine(
            repository,
            identifierType,
            identifierValue,
            { response, message ->
            liveData.value = Pair(response, message)
        }, null).invokeSuspend(Unit)
    }
}
