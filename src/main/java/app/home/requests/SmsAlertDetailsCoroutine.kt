/*
 * Fetches the SMS alert configuration for a customer through the view model's repository and
 * publishes the returned UiState on the LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.smsalert.SmsAlertResponse

suspend fun SmsAlertDetailsCoroutine(
    liveData: MutableLiveData<UiState<Response<MutableList<SmsAlertResponse>>>>,
    viewModel: HomeViewModel,
    customerId: String
) {
    liveData.value = viewModel.repository.doGetConfigureSmsAlertsDetailsByCustomerId(customerId)
}
