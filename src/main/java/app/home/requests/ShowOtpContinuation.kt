/*
 * Runs ShowOtpRequest for a mobile number on the IO dispatcher and posts its UiState to a
 * LiveData, which, unlike the other fields, is public.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.showotp.ShowOtpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class ShowOtpContinuation(val resultLiveData: MutableLiveData<UiState<Response<List<ShowOtpResponse>>>>,
                               private val viewModel: HomeViewModel,
                               private val mobileNo: String) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            app.home.requests.ShowOtpRequest(viewModel.repository, mobileNo)()
        }

        // This is set on the caller's dispatcher, so invoke from the main thread.
        resultLiveData.value = result
    }
}
