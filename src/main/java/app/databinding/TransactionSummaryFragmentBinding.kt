/*
 * Binds a transaction summary search form and routes clicks on six of its views to one handle
 * method by index. Init clears the binding tags of those views, gives each one an
 * IndexedClickListener with its own index, and calls invalidateAll so that the first
 * executeBindings attaches them all. handle reaches the form through the callback set by
 * setFragment. Indices 1 and 2 switch between customer and card search layouts, and 3 and 4 open
 * date pickers bounded by the other date field. Index 5 resets the form, and 6 checks the chosen
 * search mode and observes the view model's validation with a ViewTransactionSummaryHandler.
 */
package app.databinding

import android.app.DatePickerDialog
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pelnonor.R
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryHandler
import com.google.android.material.radiobutton.MaterialRadioButton
import app.datepicker.ReportDateSetListener
import app.ui.fragments2.FragmentDateSetListener
import kotlin.jvm.internal.Ref
import app.login.listeners.IndexedClickListener
import extensions.observe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TransactionSummaryFragmentBinding
/**
 * mapBindings returns 29 views: index 0 is the root and 1 to 6 are the clickable views whose tags
 * init clears, while 7 to 28 come from sViewsWithIds, so every cast here depends on those index
 * assignments.
 */
private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : ViewTransactionSummaryFragmentBinding(
    bindingComponent,
    root,
    0,
    os[27] as AppCompatTextView,
    os[2] as MaterialRadioButton,
    os[11] as AppCompatTextView,
    os[12] as AppCompatSpinner,
    os[18] as AppCompatCheckBox,
    os[17] as AppCompatCheckBox,
    os[5] as AppCompatButton,
    os[1] as MaterialRadioButton,
    os[9] as AppCompatTextView,
    os[10] as AppCompatEditText,
    os[19] as AppCompatCheckBox,
    os[3] as AppCompatEditText,
    os[20] as AppCompatTextView,
    os[16] as LinearLayoutCompat,
    os[23] as LinearLayoutCompat,
    os[25] as ConstraintLayout,
    os[22] as AppCompatTextView,
    os[8] as RadioGroup,
    os[28] as RecyclerView,
    os[6] as AppCompatButton,
    os[4] as AppCompatEditText,
    os[21] as AppCompatTextView,
    os[24] as AppCompatTextView,
    os[15] as AppCompatTextView,
    os[26] as AppCompatTextView,
    os[13] as AppCompatTextView,
    os[14] as EditText,
    os[7] as AppCompatTextView), IndexedClickListener.IndexedClickHandler {

    // -1 marks every bit dirty until init's invalidateAll sets the flags to 2; executeBindings
    // acts only on bit 0x2, which attaches the six click listeners.
    var mDirtyFlags = -1L
    val terminalIdFieldListener: View.OnClickListener
    val radioButton2Listener: View.OnClickListener
    val submitButtonListener: View.OnClickListener
    val radioButton1Listener: View.OnClickListener
    val searchButtonListener: View.OnClickListener
    val searchFieldListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds)
    )

    init {

        this.radioButton1.tag = null

        this.submitButton.tag = null

        this.radioButton2.tag = null

        this.terminalIdField.tag = null

        (os[0] as ConstraintLayout).tag = null

        this.searchButton.tag = null

        this.searchField.tag = null
        setRootTag(root)

        // the indices are the ones dispatched to handle()
        terminalIdFieldListener = IndexedClickListener(this, 3)
        radioButton2Listener = IndexedClickListener(this, 1)
        submitButtonListener = IndexedClickListener(this, 5)
        radioButton1Listener = IndexedClickListener(this, 2)
        searchButtonListener = IndexedClickListener(this, 6)
        searchFieldListener = IndexedClickListener(this, 4)

        invalidateAll()
    }

    // Indices outside 1 to 6 do nothing, and each branch also does nothing while fragment is null.
    override fun handle(index: Int, view: View) {
        when (index) {
            // Selecting radioButton2 switches to search by customer: the id field is filled from
            // the fragment's customerId and disabled, so it is shown but cannot be edited, and the
            // card and vehicle views are hidden.
            1 -> {
                val callback = fragment
                if (callback != null) {
                    val summaryFragment = callback.fragment
                    summaryFragment.binding.customerIdHeading.text = summaryFragment.getString(R.string.customerId)
                    summaryFragment.binding.numberField.hint = summaryFragment.getString(R.string.customerId)
                    summaryFragment.binding.numberField.setText(summaryFragment.customerId)
                    summaryFragment.binding.numberField.isEnabled = false
                    summaryFragment.binding.numberField.isClickable = false
                    // The other radio button is unchecked here by hand so that only one search
                    // mode stays selected.
                    summaryFragment.binding.radioButton1.isChecked = false
                    summaryFragment.binding.customerIdHeading.visibility = View.VISIBLE
                    summaryFragment.binding.numberField.visibility = View.VISIBLE
                    summaryFragment.binding.cardNumberHeading.visibility = View.GONE
                    summaryFragment.binding.cardNumberSpinner.visibility = View.GONE
                    summaryFragment.binding.vehicleNoHeading.visibility = View.GONE
                    summaryFragment.binding.vehicleNoId.visibility = View.GONE
                    // Margins set through LayoutParams are in pixels; this branch uses 20 and 0,
                    // while index 2 uses 100 and 80, so the two modes place the radio group
                    // differently.
                    val groupParams =
                        summaryFragment.binding.radioGroupHorizontal.layoutParams as ConstraintLayout.LayoutParams
                    groupParams.marginStart = 20
                    summaryFragment.binding.radioGroupHorizontal.layoutParams = groupParams
                    val buttonParams = summaryFragment.binding.radioButton2.layoutParams as RadioGroup.LayoutParams
                    buttonParams.leftMargin = 0
                    summaryFragment.binding.radioButton2.layoutParams = buttonParams
                }
            }
            2 -> {
                // Selecting radioButton1 switches to search by card and reverses index 1:
                // radioButton2 is unchecked, the customer id views are hidden, and the card
                // spinner and vehicle views are shown.
                val callback = fragment
                if (callback != null) {
                    val summaryFragment = callback.fragment
                    summaryFragment.binding.radioButton2.isChecked = false
                    val groupParams =
                        summaryFragment.binding.radioGroupHorizontal.layoutParams as ConstraintLayout.LayoutParams
                    groupParams.marginStart = 100
                    summaryFragment.binding.radioGroupHorizontal.layoutParams = groupParams
                    val buttonParams = summaryFragment.binding.radioButton2.layoutParams as RadioGroup.LayoutParams
                    buttonParams.leftMargin = 80
                    summaryFragment.binding.radioButton2.layoutParams = buttonParams
                    summaryFragment.binding.customerIdHeading.visibility = View.GONE
                    summaryFragment.binding.numberField.visibility = View.GONE
                    summaryFragment.binding.cardNumberHeading.visibility = View.VISIBLE
                    summaryFragment.binding.cardNumberSpinner.visibility = View.VISIBLE
                    summaryFragment.binding.vehicleNoHeading.visibility = View.VISIBLE
                    summaryFragment.binding.vehicleNoId.visibility = View.VISIBLE
                }
            }
            3 -> {
                val callback = fragment
                if (callback != null) {
                    val summaryFragment = callback.fragment
                    // The dialog is first built on today's date and then moved to the date already
                    // held in the from field.
                    val calendar = Calendar.getInstance()
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH)
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val dialog = DatePickerDialog(
                        summaryFragment.requireActivity(),
                        ReportDateSetListener(summaryFragment, 8), year, month, day
                    )
                    // dates are shown as day-month-year
                    val fromDateParts = summaryFragment.binding.terminalIdField.text.toString().split("-")
                    // split yields day, month and year in that order, and Calendar months start at
                    // zero, so a month part of "12" becomes 11; a field without three numeric
                    // parts separated by dashes makes the indexing or toInt throw here.
                    dialog.updateDate(
                        fromDateParts[2].toInt(),
                        fromDateParts[1].toInt() - 1,
                        fromDateParts[0].toInt()
                    )
                    val toDateParts = summaryFragment.binding.searchField.text.toString().split("-")
                    // The same calendar is reused and set to the to date, keeping the current time
                    // of day.
                    calendar.set(Calendar.YEAR, toDateParts[2].toInt())
                    calendar.set(Calendar.MONTH, toDateParts[1].toInt() - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, toDateParts[0].toInt())
                    // the from date may lie at most seven days before the to date
                    dialog.datePicker.minDate = calendar.timeInMillis - 604800000
                    // The to date itself is the latest from date that can be picked; the 604800000
                    // above is 7 × 24 × 60 × 60 × 1000 milliseconds.
                    dialog.datePicker.maxDate = calendar.timeInMillis
                    dialog.show()
                }
            }
            4 -> {
                val callback = fragment
                if (callback != null) {
                    val summaryFragment = callback.fragment
                    val calendar = Calendar.getInstance()
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH)
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    // The to date picker opens on the to field's date and, unlike index 3, reports
                    // through a FragmentDateSetListener.
                    val dialog = DatePickerDialog(
                        summaryFragment.requireActivity(),
                        FragmentDateSetListener(summaryFragment, 8), year, month, day
                    )
                    val toDateParts = summaryFragment.binding.searchField.text.toString().split("-")
                    dialog.updateDate(
                        toDateParts[2].toInt(),
                        toDateParts[1].toInt() - 1,
                        toDateParts[0].toInt()
                    )
                    val fromDateParts = summaryFragment.binding.terminalIdField.text.toString().split("-")
                    calendar.set(Calendar.YEAR, fromDateParts[2].toInt())
                    calendar.set(Calendar.MONTH, fromDateParts[1].toInt() - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, fromDateParts[0].toInt())
                    // the to date lies between the from date and today
                    dialog.datePicker.minDate = calendar.timeInMillis
                    // A fresh Calendar supplies today because calendar now holds the from date.
                    dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                    dialog.show()
                }
            }
            5 -> {
                val callback = fragment
                if (callback != null) {
                    val summaryFragment = callback.fragment
                    // The dates go back to today, as the form opens: the date pickers open on
                    // these fields' dates and bound each other by them, so they must hold a date.
                    val today = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
                    summaryFragment.binding.terminalIdField.setText(today)
                    summaryFragment.binding.searchField.setText(today)
                    // In customer mode the disabled id field is filled again from customerId,
                    // since it cannot be typed into; in card mode it is cleared.
                    if (summaryFragment.binding.radioButton2.isChecked) {
                        summaryFragment.binding.numberField.setText(summaryFragment.customerId)
                    } else {
                        summaryFragment.binding.numberField.text?.clear()
                    }
                    summaryFragment.binding.ccms.isChecked = false
                    summaryFragment.binding.cash.isChecked = false
                    summaryFragment.binding.drivestars.isChecked = false
                    ViewTransactionSummaryFragment.hideViews(summaryFragment)
                }
            }
            6 -> {
                val callback = fragment
                if (callback != null) {
                    // The handler is given these mutable holders rather than plain strings; both
                    // start empty, so a mode that is not selected contributes "".
                    val cardNumberRef = Ref.ObjectRef<String>()
                    cardNumberRef.element = ""
                    val customerIdRef = Ref.ObjectRef<String>()
                    customerIdRef.element = ""
                    val summaryFragment = callback.fragment
                    val ccmsChecked = summaryFragment.binding.ccms.isChecked
                    val cashChecked = summaryFragment.binding.cash.isChecked
                    val drivestarsChecked = summaryFragment.binding.drivestars.isChecked
                    val fromDate = summaryFragment.binding.terminalIdField.text.toString()
                    val toDate = summaryFragment.binding.searchField.text.toString()
                    val byCard = summaryFragment.binding.radioButton1.isChecked
                    if (byCard) {
                        // The as? cast turns an empty spinner or an item of another type into
                        // null, then into an empty card number, which ends the click with a toast
                        // before anything is observed.
                        val response = summaryFragment.binding.cardNumberSpinner.selectedItem as? ViewLimitCardsResponse
                        val cardNumber = response?.cardNumber ?: ""
                        cardNumberRef.element = cardNumber
                        if (cardNumber.length == 0) {
                            Toast.makeText(summaryFragment.requireContext(), "Please select card number", Toast.LENGTH_SHORT)
                                .show()
                            return
                        }
                        // Card search clears the customer id, and customer search below likewise
                        // clears the card number; because it runs second, customer search wins if
                        // both buttons are checked.
                        customerIdRef.element = ""
                    }
                    val byCustomer = summaryFragment.binding.radioButton2.isChecked
                    if (byCustomer) {
                        val customerId = summaryFragment.binding.numberField.text.toString()
                        customerIdRef.element = customerId
                        if (customerId.length == 0) {
                            Toast.makeText(summaryFragment.requireContext(), "Please enter customer Id", Toast.LENGTH_SHORT)
                                .show()
                            return
                        }
                        cardNumberRef.element = ""
                    }
                    // With neither radio button checked, both values stay empty and the search
                    // still reaches validateSearchInputs with byCard and byCustomer false, so that
                    // case is left to the view model.
                    summaryFragment.observe(
                        summaryFragment.viewModel.validateSearchInputs(
                            customerIdRef.element, cardNumberRef.element, fromDate, toDate, byCard, byCustomer
                        ),
                        ViewTransactionSummaryHandler(
                            summaryFragment, customerIdRef, cardNumberRef, fromDate, toDate,
                            ccmsChecked, cashChecked, drivestarsChecked, byCard, byCustomer
                        )
                    )
                }
            }
            else -> {
            }
        }
    }

    override fun setFragment(fragment: ViewTransactionSummaryFragment.EmptyCallback?) {
        this.fragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are read and cleared in one locked step, so a change made during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // All six listeners are attached together on the first pass after invalidateAll;
        // setFragment sets only 0x1 and does not attach them again, so handle reads fragment at
        // click time instead.
        if ((dirtyFlags and 0x2L) != 0L) {
            radioButton1.setOnClickListener(radioButton1Listener)
            submitButton.setOnClickListener(submitButtonListener)
            radioButton2.setOnClickListener(radioButton2Listener)
            terminalIdField.setOnClickListener(terminalIdFieldListener)
            searchButton.setOnClickListener(searchButtonListener)
            searchField.setOnClickListener(searchFieldListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    // Only variable id 1, the fragment callback, is accepted; any other id returns false and the
    // value is ignored.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setFragment(variable as ViewTransactionSummaryFragment.EmptyCallback?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        val sViewsWithIds = SparseIntArray()

        init {
            // Each value is the os index for that view id and must match the casts in the
            // constructor.
            sViewsWithIds.put(R.id.viewStatementHeading, 7)
            sViewsWithIds.put(R.id.radioGroupHorizontal, 8)
            sViewsWithIds.put(R.id.customerIdHeading, 9)
            sViewsWithIds.put(R.id.customerName, 10)
            sViewsWithIds.put(R.id.cardNumberHeading, 11)
            sViewsWithIds.put(R.id.cardNumberSpinner, 12)
            sViewsWithIds.put(R.id.vehicleNoHeading, 13)
            sViewsWithIds.put(R.id.vehicleNoId, 14)
            sViewsWithIds.put(R.id.transactionTypeHeading, 15)
            sViewsWithIds.put(R.id.linearLayoutCompat, 16)
            sViewsWithIds.put(R.id.ccms, 17)
            sViewsWithIds.put(R.id.cash, 18)
            sViewsWithIds.put(R.id.drivestars, 19)
            sViewsWithIds.put(R.id.fromDateHeading, 20)
            sViewsWithIds.put(R.id.toDateHeading, 21)
            sViewsWithIds.put(R.id.note, 22)
            sViewsWithIds.put(R.id.linearLayoutCompat2, 23)
            sViewsWithIds.put(R.id.transactionDetailsHeading, 24)
            sViewsWithIds.put(R.id.linearLayoutCompat3, 25)
            sViewsWithIds.put(R.id.transactionTypeSubHeading, 26)
            sViewsWithIds.put(R.id.amountSubHeading, 27)
            sViewsWithIds.put(R.id.recyclerViewTransactionDetails, 28)
        }
    }
}
