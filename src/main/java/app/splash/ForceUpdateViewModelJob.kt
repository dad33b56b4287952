package app.splash

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.splash.ForceUpdateData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the force-update request on the IO dispatcher and publishes the result.
 */
suspend fun GlanceViewModel.doForceUpdateApp(
    resultLiveData: MutableLiveData<UiState<Response<List<ForceUpdateData>>>>
) {
    // The request runs on the IO dispatcher; the result is assigned after returning, so the caller
    // must be on the main thread.
    val result = with(repository) { withContext(Dispatchers.IO) { doForceUpdate() } }
    resultLiveData.value = result
}
