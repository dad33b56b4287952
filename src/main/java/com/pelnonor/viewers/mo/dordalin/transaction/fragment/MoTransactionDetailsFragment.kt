/*
 * Lets the user search transactions by merchant ID or terminal ID over a date range, lists the
 * results, and starts a duplicate check when a row is selected. onViewCreated binds the layout,
 * fills both date labels and seeds fromDate/toDate, then routes every click to onClick. onClick
 * validates the inputs and calls fetchTransactions, which observes the view model's LiveData and
 * switches between the result list and the "no data" panel. fromDate and toDate are shared state:
 * they are kept in yyyy-MM-dd for requests, while the labels show dd-MM-yyyy.
 */
package com.pelnonor.viewers.mo.dordalin.transaction.fragment

import app.location.FormatHelper
import observers.LiveDataObserver
import extensions.observe
import app.transactions.adapter.TransactionDetailsAdapter
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse.DuplicateList
import com.pelnonor.viewers.mo.dordalin.transaction.response.transactiondetailresponse.TransactionDetailsList
import app.databinding.DatePickerUtils
import app.databinding.FragmentRadioOptionsBinding
import app.datepicker.MultiDateSetListener
import app.dialogs.showInformationDialog
import app.ui.fragments2.FragmentDateSetListener
import dordalin.DuplicateCheckObserver
import app.dordalin.RadioCheckListener
import app.dordalin.TransactionDetailsFragmentBase
import app.state.UiState
import app.format2.DateFormatUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * One onClick serves all five clickable views, and the adapter calls back into
 * onTransactionSelected when a row is chosen.
 */
class MoTransactionDetailsFragment : TransactionDetailsFragmentBase(R.layout.fragment_mo_transaction_details), View.OnClickListener
    , TransactionDetailsAdapter.TransactionDetailsListener {

    // activityViewModels gives the HomeViewModel scoped to the hosting activity, so it is shared
    // with other fragments of that activity.
    private val viewModel: HomeViewModel by activityViewModels()
    lateinit var binding: FragmentRadioOptionsBinding
    // Holds the rows from the last successful response; the Clear button later empties this same
    // list object in place.
    private var transactionDetails: MutableList<TransactionDetailsList?> = arrayListOf()
    private lateinit var transactionAdapter: TransactionDetailsAdapter
    private var currentDate: String = ""
    // These are reset to today's date every time a picker opens; the month value is Calendar's
    // zero-based month.
    private var selectedYear: Int = 0
    private var selectedMonth: Int = 0
    private var selectedDay: Int = 0
    // searchKey is set to "CustomerID" in onViewCreated and searchValue starts empty; this file
    // passes both unchanged to every fetch.
    var searchValue = ""
    private var searchKey = ""

    // Kept as yyyy-MM-dd so that plain string comparison follows date order; @JvmField exposes it
    // as a bare public field.
    @JvmField
    var fromDate=""
    @JvmField
    var toDate=""
    // 0 means the filter panel is hidden and 1 means it is shown; each tap on the filter icon
    // flips it.
    private var toggleState=0

    private var duplicateDetails: MutableList<DuplicateList> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRadioOptionsBinding.bind(view)
        searchKey = "CustomerID"
        binding.rgSearchType.setOnCheckedChangeListener(RadioCheckListener(this,0))
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        // The labels use dd-MM-yyyy, while the values sent in requests use yyyy-MM-dd.
        currentDate = (DateFormatUtils.formatNow(sdf))
        binding.tvFromDate.text = currentDate
        binding.tvToDate.text = currentDate
        val merchantId = binding.etMerchantId.text.toString()
        val terminalId = binding.etTerminalId.text.toString()
        // Both dates are empty only on the first view creation, and then default to today. If they
        // already hold values, the fields have outlived an earlier view, so the labels are rebuilt
        // from them and replace the today text set just above.
        if(fromDate == "" && toDate == "") {
            val formatDate = SimpleDateFormat("yyyy-MM-dd")
            fromDate = DateFormatUtils.formatNow(formatDate)
            toDate = fromDate
        } else {
            binding.tvFromDate.text = FormatHelper.DEFAULT.convertDateFormat(fromDate, "yyyy-MM-dd", "dd-MM-yyyy")
            binding.tvToDate.text = FormatHelper.DEFAULT.convertDateFormat(toDate, "yyyy-MM-dd", "dd-MM-yyyy")
        }

        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
        binding.ivFilter.setOnClickListener(this)
        binding.btnClear.setOnClickListener(this)

    }



    private fun fetchTransactions(
        merchantId: String,
        terminalId: String,
        searchKey: String,
        searchValue: String,
        fromDate: String,
        toDate: String
    ) {
        // The loader is hidden at the start of each state callback, whatever the outcome.
        showBaseLoader()

        val data = viewModel.getTransactionDetails(merchantId, terminalId, searchKey, searchValue, fromDate, toDate)
        LiveDataObserver.observe(this, data) { state ->
            hideBaseLoader()
            if (state is UiState.Message) {
                showEmptyState()
                showToast(state.message ?: getString(R.string.something_went_wrong_try_again))
            } else if (state is UiState.Failure) {
                showEmptyState()
                showToast(state.error.message ?: getString(R.string.something_went_wrong_try_again))
            } else if (state is UiState.Success) {
                val response = state.value
                // Only an empty non-null list shows the empty state. A null response or null data
                // goes to the else branch, which shows the list with whatever rows were kept
                // before.
                if(response?.data?.isEmpty() == true){
                    showEmptyState()
                }
                else {
                    binding.layoutNoData.llNoData.visibility = View.GONE
                    binding.layoutNoData.tvNoData.text= getString(R.string.no_data_found)
                    binding.rvTransactions.visibility = View.VISIBLE
                    // When statusCode is not 200, transactionDetails is left unchanged. In that
                    // case the adapter built below shows the previous rows.
                    val status:Boolean = response?.statusCode?.equals(200) == true
                    if (status == true && response?.data != null) {
                        transactionDetails = response!!.data as MutableList<TransactionDetailsList?>
                    }

                    // A new adapter is built on every success, bound to the current
                    // transactionDetails list.
                    transactionAdapter = TransactionDetailsAdapter(transactionDetails,this@MoTransactionDetailsFragment)
                    binding.rvTransactions.adapter = transactionAdapter
                    transactionAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    // The merchant and terminal arguments are sent empty, and null card IDs or dates become empty
    // strings. The signature takes toDate before fromDate, but the view model receives them in
    // from, to order.
    override fun onTransactionSelected(position: Int, toDate: String?, fromDate: String?, cardId: String?) {
        showBaseLoader()

        val data = viewModel.getDuplicateTransactions(cardId.orEmpty(), "", "", fromDate.orEmpty(), toDate.orEmpty())
        LiveDataObserver.observe(this, data, DuplicateCheckObserver(this))
    }

    override fun onClick(view: View?) {
        if (view == binding.tvFromDate) {
            // Each picker opens at today's date, not at the date picked before.
            val currentDate = Calendar.getInstance()
            selectedYear = currentDate.get(Calendar.YEAR)
            selectedMonth = currentDate.get(Calendar.MONTH)
            selectedDay = currentDate.get(Calendar.DAY_OF_MONTH)

            val dialog = DatePickerDialog(
                /* context =  */requireContext(),
                /* listener =  */ MultiDateSetListener(this,2),
                /* year =  */selectedYear,
                /* month =  */selectedMonth,
                /* dayOfMonth =  */selectedDay
            )
            DatePickerUtils.showMaxDatePicker(dialog.datePicker, dialog)
        } else if (view == binding.tvToDate) {
            val currentDate = Calendar.getInstance()
            selectedYear = currentDate.get(Calendar.YEAR)
            selectedMonth = currentDate.get(Calendar.MONTH)
            selectedDay = currentDate.get(Calendar.DAY_OF_MONTH)

            val dialog = DatePickerDialog(
                /* context =  */requireContext(),
                /* listener =  */ FragmentDateSetListener(this,3),
                /* year =  */selectedYear,
                /* month =  */selectedMonth,
                /* dayOfMonth =  */selectedDay
            )
            DatePickerUtils.showMaxDatePicker(dialog.datePicker, dialog)
        } else if (view == binding.btnSearch) {
            // The merchant radio wins when both are checked. This branch shows only the merchant
            // field, requires a non-empty ID and then unchecks the terminal radio.
            if(binding.rbMerchantId.isChecked) {
                binding.etMerchantId.visibility = View.VISIBLE
                binding.etTerminalId.visibility = View.GONE

                val merchantId = binding.etMerchantId.text.toString()
                if(merchantId == ""){
                    activity?.let {
                        it.showInformationDialog(displayMessage = "Please enter valid Merchant ID "
                        ) { dialog ->
                            dialog.dismiss()
                        }
                    }
                }else{
                    // With equal-length yyyy-MM-dd strings, compareTo greater than zero means the
                    // from date is later than the to date. Equal dates are allowed through.
                    if((fromDate != toDate) && (fromDate.compareTo(toDate) > 0)){
                        activity?.let {
                            it.showInformationDialog(displayMessage = "'From Date' should be less or equal to 'To Date' "
                            ) { dialog ->
                                dialog.dismiss()
                            }
                        }
                    }else{
                        // A merchant search sends an empty terminal ID; the terminal branch below
                        // does the mirror image.
                        fetchTransactions(merchantId, "", searchKey, searchValue,fromDate,toDate)
                    }

                }
                // This runs whether or not validation passed, so the merchant radio stays the only
                // one checked.
                binding.rbTerminalId.isChecked = false
            }else if(binding.rbTerminalId.isChecked) {
                binding.etMerchantId.visibility = View.GONE
                binding.etTerminalId.visibility = View.VISIBLE

                val terminalId = binding.etTerminalId.text.toString()
                if(terminalId == ""){
                    activity?.let {
                        it.showInformationDialog(displayMessage = "Please enter valid Terminal ID"
                        ) { dialog ->
                            dialog.dismiss()
                        }
                    }
                }else{
                    // The same date-order check as the merchant branch, applied to a terminal
                    // search.
                    if((fromDate != toDate) && (fromDate.compareTo(toDate) > 0)){
                        activity?.let {
                            it.showInformationDialog(displayMessage = "'From Date' should be less or equal to 'To Date' "
                            ) { dialog ->
                                dialog.dismiss()
                            }
                        }
                    }else{
                        fetchTransactions("", terminalId, searchKey, searchValue,fromDate,toDate)
                    }
                }
                // This runs whether or not validation passed, so the terminal radio stays the only
                // one checked.
                binding.rbMerchantId.isChecked = false
            }else{
                // When neither radio is checked, both IDs are sent empty and the date order is not
                // checked.
                fetchTransactions("", "", searchKey, searchValue,fromDate,toDate)
            }

        }else if(view == binding.ivFilter){
            // The filter panel toggles on each tap: 0 shows it and moves to 1, and 1 hides it and
            // returns to 0.
            when (toggleState) {
                0 -> {
                    binding.llFilter.visibility = View.VISIBLE
                    toggleState++
                }
                1 -> {
                    binding.llFilter.visibility = View.GONE
                    toggleState = 0
                }
            }
        }else if (view == binding.btnClear) {
            // Clearing empties the list and rebinds a fresh adapter. The list view stays visible
            // and empty rather than switching to the no-data panel.
            transactionDetails.clear()
            transactionAdapter = TransactionDetailsAdapter(transactionDetails,this@MoTransactionDetailsFragment)
            binding.rvTransactions.adapter = transactionAdapter
            transactionAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val INITIAL_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Shows the shared "no data" panel and hides the list; fetchTransactions uses it for messages,
    // failures and empty results.
    private fun showEmptyState() {
        with(binding.layoutNoData) {
            llNoData.visibility = View.VISIBLE
            tvNoData.text = getString(R.string.no_data_found)
        }
        binding.rvTransactions.visibility = View.GONE
    }

}
