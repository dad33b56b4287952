/*
 * Lists requests for a chosen date range and lets the user open one for details. It can filter by
 * an entered number or by a terminal id. onViewCreated fills both date labels with today, then
 * runs a first fetch. onClick handles the date pickers, the search and the collapsible filter
 * panel, and re-runs fetchNorvaTroList after a search. fetchNorvaTroList observes the
 * HomeViewModel LiveData and swaps in a new DeInstallationListAdapter, whose item clicks are
 * resolved against the same responses list.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation

import app.location.FormatHelper
import observers.LiveDataObserver
import extensions.observe
import adapters.DeInstallationListAdapter
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.fragment.ViewNorvaTroListFragment
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.response.ViewNorvaTroResponse
import app.databinding.FragmentViewNorvatroRequestBinding
import app.databinding.DatePickerUtils
import app.ui.fragments2.FragmentDateSetListener
import app.dialogs.hideKeyboardFrom
import app.dialogs.showInformationDialog
import app.ui.deinstall.NorvatroFragmentBase
import java.text.SimpleDateFormat
import java.util.Calendar
import app.dordalin.RadioCheckListener
import app.datepicker.MultiDateSetListener
import app.state.UiState
import app.format2.DateFormatUtils

class ViewNorvaTroRequestFragment : NorvatroFragmentBase(R.layout.fragment_view_norvatro_request), View.OnClickListener,
    DeInstallationListAdapter.ItemClickListener {
    /**
     * Bound in onViewCreated, so every other member that touches views needs onViewCreated to have
     * run first.
     */
    lateinit var binding: FragmentViewNorvatroRequestBinding
    /**
     * Scoped to the activity, so the same HomeViewModel instance is shared with other fragments of
     * that activity.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    lateinit var terminalAdapter: DeInstallationListAdapter
    /**
     * Holds the list last given to the adapter, and onItemClick indexes into it by adapter
     * position.
     */
    var responses: List<ViewNorvaTroResponse> = emptyList()
    var selectedYear = INITIAL_VALUE
    var enteredNumberValue: String = ""
    var terminalIdValue: String = ""
    var selectedMonth = INITIAL_VALUE
    /**
     * Drives the filter panel toggle in onClick: 0 means hidden, 1 means shown, and any other
     * value is ignored.
     */
    var detailsToggleState = INITIAL_VALUE
    /**
     * Starts at -1 and is passed unchanged as the status argument of every fetch made in this
     * class.
     */
    var filterStatus = -1
    var currentDate: String? = null
    var selectedDay = INITIAL_VALUE
    /**
     * Kept in yyyy-MM-dd for the request, while the on-screen labels use dd-MM-yyyy.
     */
    @JvmField var fromDate = ""
    @JvmField var toDate: String = ""

    @SuppressLint("NotifyDataSetChanged")
    private fun fetchNorvaTroList(
        fromDate: String,
        toDate: String,
        terminalMobileNumber: String,
        terminalId: String,
        status: Int
    ) {
        // The loader is hidden at the start of every observed state, so each emission ends the
        // spinner whatever its outcome.
        showBaseLoader()
        requireActivity().hideKeyboardFrom()
        val data = viewModel.getViewNorvaTroRequest(
            fromDate.toString(),
            toDate.toString(),
            terminalMobileNumber,
            terminalId,
            status
        )

        // Every observed state is handled, so any later emission of this LiveData replaces the
        // shown list or empty view again.
        LiveDataObserver.observe(this, data) { state ->
            hideBaseLoader()
            when (state) {
                is UiState.Message -> showEmptyState()
                is UiState.Failure -> {
                    // A failure also clears the list, and the dialog falls back to a generic
                    // string when the error has no message.
                    showEmptyState()
                    activity?.apply {
                        showInformationDialog(
                            state.error.message ?: getString(R.string.something_went_wrong_try_again)
                        ) {
                            it.dismiss()
                        }
                    }
                }

                is UiState.Success -> {
                    val forWhat = state.value
                    val forWhat1 = forWhat?.data
                    // A present but empty data list shows the empty view. When value or data is
                    // null, the code takes the else branch instead.
                    if (forWhat != null && forWhat1 != null && forWhat1.isEmpty()) {
                        showEmptyState()
                    } else {
                        // The list is made visible before the content check, so a null data list
                        // leaves the previous adapter on screen.
                        binding.recyclerViewTerminalDetails.setVisibility(View.VISIBLE)
                        binding.mainEmptyView.setVisibility(View.GONE)

                        if (!forWhat1.isNullOrEmpty()) {
                            val reps = forWhat?.statusCode
                            if (reps != null && reps == 200) {
                                // The unchecked cast needs the list to be a MutableList at
                                // runtime. responses is also set below to the list the adapter
                                // gets, so item positions always point into the shown list.
                                responses = forWhat1 as MutableList<ViewNorvaTroResponse>
                            }
                            // Set again here so that responses always matches the adapter,
                            // whatever the status code.
                            responses = forWhat1
                            // A fresh adapter per result, with this fragment as its
                            // ItemClickListener, so row clicks arrive in onItemClick.
                            terminalAdapter = DeInstallationListAdapter(forWhat1, this)
                            binding.recyclerViewTerminalDetails.setAdapter(terminalAdapter)
                            terminalAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the already inflated layout passed in by the base class constructor, rather
        // than inflating a new one.
        binding = FragmentViewNorvatroRequestBinding.bind(view)
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 1))
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        // Today is formatted as dd-MM-yyyy for display in both date labels.
        val currentDate = DateFormatUtils.formatNow(dateFormat)
        this.currentDate = currentDate
        binding.tvFromDateDatePicker.setText(currentDate)
        binding.tvToDateDatePicker.setText(this.currentDate)
        // Reads whatever text the fields hold when the view is created. The first fetch below uses
        // these values.
        enteredNumberValue = binding.enteredNumber.getText().toString()
        terminalIdValue = binding.etTerminalId.getText().toString()

        // Both dates are empty only on the first view creation. When they already hold values, the
        // labels are rebuilt from them instead of from today.
        if (this.fromDate == "" && this.toDate == "") {
            // The request format differs from the display format. yyyy-MM-dd strings also compare
            // correctly as plain text, which the range check in onClick relies on.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val dateTodayDate = DateFormatUtils.formatNow(dateFormat)
            this.fromDate = dateTodayDate.toString()
            this.toDate = dateTodayDate
            this.fetchNorvaTroList(this.fromDate, this.toDate, enteredNumberValue, terminalIdValue, filterStatus)
        } else {
            binding.tvFromDateDatePicker.setText(FormatHelper.DEFAULT.convertDateFormat(this.fromDate, "yyyy-MM-dd", "dd-MM-yyyy"))
            binding.tvToDateDatePicker.setText(FormatHelper.DEFAULT.convertDateFormat(this.toDate, "yyyy-MM-dd", "dd-MM-yyyy"))
            this.fetchNorvaTroList(this.fromDate, this.toDate, enteredNumberValue, terminalIdValue, filterStatus)
        }
        binding.tvSearch.setOnClickListener(this)
        binding.tvFromDateDatePicker.setOnClickListener(this)
        binding.tvToDateDatePicker.setOnClickListener(this)
        binding.llTopHeadingView.setOnClickListener(this)

    }


    override fun onItemClick(position: Int) {
        val fragment = ViewNorvaTroListFragment()
        // Position comes from the adapter built on the same list as responses, so it stays in
        // range for the list on screen.
        val responseData = responses[position]
        // The detail fragment receives the selected item under this exact key, so the receiving
        // side must read the same string.
        val arguments = bundleOf(
            Pair("INSTALLATION_TERMINAL_DETAILS REQUEST", responseData)
        )
        fragment.arguments = arguments
        initiateFragmentReplace(
            fragment,
            R.id.fragmentHome
        )

    }

    override fun onClick(v: View?) {
        if (v == this.binding.tvFromDateDatePicker) {
            // Both pickers open on today's date rather than on the date already chosen.
            val fromDate_click_c = Calendar.getInstance()
            selectedYear = fromDate_click_c.get(Calendar.YEAR)
            selectedMonth = fromDate_click_c.get(Calendar.MONTH)
            selectedDay = fromDate_click_c.get(Calendar.DAY_OF_MONTH)
            val dateFromDateDatePicker = DatePickerDialog(
                requireContext(), FragmentDateSetListener(this, 4),
                selectedYear, selectedMonth, selectedDay
            )
            DatePickerUtils.showMaxDatePicker(dateFromDateDatePicker.datePicker, dateFromDateDatePicker)

        } else if (v == this.binding.tvToDateDatePicker) {
            val toDate_click_c = Calendar.getInstance()
            selectedYear = toDate_click_c.get(Calendar.YEAR)
            selectedMonth = toDate_click_c.get(Calendar.MONTH)
            selectedDay = toDate_click_c.get(Calendar.DAY_OF_MONTH)
            val dateToDateDatePicker = DatePickerDialog(
                requireContext(), MultiDateSetListener(this, 3),
                selectedYear, selectedMonth, selectedDay
            )
            DatePickerUtils.showMaxDatePicker(dateToDateDatePicker.datePicker, dateToDateDatePicker)
        } else if (v == this.binding.tvSearch) {
            // The merchant search sends the entered number with an empty terminal id, then clears
            // the terminal radio button.
            if (binding.rbMerchant.isChecked) {
                this.binding.enteredNumber.visibility = View.VISIBLE
                this.binding.etTerminalId.visibility = View.GONE
                enteredNumberValue = this.binding.enteredNumber.getText().toString()
                // With yyyy-MM-dd, the text compareTo orders by year, then month, then day, so a
                // result above 0 means From is after To.
                if (this.fromDate != this.toDate &&
                    this.fromDate.compareTo(this.toDate) > 0
                ) {
                    activity?.apply {
                        showInformationDialog(
                            "'From Date' should be less or equal to 'To Date' "
                        ) {
                            it.dismiss()
                        }
                    }
                } else {
                    this.fetchNorvaTroList(this.fromDate, this.toDate, enteredNumberValue, "", filterStatus)
                }
                binding.rbTerminal.isChecked = false
            } else if (binding.rbTerminal.isChecked) {

                // The terminal search mirrors the merchant search, but sends only the terminal id
                // and clears the merchant radio button.
                binding.enteredNumber.visibility = View.GONE
                binding.etTerminalId.visibility = View.VISIBLE
                terminalIdValue = binding.etTerminalId.getText()
                    .toString()
                if (fromDate != toDate &&
                    fromDate.compareTo(toDate) > 0
                ) {
                    activity?.apply {
                        showInformationDialog(
                            "'From Date' should be less or equal to 'To Date' "
                        ) {
                            it.dismiss()
                        }
                    }
                } else {
                    this.fetchNorvaTroList(this.fromDate, this.toDate, "", terminalIdValue, filterStatus)
                }
                binding.rbMerchant.isChecked = false
            } else {
                // When neither radio button is checked, both stored values are sent. They come
                // from the last time they were read, not from the current field text.
                if (fromDate != toDate &&
                    fromDate.compareTo(toDate) > 0
                ) {
                    activity?.apply {
                        showInformationDialog(
                            "'From Date' should be less or equal to 'To Date' "
                        ) {
                            it.dismiss()
                        }
                    }
                } else {
                    this.fetchNorvaTroList(this.fromDate, this.toDate, enteredNumberValue, terminalIdValue, filterStatus)
                }
            }
            // Both values are refreshed from the fields after any search, so the next unfiltered
            // search uses the current text.
            enteredNumberValue = binding.enteredNumber.text.toString()
            terminalIdValue = binding.etTerminalId.text.toString()
        } else if (v == this.binding.llTopHeadingView) {
            when (detailsToggleState) {
                0 -> {
                    binding.llTopSearchingView.setVisibility(View.VISIBLE)
                    // 0 becomes 1 here, so the next tap takes the hide branch and resets the state
                    // to 0.
                    detailsToggleState++
                }

                1 -> {
                    binding.llTopSearchingView.setVisibility(View.GONE)
                    detailsToggleState = 0
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        private fun ViewNorvaTroRequestFragment.showEmptyState() {
            // INVISIBLE keeps the list's layout space, whereas the success path uses GONE only for
            // the empty view.
            binding.recyclerViewTerminalDetails.setVisibility(View.INVISIBLE)
            binding.mainEmptyView.setVisibility(View.VISIBLE)
            binding.emptyText.setText(getString(R.string.no_data_found))
        }
    }
}
