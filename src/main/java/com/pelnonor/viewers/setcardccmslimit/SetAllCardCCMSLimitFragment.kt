/*
 * Loads the customer's CCMS limit types into a spinner and submits one type and amount for all of
 * the customer's cards. The master list is kept in limitMasterList, so a spinner position maps
 * back to its entry. Submit reads that entry, checks the amount, and runs UpdateCcmsLimitCoroutine
 * in the view model scope, which posts into a LiveData observed here. Every outcome the observers
 * handle ends in an information dialog.
 */
package com.pelnonor.viewers.setcardccmslimit

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.databinding.SetAllCardCCMSLimitFragmentBinding
import app.dialogs.showInformationDialog
import app.home.requests.UpdateCcmsLimitCoroutine
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.base.BaseFragment
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.GetCCMSLimitMasterResponse
import com.pelnonor.viewers.cards.zenbenor.SetCcmsLimitResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.launch
import observers.LiveDataObserver

/**
 * Sets one CCMS limit type and amount on every card of the customer (home menu 33): the limit
 * types fill the spinner, and the submit sends the all-cards update.
 */
class SetAllCardCCMSLimitFragment : BaseFragment(R.layout.fragment_set_all_card_c_c_m_s_limit) {

    /**
     * An inner class, so the binding can reach the fragment through this getter.
     */
    inner class BindingCallback {
        val fragment: SetAllCardCCMSLimitFragment
            get() = this@SetAllCardCCMSLimitFragment
    }

    /**
     * Activity-scoped, so this is the same HomeViewModel the other home screens use.
     */
    val viewModel by activityViewModels<HomeViewModel>()
    lateinit var binding: SetAllCardCCMSLimitFragmentBinding
    /**
     * Stays empty until the master call succeeds, so a submit before then finds no selection and
     * shows the generic message.
     */
    var limitMasterList: List<GetCCMSLimitMasterResponse> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is set right away, before any result arrives.
        binding = DataBindingUtil.bind<SetAllCardCCMSLimitFragmentBinding>(view)!!.apply { setView(BindingCallback()) }
        showBaseLoader()
        LiveDataObserver.observe(this, viewModel.doGetCCMSLimitMasterCall(viewModel.getCustomerNumber())) {
            hideBaseLoader()
            when (it) {
                is UiState.Message -> showMessage(it.message)
                is UiState.Failure -> showMessage(it.error.message)
                is UiState.Success -> it.value?.data?.let { list ->
                    limitMasterList = list
                    // The spinner's positions index limitMasterList, which is what submit depends
                    // on.
                    binding.spinner.adapter = ArrayAdapter(
                        requireContext(), android.R.layout.simple_spinner_dropdown_item, viewModel.getCcmsDescriptions(list)
                    )
                }
                else -> {}
            }
        }
        binding.submitButton.setOnClickListener { submit() }
    }

    /** Limit type 5 takes no amount (sent as "0"); any other type needs one. */
    fun submit() {
        // With an empty spinner the selected position is invalid, and getOrNull turns that into
        // null instead of throwing.
        val selected = limitMasterList.getOrNull(binding.spinner.selectedItemPosition)
        var amount = binding.amountField.text.toString()
        when {
            selected == null -> showMessage(null)
            amount.isEmpty() && selected.limitId != 5 -> showMessage(getString(R.string.amount_is_required))
            else -> {
                if (amount.isEmpty()) amount = "0"
                showBaseLoader()
                // Each submit makes its own LiveData and observer, so each reply reaches only the
                // observer registered for it.
                val data = MutableLiveData<UiState<Response<List<SetCcmsLimitResponse>>>>()
                viewModel.viewModelScope.launch {
                    UpdateCcmsLimitCoroutine(data, viewModel, selected.limitId.toString(), amount, viewModel.repository.mobileNo).execute()
                }
                // Registered after launch, but LiveData delivers its latest value to a newly
                // active observer, so a fast reply is not lost.
                LiveDataObserver.observe(this, data) {
                    hideBaseLoader()
                    when (it) {
                        is UiState.Message -> showMessage(it.message)
                        is UiState.Failure -> showMessage(it.error.message)
                        is UiState.Success -> it.value?.data?.firstOrNull()?.let { row -> showMessage(row.reason) }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun showMessage(message: String?) {
        // A null message becomes the generic error text. Without an activity, nothing is shown.
        activity?.showInformationDialog(message ?: getString(R.string.something_went_wrong_try_again), { dialog -> dialog.dismiss() })
    }
}
