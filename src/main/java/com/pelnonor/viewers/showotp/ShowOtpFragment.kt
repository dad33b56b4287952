/*
 * Reads a mobile number typed by the user and shows the OTP for it, using the HomeViewModel shared
 * with the host activity. Each tap of the button checks the number, shows the loader and launches
 * the request; the state posted to a fresh LiveData hides the loader and fills the OTP text or
 * opens a dialog.
 */
package com.pelnonor.viewers.showotp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentShowOtpBindingImpl
import app.dialogs.showInformationDialog
import app.home.requests.ShowOtpContinuation
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.observe
import kotlinx.coroutines.launch

/**
 * Shows the OTP last sent to a mobile number (the home menu's "Show OTP"): the number is checked
 * for blank before the request, and a refusal is shown as the server words it.
 */
@AndroidEntryPoint
class ShowOtpFragment : Hilt_ShowOtpFragment(R.layout.fragment_show_otp) {

    /**
     * Scoped to the activity, so the fragments of the same activity share this instance.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    lateinit var binding: FragmentShowOtpBindingImpl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentShowOtpBindingImpl.bind(view)
        binding.showOtpButton.setOnClickListener { showOtp() }
    }

    private fun showOtp() {
        // Trimmed first, so a field holding only spaces counts as blank and never reaches the
        // server.
        val mobileNo = binding.mobileNumber.text.toString().trim()
        if (mobileNo.isEmpty()) {
            requireActivity().showInformationDialog(getString(R.string.mobile_number_cannot_be_blank)) { it.dismiss() }
            return
        }
        showBaseLoader()
        // A new LiveData for each tap, so each request gets its own observer and result.
        val result = MutableLiveData<UiState<Response<List<ShowOtpResponse>>>>()
        observe(result) { state ->
            hideBaseLoader()
            // A success whose data list is empty or null leaves the OTP text empty; any state
            // besides Success and Message shows the generic retry message.
            when (state) {
                is UiState.Success -> binding.otpText.text = state.value?.data?.firstOrNull()?.otp
                is UiState.Message -> requireActivity().showInformationDialog(state.message) { it.dismiss() }
                else -> requireActivity().showInformationDialog(getString(R.string.something_went_wrong_try_again)) { it.dismiss() }
            }
        }
        // Runs in the view model's scope rather than the fragment's, so the request is not
        // cancelled with the fragment's view.
        viewModel.viewModelScope.launch { ShowOtpContinuation(result, viewModel, mobileNo)() }
    }
}
