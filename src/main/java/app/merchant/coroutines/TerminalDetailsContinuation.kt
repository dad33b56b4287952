/*
 * Loads GetTerminalDetailsForManagTerminalData for one terminal id on the IO dispatcher and
 * publishes it through a LiveData.
 */
package app.merchant.coroutines

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.search.models.GetTerminalDetailsForManagTerminalData
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel
import app.home.requests.TerminalDetailsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlike the list loaders, data holds a single details object.
 */
class TerminalDetailsContinuation(
    private val data: MutableLiveData<UiState<Response<GetTerminalDetailsForManagTerminalData>>>,
    private val model: MoMerchantViewModel,
    private val terminalId: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form in which the view model launches it in its scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // with(TerminalDetailsCoroutine) makes that object the implicit receiver for the
        // repository call. The value is set once, on the caller's dispatcher.
        data.value = withContext(Dispatchers.IO) { with(TerminalDetailsCoroutine) { model.repository.doGetTerminalDetailsMerchant(terminalId) } }
    }
}
