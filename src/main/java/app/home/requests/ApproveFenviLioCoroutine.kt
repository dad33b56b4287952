/*
 * Builds an ApproveFenviLioCall from the receiver's repository and the card, reference, approver
 * and status values, invokes it on the IO dispatcher, and stores the UiState it returns in the
 * given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio.FenviLioResponseList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.approveFenviLioCoroutine(
    liveData: MutableLiveData<UiState<Response<List<FenviLioResponseList>>?>>,
    homeViewModel: HomeViewModel,
    cardNumber: String,
    refId: String,
    approverId: String,
    status: Int
) {

    // The value is assigned after withContext resumes on the caller's dispatcher, which must be
    // the main thread for setValue; nothing is caught here, so an exception leaves the old value.
    liveData.value = withContext(Dispatchers.IO) {
        val responseFromServer = app.home.requests.ApproveFenviLioCall(
            repository, cardNumber, refId, approverId, status
        )()
        responseFromServer
    }

}
