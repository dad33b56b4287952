/*
 * JvmName gives Java callers the class name MireLixUpdateLauncher for this function.
 */
@file:JvmName("MireLixUpdateLauncher")

package app.mirelix.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.requests.updateMireLixCoroutine
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lets MireLixUpdateHandler (Java) run the suspend limit update in the view model's scope; the
 * result lands in [data].
 */
fun launchMireLixUpdate(
    viewModel: HomeViewModel,
    data: MutableLiveData<UiState<Response<MutableList<SetCardSalesLimitsResponse?>?>>>,
    cardNumber: String,
    firstValue: String,
    secondValue: String,
    thirdValue: String,
    customerId: String
): Job = viewModel.viewModelScope.launch {
    // The launch is tied to viewModelScope, so it is cancelled when the view model is cleared. The
    // returned Job also lets the caller cancel it sooner.
    viewModel.updateMireLixCoroutine(data, viewModel, cardNumber, firstValue, secondValue, thirdValue, customerId)
}
