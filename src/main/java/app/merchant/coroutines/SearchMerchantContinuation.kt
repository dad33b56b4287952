/*
 * Runs a merchant search by merchant code on the IO dispatcher and publishes the list of
 * SearchMerchantData through a LiveData.
 */
package app.merchant.coroutines

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.search.models.SearchMerchantData
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel
import app.home.requests.merchantSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * merchantCode may be null and is passed through unchanged.
 */
class SearchMerchantContinuation(
    private val data: MutableLiveData<UiState<Response<List<SearchMerchantData>>>>,
    private val model: MoMerchantViewModel,
    private val searchText: String,
    private val merchantCode: String?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form in which the screens launch it: BuildersKt.launch in the view model's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // merchantSearch is called on the repository as an extension. The result is set after the
        // IO block, on the calling dispatcher.
        data.value = withContext(Dispatchers.IO) { model.repository.merchantSearch(merchantCode) }
    }
}
