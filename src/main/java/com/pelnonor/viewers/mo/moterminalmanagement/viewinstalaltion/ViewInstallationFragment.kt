/*
 * Lists terminal installations for a date range, optionally filtered by a merchant number or a
 * terminal id, and opens a detail screen for a tapped row. onViewCreated fills both date labels
 * and runs a first fetch, and the search button, radio group and heading tap all lead back to
 * fetchInstallations using the shared fromDate and toDate fields. fetchInstallations observes data
 * from the activity-scoped HomeViewModel and switches between the list and an empty view, with
 * dialogs or toasts for messages and failures. installationList must hold the same rows as the
 * adapter, because onTerminalClick indexes it by adapter position.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion

import app.location.FormatHelper
import extensions.observe
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import app.databinding.ViewInstallationBinding
import app.databinding.DatePickerUtils
import app.dialogs.hideKeyboardFrom
import app.dialogs.showInformationDialog
import app.datepicker.ReportDateSetListener
import app.ui.fragments2.FragmentDateSetListener
import app.state.UiState
import app.terminal2.ViewInstallationFragmentBase
import app.terminal2.TerminalInstallationAdapter
import app.format2.DateFormatUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The fragment is its own listener for list rows and for the date, search and heading views, which
 * are wired in onViewCreated.
 */
class ViewInstallationFragment : ViewInstallationFragmentBase(R.layout.fragment_view_installation),
    TerminalInstallationAdapter.OnTerminalClickListener,
    View.OnClickListener {

    /**
     * activityViewModels scopes this HomeViewModel to the hosting activity, so it outlives this
     * fragment's view.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated before any listener is set, so every callback below can use it.
     */
    lateinit var binding: ViewInstallationBinding

    private var terminalAdapter: TerminalInstallationAdapter? = null

    /**
     * Starts empty and is replaced only by a Success result whose data is non-empty.
     */
    private var installationList = listOf<ViewTerminalInstallationResponse>()

    /**
     * Holds today in dd-MM-yyyy form for the two labels.
     */
    var currentDate = ""

    /**
     * The picker fields are reset to today's calendar values each time a picker opens;
     * Calendar.MONTH is zero-based, so January gives 0.
     */
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0
    /**
     * 0 means the search panel will be shown on the next heading tap, and 1 means it will be
     * hidden.
     */
    private var dateToggleCount = 0
    /**
     * Empty until a range is chosen, then kept as yyyy-MM-dd, the form onViewCreated converts from
     * and onClick compares.
     */
    @JvmField var fromDate: String = ""
    @JvmField var toDate: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ViewInstallationBinding.bind(view)
        binding.radioGroup.setOnCheckedChangeListener(radioChangeListener())
        currentDate = DateFormatUtils.formatNow(SimpleDateFormat("dd-MM-yyyy"))
        binding.tvFromDateDatePicker.text = currentDate
        binding.tvToDateDatePicker.text = currentDate

        // These are read right after binding, before the user can type, so the first fetch uses
        // whatever text the fields already hold.
        val merchantId = binding.enteredNumber.text.toString()
        val terminalId = binding.etTerminalId.text.toString()
        // Both empty means no range is set yet, so today is used; otherwise the kept range is
        // shown again, with yyyy-MM-dd turned into dd-MM-yyyy for the labels.
        if (fromDate == "" && toDate == "") {
            // This local shadows the field, so the field keeps its dd-MM-yyyy form while the query
            // uses yyyy-MM-dd.
            val currentDate = DateFormatUtils.formatNow(SimpleDateFormat("yyyy-MM-dd"))
            fromDate = currentDate
            toDate = currentDate
            fetchInstallations(merchantId, fromDate, toDate, terminalId)
        } else {
            binding.tvFromDateDatePicker.text = FormatHelper.DEFAULT.convertDateFormat(fromDate, "yyyy-MM-dd", "dd-MM-yyyy")
            binding.tvToDateDatePicker.text = FormatHelper.DEFAULT.convertDateFormat(toDate, "yyyy-MM-dd", "dd-MM-yyyy")
            fetchInstallations(merchantId, fromDate, toDate, terminalId)
        }

        binding.tvSearch.setOnClickListener(this)
        binding.tvFromDateDatePicker.setOnClickListener(this)
        binding.tvToDateDatePicker.setOnClickListener(this)
        binding.llTopHeadingView.setOnClickListener(this)
    }

    /**
     * Both branches act only while the search panel is visible; then they show the input for the
     * checked mode, hide the other, and refetch only if at least one input has text, passing both
     * values.
     */
    private fun radioChangeListener(): RadioGroup.OnCheckedChangeListener {
        return RadioGroup.OnCheckedChangeListener { radioGroup, _ ->
            when (radioGroup.checkedRadioButtonId) {
                R.id.rbMerchant -> {
                    val llView = binding.llTopSearchingView
                    val availableView = binding.enteredNumber
                    val unavailableView = binding.etTerminalId
                    val merchantId = binding.enteredNumber.text.toString()
                    val terminalId = binding.etTerminalId.text.toString()
                    // With a single VISIBLE branch, checking a button while the panel is hidden
                    // changes nothing.
                    when (llView.visibility) {
                        View.VISIBLE -> {
                            availableView.visibility = View.VISIBLE
                            unavailableView.visibility = View.GONE
                            if (merchantId != "" || terminalId != "")
                                fetchInstallations(merchantId, fromDate, toDate, terminalId)
                        }
                    }
                }

                R.id.rbTerminal -> {
                    val llView = binding.llTopSearchingView
                    val availableView = binding.etTerminalId
                    val unavailableView = binding.enteredNumber
                    val merchantId = binding.enteredNumber.text.toString()
                    val terminalId = binding.etTerminalId.text.toString()
                    when (llView.visibility) {
                        View.VISIBLE -> {
                            availableView.visibility = View.VISIBLE
                            unavailableView.visibility = View.GONE
                            if (merchantId != "" || terminalId != "")
                                fetchInstallations(merchantId, fromDate, toDate, terminalId)
                        }
                    }
                }
            }
        }
    }

    /**
     * The tapped row goes into the arguments under this key, and the detail fragment replaces the
     * content of the fragmentHome container.
     */
    override fun onTerminalClick(position: Int) {
        val viewTerminalRecyclerView = ViewInstallationListFragment()
        val bundle = bundleOf("INSTALLATION TERMINAL REQUEST" to installationList[position])
        viewTerminalRecyclerView.arguments = bundle
        initiateFragmentReplace(
            viewTerminalRecyclerView,
            R.id.fragmentHome
        )

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fetchInstallations(merchantId: String, fromDate: String, toDate: String, terminalId: String) {
        showBaseLoader()
        requireActivity().hideKeyboardFrom(null)
        val data = viewModel.viewTerminalInstallations(merchantId, fromDate, toDate, terminalId)
        observe(data) {
            hideBaseLoader()
            when (it) {
                is UiState.Message -> {
                    showNoDataState()
                    // Only an exact match with this session-expired text, newlines included, gets
                    // a dialog; any other message, or the fallback string when it is null, becomes
                    // a toast.
                    if (it.message == "Session Expired \n" + "Looks like your session is expired.\n" + "Login again to enjoy the features of your app"){
                        requireActivity().showInformationDialog(it.message, InstallationDismissAction)
                    }else{
                        showToast(
                            it.message ?: getString(R.string.something_went_wrong_try_again)
                        )
                    }

                }
                is UiState.Success -> {
                    // When data is null, isEmpty() gives null rather than true, so this goes to
                    // the else branch and the list stays visible with its previous adapter.
                    if (it.value != null && it.value.data?.isEmpty() == true) {
                        showNoDataState()
                    } else {
                        binding.recyclerViewTerminalDetails.visibility = View.VISIBLE
                        binding.mainEmptyView.visibility = View.GONE

                        if (it.value != null && it.value.data?.isNotEmpty() == true) {
                            val value = it.value
                            // installationList is replaced with the same data the adapter below is
                            // built from. onTerminalClick indexes installationList with adapter
                            // positions.
                            installationList =
                                value.data as MutableList<ViewTerminalInstallationResponse>
                            // A new adapter is built on each non-empty result and set on the
                            // RecyclerView, so the rows always match installationList.
                            terminalAdapter =
                                TerminalInstallationAdapter(it.value.data as List<ViewTerminalInstallationResponse>, this)
                            binding.recyclerViewTerminalDetails.adapter = terminalAdapter
                            terminalAdapter!!.notifyDataSetChanged()
                        } else if (it.value != null && it.value.success == false) {
                            requireActivity().showInformationDialog(it.value.message, InstallationDialogDismisser)

                        }

                    }

                }

                is UiState.Failure -> {
                    // A failure clears the list the same way and shows the error's message, or the
                    // fallback text when it has none.
                    showNoDataState()
                    showToast(it.error.message ?: getString(R.string.something_went_wrong_try_again))
                }
                else -> {

                }
            }
        }
    }

    /**
     * Used by the Message, empty-Success and Failure paths, so all three look the same on screen.
     */
    private fun showNoDataState() {
        binding.recyclerViewTerminalDetails.visibility = View.GONE
        binding.mainEmptyView.visibility = View.VISIBLE
        binding.emptyText.text = getString(R.string.no_data_found)
    }

    /**
     * Dispatches on which bound view was tapped, comparing view instances.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.tvFromDateDatePicker -> {
                val c: Calendar = Calendar.getInstance()
                selectedYear = c.get(Calendar.YEAR)
                selectedMonth = c.get(Calendar.MONTH)
                selectedDay = c.get(Calendar.DAY_OF_MONTH)
                // The from picker opens on today and hands its result to ReportDateSetListener,
                // built with this fragment.
                val datePickerDialog =
                    DatePickerDialog(requireContext(), ReportDateSetListener(this, 5), selectedYear, selectedMonth, selectedDay)
                DatePickerUtils.showMaxDatePicker(datePickerDialog.datePicker, datePickerDialog)

            }
            binding.tvToDateDatePicker -> {
                val c: Calendar = Calendar.getInstance()
                selectedYear = c.get(Calendar.YEAR)
                selectedMonth = c.get(Calendar.MONTH)
                selectedDay = c.get(Calendar.DAY_OF_MONTH)

                // The to picker is built the same way but with FragmentDateSetListener.
                val dpd = DatePickerDialog(
                    requireContext(),
                    FragmentDateSetListener(this, 5),
                    selectedYear,
                    selectedMonth,
                    selectedDay
                )
                DatePickerUtils.showMaxDatePicker(dpd.datePicker, dpd)
            }
            binding.tvSearch -> {

                // Merchant mode sends an empty terminal id, and terminal mode below sends an empty
                // merchant id, so only one filter goes out per search.
                if (binding.rbMerchant.isChecked) {
                    binding.enteredNumber.visibility = View.VISIBLE
                    binding.etTerminalId.visibility = View.GONE
                    val merchantId = binding.enteredNumber.text.toString()
                    // Dates are kept as yyyy-MM-dd, so string order matches date order
                    if (fromDate != toDate) {
                        // A from date later than the to date shows a dialog and skips the fetch;
                        // equal dates skip this check and fetch at once.
                        if (fromDate > toDate) {
                            activity?.let {
                                it.showInformationDialog("'From Date' should be less or equal to 'To Date' ", DismissFromDateErrorAction)
                            }
                        } else {
                            fetchInstallations(merchantId, fromDate, toDate, "")
                        }
                    } else
                        fetchInstallations(merchantId, fromDate, toDate, "")
                    // The other radio button is unchecked after the check, whether or not a fetch
                    // ran.
                    binding.rbTerminal.isChecked = false
                } else if (binding.rbTerminal.isChecked) {
                    binding.enteredNumber.visibility = View.GONE
                    binding.etTerminalId.visibility = View.VISIBLE
                    val terminalId = binding.etTerminalId.text.toString()
                    if (fromDate != toDate) {
                        if (fromDate > toDate) {
                            activity?.let {
                                it.showInformationDialog("'From Date' should be less or equal to 'To Date' ", DismissToDateErrorAction)
                            }
                        } else {
                            fetchInstallations("", fromDate, toDate, terminalId)
                        }
                    } else {
                        fetchInstallations("", fromDate, toDate, terminalId)
                    }
                    binding.rbMerchant.isChecked = false
                } else {
                    val merchantId = ""
                    val terminalId = ""
                    fetchInstallations(merchantId, fromDate, toDate, terminalId)
                }

            }
            binding.llTopHeadingView -> {
                // Tapping the heading shows or hides the search panel
                if (dateToggleCount == 0) {
                    binding.llTopSearchingView.visibility = View.VISIBLE
                    dateToggleCount++
                } else if (dateToggleCount == 1) {
                    binding.llTopSearchingView.visibility = View.GONE
                    dateToggleCount = 0
                }
            }
        }

    }

    /**
     * Each of these four objects only dismisses the dialog it gets and is passed to
     * showInformationDialog as its callback.
     */
    private object DismissToDateErrorAction : Function1<Dialog, Unit> {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    private object DismissFromDateErrorAction : Function1<Dialog, Unit> {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    private object InstallationDismissAction : Function1<Dialog, Unit> {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    private object InstallationDialogDismisser : Function1<Dialog, Unit> {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
    }
}
