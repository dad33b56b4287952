/*
 * Runs the repository's card product type call on the IO dispatcher, then posts the outcome into
 * the given LiveData once back on the caller's context.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.paycode.PayCodeProductListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

suspend fun doGetCardProductType(
    result: MutableLiveData<UiState<Response<MutableList<PayCodeProductListResponse?>?>?>?>,
    viewModel: HomeViewModel
) {
    // The value is set only after withContext returns, so the assignment runs on the caller's
    // dispatcher.
    result.value = withContext(Dispatchers.IO) {
        viewModel.repository.cardProductTypeCall() as UiState<Response<MutableList<PayCodeProductListResponse?>?>?>
    }
}
