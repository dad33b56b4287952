/*
 * Reacts to an integer result code for a customer. On 1000 it shows the fragment's loader and
 * launches updateCcnRequestCoroutine in the view model's scope. That call writes UiState values
 * into a fresh LiveData, which ResetStateHandler observes. Other codes show an error toast.
 */
package com.pelnonor.viewers.valvovex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialogs.hideKeyboardFrom
import app.home.requests.updateCcnRequestCoroutine
import extensions.observe
import app.state.UiState
import valvovex.callbacks.ResetStateHandler
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import kotlinx.coroutines.launch

class ValvoVexCallback(
    private val fragment: ValvoVexFragment,
    private val customerId: String
) : (Int?) -> Unit {
    // 1000 continues; any other value is a string resource of the error to show
    override fun invoke(it: Int?) {
        when (it) {
            1000 -> {
                fragment.requireActivity().hideKeyboardFrom(null)
                fragment.showBaseLoader()
                val viewModel = fragment.viewModel
                val data = MutableLiveData<UiState<Response<List<CCNPinResetResponse>>?>>()
                viewModel.viewModelScope.launch { viewModel.updateCcnRequestCoroutine(data, viewModel, customerId) }
                // Observation starts after launch, but LiveData gives a new active observer its
                // latest value, so the last state set before this line still reaches
                // ResetStateHandler.
                fragment.observe(data, ResetStateHandler(fragment))
            }
            else -> {
                fragment.showToast(fragment.getString((it?:R.string.something_went_wrong_try_again)))
            }
        }
    }
}
