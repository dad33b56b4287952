/*
 * Lists pending add-on card requests for a date period and search text, fetched through the
 * activity's HomeViewModel repository on the IO dispatcher and delivered to a LiveData this
 * fragment observes. fromDate and toDate hold yyyy-MM-dd strings, starting at 30 days ago and
 * today, and the date fields show them as dd-MM-yyyy. Each load empties and refills the same
 * requests list the adapter was built on, then notifies the adapter. Selecting a card replaces the
 * screen with VehicleFragment, carrying the card's form number.
 */
package com.pelnonor.viewers.mo.pridatro.cynelix.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cynelix.CyneLixAdapter
import app.databinding.FragmentCyneLixBinding
import app.datepicker.InjectableFragment
import app.datepicker.MultiDateSetListener
import app.datepicker.ReportDateSetListener
import app.dialogs.showInformationDialog
import app.home.requests.CyneLixRequest
import app.location.FormatHelper
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.cynelix.response.CyneLixList
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments.VehicleFragment
import dagger.hilt.android.AndroidEntryPoint
import extensions.observe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Add-on card approvals (the MO approvals menu's item 60, PridaTroFragment): the requests waiting
 * in a period (the last 30 days at first; the date fields open pickers, ReportDateSetListener and
 * MultiDateSetListener type 0) and matching the search text; a request's Submit opens its vehicles
 * for approval (VehicleFragment).
 */
@AndroidEntryPoint
class CyneLixFragment : InjectableFragment(R.layout.fragment_cyne_lix), CyneLixAdapter.OnCardSelectedListener {

    /**
     * Activity-scoped, so every fragment of the activity shares this one instance and its
     * repository.
     */
    val viewModel: HomeViewModel by activityViewModels()

    lateinit var binding: FragmentCyneLixBinding

    /** The period's first day, yyyy-MM-dd. */
    @JvmField
    var fromDate: String = isoDate(-30)

    /** The period's last day, yyyy-MM-dd. */
    @JvmField
    var toDate: String = isoDate(0)

    /**
     * The adapter holds this same list, so loads change it in place and never reassign it.
     */
    val requests: ArrayList<CyneLixList> = ArrayList()

    lateinit var adapter: CyneLixAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCyneLixBinding.bind(view)
        // The stored yyyy-MM-dd value stays as it is for requests and comparison; only the shown
        // text is converted to dd-MM-yyyy.
        binding.fromDateText.text = FormatHelper.DEFAULT.convertDateFormat(fromDate, "yyyy-MM-dd", "dd-MM-yyyy")
        binding.toDateText.text = FormatHelper.DEFAULT.convertDateFormat(toDate, "yyyy-MM-dd", "dd-MM-yyyy")
        // Each picker opens on the field's current value and reports the chosen date to its own
        // listener.
        binding.fromDateText.setOnClickListener { pickDate(fromDate, ReportDateSetListener(this, 0)) }
        binding.toDateText.setOnClickListener { pickDate(toDate, MultiDateSetListener(this, 0)) }
        adapter = CyneLixAdapter(requests, this)
        binding.cyneLixList.layoutManager = LinearLayoutManager(requireContext())
        binding.cyneLixList.adapter = adapter
        binding.searchButton.setOnClickListener { loadRequests() }
        loadRequests()
    }

    private fun pickDate(date: String, listener: DatePickerDialog.OnDateSetListener) {
        val calendar = Calendar.getInstance()
        // The calendar starts at today and moves to the stored date, so the dialog opens on that
        // date.
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)?.let { calendar.time = it }
        // DatePickerDialog takes a zero-based month, the same as Calendar.MONTH, so the fields
        // pass straight through.
        DatePickerDialog(
            requireContext(), listener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun loadRequests() {
        // Zero-padded yyyy-MM-dd strings sort as text in the same order as the dates, so plain
        // string comparison finds a reversed period. Equal dates pass.
        if (fromDate > toDate) {
            requireActivity().showInformationDialog(getString(R.string.from_date_after_to_date)) { it.dismiss() }
            return
        }
        showBaseLoader()
        // Each load creates its own LiveData, so an observer sees only the result of the load that
        // registered it.
        val result = MutableLiveData<UiState<Response<MutableList<CyneLixList?>?>?>?>()
        // The loader is hidden for every state, including those the else branch ignores.
        observe(result) { state ->
            hideBaseLoader()
            when (state) {
                is UiState.Success -> {
                    requests.clear()
                    // Null rows are dropped, and a null data list counts as empty, so the empty
                    // text shows.
                    requests.addAll(state.value?.data.orEmpty().filterNotNull())
                    adapter.notifyDataSetChanged()
                    binding.emptyText.visibility = if (requests.isEmpty()) View.VISIBLE else View.GONE
                }
                is UiState.Message -> showMessage(state.message)
                is UiState.Failure -> showMessage(state.error.message)
                else -> {}
            }
        }
        // The search text is read on the main thread before the coroutine starts.
        val search = binding.searchText.text?.toString()?.trim().orEmpty()
        // viewModelScope dispatches on the main thread, so the value is set there once the IO work
        // returns.
        viewModel.viewModelScope.launch {
            result.value = withContext(Dispatchers.IO) {
                viewModel.repository.CyneLixRequest(fromDate, toDate, search, 1)
            }
        }
    }

    private fun showMessage(message: String?) {
        // A null message falls back to the generic error text. Without an activity, nothing is
        // shown.
        activity?.showInformationDialog(message ?: getString(R.string.something_went_wrong_try_again)) { it.dismiss() }
    }

    /** A request's Submit: its vehicles, for approval. */
    override fun onCardSelected(position: Int, formNumber: Long?) {
        val fragment = VehicleFragment()
        // A missing form number is sent as 0.
        fragment.arguments = bundleOf("FormNumber" to (formNumber ?: 0L))
        initiateFragmentReplace(fragment, R.id.fragmentHome)
    }

    companion object {
        /**
         * A negative count moves back from today, and Calendar.add carries across month and year
         * ends. For example, -30 gives the day 30 days before today.
         */
        private fun isoDate(daysFromToday: Int): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, daysFromToday)
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        }
    }
}
