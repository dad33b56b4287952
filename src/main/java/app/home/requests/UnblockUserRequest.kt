/*
 * Runs the repository's unblock call for a card and user on the IO dispatcher, then hands the
 * resulting state to the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.unblock.response.unblockuserList.UnblockUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.doUnblockUser(mutableLiveData: MutableLiveData<UiState<Response<List<UnblockUser>>>>,
                         cardNumber: String, userName: String, mobile: String, otp: String) {
    val result = withContext(Dispatchers.IO) {
        repository.unblockUserCall(cardNumber, userName, mobile, otp)
    }
    // This runs back on the caller's dispatcher, which must be the main thread for the LiveData
    // value to be set.
    mutableLiveData.value = result
}
