/*
 * Checks an OTP for a user and email through the view model's repository and puts the result into
 * the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.landing.forgotpassword.model.ForgotPasswordData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

suspend fun GsonRepository.otpValidation(
    resultLiveData: MutableLiveData<UiState<Response<List<ForgotPasswordData>>>>,
    homeViewModel: HomeViewModel,
    otp: String,
    userName: String,
    email: String
) {
    // Only the repository call runs on IO. The value is set afterwards on the caller's context,
    // which must be the main thread for LiveData.
    resultLiveData.value = withContext(context = Dispatchers.IO) {
        homeViewModel.repository.OtpValidationCall(
            otp = otp, userName = userName,
            email = email
        )
    }
}
