/*
 * Runs a card-to-CCMS balance transfer through the view model's repository on the IO dispatcher
 * and publishes the result to LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransferCardToCcmsViewModelJob(
    private val data: MutableLiveData<UiState<Response<List<CCMSToCardResponse>>>>,
    private val viewModel: HomeViewModel,
    private val cardNo: String,
    private val transferAmount: String,
    private val mobileNo: String,
    private val customerId: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO, {
            viewModel.repository.doTransferAmountCardToCcms(
                cardNo = cardNo,
                accountNo = customerId,
                transferAmount = transferAmount,
                mobileNo = mobileNo
            )
        }).also {
            // The value is set after withContext returns, back on the caller's context. Because
            // LiveData.setValue must run on the main thread, invoke has to be called from a
            // main-thread coroutine.
            data.value = it
        }
    }
}
