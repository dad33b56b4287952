/*
 * Runs the repository's PIN reset for the new PIN on the IO dispatcher and publishes the result to
 * the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.resetpin.model.CCNPinResetData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateResetPinCall(
    private val data: MutableLiveData<UiState<Response<List<CCNPinResetData>>>>,
    private val model: HomeViewModel,
    private val newPin : String
) {
    suspend operator fun invoke() {
        // The value is assigned only after withContext returns, back on the caller's context,
        // which LiveData's setValue requires to be the main thread.
        data.value = withContext(Dispatchers.IO) {
            model.repository.GenerateCCNPinReset(newPin)
        }
    }
}
