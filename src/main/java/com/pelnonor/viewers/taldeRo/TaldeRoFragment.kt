/*
 * Looks up or generates an IAC for a merchant ID typed by the user, through the HomeViewModel
 * shared with the host activity. Both buttons go through request, which rejects a blank ID, clears
 * the earlier details, shows the loader and runs the chosen repository call on the IO dispatcher
 * in the view model's scope. The outcome is set on a LiveData that show observes. show hides the
 * loader, fills the details text from the returned record and passes any reason or error text to
 * showMessage.
 */
package com.pelnonor.viewers.taldeRo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentTaldeRoBinding
import app.dialogs.hideKeyboardFrom
import app.dialogs.showInformationDialog
import app.home.requests.generateIac
import app.home.requests.getIacDetails
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.taldeRo.response.DataGeneratedList
import dagger.hilt.android.AndroidEntryPoint
import extensions.observe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * IAC of a merchant (the merchant terminal menu's item 108, MoQuariVexFragment): the merchant ID is
 * checked for blank, then the IAC last generated is shown (TaldeRoList) or a new one generated
 * (IACGeneratedList).
 */
@AndroidEntryPoint
class TaldeRoFragment : Hilt_TaldeRoFragment(R.layout.fragment_talde_ro) {

    val viewModel: HomeViewModel by activityViewModels()

    lateinit var binding: FragmentTaldeRoBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTaldeRoBinding.bind(view)
        binding.viewIacButton.setOnClickListener { request(generate = false) }
        binding.generateIacButton.setOnClickListener { request(generate = true) }
    }

    private fun request(generate: Boolean) {
        // Null text and text of only spaces both end up as an empty string and fail the check
        // below.
        val merchantId = binding.iacMerchantId.text?.toString()?.trim().orEmpty()
        if (merchantId.isEmpty()) {
            requireActivity().showInformationDialog(getString(R.string.please_enter_merchant_id)) { it.dismiss() }
            return
        }
        requireActivity().hideKeyboardFrom(null)
        // Cleared before the call, so a failed request does not leave the previous merchant's
        // details on screen.
        binding.iacDetails.text = ""
        showBaseLoader()
        val result = MutableLiveData<UiState<DataGeneratedList?>>()
        observe(result) { state -> show(state) }
        viewModel.viewModelScope.launch {
            // The value is set after withContext returns, back on the view model scope's main
            // dispatcher, which LiveData's setter requires.
            result.value = withContext(Dispatchers.IO) {
                if (generate) {
                    // A success is unwrapped to its data, which may be null; any other state is
                    // passed on unchanged under the outer type, so Message and Failure reach show
                    // as they are.
                    when (val state = viewModel.repository.generateIac(merchantId)) {
                        is UiState.Success -> UiState.Success(state.value.data)
                        else -> state as UiState<DataGeneratedList?>
                    }
                } else {
                    when (val state = viewModel.repository.getIacDetails(merchantId)) {
                        is UiState.Success -> UiState.Success(state.value.data)
                        else -> state as UiState<DataGeneratedList?>
                    }
                }
            }
        }
    }

    private fun show(state: UiState<DataGeneratedList?>) {
        hideBaseLoader()
        when (state) {
            is UiState.Success -> {
                val iac = state.value
                // A success that carries no record is shown as the generic retry message.
                if (iac == null) {
                    showMessage(null)
                    return
                }
                binding.iacDetails.text = getString(
                    R.string.iac_details, iac.iacid.orEmpty(), iac.merchantId.orEmpty(),
                    iac.outletName.orEmpty(), iac.location.orEmpty(), iac.mobile.orEmpty()
                )
                // A record may carry a reason together with its details; then both the details and
                // the reason are shown.
                if (!iac.reason.isNullOrEmpty()) showMessage(iac.reason)
            }
            is UiState.Message -> showMessage(state.message)
            is UiState.Failure -> showMessage(state.error.message)
            else -> {}
        }
    }

    private fun showMessage(message: String?) {
        // Uses the nullable activity, so a result that arrives after the fragment is detached
        // shows nothing instead of throwing.
        activity?.showInformationDialog(message ?: getString(R.string.something_went_wrong_try_again)) { it.dismiss() }
    }
}
