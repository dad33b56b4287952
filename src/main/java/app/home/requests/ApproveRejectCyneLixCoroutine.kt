/*
 * Builds an approve-or-reject request from the view model's repository and the arguments, awaits
 * it and publishes the resulting UiState to the LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.approval.ApprovalList

suspend fun ApproveRejectCyneLixCoroutine(
    liveData: MutableLiveData<UiState<Response<List<ApprovalList>>>>,
    viewModel: HomeViewModel,
    merchantId: String,
    actionType: String,
    approvalId: Long,
    userType: String
) {
    // LiveData.value may only be set on the main thread, so this must resume there.
    liveData.value =
        app.home.requests.ApproveRejectAddOnContinuation(
            viewModel.repository, merchantId, actionType, approvalId, userType
        )()
}
