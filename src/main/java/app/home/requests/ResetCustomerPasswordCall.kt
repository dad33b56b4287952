package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.reset.ResetCustomerPasswordList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetCustomerPasswordCall(
    private val data: MutableLiveData<UiState<Response<List<ResetCustomerPasswordList>>>>,
    private val model: HomeViewModel,
    private val mobileNo: String,
    private val alternateEmailId : String,
    private val customerId: String,
    private val registeredEmailId : String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The repository receives the customer's id, mobile number and both e-mail ids. This class
        // performs no check on them before the call runs on IO.
        data.value = withContext(Dispatchers.IO) {
            model.repository.resetPasswordCall(mobileNo, alternateEmailId, customerId, registeredEmailId)
        }
    }
}
