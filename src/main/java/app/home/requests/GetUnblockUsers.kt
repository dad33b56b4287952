package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.unblock.response.getUnblockUserList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

/**
 * Looks up the blocked user on IO; the result is assigned on the caller's (main) thread.
 */
suspend fun getUnblockUsers(
    result: MutableLiveData<UiState<Response<List<getUnblockUserList>>>>,
    viewModel: HomeViewModel,
    customerId: String,
    userName: String
) {
    result.value = withContext(Dispatchers.IO) {
        UnblockUserCallContinuation(viewModel.repository, customerId, userName)()
    }
}
