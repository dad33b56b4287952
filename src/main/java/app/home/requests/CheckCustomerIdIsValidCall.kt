package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.CheckCustomerIdIsValid
import kotlinx.coroutines.CoroutineScope

/**
 * The customer id check of the customer reset screen (checkCustomerIdIsValidCoroutine), run as the
 * body of a coroutine that the Java text watcher launches.
 */
class CheckCustomerIdIsValidCoroutine(
    private val data: MutableLiveData<UiState<Response<List<CheckCustomerIdIsValid>>>>,
    private val model: HomeViewModel,
    private val customerId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.checkCustomerIdIsValidCoroutine(data, customerId)
    }
}
