/*
 * Mirrors LoginCoroutine for application tracking: a TrackApplicationCall built from the view
 * model's repository and the given credentials runs on the IO dispatcher, and its UiState goes
 * into the supplied LiveData.
 */
package app.landing

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackApplicationCoroutine(
    private val data: MutableLiveData<UiState<Response<List<TrackApplicationResponse>>>>,
    private val viewModel: LandingViewModel,
    private val userName: String,
    private val password: String
) {
    suspend fun invokeSuspend() {
        // Call this from a main-thread coroutine, since value is assigned after withContext
        // returns.
        data.value = withContext(Dispatchers.IO) {
            val call = TrackApplicationCall(viewModel.repository, userName, password)
            call.invoke()
        }
    }
}
