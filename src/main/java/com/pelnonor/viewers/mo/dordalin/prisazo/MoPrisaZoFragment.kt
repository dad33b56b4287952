/*
 * Shows sale and reload earnings for one customer in a list, filtered by a date range and by
 * either a merchant ID or a terminal ID. The customer comes from the fragment arguments or the
 * shared HomeViewModel, and initialSetup sends a first query as soon as the view exists. Clicks on
 * the date labels open pickers whose listeners receive this fragment, and the search label checks
 * the inputs and dates before querying. Every query goes through loadEarnings to
 * MoMerchantViewModel and comes back as a UiState, which then shows the list, the empty state or
 * an error dialog.
 */
package com.pelnonor.viewers.mo.dordalin.prisazo

import app.location.FormatHelper
import extensions.observe
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel
import app.databinding.ApplicationFormBinding
import app.databinding.DatePickerUtils
import app.datepicker.ReportDateSetListener
import app.format2.DateFormatUtils
import app.dialogs.showInformationDialog
import app.ui.fragments.RadioModeChangeListener
import app.ui.fragments2.FragmentDateSetListener
import java.text.SimpleDateFormat
import java.util.Calendar
import prisazo.PrisaZoAdapter
import prisazo.SaleReloadHiltFragment
import app.state.UiState

class MoPrisaZoFragment : SaleReloadHiltFragment(R.layout.fragment_sale_reload_earnings), View.OnClickListener {

    private val homeViewModel: HomeViewModel by activityViewModels()
    private val merchantViewModel: MoMerchantViewModel by activityViewModels()
    /**
     * Backing list handed to each new PrisaZoAdapter; it is replaced only by a successful 200
     * response and is emptied in place by labelOne.
     */
    private var earningsList: MutableList<SaleReloadEarningData> = ArrayList()

    private var earningsAdapter: PrisaZoAdapter? = null
    private var customerId: String? = null
    /**
     * Today's date in dd-MM-yyyy, set once when the view is created and shown on both date labels.
     */
    private var displayDate = ""
    /**
     * Filled from the current calendar before each picker opens and used as its starting day; the
     * month is zero-based, as Calendar returns it.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0
    /**
     * 0 means secondLayout is hidden and 1 means it is shown; each firstLayout click flips between
     * the two.
     */
    private var toggleState = 0
    /**
     * Range bounds kept as yyyy-MM-dd strings, so they order correctly as text; empty until
     * initialSetup or a date listener fills them, and public, so code holding this fragment can
     * set them.
     */
    @JvmField var fromDate = ""
    @JvmField var toDate = ""

    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ApplicationFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("LoginType")
        // An explicit CustomerID argument wins; only when it is absent or null does the customer
        // number come from the activity-scoped HomeViewModel.
        customerId = arguments?.getString("CustomerID") ?: homeViewModel.getCustomerNumber()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ApplicationFormBinding.bind(view)

        binding.radioGroup.setOnCheckedChangeListener(RadioModeChangeListener(this, 1))

        // The labels show dd-MM-yyyy while queries use yyyy-MM-dd, so the two formats are kept
        // apart.
        displayDate = DateFormatUtils.formatNow(SimpleDateFormat("dd-MM-yyyy"))
        binding.labelTwo.text = displayDate
        binding.labelFour.text = displayDate
        // initialSetup needs binding to be set first, since it reads both ID inputs and may write
        // both labels.
        initialSetup()

        binding.labelThree.setOnClickListener(this)
        binding.labelTwo.setOnClickListener(this)
        binding.labelFour.setOnClickListener(this)
        binding.firstLayout.setOnClickListener(this)
        binding.labelOne.setOnClickListener(this)

        initialSetup()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun loadEarnings(fromDate: String, ToDate: String, customerNumber: String?, MerchantID: String, TerminalID: String) {
        // The loader is hidden again on every emitted state before that state is handled, so each
        // branch below starts with it gone.
        showBaseLoader()
        observe(merchantViewModel.getSaleReloadEarningDetail(fromDate, ToDate, customerNumber, MerchantID, TerminalID)) {

                hideBaseLoader()
                when (it) {
                    is UiState.Message -> {
                        showNoData(this)
                        activity?.let { activity ->
                            activity.showInformationDialog(it.message ?: getString(R.string.something_went_wrong_try_again)
                            ) {

                            }
                        }
                    }
                    is UiState.Failure -> {
                        showNoData(this)
                        activity?.let { activity ->
                            activity.showInformationDialog(it.error.message ?: getString(R.string.something_went_wrong_try_again)
                            ) {

                            }
                        }
                    }
                    is UiState.Success -> {
                        val response = it.value
                        // Only a non-null response with non-null but empty data shows the empty
                        // state; a null response or null data falls to the else branch and redraws
                        // the current list.
                        if (response != null && response.data != null && response.data.isEmpty()) {
                            binding.headerBinding.emptyLayout.visibility = View.VISIBLE
                            binding.headerBinding.emptyText.text = getString(R.string.no_data_found)
                            binding.recyclerView.visibility = View.GONE
                        } else {
                            showNoData(this)
                            // A status other than 200 keeps the earnings from the previous query,
                            // so the adapter below is rebuilt with those rows; the cast falls back
                            // to an empty list when data is null or not a MutableList.
                            if (response?.statusCode != null && response.statusCode == 200) {
                                earningsList = response.data as? MutableList<SaleReloadEarningData> ?: ArrayList()
                            }
                            // A new adapter wraps the list on every success instead of updating
                            // the old one.
                            earningsAdapter = PrisaZoAdapter(earningsList)
                            binding.recyclerView.adapter = earningsAdapter
                            earningsAdapter!!.notifyDataSetChanged()

                        }
                    }
                }
            }
    }

    private fun initialSetup() {
        // Both IDs are read from the inputs as they stand now and may be empty strings, which are
        // passed on unchanged.
        val terminalId = binding.secondInput.text.toString()
        val merchantId = binding.firstInput.text.toString()
        // Today is used only when both bounds are empty; if just one is set, the else branch is
        // taken.
        if (fromDate == "" && toDate == "") {
            // On first load both bounds become today's yyyy-MM-dd string, so the query covers a
            // single day.
            fromDate = DateFormatUtils.formatNow(SimpleDateFormat("yyyy-MM-dd"))
            toDate = fromDate
            loadEarnings(fromDate, toDate, customerId, merchantId, terminalId)
        } else {
            binding.labelTwo.text = FormatHelper.DEFAULT.convertDateFormat(fromDate, "yyyy-MM-dd", "dd-MM-yyyy")
            binding.labelFour.text = FormatHelper.DEFAULT.convertDateFormat(toDate, "yyyy-MM-dd", "dd-MM-yyyy")
            loadEarnings(fromDate, toDate, customerId, merchantId, terminalId)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.labelTwo -> {
                // Both pickers open on today's date whatever the current bounds are; this listener
                // gets this fragment and index 2, and the To label uses index 4.
                val c: Calendar = Calendar.getInstance()
                selectedYear = c.get(Calendar.YEAR)
                selectedMonth = c.get(Calendar.MONTH)
                selectedDay = c.get(Calendar.DAY_OF_MONTH)
                val dpd = DatePickerDialog(
                    requireContext(),
                    FragmentDateSetListener(this, 2),
                    selectedYear,
                    selectedMonth,
                    selectedDay
                )
                val datePickerDialog = dpd
                val datePicker: DatePicker = datePickerDialog.datePicker

                DatePickerUtils.showMaxDatePicker(datePicker, datePickerDialog)
            }

            binding.labelFour -> {
                val c: Calendar = Calendar.getInstance()
                selectedYear = c.get(Calendar.YEAR)
                selectedMonth = c.get(Calendar.MONTH)
                selectedDay = c.get(Calendar.DAY_OF_MONTH)
                val dpd =
                    DatePickerDialog(
                        requireContext(),
                        ReportDateSetListener(this, 4),
                        selectedYear,
                        selectedMonth,
                        selectedDay
                    )
                val datePickerDialog = dpd
                val datePicker: DatePicker = datePickerDialog.datePicker
                DatePickerUtils.showMaxDatePicker(datePicker, datePickerDialog)
            }

            binding.labelThree -> {
                when {
                    // firstRadio means merchant search: the terminal ID is sent empty and its
                    // input is hidden.
                    binding.firstRadio.isChecked -> {
                        val terminalId = ""
                        binding.firstInput.visibility = View.VISIBLE
                        binding.secondInput.visibility = View.GONE

                        val merchantId = binding.firstInput.text.toString()
                        if (merchantId == "") {
                            activity?.let { activity ->
                                activity.showInformationDialog("Please enter valid Merchant ID "
                                ) {
                                    it.dismiss()
                                }
                            }

                        } else {
                            // Equal bounds skip the check and load at once. Plain string
                            // comparison works because yyyy-MM-dd orders like the calendar: in the
                            // same year, a from month 03 against a to month 02 compares greater at
                            // the month digits and is rejected.
                            if (fromDate != toDate) {
                                if (fromDate.compareTo(toDate) > 0) {
                                    activity?.let { activity ->
                                        activity.showInformationDialog("'From Date' should be less or equal to 'To Date' "
                                        ) {
                                            it.dismiss()
                                        }
                                    }

                                } else {
                                    loadEarnings(fromDate, toDate, customerId, merchantId, terminalId)
                                }
                            } else {
                                loadEarnings(fromDate, toDate, customerId, merchantId, terminalId)
                            }

                        }
                        // The other radio is unchecked after this branch whether or not the query
                        // ran.
                        binding.secondRadio.isChecked = false
                    }

                    // Same steps as the merchant branch, with the roles of the two IDs swapped.
                    binding.secondRadio.isChecked -> {
                        val merchantId = ""
                        binding.firstInput.visibility = View.GONE
                        binding.secondInput.visibility = View.VISIBLE

                        val terminalId = binding.secondInput.text.toString()
                        if (terminalId == "") {
                            activity?.let { activity ->
                                activity.showInformationDialog("Please enter valid Terminal ID"
                                ) {
                                    it.dismiss()
                                }
                            }

                        } else {
                            if (fromDate != toDate) {
                                if (fromDate.compareTo(toDate) > 0) {
                                    activity?.let { activity ->
                                        activity.showInformationDialog("'From Date' should be less or equal to 'To Date' "
                                        ) {
                                            it.dismiss()
                                        }
                                    }

                                } else {
                                    loadEarnings(fromDate, toDate, customerId, merchantId, terminalId)
                                }
                            } else {
                                loadEarnings(fromDate, toDate, customerId, merchantId, terminalId)
                            }
                        }
                        binding.firstRadio.isChecked = false

                    }

                    else -> {
                        // With no mode chosen, both IDs are sent empty and the two dates are not
                        // checked against each other.
                        val merchantId = ""
                        val terminalId = ""
                        loadEarnings(fromDate, toDate, customerId, merchantId, terminalId)
                    }
                }
            }
            binding.firstLayout -> {
                // Any toggleState other than 0 or 1 leaves the layout as it is.
                when (toggleState) {
                    0 -> {
                        binding.secondLayout.visibility = View.VISIBLE
                        toggleState += 1
                    }
                    1 -> {
                        binding.secondLayout.visibility = View.GONE
                        toggleState = 0
                    }
                }
            }
            binding.labelOne -> {
                // Emptying the shared list in place and binding a fresh adapter clears the screen
                // without a query; the next successful 200 response replaces the list object.
                earningsList.clear()
                earningsAdapter = PrisaZoAdapter(
                    earningsList
                )
                binding.recyclerView.adapter = earningsAdapter
                earningsAdapter!!.notifyDataSetChanged()
            }
        }
    }

    // Hides the empty-state layout and shows the list.
    private fun showNoData(activity: MoPrisaZoFragment) {
        // Every call in this class passes this, so the views changed are this fragment's own.
        activity.binding.headerBinding.emptyLayout.visibility = View.GONE
        // Resets the text to the same no-data string that the empty branch of loadEarnings sets
        // before it shows the layout.
        activity.binding.headerBinding.emptyText.text =
            getString(R.string.no_data_found)
        activity.binding.recyclerView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
