package app.merchant.coroutines

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.search.models.SearchTerminalData
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel
import app.home.requests.TerminalMerchantCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lists the terminals for one merchantCode and publishes that list into data.
 */
class SearchTerminalContinuation(
    private val data: MutableLiveData<UiState<Response<List<SearchTerminalData>>>>,
    private val model: MoMerchantViewModel,
    private val merchantCode: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form in which the view model launches it in its scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Must run on the main thread, because LiveData.value is set after withContext switches back
     * from IO.
     */
    suspend fun load() {
        // The block runs on IO. The assignment happens once the request returns.
        data.value = withContext(Dispatchers.IO) { TerminalMerchantCall(model.repository, merchantCode)() }
    }
}

/**
 * The terminal search as the terminal screen runs it: fills data with the terminals of
 * merchantCode.
 */
suspend fun MoMerchantViewModel.searchMerchantTerminalCall(
    data: MutableLiveData<UiState<Response<List<SearchTerminalData>>>>,
    merchantCode: String
) = SearchTerminalContinuation(data, this, merchantCode).load()
