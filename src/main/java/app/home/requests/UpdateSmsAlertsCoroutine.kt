/*
 * Submits a customer's SMS alert settings on the IO dispatcher and stores the response in
 * LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.smsalert.SmsAlertResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.updateSmsAlertsCoroutine(
    commSettings: MutableLiveData<UiState<Response<List<SmsAlertResponse>>>>,
    smsAlertsMapList: List<SmsAlertResponse>,
    customerNumber: String
) {
    // execute() runs on IO, and the value assignment follows on the caller's dispatcher, which
    // must be the main thread.
    commSettings.value = withContext(
        Dispatchers.IO) { ConfigureSmsAlertsCoroutine(
            repository, customerNumber, smsAlertsMapList
        ).execute()
    }

}
