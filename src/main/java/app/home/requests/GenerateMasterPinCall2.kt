package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.generatepin.GenerateMasterPinResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The master-PIN request of the generate-PIN screen: [GenerateMasterPinCall] on the IO dispatcher,
 * its result set on [data] back on the caller's (main) context.
 */
suspend fun GenerateMasterPinCall2(
    data: MutableLiveData<UiState<Response<List<GenerateMasterPinResponse>>>>,
    homeViewModel: HomeViewModel
) {
    data.value = withContext(Dispatchers.IO) {
        GenerateMasterPinCall(homeViewModel.repository)
    }
}
