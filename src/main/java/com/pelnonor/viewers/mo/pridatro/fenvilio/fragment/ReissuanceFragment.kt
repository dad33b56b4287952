/*
 * Loads a date-ranged, searchable list of reissuance requests, lets the user tick entries, and
 * sends the ticked ones for approval or rejection. onViewCreated sets both dates to today when
 * unset and calls loadReissuanceList, which observes the view model's result and rebuilds the
 * adapter over reissuanceList. The adapter reports ticks through onCardToggled, which stores them
 * in each item's isExpanded flag. The approve and reject buttons collect the flagged items and
 * pass them to submitApprovalAction. Dates are kept as yyyy-MM-dd strings for queries and shown as
 * dd-MM-yyyy in the labels.
 */
package com.pelnonor.viewers.mo.pridatro.fenvilio.fragment

import app.location.FormatHelper
import fenvilio.adapters.FenviLioAdapter
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio.FenviLioResponseList
import app.databinding.DatePickerUtils
import app.databinding.FragmentReissuanceBinding
import app.format2.DateFormatUtils
import app.dialogs.showInformationDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import app.ui.fragments2.FragmentDateSetListener
import app.ui.fragments2.ReissuanceFragmentBase
import app.datepicker.ReportDateSetListener
import app.state.UiState

/**
 * Acts as its own click listener for every button and as the adapter's tick callback, so one
 * instance handles all user input.
 */
class ReissuanceFragment : ReissuanceFragmentBase(R.layout.fragment_card_reissuance), View.OnClickListener, FenviLioAdapter.CardCheckListener {
    lateinit var binding: FragmentReissuanceBinding
    val viewModel: HomeViewModel by activityViewModels()
    private var searchText: String = ""
    private var pageNumber = 1
    /**
     * Public field in yyyy-MM-dd form, so code outside this class can set it. An empty value means
     * no date was chosen yet, and onViewCreated then defaults it to today.
     */
    @JvmField
    var fromDate = ""
    @JvmField
    var toDate = ""
    /**
     * These three are filled from the current calendar just before a date dialog opens and are
     * only used as its starting date.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0
    private var currentDate: String? = null
    /**
     * Alternates between INITIAL_STATE and INITIAL_STATE + 1 on each tap of the heading, which
     * shows and hides the search panel.
     */
    private var searchToggleState = INITIAL_STATE
    private var adapter: FenviLioAdapter? = null
    /**
     * The adapter is built over this same list, so the positions from onCardToggled index into it
     * directly. Each item's isExpanded flag is the tick state.
     */
    var reissuanceList: MutableList<FenviLioResponseList> = mutableListOf()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReissuanceBinding.bind(view)
        binding.llTopSearchingView.visibility = View.GONE
        binding.bottomViewRemarkStatus.visibility = View.GONE
        binding.llBottomView.visibility = View.GONE

        binding.llTopHeadingView.setOnClickListener(this)
        binding.llFormdateView.setOnClickListener(this)
        binding.llToDateView.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.tvApprove.setOnClickListener(this)
        binding.tvReject.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        // The label text uses day-first order, while fromDate and toDate keep year-first order for
        // the request.
        currentDate = DateFormatUtils.formatNow(SimpleDateFormat("dd-MM-yyyy"))
        binding.tvFromDateDatePicker.text = currentDate
        binding.tvToDateDatePicker.text = currentDate
        searchText = binding.enteredNumber.text.toString()
        // The fields survive when the view is recreated, so a range chosen earlier is kept and
        // only converted back into label form.
        if (fromDate == "" && toDate == "") {
            val today = DateFormatUtils.formatNow(SimpleDateFormat("yyyy-MM-dd"))
            fromDate = today.toString()
            toDate = today
            loadReissuanceList(fromDate, toDate, searchText, pageNumber)
        } else {
            binding.tvFromDateDatePicker.text = FormatHelper.DEFAULT.convertDateFormat(fromDate, "yyyy-MM-dd", "dd-MM-yyyy")
            binding.tvToDateDatePicker.text = FormatHelper.DEFAULT.convertDateFormat(toDate, "yyyy-MM-dd", "dd-MM-yyyy")
            loadReissuanceList(fromDate, toDate, searchText, pageNumber)
        }
    }

    override fun onClick(view: View) {
        with(binding) {
            when {
                view == llTopHeadingView -> {
                    // From the initial state the tap opens the search panel. From the next state
                    // it closes the panel and shows the remark view, and the bottom remark bar
                    // appears only when the list has entries.
                    when (searchToggleState) {
                        INITIAL_STATE -> {
                            llTopSearchingView.visibility = View.VISIBLE
                            searchToggleState++
                        }

                        INITIAL_STATE + 1 -> {
                            llTopSearchingView.visibility = View.GONE
                            if (reissuanceList.isEmpty()) {
                                llRemarkStatusView.visibility = View.VISIBLE
                                bottomViewRemarkStatus.visibility = View.GONE
                            } else {
                                llRemarkStatusView.visibility = View.VISIBLE
                                bottomViewRemarkStatus.visibility = View.VISIBLE
                            }
                            searchToggleState = INITIAL_STATE
                        }
                    }
                }

                view == llFormdateView -> {
                    val calendar = Calendar.getInstance()
                    selectedYear = calendar[Calendar.YEAR]
                    selectedMonth = calendar[Calendar.MONTH]
                    selectedDay = calendar[Calendar.DAY_OF_MONTH]
                    // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the dialog
                    // opens on today. The pick is delivered through the listener, which holds this
                    // fragment.
                    val datepicker = DatePickerDialog(requireContext(), ReportDateSetListener(this@ReissuanceFragment, 1), selectedYear, selectedMonth, selectedDay)
                    DatePickerUtils.showMaxDatePicker(datepicker.datePicker, datepicker)

                }

                view == llToDateView -> {
                    val calendar = Calendar.getInstance()
                    selectedYear = calendar[Calendar.YEAR]
                    selectedMonth = calendar[Calendar.MONTH]
                    selectedDay = calendar[Calendar.DAY_OF_MONTH]
                    val datepicker = DatePickerDialog(requireContext(), FragmentDateSetListener(this@ReissuanceFragment, 0), selectedYear, selectedMonth, selectedDay)
                    DatePickerUtils.showMaxDatePicker(datepicker.datePicker, datepicker)
                }

                view == tvSearch -> {
                    // Year-first strings of fixed width compare character by character in date
                    // order, so a string comparison catches a from-date later than the to-date.
                    // Equal dates are allowed.
                    if (fromDate.compareTo(toDate) > 0 && (fromDate == toDate).not()) {
                        activity?.showInformationDialog("'From Date' should be less or equal to 'To Date' ") { dialog1: Dialog -> dialog1.dismiss() }
                    } else {
                        searchText = enteredNumber.text.toString()
                        // pageNumber is never changed in this class, so every load asks for page
                        // 1.
                        loadReissuanceList(fromDate, toDate, searchText, pageNumber)
                    }
                }
                view == tvApprove -> {
                    // Only items ticked through onCardToggled are sent. With none ticked, nothing
                    // is sent and no message appears.
                    val selectedCardList: MutableList<FenviLioResponseList> = mutableListOf()
                    for (item in reissuanceList) {
                        if (item.isExpanded) {
                            selectedCardList.add(item)
                        }
                    }
                    if (selectedCardList.isNotEmpty()) {
                        submitApprovalAction("CustomerID", "Approve", selectedCardList)
                    }
                }

                view == tvReject -> {
                    val selectedCardList: MutableList<FenviLioResponseList> = mutableListOf()
                    for (item in reissuanceList) {
                        if (item.isExpanded) {
                            selectedCardList.add(item)
                        }
                    }
                    if (selectedCardList.isNotEmpty()) {
                        submitApprovalAction("CustomerID", "Reject", selectedCardList)
                    }
                }

                view == tvClear -> {
                    // Empties the list in place and binds a fresh adapter to it. The dates and
                    // search text stay as they were, so Search reloads the same range.
                    reissuanceList.clear()
                    adapter = FenviLioAdapter(reissuanceList, this@ReissuanceFragment)
                    rvReissuance.adapter = adapter
                    adapter?.notifyDataSetChanged()
                    llBottomView.visibility = View.GONE
                }
            }
        }
    }

    override fun onCardToggled(
        position: Int,
        isChecked: Boolean,
    ) {
        // The position must be a valid index into reissuanceList. That holds because the adapter
        // is always built from this exact list.
        reissuanceList[position].isExpanded = isChecked
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitApprovalAction(
        customerID: String,
        actionStatus: String,
        approvedList: MutableList<FenviLioResponseList>,
    ) {
        showBaseLoader()
        // Every call adds a new observer to the result the view model returns, with the fragment
        // as lifecycle owner. The loader is hidden as soon as any state arrives.
        viewModel.approveRejectReissuance(customerID, actionStatus, approvedList).observe(this@ReissuanceFragment) {
            hideBaseLoader()
            when (it) {
                is UiState.Message -> {
                    activity?.showInformationDialog(it.message, ReissuanceDismissDialog.INSTANCE as (Dialog) -> Unit)
                }

                is UiState.Failure -> {
                    activity?.showInformationDialog(it.error.message, ReissuanceDismissDialogHandler.INSTANCE as (Dialog) -> Unit)
                }

                is UiState.Success -> {
                    // Only status 200 shows a dialog, and it reads the reason from the first data
                    // entry. Any other status just hides the loader.
                    if (it.value?.statusCode == 200) {
                        activity?.showInformationDialog(it.value.data[0].reason, ReissuanceBackAndDismiss(this@ReissuanceFragment) as (Dialog) -> Unit)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadReissuanceList(
        fromDate: String,
        toDate: String,
        searchText: String,
        pageNumber: Int,
    ) {
        showBaseLoader()
        // Each state hides the loader first. Message and Failure fall back to the generic string
        // when no text is given.
        viewModel.approveFenviLioList(fromDate, toDate, searchText, pageNumber).observe(this@ReissuanceFragment) {
            hideBaseLoader()
            when (it) {
                is UiState.Message -> {
                    showEmptyState()
                    showToast(it.message ?: getString(R.string.something_went_wrong_try_again))
                }

                is UiState.Failure -> {
                    showEmptyState()
                    showToast(it.error.message ?: getString(R.string.something_went_wrong_try_again))
                }

                is UiState.Success -> {
                    val multipleApprovalList = it.value
                    // Null data is treated as empty here and shows the no-data view.
                    if (multipleApprovalList != null && multipleApprovalList.data.isNullOrEmpty()) {
                        showEmptyState()
                    } else {
                        binding.rvReissuance.visibility = View.VISIBLE
                        binding.llBottomView.visibility = View.VISIBLE
                        binding.mainEmptyView.visibility = View.GONE
                        // The list is replaced only for status 200. Otherwise the previous entries
                        // are shown again, even though the list views are made visible.
                        if (multipleApprovalList?.statusCode == 200) {
                            // The cast keeps a reference to the response's own list, so later
                            // ticks write into those response objects.
                            reissuanceList = multipleApprovalList.data as MutableList<FenviLioResponseList>
                        }
                        binding.llBottomView.visibility = View.VISIBLE
                        // A new adapter is created on every load instead of updating the old one,
                        // and all rows are rebound.
                        adapter = FenviLioAdapter(reissuanceList, this@ReissuanceFragment)
                        binding.rvReissuance.adapter = adapter
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Hides the list and the approve/reject bar but leaves reissuanceList as it is, so ticked
     * entries remain set on their items.
     */
    private fun showEmptyState() {
        binding.rvReissuance.visibility = View.GONE
        binding.llBottomView.visibility = View.GONE
        binding.mainEmptyView.visibility = View.VISIBLE
        binding.emptyText.text = getString(R.string.no_data_found)
    }

    companion object {
        /**
         * Starting value of searchToggleState. Its successor, INITIAL_STATE + 1, is the only other
         * state.
         */
        const val INITIAL_STATE = 0
    }
}
