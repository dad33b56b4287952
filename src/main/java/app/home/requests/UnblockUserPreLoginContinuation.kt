/*
 * Calls the repository's pre-login unblock request on the IO dispatcher and sets the returned
 * state on the given LiveData once back on the caller's context.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.unblock.response.unblockuserList.UnblockUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

suspend fun doUnblockUserPreLogin(
    result: MutableLiveData<UiState<Response<List<UnblockUser>>>?>,
    viewModel: HomeViewModel,
    customerId: String,
    mobileNo: String,
    pinCode: String
) {
    result.value = withContext(Dispatchers.IO) {
        // The repository result is assigned as is, without a cast.
        viewModel.repository.doUnblockUserPreLogin(customerId, mobileNo, pinCode)
    }
}
