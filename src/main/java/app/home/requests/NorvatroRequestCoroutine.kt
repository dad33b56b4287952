/*
 * Runs NorvatroRequestCoroutine2 on Dispatchers.IO with the view model's repository, merchant,
 * terminal and deinstallList, and writes the UiState it returns into data. customerId is held by
 * the constructor but is not passed along.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InsertTerminalInstallationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Sends the norvatro list for one merchant and terminal and posts the resulting UiState.
 */
class NorvatroRequestCoroutine(
    private val data: MutableLiveData<UiState<Response<List<InsertTerminalInstallationResponse>>>>,
    private val model: HomeViewModel,
    private val merchantId: String,
    private val customerId: String,
    private val terminalId: String,
    private val deinstallList: JSONArray
) {
    suspend operator fun invoke() {
        val repository = model.repository
        // data.value is set after withContext returns to the caller's dispatcher. invoke must
        // therefore run in a main-thread coroutine, because LiveData.setValue requires the main
        // thread.
        data.value = withContext(Dispatchers.IO) {
            NorvatroRequestCoroutine2(
                repository,
                merchantId,
                terminalId,
                deinstallList
            ).execute()
        }
    }
}
