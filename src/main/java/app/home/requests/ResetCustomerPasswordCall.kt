package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.reset.ResetCustomerPasswordList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetCustomerPasswordCall(
    private val data: MutableLiveData<UiState<Response<List<ResetCustomerPasswordList>>>>,
    private val model: HomeViewModel,
    private val customerId: String,
    private val oldPassword : String,
    private val newPassword: String,
    private val confirmPassword : String
) {
    suspend operator fun invoke() {
        // The repository receives all three password fields. This class performs no match or empty
        // check on them before the call runs on IO.
        data.value = withContext(Dispatchers.IO) {
            model.repository.invokeResetPassword(customerId, oldPassword, newPassword, confirmPassword)
        }
    }
}
