/*
 * Loads fuel loyalty redemption detail rows on the IO dispatcher through
 * ApproveFuelLoyaltyRedemptionDetailCall and publishes the resulting UiState to a LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.GetApproveFuelLoyaltyRedemptionDetailData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class ApproveBrineTorDetailContinuation(
    private val resultLiveData: MutableLiveData<UiState<Response<List<GetApproveFuelLoyaltyRedemptionDetailData>>>>,
    private val viewModel: HomeViewModel,
    private val fromDate: String?,
    private val toDate: String?,
    private val customerId: String,
    private val productName: String?,
    private val requestNumber: String?
) {
    /**
     * The LiveData is written after withContext returns, on the caller's dispatcher, so invoke
     * this from the main thread.
     */
    suspend operator fun invoke() {
        // The call takes customerId first, then the two dates and the request number, which is not
        // this constructor's order; a null date or request number is sent as an empty string.
        withContext(Dispatchers.IO) {
            // productName is held by this class but is not passed to this call.
            app.home.requests.ApproveFuelLoyaltyRedemptionDetailCall(
                viewModel.repository,
                customerId,
                fromDate.orEmpty(),
                toDate.orEmpty(),
                requestNumber.orEmpty()
            )()
        }.let { result ->
            resultLiveData.value = result
        }
    }
}
