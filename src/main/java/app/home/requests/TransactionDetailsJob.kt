/*
 * Fetches transaction details filtered by dates, merchant, terminal, status and type on the IO
 * dispatcher, then stores the UiState in the supplied LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.dordalin.transaction.response.transactiondetailresponse.TransactionDetailsList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun transactionDetailsJob(
    result: MutableLiveData<UiState<Response<List<TransactionDetailsList>>>>,
    viewModel: HomeViewModel,
    fromDate: String,
    toDate: String,
    merchantId: String,
    terminalId: String,
    statusId: String,
    transactionType: String
) {
    // setValue happens back in the caller's context, which must be the main thread.
    result.value = withContext(Dispatchers.IO) {
        TransactionDetailsCall(viewModel.repository,fromDate,toDate,merchantId,terminalId,statusId,transactionType)() }
}
