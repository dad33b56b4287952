/*
 * Fetches SaleReloadEarningData for a merchant, terminal, date range and filter on the IO
 * dispatcher and publishes it through a LiveData.
 */
package app.merchant.coroutines

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.prisazo.SaleReloadEarningData
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel
import app.home.requests.PrisaZoCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each instance carries the parameters for one request.
 */
class ReceivablePayableDetailContinuation(
    private val data: MutableLiveData<UiState<Response<List<SaleReloadEarningData>>>>,
    private val model: MoMerchantViewModel,
    private val M_id: String,
    private val FromDate: String,
    private val T_id: String,
    private val filter: String,
    private val toDate: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form in which the view model launches it in its scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The value is set after withContext returns, back on the caller's dispatcher. LiveData's
        // setter needs the main thread, so call load from a coroutine on that thread.
        data.value =
            withContext(
                Dispatchers.IO
            ) {
                // The argument order differs from the constructor's: the two dates come first,
                // then M_id, T_id and filter.
                PrisaZoCall(
                    model.repository,
                    FromDate,
                    toDate,
                    M_id,
                    T_id,
                    filter
                )
            }
    }
}
