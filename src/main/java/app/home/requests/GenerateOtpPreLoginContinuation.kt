package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.unblock.response.getUnblockUserList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

/**
 * Requests the pre-login unblock OTP on IO and posts the result to [result] on the caller's thread.
 */
suspend fun generateOtpPreLogin(
    result: MutableLiveData<UiState<Response<List<getUnblockUserList>>>?>,
    viewModel: HomeViewModel,
    mobileNo: String,
    customerId: String
) {
    result.value = withContext(Dispatchers.IO) {
        GenerateOtpCall(viewModel.repository, mobileNo, customerId)
    }
}
