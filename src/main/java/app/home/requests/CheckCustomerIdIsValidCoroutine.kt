/*
 * Runs the customer ID check on the IO dispatcher and stores its result in the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.CheckCustomerIdIsValid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.checkCustomerIdIsValidCoroutine(
    completeLiveData: MutableLiveData<UiState<Response<List<CheckCustomerIdIsValid>>>>,
    customerId: String,
) {
    // The assignment runs after withContext resumes on the caller's dispatcher, and setting value
    // needs the main thread, so call this from there.
    completeLiveData.value = withContext(Dispatchers.IO) { with(CustomerIdValidationCoroutine) { repository.checkCustomerIdIsValid(customerId) } }
}
