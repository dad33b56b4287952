/*
 * Implements a generated-style data binding for the transaction search form, wiring six buttons
 * and fields to one dispatcher. Each listener is an IndexedClickListener that carries a fixed
 * index and calls back into handle. handle picks the action by that index: switch to customer-id
 * or card-number mode, open a "from" or "to" date picker, clear the form, or run a search. Each
 * action reads the current handler's fragment, and the search passes its inputs to the fragment's
 * view model. Listeners are attached only in executeBindings, after invalidateAll has set flag bit
 * 2, which the constructor does.
 */
package app.databinding

import android.app.DatePickerDialog
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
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
import app.datepicker.MultiDateSetListener
import app.login.listeners.IndexedClickListener
import app.ui.fragments2.FragmentDateSetListener
import com.pelnonor.R
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionLoadHandler
import com.google.android.material.radiobutton.MaterialRadioButton
import extensions.observe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class ViewTransactionFragmentBinding : ViewTransactionBinding, IndexedClickListener.IndexedClickHandler {

    /**
     * Bit mask of pending binding work, guarded by synchronized(this); it starts as -1 with every
     * bit set, and bit 1 marks a new handler while bit 2 marks listener wiring.
     */
    var dirtyFlags: Long = -1

    companion object {

        /**
         * Maps layout view ids to fixed slots 7 to 25 of the bindings array that mapBindings
         * fills; slots 0 to 6 are not listed here and hold the root and the six clickable views.
         */
        val viewIdIndices = SparseIntArray().apply {
            put(R.id.viewStatementHeading, 7)
            put(R.id.radioGroupHorizontal, 8)
            put(R.id.customerIdHeading, 9)
            put(R.id.customerName, 10)
            put(R.id.cardNumberHeading, 11)
            put(R.id.cardNumberSpinner, 12)
            put(R.id.vehicleNoHeading, 13)
            put(R.id.vehicleNoId, 14)
            put(R.id.transactionTypeHeading, 15)
            put(R.id.linearLayoutCompat, 16)
            put(R.id.ccms, 17)
            put(R.id.cash, 18)
            put(R.id.drivestars, 19)
            put(R.id.fromDateHeading, 20)
            put(R.id.toDateHeading, 21)
            put(R.id.note, 22)
            put(R.id.linearLayoutCompat2, 23)
            put(R.id.transactionDetailsHeading, 24)
            put(R.id.recyclerViewTransactionDetails, 25)
        }
    }

    /**
     * Built once in the constructor and attached in executeBindings, so every click on a given
     * view reaches handle with the same index.
     */
    val clearClickListener: View.OnClickListener
    val cardNumberToggleListener: View.OnClickListener
    val fromDateClickListener: View.OnClickListener
    val customerIdToggleListener: View.OnClickListener
    val searchClickListener: View.OnClickListener
    val toDateClickListener: View.OnClickListener


    /**
     * Lets mapBindings collect the layout's views into an array of 26 slots, then hands that array
     * to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            26,
            null,
            viewIdIndices
        )
    )

    /**
     * Casts each slot to the widget type the superclass expects; a layout whose views differ in
     * type throws ClassCastException here.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    )
            : super(bindingComponent, root, 0, bindings[2] as MaterialRadioButton, bindings[11] as AppCompatTextView,
        bindings[12] as AppCompatSpinner, bindings[18] as AppCompatCheckBox, bindings[17] as AppCompatCheckBox,
        bindings[5] as AppCompatButton, bindings[1] as MaterialRadioButton, bindings[9] as AppCompatTextView,
        bindings[10] as AppCompatEditText, bindings[19] as AppCompatCheckBox, bindings[3] as AppCompatEditText,
        bindings[20] as AppCompatTextView, bindings[16] as LinearLayoutCompat,
        bindings[23] as LinearLayoutCompat, bindings[22] as AppCompatTextView,
        bindings[8] as RadioGroup, bindings[25] as RecyclerView,
        bindings[6] as AppCompatButton, bindings[4] as AppCompatEditText,
        bindings[21] as AppCompatTextView, bindings[24] as AppCompatTextView,
        bindings[15] as AppCompatTextView, bindings[13] as AppCompatTextView,
        bindings[14] as EditText, bindings[7] as AppCompatTextView) {

        // Clears the tags on the root and the six clickable views once mapBindings has used them
        // to find those views.
        this.clearButton.tag = null
        this.radioButton.tag = null
        this.customerIdRadio.tag = null
        this.fromDateField.tag = null
        (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).tag = null
        this.searchButton.tag = null
        this.toDateField.tag = null
        // Tags the root with this binding so it can later be found from the view.
        this.setRootTag(root)

        // listeners
        cardNumberToggleListener = IndexedClickListener(this, 2)
        // The second argument is the index handle switches on: 1 customer id, 2 card number, 3
        // from date, 4 to date, 5 clear, 6 search.
        clearClickListener = IndexedClickListener(this, 5)
        fromDateClickListener = IndexedClickListener(this, 3)
        customerIdToggleListener = IndexedClickListener(this, 1)
        searchClickListener = IndexedClickListener(this, 6)
        toDateClickListener = IndexedClickListener(this, 4)

        // Sets bit 2 and requests a rebind, so the first executeBindings attaches all six
        // listeners.
        invalidateAll()
    }

    /**
     * Reads this.handler at click time, so a handler set later takes effect without the listeners
     * being attached again; with no handler, every index does nothing.
     */
    override fun handle(index: Int, view: View?) {

        val cardRowLayout: ViewGroup.LayoutParams?
        val customerIdRadioLayout: ViewGroup.LayoutParams?

        when (index) {
            // Customer-id mode shows the id field filled with the fragment's customerId and locks
            // it against editing, then hides the card spinner, status label and both date rows.
            1 -> {
                val emptyCallback: ViewTransactionFragment.EmptyCallback? = this.handler
                if (emptyCallback != null) {
                    emptyCallback.fragment.binding!!.customerIdLabel.setText(emptyCallback.fragment.getString(R.string.customerId))
                    emptyCallback.fragment.binding!!.customerIdField.setHint(emptyCallback.fragment.getString(R.string.customerId))
                    emptyCallback.fragment.binding!!.customerIdField.setText(emptyCallback.fragment.customerId)
                    emptyCallback.fragment.binding!!.customerIdField.setEnabled(false)
                    emptyCallback.fragment.binding!!.customerIdField.setClickable(false)
                    emptyCallback.fragment.binding!!.radioButton.setChecked(false)

                    emptyCallback.fragment.binding!!.customerIdLabel.setVisibility(View.VISIBLE)
                    emptyCallback.fragment.binding!!.customerIdField.setVisibility(View.VISIBLE)
                    emptyCallback.fragment.binding!!.statusLabel.setVisibility(View.GONE)
                    emptyCallback.fragment.binding!!.spinner.setVisibility(View.GONE)
                    emptyCallback.fragment.binding!!.fromDateRow.setVisibility(View.GONE)
                    emptyCallback.fragment.binding!!.toDateRow.setVisibility(View.GONE)
                    cardRowLayout = emptyCallback.fragment.binding!!.cardNumberRow.getLayoutParams()
                    val cardRowLayoutParams = cardRowLayout as ConstraintLayout.LayoutParams
                    // Margins are in pixels; mode 1 uses 20 and 0, and mode 2 undoes them with 100
                    // and 80, so the two branches must change together. The cast needs the row's
                    // parent to be a ConstraintLayout.
                    cardRowLayoutParams.setMarginStart(20)
                    emptyCallback.fragment.binding!!.cardNumberRow.setLayoutParams(cardRowLayoutParams)
                    customerIdRadioLayout = emptyCallback.fragment.binding!!.customerIdRadio.getLayoutParams()
                    val radioGroupLayoutParams = customerIdRadioLayout as RadioGroup.LayoutParams
                    radioGroupLayoutParams.leftMargin = 0
                    emptyCallback.fragment.binding!!.customerIdRadio.setLayoutParams(radioGroupLayoutParams)
                }
            }
            // Card-number mode reverses the customer-id branch by unchecking that radio, restoring
            // the wider margins, and showing the spinner and both date rows.
            2 -> {
                val callback = this.handler
                if (callback != null) {
                    callback.fragment.binding!!.customerIdRadio.setChecked(false)
                    cardRowLayout = callback.fragment.binding!!.cardNumberRow.getLayoutParams()
                    val cardNumberLayoutParams = cardRowLayout as ConstraintLayout.LayoutParams
                    cardNumberLayoutParams.setMarginStart(100)
                    callback.fragment.binding!!.cardNumberRow.setLayoutParams(cardNumberLayoutParams)
                    customerIdRadioLayout = callback.fragment.binding!!.customerIdRadio.getLayoutParams()
                    val customerIdRadioLayoutParams = customerIdRadioLayout as RadioGroup.LayoutParams
                    customerIdRadioLayoutParams.leftMargin = 80
                    callback.fragment.binding!!.customerIdRadio.setLayoutParams(customerIdRadioLayoutParams)
                    callback.fragment.binding!!.customerIdLabel.setVisibility(View.GONE)
                    callback.fragment.binding!!.customerIdField.setVisibility(View.GONE)
                    callback.fragment.binding!!.statusLabel.setVisibility(View.VISIBLE)
                    callback.fragment.binding!!.spinner.setVisibility(View.VISIBLE)
                    callback.fragment.binding!!.fromDateRow.setVisibility(View.VISIBLE)
                    callback.fragment.binding!!.toDateRow.setVisibility(View.VISIBLE)
                }
            }
            // Opens the picker on the "from" field's date, so that field must hold three
            // dash-separated numbers, or the split and toInt calls throw.
            3 -> {
                this.handler?.let {
                    val fragment = it.fragment
                    val calendar = Calendar.getInstance()
                    val dialog = DatePickerDialog(
                        fragment.requireActivity(),
                        MultiDateSetListener(fragment, 7),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    // dates are shown as day-month-year
                    val fromDateParts = fragment.binding!!.fromDateField.text.toString().split("-")
                    // Calendar months are zero-based, so "05-03-2024" becomes updateDate(2024, 2,
                    // 5).
                    dialog.updateDate(fromDateParts[2].toInt(), fromDateParts[1].toInt() - 1, fromDateParts[0].toInt())
                    // the "from" date may not be later than the chosen "to" date
                    val toDateParts = fragment.binding!!.toDateField.text.toString().split("-")
                    // Only the date fields are set, so the calendar keeps the current time of day,
                    // and the max date is the "to" date at that time.
                    calendar.set(Calendar.YEAR, toDateParts[2].toInt())
                    calendar.set(Calendar.MONTH, toDateParts[1].toInt() - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, toDateParts[0].toInt())
                    dialog.datePicker.maxDate = calendar.timeInMillis
                    dialog.show()
                }
            }
            // Opens the picker on the "to" field's date with a different set listener from the
            // "from" picker; the same dd-MM-yyyy parsing applies.
            4 -> {
                this.handler?.let {
                    val fragment = it.fragment
                    val calendar = Calendar.getInstance()
                    val dialog = DatePickerDialog(
                        fragment.requireActivity(),
                        FragmentDateSetListener(fragment, 7),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    val toDateParts = fragment.binding!!.toDateField.text.toString().split("-")
                    dialog.updateDate(toDateParts[2].toInt(), toDateParts[1].toInt() - 1, toDateParts[0].toInt())
                    // the "to" date may not be earlier than the chosen "from" date, nor later than today
                    val fromDateParts = fragment.binding!!.fromDateField.text.toString().split("-")
                    calendar.set(Calendar.YEAR, fromDateParts[2].toInt())
                    calendar.set(Calendar.MONTH, fromDateParts[1].toInt() - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, fromDateParts[0].toInt())
                    // With both fields at "10-01-2024", min and max both fall on that day unless
                    // today is later, in which case max is the current moment.
                    dialog.datePicker.minDate = calendar.timeInMillis
                    dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                    dialog.show()
                }
            }
            // Clearing keeps the current mode and only resets values, so the layout margins and
            // visibility stay as they are.
            5 -> {
                val emptyCallback = this.handler
                if (emptyCallback != null) {
                    // Puts both dates back to today, as the form opens: the date pickers open on
                    // these fields' dates and bound each other by them, so they must hold a date.
                    val today = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
                    emptyCallback.fragment.binding!!.fromDateField.setText(today)
                    emptyCallback.fragment.binding!!.toDateField.setText(today)
                    // In customer-id mode the field is locked, so it is refilled with the
                    // fragment's own id instead of being emptied.
                    if (emptyCallback.fragment.binding!!.customerIdRadio.isChecked) {
                        emptyCallback.fragment.binding!!.customerIdField.setText(emptyCallback.fragment.customerId)
                    } else {
                        emptyCallback.fragment.binding!!.customerIdField.setText(null as CharSequence?)
                    }
                    emptyCallback.fragment.binding!!.secondCheckBox.setChecked(false)
                    emptyCallback.fragment.binding!!.firstCheckBox.setChecked(false)
                    emptyCallback.fragment.binding!!.drivestarsCheckBox.setChecked(false)

                    // Runs after the fields are reset, handing the fragment's empty-state views to
                    // the fragment's own static helper.
                    ViewTransactionFragment.hideEmptyViews(emptyCallback.fragment)
                }
            }
            // Checks the selected mode's input, then sends every value to the view model's
            // validation and observes the result.
            6 -> {
                val callback: ViewTransactionFragment.EmptyCallback? = this.handler
                if (callback != null) {
                    // The card number and customer id are held in shared Ref holders, and the same
                    // holders are passed to ViewTransactionLoadHandler, so it sees the values set
                    // below.
                    val cardNumberRef = Ref.ObjectRef<String>()
                    cardNumberRef.element = ""
                    val customerIdRef = Ref.ObjectRef<String>()
                    customerIdRef.element = ""

                    val ccms: Boolean
                    val cash: Boolean
                    val drivestars: Boolean
                    val fromDate: String
                    val toDate: String
                    val customerIdRadio: Boolean

                    // secondCheckBox is read as ccms and firstCheckBox as cash; the same pairing
                    // reaches the load handler.
                    ccms = callback.fragment.binding?.secondCheckBox!!.isChecked
                    cash = callback.fragment.binding?.firstCheckBox!!.isChecked
                    drivestars = callback.fragment.binding?.drivestarsCheckBox!!.isChecked


                    fromDate = callback.fragment.binding?.fromDateField!!.text.toString()
                    toDate = callback.fragment.binding?.toDateField!!.text.toString()

                    val cardNumberRadio: Boolean = callback.fragment.binding?.radioButton!!.isChecked
                    // In card mode a missing or non-ViewLimitCardsResponse spinner item leaves the
                    // number empty, so the search stops with a toast.
                    if (cardNumberRadio) {

                        (callback.fragment.binding!!.spinner.selectedItem as? ViewLimitCardsResponse)?.cardNumber?.let {
                            cardNumberRef.element = it
                        }

                        if (((cardNumberRef.element) as CharSequence).length == 0) {
                            Toast.makeText(callback.fragment.requireContext(), "Please select card number", Toast.LENGTH_SHORT).show()
                            return
                        }
                        // Each mode blanks the other's value, so only one of card number and
                        // customer id is sent non-empty.
                        customerIdRef.element = ""
                    }

                    customerIdRadio = callback.fragment.binding?.customerIdRadio!!.isChecked
                    // Checked after card mode, so if both radios were checked the customer id wins
                    // and the card number is blanked; with neither checked, both go out as empty
                    // strings.
                    if (customerIdRadio) {
                        customerIdRef.element = callback.fragment.binding!!.customerIdField.text.toString()

                        if ((customerIdRef.element as CharSequence).length == 0) {

                            Toast.makeText(
                                callback.fragment.requireContext(),
                                "Please enter customer Id",
                                Toast.LENGTH_SHORT
                            ).show();
                            return
                        }
                        cardNumberRef.element = ""
                    }

                    // Both radio flags go with the values, so validation and loading can tell
                    // which mode the empty strings belong to.
                    callback.fragment.observe(
                        callback.fragment.viewModel.validateSearchInputs(
                            customerIdRef.element as String,
                            cardNumberRef.element as String,
                            fromDate,
                            toDate,
                            cardNumberRadio,
                            customerIdRadio
                        ),
                        ViewTransactionLoadHandler(
                            callback.fragment,
                            customerIdRef,
                            cardNumberRef,
                            fromDate,
                            toDate,
                            ccms,
                            cash,
                            drivestars,
                            cardNumberRadio,
                            customerIdRadio
                        )
                    )
                }

            }
        }
    }

    /**
     * Sets bit 1 and notifies property 1 (the id setVariable accepts), then asks for a rebind.
     */
    override fun setHandler(handler: ViewTransactionFragment.EmptyCallback?) {
        this.handler = handler
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Copies and clears the flags in one locked step, so a flag set by setHandler or invalidateAll
     * during binding is kept for the next pass.
     */
    override fun executeBindings() {

        var j = 0L
        synchronized(this) {
            j = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Only bit 2 attaches listeners; bit 1 from setHandler alone does not, as handle reads the
        // handler when clicked.
        if (j and 2 != 0L) {
            this.radioButton.setOnClickListener(this.cardNumberToggleListener)
            this.clearButton.setOnClickListener(this.clearClickListener)
            this.customerIdRadio.setOnClickListener(this.customerIdToggleListener)
            this.fromDateField.setOnClickListener(this.fromDateClickListener)
            this.searchButton.setOnClickListener(this.searchClickListener)
            this.toDateField.setOnClickListener(this.toDateClickListener)
        }
    }

    /**
     * Any set bit counts as pending, including the initial -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with 2 rather than adding it, so a pending bit 1 is dropped; handle still
     * reads the handler directly.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2
        }
        super.requestRebind()
    }

    /**
     * Only variable id 1, the handler, is accepted; any other id returns false so the caller knows
     * it was not set.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setHandler(variable as ViewTransactionFragment.EmptyCallback?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are bound, so no field change ever causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }
}
