/*
 * Runs GenerateQrOtpCall on the IO dispatcher with the home view model's repository, the UPI
 * status and data pair and the phone number, then stores the resulting UiState in the LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.prirolin.model.GenerateQROtpResponse
import com.pelnonor.viewers.prirolin.model.UpiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateQROtpCall (
    private val livedata: MutableLiveData<UiState<Response<List<GenerateQROtpResponse>>>>,
    private val homeViewModel: HomeViewModel,
    private val upiStatusAndData: Pair<Boolean, UpiData>,
    private val phoneNumber: String,
) {
    suspend operator fun invoke(){
        val repository = homeViewModel.repository
        // The assignment runs back on the caller's dispatcher after withContext returns, so invoke
        // must be called on the main thread, the only place LiveData.value may be set.
        livedata.value = withContext(Dispatchers.IO) {
            GenerateQrOtpCall(
                repository,
                upiStatusAndData,
                phoneNumber
            ).invoke()
        }
    }

}
