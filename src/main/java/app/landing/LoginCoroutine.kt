/*
 * Runs the login call for LandingViewModel on the IO dispatcher and puts its UiState into the
 * LiveData that the view model supplies.
 */
package app.landing

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginCoroutine(
    private val data: MutableLiveData<UiState<Response<List<LoginResponse>>>>,
    private val viewModel: LandingViewModel,
    private val userName: String,
    private val password: String
) {
    suspend fun invokeSuspend() {
        // Setting value requires the main thread, so call this from a main-dispatcher coroutine
        // such as viewModelScope.
        data.value = withContext(Dispatchers.IO) {
            val call = LoginCall(viewModel.repository, userName, password)
            call.invoke()
        }
    }
}
