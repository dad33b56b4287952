/*
 * Runs the repository's logout request on the IO dispatcher and stores its UiState in the given
 * LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.home.LogoutResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutCall(
    private val data: MutableLiveData<UiState<Response<List<LogoutResponse>>>>,
    private val model: HomeViewModel
) {
    suspend operator fun invoke() {
        // The LiveData value is set only after the IO work returns, back on the caller's context.
        data.value = withContext(Dispatchers.IO){
            model.repository.LogoutRequest()
        }
    }
}
