/*
 * Loads terminal installation requests on the IO dispatcher via terminalInstallationRequestJob and
 * publishes its UiState to the supplied LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewTerminalInstallationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun viewTerminalInstallationJob(
    result: MutableLiveData<UiState<Response<List<ViewTerminalInstallationResponse>>>>,
    viewModel: HomeViewModel,
    merchantId: String,
    fromDate: String,
    toDate: String,
    terminalId: String
) {
    // LiveData.setValue runs on the caller's context after the IO switch, so callers must be on
    // the main thread.
    result.value = (withContext(Dispatchers.IO) {
        // Argument order differs from this function's parameters: the job takes merchant,
        // terminal, toDate, then fromDate.
        terminalInstallationRequestJob(
            viewModel.repository,
            merchantId, terminalId, toDate, fromDate
        )
    })
}
