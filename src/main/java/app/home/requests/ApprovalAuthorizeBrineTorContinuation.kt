/*
 * Calls the repository for the approval-authorize result of fuel loyalty redemptions on the IO
 * dispatcher and stores that result in a LiveData. Because it is a suspend (CoroutineScope) ->
 * Unit, it can be passed straight to a launcher, and the scope it receives is ignored.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.ApprovalAuthorizeFuelLoyaltyRedemptionData
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.GetApproveFuelLoyaltyRedemptionDetailData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class ApprovalAuthorizeBrineTorContinuation(
private val resultLiveData: MutableLiveData<UiState<Response<List<ApprovalAuthorizeFuelLoyaltyRedemptionData>>>>,
private val viewModel: HomeViewModel,
private val approvalId: String?,
private val redemptionDetails: List<GetApproveFuelLoyaltyRedemptionDetailData>,
private val authorizerId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The value is set after withContext returns, on the caller's dispatcher, so this must run
        // on the main thread, as LiveData.setValue requires.
        resultLiveData.value = withContext(Dispatchers.IO) {
            with(app.home.requests.BrineTorApprovalCoroutine) { viewModel.repository.doGetApprovalAuthorizeFuelLoyaltyRedemptionData(
                approvalId.orEmpty(),
                authorizerId,
                redemptionDetails
            ) }
        }
    }

}
