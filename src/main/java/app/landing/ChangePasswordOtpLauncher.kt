/*
 * Bridges the change-password OTP request to the UI: the request runs on the IO dispatcher, and
 * its UiState is handed to the LiveData once the coroutine is back on its own dispatcher.
 */
package app.landing

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.changepassword.ChangePasswordOtpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [ChangePasswordOtpSentCall] on the IO dispatcher and publishes its
 * result to [result].
 */
internal class ChangePasswordOtpLauncher(private val result: MutableLiveData<UiState<Response<List<ChangePasswordOtpResponse>>>>, private val viewModel: LandingViewModel, private val oldPassword: String, private val newPassword: String, private val confirmPassword: String) {
    suspend operator fun invoke() {
        // withContext resumes on the caller's dispatcher before the assignment, so invoke must run
        // on the main thread, where LiveData.value may be set.
        result.value = withContext(Dispatchers.IO) { ChangePasswordOtpSentCall(viewModel.repository, oldPassword, newPassword, confirmPassword).invoke() }
    }
}
