/*
 * Runs the card limit request on the IO dispatcher and publishes its result through the given
 * LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.setcardsales.GetMireLixByVehicleNoResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.doGetCardLimit(
    mutableLiveData: MutableLiveData<UiState<Response<List<GetMireLixByVehicleNoResponse>>>>,
    cardNumber: String, vehicleNumber: String
) {
    val result = withContext(Dispatchers.IO) {
        CardLimitRequest(repository, cardNumber, vehicleNumber)()
    }
    // withContext has returned to the caller's dispatcher here, so setting value works only when
    // the caller runs on the main thread.
    mutableLiveData.value = result
}
