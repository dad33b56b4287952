/*
 * Looks up card numbers for a vehicle number on the IO dispatcher and stores the result in the
 * given LiveData after returning to the caller's context.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.paycode.PaycodeGenerationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

suspend fun doGetCardNoByVehicleNo(
    result: MutableLiveData<UiState<Response<MutableList<PaycodeGenerationResponse?>?>>?>,
    viewModel: HomeViewModel,
    vehicleNo: String
) {
    result.value = withContext(Dispatchers.IO) {
        // A request object is built and then invoked directly with ().
        GetCardNoByVehicleRequest(viewModel.repository, vehicleNo)() as UiState<Response<MutableList<PaycodeGenerationResponse?>?>>
    }
}
