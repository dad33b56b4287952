package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.prirolin.model.UpiData
import com.pelnonor.viewers.prirolin.model.ValidateQRCodeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs ValidateQrCodeCall for the scanner on the IO dispatcher and publishes its UiState to
 * livedata (on the caller's context, the main thread).
 */
class QrValidationCall(
    private val livedata: MutableLiveData<UiState<Response<List<ValidateQRCodeData>>>>,
    private val homeViewModel: HomeViewModel,
    private val upiStatusAndData: Pair<Boolean, UpiData>,
) {
    suspend operator fun invoke() {
        val repository = homeViewModel.repository
        livedata.value = withContext(Dispatchers.IO) {
            ValidateQrCodeCall(repository, upiStatusAndData).invoke()
        }
    }
}
