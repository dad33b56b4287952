/*
 * Looks up a merchant or terminal, shows the returned merchant and terminal details in two lists,
 * and submits a request built from the form fields and the terminal ids fetched by the last
 * lookup. Tapping subtitleView calls loadNorvaTroDetails, which observes LiveData from the
 * activity-scoped HomeViewModel, parses the "Data" object into the three list fields and rebinds
 * both RecyclerViews. Submit reads terminalIds, so it sends an empty terminal array unless a
 * lookup has filled them first. The binding is assigned in onViewCreated, and every click handler
 * relies on that having run.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.norvatro.fragment

import observers.LiveDataObserver
import extensions.observe
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.PaymentFormBinding
import app.dialogs.hideKeyboardFrom
import app.dialogs.showInformationDialog
import app.quarivex.NorvaTroAdapter
import app.quarivex.InstallationAdapter

import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.moterminalmanagement.norvatro.response.ObjMerchantNorvaTroDetail
import com.pelnonor.viewers.mo.moterminalmanagement.norvatro.response.TerminalId
import com.pelnonor.viewers.mo.moterminalmanagement.installation.TerminalInfo

import norvatro.NorvaTroHiltFragment
import norvatro.NorvaTroResultHandler
import norvatro.RadioCheckedListener


import org.json.JSONArray
import org.json.JSONObject

class NorvaTroRequestFragment : NorvaTroHiltFragment(R.layout.fragment_de_installation_request), View.OnClickListener {


    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state.
     */
    val viewModel: HomeViewModel by activityViewModels()
    lateinit var binding: PaymentFormBinding

    /**
     * Used only when neither radio button is checked; nothing in this file assigns either id.
     */
    var selectedMerchantId: String = ""
    var selectedTerminalId: String = ""

    var merchantDetails: List<ObjMerchantNorvaTroDetail> = ArrayList()
    var terminals: List<TerminalInfo> = ArrayList()
    /**
     * Parsed from the same "ObjTerminalNorvatroDetail" array as terminals, and the only source of
     * the ids sent on submit.
     */
    var terminalIds: List<TerminalId> = ArrayList()

    /**
     * Shows the loader and hides the keyboard, then waits for a result pair of (response JSON,
     * error message). Each list field is replaced only when "Data" is a non-empty object and
     * "Success" is not "false". Otherwise the fields and lists keep their previous contents.
     */
    fun loadNorvaTroDetails(viewMerchantId: String, viewTerminalId: String) {
        showBaseLoader()
        requireActivity().hideKeyboardFrom()

        val data = viewModel.loadNorvaTroDetails(viewMerchantId, viewTerminalId)
        LiveDataObserver.observe(this, data) { result ->
            hideBaseLoader()
            val message = result?.second
            // An error message shows a toast and the empty view, but the JSON in result.first is
            // still examined below.
            if (result != null && !message.isNullOrEmpty()) {
                binding.emptyMessage.visibility = VISIBLE
                showToast(message ?: getString(R.string.something_went_wrong_try_again))
            }
            val jsonObject = result?.first
            // length() counts the keys of "Data". It is 0 when the result, the JSON or "Data" is
            // missing, and then nothing further happens.
            val dataLength = jsonObject?.optJSONObject("Data")?.length() ?: 0
            if (dataLength > 0) {
                // getString throws JSONException if "Success" is absent. A null value fails the
                // equals check, so it falls through to the parsing branch.
                val successValue = result?.first?.getString("Success")
                if (successValue.equals("false")) {
                    binding.emptyMessage.visibility = VISIBLE
                    showToast(
                        result?.first?.optString("Message", null)
                            ?: getString(R.string.something_went_wrong_try_again)
                    )
                } else {
                    binding.emptyMessage.visibility = GONE
                    merchantDetails = viewModel.parseMerchantNorvaTroDetails(
                        result?.first?.optJSONObject("Data")?.optJSONArray("ObjMerchantNorvatroDetail")
                    )
                    terminals = viewModel.parseTerminals(
                        result?.first?.optJSONObject("Data")?.optJSONArray("ObjTerminalNorvatroDetail")
                    )
                    terminalIds = viewModel.parsePos(
                        result?.first?.optJSONObject("Data")?.optJSONArray("ObjTerminalNorvatroDetail")
                    )

                    // Takes the first status entry, or an empty JSONObject when the array is
                    // missing or empty.
                    val firstStatus = result?.first?.optJSONObject("Data")?.optJSONArray("ObjStatusDetail")
                        ?.optJSONObject(0) ?: JSONObject()
                    val statusCode = viewModel.parseStatusDetails(firstStatus)

                    if (merchantDetails.isNotEmpty() || terminals.isNotEmpty()) {
                        binding.optionsLayout.visibility = VISIBLE
                        binding.emptyMessage.visibility = GONE

                        // For example, one merchant and zero terminals hides the options and shows
                        // a toast, whereas zero merchants with some terminals still shows both
                        // lists.
                        if (merchantDetails.isNotEmpty() && terminals.isEmpty()) {
                            binding.optionsLayout.visibility = GONE
                            binding.emptyMessage.visibility = VISIBLE
                            showToast("Terminal Spends - No existing terminals for this Merchant\n")
                        } else {
                            binding.optionsLayout.visibility = VISIBLE
                            binding.emptyMessage.visibility = GONE
                            bindDetails(merchantDetails)
                            bindTerminals(terminals)
                        }

                        // Runs after either branch above, so the lists are rebound even when
                        // optionsLayout has just been hidden.
                        bindDetails(merchantDetails)
                        bindTerminals(terminals)
                    }
                }
            }

        }
    }

    /**
     * Builds a new layout manager and adapter on each call instead of updating the existing
     * adapter.
     */
    fun bindDetails(details: List<ObjMerchantNorvaTroDetail>) {
        binding.merchantDetailsList.layoutManager = LinearLayoutManager(requireContext())
        binding.merchantDetailsList.isNestedScrollingEnabled = false
        binding.merchantDetailsList.adapter = NorvaTroAdapter(details)

    }

    private fun bindTerminals(terminals: List<TerminalInfo>) {
        binding.terminalDetailsList.layoutManager = LinearLayoutManager(requireContext())
        binding.terminalDetailsList.isNestedScrollingEnabled = false
        val adaptervalue = InstallationAdapter(terminals)
        binding.terminalDetailsList.adapter = adaptervalue

    }

    /**
     * Dispatches on view identity against the bound views.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.submitButton -> {
                val amount = binding.amountField.text.toString()
                val mid = binding.inputField.text.toString()
                val reason = binding.secondInputField.text.toString()
                // Only the justification is checked. An empty amount or id is still sent.
                if (reason == "") {
                    val activity = getActivity()
                    if (activity != null) {
                        activity.showInformationDialog(displayMessage = "Justification is required ",
                            positiveButtonListener = { dialog ->
                                dialog.dismiss()
                            }
                        )
                    }

                } else {
                    // Produces [{"TerminalId": ...}, ...] with one object per entry in
                    // terminalIds.
                    val terminallistArray = JSONArray()
                    terminalIds.forEach {
                        val tid = JSONObject().put("TerminalId", it.TerminalId)
                        terminallistArray.put(tid)

                    }

                    requireActivity().hideKeyboardFrom()
                    showBaseLoader()
                    val data = viewModel.saveInstallationRequest(
                        merchantionIncome = amount,
                        merchantionId = mid,
                        Justifications = reason,
                        selectedItems = terminallistArray
                    )
                    // The save result goes to NorvaTroResultHandler instead of an inline callback.
                    LiveDataObserver.observe(
                        this,
                        data,
                        NorvaTroResultHandler(this@NorvaTroRequestFragment)
                    )
                }
            }

            // The checked radio decides which field supplies the lookup key. The first radio sends
            // amountField as the merchant id, and the second sends inputField as the terminal id.
            // On submit, amountField is sent as the income.
            binding.subtitleView -> {
                if (binding.firstRadio.isChecked) {
                    binding.amountField.visibility = VISIBLE
                    binding.inputField.visibility = GONE
                    loadNorvaTroDetails(binding.amountField.text.toString(), "")
                    // Unchecks the other radio so that only one lookup mode stays selected.
                    binding.secondRadio.isChecked = false
                } else if (binding.secondRadio.isChecked) {
                    binding.amountField.visibility = GONE
                    binding.inputField.visibility = VISIBLE
                    loadNorvaTroDetails("", binding.inputField.text.toString())
                    binding.firstRadio.isChecked = false
                } else {
                    loadNorvaTroDetails(selectedMerchantId, selectedTerminalId)
                }

            }

            // Clears only amountField and hides the options. The loaded lists and terminalIds
            // remain, so a later submit still sends the earlier terminals.
            binding.clearButton -> {
                binding.amountField.text?.clear()
                binding.optionsLayout.visibility = GONE
            }

            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so any click or lookup before this line throws
        // UninitializedPropertyAccessException.
        binding = PaymentFormBinding.bind(view)
        // Binds merchantDetails as it stands: empty on first creation, or any list loaded while an
        // earlier view existed, because fields outlive the view.
        bindDetails(merchantDetails)
        binding.paymentGroup.setOnCheckedChangeListener(
            RadioCheckedListener(
                this@NorvaTroRequestFragment,
                0
            )
        )
        binding.submitButton.setOnClickListener(this)
        binding.subtitleView.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
        binding.secondInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Remaining characters out of 250 for the justification
                var remsmslen = 250 - s.toString().length
                // For example, 12 typed characters show 238. Nothing here caps the input, so
                // longer text shows a negative count.
                binding.extraField.text = remsmslen.toString()
            }
        })



    }
}
