@file:JvmName("SmsAlertLaunchers")

package app.smsalert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.requests.SmsAlertDetailsCoroutine
import app.home.requests.updateSmsAlertsCoroutine
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.smsalert.SmsAlertResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Lets the SMS alert screen (Java) load the customer's alert settings in the view model's scope. */
fun launchSmsAlertDetails(
    viewModel: HomeViewModel,
    data: MutableLiveData<UiState<Response<MutableList<SmsAlertResponse>>>>,
    customerId: String
): Job = viewModel.viewModelScope.launch { SmsAlertDetailsCoroutine(data, viewModel, customerId) }

/** Lets the SMS alert binding (Java) send the changed alert settings in the view model's scope. */
fun launchSmsAlertsUpdate(
    viewModel: HomeViewModel,
    result: MutableLiveData<UiState<Response<List<SmsAlertResponse>>>>,
    alerts: List<SmsAlertResponse>,
    customerNumber: String
): Job = viewModel.viewModelScope.launch { viewModel.updateSmsAlertsCoroutine(result, alerts, customerNumber) }
