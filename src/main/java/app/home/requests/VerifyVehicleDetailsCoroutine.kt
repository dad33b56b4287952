/*
 * Runs VerifyVehicleDetailsContinuation for a reference number on the IO dispatcher and puts the
 * resulting UiState into the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.verify.VerifyDetailsList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VerifyVehicleDetailsCoroutine {

    suspend fun HomeViewModel.getVerifyVehicleDetails(
        liveData: MutableLiveData<UiState<Response<List<VerifyDetailsList>>>>,
        vereferenceNo : String

    ) {
        // The value is set after resuming on the caller's dispatcher, which must be the main
        // thread.
        liveData.value = withContext(Dispatchers.IO) {
            VerifyVehicleDetailsContinuation(repository, vereferenceNo)()
        }
    }


}
