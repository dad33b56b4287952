/*
 * Runs the repository's CyneLixRequest with the customer, PIN code, mobile number and add-on type
 * on the IO dispatcher and publishes its result to the LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.cynelix.response.CyneLixList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

suspend fun cyneLixRequest(
    result: MutableLiveData<UiState<Response<MutableList<CyneLixList?>?>?>?>,
    viewModel: HomeViewModel,
    customerId: String,
    pinCode: String,
    mobileNo: String,
    addOnType: Int
) {
    result.value = withContext(Dispatchers.IO) {
        // run makes the repository the receiver, so CyneLixRequest resolves against it.
        viewModel.repository.run { CyneLixRequest(customerId, pinCode, mobileNo, addOnType) }
    }
}
