/*
 * Runs the CCN update request for one card number on the IO dispatcher through the homeViewModel
 * argument's repository, then assigns the returned UiState to the LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.valvovex.CCNPinResetResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.updateCcnRequestCoroutine(
    liveData: MutableLiveData<UiState<Response<List<CCNPinResetResponse>>?>>,
    homeViewModel: HomeViewModel,
    cardNumber:String
) {
    liveData.value = withContext(Dispatchers.IO) {
        homeViewModel.repository.doUpdateCCNRequest(cardNumber)
    }
}
