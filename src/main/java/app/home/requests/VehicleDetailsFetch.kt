/*
 * Validates a vehicle number through the view model's repository and stores the resulting list in
 * the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate.ValidateDetailsList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

suspend fun GsonRepository.vehicleDetailsFetch(
    resultLiveData: MutableLiveData<UiState<Response<List<ValidateDetailsList>>>>,
    homeViewModel: HomeViewModel,
    vehicleNumberLong: Long
) {
    // The repository call runs on IO. The LiveData is set after it returns, back on the caller's
    // context, which must be the main thread.
    resultLiveData.value = withContext(context = Dispatchers.IO) {
        homeViewModel.repository.VehicleDetailsCall(vehicleNumberLong)
    }
}
