package com.pelnonor.viewers.smsalert

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SmsAlertBinding
import app.dialogs.showConfirmationDialog
import app.home.requests.SmsAlertDetailsCoroutine
import app.home.requests.SmsAlertDndUpdateRequest
import app.presenter.SmsAlertPresenter
import app.smsalert.HiltSmsAlertBaseFragment
import app.smsalert.SmsAlertAdapter
import app.smsalert.SmsAlertResponseHandler
import app.smsalert.SmsAlertResultHandler2
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.observe
import kotlinx.coroutines.launch

/**
 * SMS alert settings (the home menu's "SMS Alert"): one check box per alert kind, loaded for the
 * customer (SmsAlertResponseHandler); the binding's check box turns every alert off in the list
 * and its send button saves the alerts switched on (SmsAlertBindingImpl, SmsAlertResultHandler),
 * or, with none on, offers to stop them all.
 */
@AndroidEntryPoint
class SmsAlertFragment : HiltSmsAlertBaseFragment(R.layout.fragment_sms_alert), SmsAlertPresenter {

    val viewModel: HomeViewModel by activityViewModels()

    lateinit var binding: SmsAlertBinding

    lateinit var adapter: SmsAlertAdapter

    /** The alerts as the server lists them; the adapter shows this list. */
    @JvmField
    val smsAlerts: ArrayList<SmsAlertResponse> = ArrayList()

    /** The alerts to save, by transaction id. */
    @JvmField
    val updatedAlerts: LinkedHashMap<Int, SmsAlertResponse> = LinkedHashMap()

    /** True until the loaded list holds an alert that is on. */
    @JvmField
    var firstLoad: Boolean = true

    /** The customer whose alerts are shown and saved. */
    @JvmField
    var referenceId: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.setHandler(ViewBindingCallback(this))
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = SmsAlertAdapter(smsAlerts)
        adapter.listener = this
        binding.recyclerViewSmsAlert.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSmsAlert.adapter = adapter
        referenceId = viewModel.getCustomerNumber()
        showBaseLoader()
        val result = MutableLiveData<UiState<Response<MutableList<SmsAlertResponse>>>>()
        viewModel.viewModelScope.launch { SmsAlertDetailsCoroutine(result, viewModel, referenceId) }
        observe(result, SmsAlertResponseHandler(this))
    }

    /**
     * While the check box overrides the rows, a row's shown state is the one to save.
     */
    override fun onAlertBound(position: Int, response: SmsAlertResponse, isChecked: Boolean, selectAll: Boolean, deselectAll: Boolean) {
        if (selectAll || deselectAll) {
            response.smsStatus = if (isChecked) 1 else 0
            updatedAlerts[response.transactionID] = response
        }
    }

    /**
     * A row clicked: its new state is kept for saving, and the rows show their own states again.
     */
    override fun updateSelection(position: Int, response: SmsAlertResponse, isChecked: Boolean, selectAll: Boolean, deselectAll: Boolean) {
        response.smsStatus = if (isChecked) 1 else 0
        updatedAlerts[response.transactionID] = response
        adapter.selectAll = selectAll
        adapter.deselectAll = deselectAll
    }

    /** Stops every SMS alert of the customer (the do-not-disturb request). */
    fun stopAllAlerts() {
        showBaseLoader()
        val result = MutableLiveData<UiState<Response<List<SmsAlertResponse>>>>()
        observe(result, SmsAlertResultHandler2(this))
        viewModel.viewModelScope.launch { viewModel.SmsAlertDndUpdateRequest(result, referenceId) }
    }

    /**
     * The binding's handler: its clicks reach [this$0].
     */
    class ViewBindingCallback(@JvmField val `this$0`: SmsAlertFragment)

    companion object {
        /** Back to the home screen (HomeActivity listens for FRAGMENT_RETURN). */
        @JvmStatic
        fun navigateToHome(fragment: SmsAlertFragment) {
            fragment.parentFragmentManager.setFragmentResult("FRAGMENT_RETURN", Bundle())
        }

        /**
         * No alert switched on (or all stopped by the check box): the user is asked whether to
         * stop every SMS alert; yes sends the do-not-disturb request (SmsAlertDndUpdateRequest),
         * whose answer SmsAlertResultHandler2 shows before going home; no changes nothing.
         */
        @JvmStatic
        fun showSelectionError(fragment: SmsAlertFragment) {
            fragment.requireActivity().showConfirmationDialog(
                fragment.getString(R.string.stop_all_sms_alerts_question),
                { fragment.stopAllAlerts() },
                { }
            )
        }
    }
}
