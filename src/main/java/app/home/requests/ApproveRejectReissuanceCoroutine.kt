/*
 * Runs the repository's reissuance approval on the IO dispatcher and stores its UiState result in
 * the LiveData. The assignment happens after withContext returns to the caller's dispatcher.
 * LiveData.value may only be set on the main thread, so execute belongs in a main-thread
 * coroutine.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject.ApproveRejectReissuanceList
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio.FenviLioResponseList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApproveRejectReissuanceCoroutine(
    private val result: MutableLiveData<UiState<Response<List<ApproveRejectReissuanceList>>>>,
    private val viewModel: HomeViewModel,
    private val customerId: String,
    private val userId: String,
    private val reissuanceList: List<FenviLioResponseList>
) {
    suspend fun execute() {
        result.value =
            viewModel.repository.let {
                withContext(
                    Dispatchers.IO
                ) {
                    // The arguments go in list, userId, customerId order, which differs from the
                    // constructor's order. Nothing here catches exceptions, so any failure escapes
                    // execute.
                    it.reissuanceApproval(
                        reissuanceList,
                        userId,
                        customerId
                    )
                }
            }
    }
}
