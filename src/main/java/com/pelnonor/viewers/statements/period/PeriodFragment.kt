/*
 * Shows a list of statement responses, passed in as arguments, so the user can pick one, then
 * closes and forwards that pick to a view model shared with the host activity. onCreate reads the
 * list, the preselected value, the period type and the header text from the arguments.
 * onCreateView builds the list and makes this fragment the adapter's listener. onStatementSelected
 * then routes a (position, value, displayvalue) Triple to the view-model event that matches
 * periodType.
 */
package com.pelnonor.viewers.statements.period

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelnonor.R
import com.pelnonor.viewers.statements.StatementsViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.state2.AccountAction

import app.databinding.PeriodBinding

import app.statements.period.PeriodAdapter
import app.statements.period.StatementSelectListener

@AndroidEntryPoint
class PeriodFragment : Hilt_PeriodFragment(), StatementSelectListener {
    lateinit var binding: PeriodBinding
    lateinit var model: PeriodModel
    /**
     * It is activity-scoped, so an event set here reaches observers elsewhere in the same
     * activity.
     */
    val viewModel: StatementsViewModel by activityViewModels()

    /**
     * The three defaults of "" stand when an argument is missing: no period type then matches, and
     * the layout's own heading stays.
     */
    var periodValue = ""
    var periodType = ""
    var headerText = ""

    override fun onStatementSelected(position: Int, value: String?, displayvalue: String?) {
        // The dismissal happens first and on every pick. When periodType matches none of the five
        // branches, nothing else happens.
        dismiss()
        if(periodType == AccountAction.MONHTLY_PERIOD.value) {
            viewModel.monthEvent.setValue(Triple(position, value, displayvalue))
        }else if (periodType == AccountAction.QUATERLY_PERIOD.value) {
            viewModel.merchantMonthEvent.setValue(Triple(position, value, displayvalue))
        }else if (periodType == "DATE") {
            viewModel.downloadEvent.setValue(Triple(position, value, displayvalue))
        }else if (periodType == "CARD_NUMBER") {
            viewModel.requestEvent.setValue(Triple(position, value, displayvalue))
        }else if (periodType == "VEHICLE_NUMBER") {
            viewModel.errorEvent.setValue(Triple(position, value, displayvalue))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one of another type, makes this cast throw, so callers must
        // always supply a PeriodModel under this key.
        model = arguments?.get("INTENT_DATA_1") as PeriodModel
        periodValue = arguments?.getString("INTENT_DATA_2") ?: ""
        periodType = arguments?.getString("INTENT_DATA_3") ?: ""
        headerText = arguments?.getString("INTENT_DATA_4") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_period, container, false)
        // dialog is null unless the fragment is shown as a dialog; when it is shown that way, a
        // tap outside closes it.
        dialog?.setCanceledOnTouchOutside(true)
        binding.handler = EventHandler()
        if (::model.isInitialized) {
            val layoutManager = LinearLayoutManager(requireContext())
            binding.periodCards.layoutManager = layoutManager
            binding.periodCards.isNestedScrollingEnabled = false
            var adapter = PeriodAdapter(model.response)
            // The current value is handed to the adapter, and setting listener to this sends taps
            // back to onStatementSelected.
            adapter.selectedType = periodValue
            adapter.listener = this
            binding.periodCards.adapter = adapter
        }

        if(headerText.isNotEmpty())
            binding.periodHeading.text = headerText

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class EventHandler {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Makes the dialog's container fully transparent
        val parent = view.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
    }
}
