/*
 * Runs the OTP password-change request on the IO dispatcher and publishes its UiState to the
 * supplied LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.changepassword.model.ChangePasswordData
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun changePasswordOtpJob(
    result: MutableLiveData<UiState<Response<List<ChangePasswordData>>>>,
    viewModel: HomeViewModel,
    newPassword:String,
    otpCode: String
) {
    // setValue runs back in the caller's context, so call this from the main thread.
    result.value = withContext(Dispatchers.IO) {
        ChangePasswordOtpCoroutine(viewModel.repository, newPassword, otpCode)()
    }
}
