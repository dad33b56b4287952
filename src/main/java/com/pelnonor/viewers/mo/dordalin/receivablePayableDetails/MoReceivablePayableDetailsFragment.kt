/*
 * Lets the user look up receivable and payable earnings by merchant ID or terminal ID over a date
 * range and shows them in a list. onCreate settles the customer ID, onViewCreated binds the views,
 * seeds both dates with today and sends every tap to onClick, which opens date pickers, checks the
 * search input and calls fetchEarnings. fetchEarnings asks the merchant view model for data and
 * reacts to each UiState by hiding the loader, showing a dialog, the no-data view or a fresh
 * adapter. The earnings list is shared between a successful fetch and the clear button, and
 * fromDate and toDate are public JvmFields, with the fragment passing itself to its date-set
 * listeners.
 */
package com.pelnonor.viewers.mo.dordalin.receivablePayableDetails

import app.location.FormatHelper
import extensions.observe
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.dordalin.prisazo.SaleReloadEarningData
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel
import app.databinding.DatePickerUtils
import app.databinding.ReceivablePayableBinding
import app.datepicker.ReportDateSetListener
import app.format2.DateFormatUtils
import app.dialogs.showInformationDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import app.ui.fragments2.FragmentDateSetListener
import app.ui.fragments.ReceivableHiltFragment
import app.ui.fragments.PrisaZoAdapter
import app.state.UiState

/**
 * The fragment is its own click listener, so one onClick tells the buttons and date labels apart
 * by comparing the tapped view with the bound ones.
 */
class MoReceivablePayableDetailsFragment : ReceivableHiltFragment(R.layout.fragment_receivable_payable_details), View.OnClickListener {

    lateinit var binding: ReceivablePayableBinding

    private lateinit var adapter: PrisaZoAdapter

    /**
     * Only 0 (filter panel hidden) and 1 (shown) are used, toggled by the filter button.
     */
    private var expandState = 0

    private val homeViewModel: HomeViewModel by activityViewModels()
    private val merchantViewModel: MoMerchantViewModel by activityViewModels()

    /**
     * displayDate holds the dd-MM-yyyy label text, while fromDate and toDate hold yyyy-MM-dd
     * values sent with the request; empty strings mean no date is set yet.
     */
    var displayDate = ""
    @JvmField var fromDate = ""
    @JvmField var toDate = ""

    /**
     * Start at DEFAULT_VALUE and are overwritten with today's calendar fields each time a date
     * label is tapped.
     */
    private var pickerYear = DEFAULT_VALUE
    private var pickerMonth = DEFAULT_VALUE
    private var pickerDay = DEFAULT_VALUE

    /**
     * Keeps the last list from a success whose statusCode is 200; the clear button empties it.
     */
    private var earnings: MutableList<SaleReloadEarningData> = ArrayList()
    private lateinit var customerId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("LoginType")
        val customerID = arguments?.getString("CustomerID")
        // With no CustomerID argument, the home view model's customer number is used, so
        // customerId is always set before any search.
        customerId = customerID ?: homeViewModel.getCustomerNumber()
    }

    /**
     * Pass an empty merchantId or terminalId for the search mode not in use; each call starts a
     * new observation of the returned data.
     */
    private fun fetchEarnings(fromDate: String, toDate: String, customerId: String, merchantId: String, terminalId: String) {
        showBaseLoader()
        val data = merchantViewModel.getReceivablePayableData(fromDate, toDate, customerId, merchantId, terminalId)
        observe(data) { uiState ->
            hideBaseLoader()
            when (uiState) {
                is UiState.Message -> {
                    showEmptyState()
                    activity?.showInformationDialog(uiState.message ?: getString(R.string.something_went_wrong_try_again)) {
                        it.dismiss()
                    }
                }
                is UiState.Failure -> {
                    showEmptyState()
                    activity?.showInformationDialog(uiState.error.message ?: getString(R.string.something_went_wrong_try_again)) {
                        it.dismiss()
                    }
                }
                is UiState.Success -> {
                    val items = uiState.value?.data
                    // Only a non-null value with an empty list shows the no-data view; a null
                    // value or null data falls to the else branch, which binds an empty adapter.
                    if (uiState.value != null && items != null && items.isEmpty()) {
                        binding.noDataLayout.emptyLayout.isVisible = true
                        binding.noDataLayout.emptyText.text = getString(R.string.no_data_found)
                        binding.earningsList.isVisible = false
                    } else {
                        showEmptyState()
                        // Only a 200 status updates earnings, but the adapter below is built from
                        // the response data whatever the status, so a non-200 response with items
                        // is shown while earnings keeps its earlier list.
                        if (uiState.value?.statusCode == 200) {
                            // The cast does not copy, so earnings refers to the response's own
                            // list and a later clear empties that list.
                            earnings = (uiState.value?.data ?: arrayListOf()) as MutableList<SaleReloadEarningData>
                        }
                        adapter = PrisaZoAdapter((uiState.value?.data ?: arrayListOf()) as MutableList<SaleReloadEarningData>)
                        binding.earningsList.adapter = adapter
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout passed to the superclass constructor.
        binding = ReceivablePayableBinding.bind(view)
        // Radio changes swap which ID input is visible and its caption; the search reads the
        // checked state again on tap.
        binding.searchTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbMerchant) {
                binding.merchantIdInput.isVisible = true
                binding.terminalIdInput.isVisible = false
                binding.titleText.setText(R.string.merchant_id_label)
            } else if (checkedId == R.id.rbTerminal) {
                binding.merchantIdInput.isVisible = false
                binding.terminalIdInput.isVisible = true
                binding.titleText.setText(R.string.terminal_id_label)
            }
        }
        displayDate = DateFormatUtils.formatNow(SimpleDateFormat("dd-MM-yyyy"))
        binding.fromDateText.text = displayDate
        binding.toDateText.text = displayDate

        val merchantId = binding.merchantIdInput.text.toString()
        val terminalId = binding.terminalIdInput.text.toString()
        // When both dates already hold values from an earlier view, the labels show them converted
        // to dd-MM-yyyy instead of today's date.
        if (fromDate == "" && toDate == "") {
            val today = DateFormatUtils.formatNow(SimpleDateFormat("yyyy-MM-dd"))
            fromDate = today.toString()
            toDate = today
        } else {
            binding.fromDateText.text = FormatHelper.DEFAULT.convertDateFormat(fromDate, "yyyy-MM-dd", "dd-MM-yyyy")
            binding.toDateText.text = FormatHelper.DEFAULT.convertDateFormat(toDate, "yyyy-MM-dd", "dd-MM-yyyy")
        }
        binding.searchButton.setOnClickListener(this)
        binding.fromDateText.setOnClickListener(this)
        binding.toDateText.setOnClickListener(this)
        binding.filterToggle.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.fromDateText) {
            val calendar: Calendar = Calendar.getInstance()
            pickerYear = calendar.get(Calendar.YEAR)
            pickerMonth = calendar.get(Calendar.MONTH)
            pickerDay = calendar.get(Calendar.DATE)
            val dialog = DatePickerDialog(requireContext(), FragmentDateSetListener(this, 1),
                pickerYear, pickerMonth, pickerDay)
            DatePickerUtils.showMaxDatePicker(dialog.datePicker, dialog)
        } else if (v == binding.toDateText) {
            val calendar: Calendar = Calendar.getInstance()
            pickerYear = calendar.get(Calendar.YEAR)
            pickerMonth = calendar.get(Calendar.MONTH)
            pickerDay = calendar.get(Calendar.DATE)
            val dialog = DatePickerDialog(requireContext(), ReportDateSetListener(this, 3),
                pickerYear, pickerMonth, pickerDay)
            DatePickerUtils.showMaxDatePicker(dialog.datePicker, dialog)
        } else if (v == binding.searchButton) {
            // A checked merchant radio wins over the terminal one; with neither checked the fetch
            // runs with both IDs empty and no date check.
            if (binding.merchantRadio.isChecked)
            {
                binding.merchantIdInput.isVisible = true
                binding.terminalIdInput.isVisible = false

                val merchantId = binding.merchantIdInput.text.toString()
                if (merchantId == ""){
                    activity?.showInformationDialog("Merchant ID is required ") {
                        it.dismiss()
                    }
                } else if (fromDate != toDate && fromDate > toDate) {
                    activity?.showInformationDialog("'From Date' should be less or equal to 'To Date' ") {
                        it.dismiss()
                    }
                } else {
                    fetchEarnings(fromDate, toDate, customerId, merchantId, "")
                }
                // The other radio is unchecked after every merchant search, even when validation
                // fails.
                binding.terminalRadio.isChecked = false
            } else if (binding.terminalRadio.isChecked) {
                binding.merchantIdInput.isVisible = false
                binding.terminalIdInput.isVisible = true

                val tId = binding.terminalIdInput.text.toString()
                if (tId == ""){
                    activity?.showInformationDialog("TerminalId ID is required ") {
                        it.dismiss()
                    }
                }  else if (fromDate != toDate && fromDate > toDate) {
                    activity?.showInformationDialog("'From Date' should be less or equal to 'To Date' ") {
                        it.dismiss()
                    }
                } else {
                    fetchEarnings(fromDate, toDate, customerId, "", tId)
                }
                binding.merchantRadio.isChecked = false
            } else {
                fetchEarnings(fromDate, toDate, customerId, "", "")
            }

        } else if(v == binding.filterToggle) {
                // A tap at 0 shows the panel and moves to 1, a tap at 1 hides it and resets to 0,
                // and any other value does nothing.
                if (expandState == 0) {
                    binding.filterLayout.isVisible = true
                    expandState++
                } else if (expandState == 1) {
                    binding.filterLayout.isVisible = false
                    expandState = 0
                }
        } else if(v == binding.clearButton) {
            // Empties earnings, which may be the very list the last 200 response handed to the
            // adapter.
            earnings.clear()

            // Assigning a new adapter here also sets the lateinit field, so clearing works even
            // before any search has run.
            adapter = PrisaZoAdapter(earnings)
            binding.earningsList.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Hides the no-data view and shows the result list.
    private fun showEmptyState() {
        binding.noDataLayout.emptyLayout.isVisible = false
        binding.noDataLayout.emptyText.text = getString(R.string.no_data_found)
        binding.earningsList.isVisible = true
    }

    companion object {
        /**
         * Initial value of the picker year, month and day until a date label is tapped.
         */
        const val DEFAULT_VALUE = 0
    }

}
