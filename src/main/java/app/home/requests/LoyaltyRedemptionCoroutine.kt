/*
 * Runs InsertLoyaltyRedemptionCoroutine for a member and a point count on the IO dispatcher, and
 * puts its result into the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.loyalty.InsertLoyaltyRedemption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoyaltyRedemptionCoroutine {

    suspend fun HomeViewModel.doInsertLoyalityRedemption(
        liveData: MutableLiveData<UiState<Response<List<InsertLoyaltyRedemption>>>>,
        memberId : String,
        redeemPoints : String
    ) {
        // The value is set after withContext resumes on the caller's dispatcher, so callers must
        // be on the main thread.
        liveData.value = withContext(Dispatchers.IO) {
            app.home.requests.InsertLoyaltyRedemptionCoroutine(repository, memberId,redeemPoints)()
        }
    }


}
