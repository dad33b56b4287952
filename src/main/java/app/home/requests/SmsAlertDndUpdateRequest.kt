/*
 * Sends the new do-not-disturb status for SMS alerts through the repository on the IO dispatcher
 * and publishes the resulting UiState to the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.smsalert.SmsAlertResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.SmsAlertDndUpdateRequest(
    liveData: MutableLiveData<UiState<Response<List<SmsAlertResponse>>>>,
    smsAlertDndStatus: String
) {
    // The value is set after the IO block returns, back on the caller's dispatcher.
    liveData.value = withContext(Dispatchers.IO) {
        SmsAlertsUpdateCoroutine(
            repository,
            smsAlertDndStatus
        )()
    }
}
