/*
 * Runs the forgot-password OTP request off the main thread and stores its UiState in the given
 * LiveData.
 */
package app.landing

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.forgotpassword.model.ForgetPasswordSentOTPData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [ForgetPasswordCall] on the IO dispatcher and publishes its result to
 * [result].
 */
internal class ForgetPasswordLauncher(private val result: MutableLiveData<UiState<Response<List<ForgetPasswordSentOTPData>>>>, private val viewModel: LandingViewModel, private val userName: String, private val email: String) {
    suspend operator fun invoke() {
        // The assignment happens after withContext resumes on the caller's dispatcher, so the
        // caller must be on the main thread for LiveData.value.
        result.value = withContext(Dispatchers.IO) { ForgetPasswordCall(viewModel.repository, userName, email).invoke() }
    }
}
