/*
 * Loads a vehicle form's validation details and lets the user approve or reject it with a written
 * justification. onCreate reads the form number from the arguments, and onViewCreated binds the
 * layout, wires the click listener, starts the fetch and keeps a live character counter. Both
 * actions go through submitApproval, which uses the activity-scoped HomeViewModel and shows a
 * dialog for each result state. Approval is allowed either when every entry in checkStates is true
 * and there is one entry per validateDetails item, or when the confirmation checkbox is ticked.
 */
package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments

import extensions.observe
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.databinding.ListLayoutBinding
import app.dialogs.showInformationDialog
import app.dialogs.showVahanRemarkDailog
import app.state.UiState
import app.miviria.MiviRiaAdapter
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.approval.ApprovalList
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate.ValidateDetailsList
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.verify.VerifyDetailsList
import vehicle.VehicleDetailsObserver
import vehicle.VehicleHiltFragment

class VehicleFragment : VehicleHiltFragment(R.layout.fragment_vehile), View.OnClickListener {

    /**
     * Stays 0L when there are no arguments, and Bundle.getLong also returns 0 when the
     * "FormNumber" key is missing.
     */
    var formNumber: Long = 0L
    var adapter: MiviRiaAdapter? = null
    var verifyDetails: List<VerifyDetailsList>? = null
    var binding: ListLayoutBinding? = null
    val viewModel: HomeViewModel by activityViewModels()

    // Status codes sent with an approval and a rejection
    var approveCode = "4"
    var rejectCode = "13"
    /**
     * Per-item verification flags. Only their count and whether all of them are true affect
     * approval.
     */
    var checkStates = hashMapOf<String, Boolean>()

    var validateDetails: List<ValidateDetailsList> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            formNumber = it.getLong("FormNumber")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound before any listener is registered, so the binding!! calls in the callbacks below
        // find it set.
        binding = ListLayoutBinding.bind(view)

        binding!!.titleText.setOnClickListener(this)
        binding!!.subtitleText.setOnClickListener(this)
        binding!!.checkBox.setOnClickListener(this)

        fetchVehicleList(formNumber)

        binding!!.editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows how many of 250 characters remain, for example 10 typed gives "240". The
                // length is not capped, so the count goes negative past 250.
                binding!!.textView.text = (250 - s.toString().length).toString()
            }
        })
    }


    private fun fetchVehicleList(vehicleId: Long) {
        showBaseLoader()
        // A new LiveData for each call means the observer sees only this request's result.
        val localVehicleData = MutableLiveData<UiState<Response<List<ValidateDetailsList>>>>()

        viewModel.vehicleDetailsFetch(
            localVehicleData, vehicleId
        )

        observe(localVehicleData, VehicleDetailsObserver(this))
    }


    private fun submitApproval(
        actionType: String, approvedBy: String, formNumber: Long, remarks: String
    ) {
        showBaseLoader()

        // Each submission gets its own LiveData, so results from an earlier approve or reject call
        // are not seen by this observer.
        val localApproveReject = MutableLiveData<UiState<Response<List<ApprovalList>>>>()

        viewModel.approveOrRejectVehicleAndDocument(
            localApproveReject, actionType, approvedBy, formNumber, remarks
        )

        observe(localApproveReject) {
            // The loader is hidden on every emission, including states that fall through to the
            // empty else branch.
            hideBaseLoader()
            when (it) {
                is UiState.Failure -> activity?.showInformationDialog(
                    it.error.message,
                    VehicleDismissDialogHandler.INSTANCE as (Dialog) -> Unit
                )
                is UiState.Message -> activity?.showInformationDialog(
                    it.message,
                    VehicleDismissDialog.INSTANCE as (Dialog) -> Unit
                )
                is UiState.Success -> requireActivity().showInformationDialog(
                    it.value?.data?.getOrNull(0)?.reason
                        ?: getString(R.string.something_went_wrong_try_again),
                    VehicleBackAndDismiss(this@VehicleFragment) as (Dialog) -> Unit
                )
                else -> {}
            }
        }
    }

    override fun onClick(view: View?) {

        if (view == binding!!.titleText) {
            val text = this.binding!!.editText.text.toString()
            // Only a completely empty field is rejected; text made only of spaces passes.
            if (text == "") {
                activity?.showInformationDialog("Justification is required ") {
                    it.dismiss()
                }
            } else {
                // Works out whether every flag is true; an empty map leaves allTrue true.
                var allTrue = true // Assume all are true initially
                for ((key, value) in checkStates) {
                    if (!value) {
                        allTrue = false
                        break // Exit loop if any value is false
                    }
                }
                // With 3 validateDetails and 3 true flags this approves at once; with only 2 flags
                // it falls through to the checkbox check. With both empty, 0 == 0 and it approves
                // at once.
                if (checkStates.size == validateDetails.size && allTrue) {
                    submitApproval(approveCode, "UserId", formNumber, text)
                } else {
                    if (!binding!!.checkBox.isChecked) {
                        activity?.showInformationDialog(getString(R.string.vehicle_no_is_not_verified)) {
                            it.dismiss()
                        }
                    } else {
                        // A ticked checkbox stands in for the per-item flags.
                        submitApproval(approveCode, "UserId", formNumber, text)
                    }
                }
            }
        } else if (view == binding!!.subtitleText) {
            val text = this.binding!!.editText.text.toString()
            if (text == "") {
                activity?.showInformationDialog("Justification is required ") {
                    it.dismiss()
                }
            } else {
                // Rejection needs only the justification, with no verification check.
                submitApproval(rejectCode, "UserId", formNumber, text)
            }
        } else if (view == binding!!.checkBox) {

            // The reminder appears only when the box becomes ticked. One callback just closes the
            // dialog and keeps the tick, while the other also unticks the box.
            if (binding!!.checkBox.isChecked) {
                activity?.showVahanRemarkDailog(
                    "Please ensure that all the Vehicle Nos. have been individually verified on Vahan Portal", {
                    it.dismiss()
                }) {
                    it.dismiss()
                    binding!!.checkBox.isChecked = false
                }
            }

        }

    }

}
