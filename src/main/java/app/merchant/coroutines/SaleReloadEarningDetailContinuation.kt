/*
 * Makes the same request as the receivable/payable loader: SaleReloadEarningData for a merchant,
 * terminal, period and filter, fetched on the IO dispatcher and published through a LiveData.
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
 * It is constructed with the request parameters, one instance per load.
 */
class SaleReloadEarningDetailContinuation(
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
        // data gets only the finished result, with no value set before it. It is set on the
        // caller's dispatcher, which LiveData requires to be the main thread.
        data.value =
            withContext(
                Dispatchers.IO
            ) {
                // The dates are passed before the ids, unlike the constructor's order.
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
