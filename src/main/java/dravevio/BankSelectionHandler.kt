/*
 * Shows a searchable RecyclerView list of payment options and lets the user pick one and start
 * payment. The adapter keeps the full list in allOptions and the visible rows in displayedOptions,
 * and UpiFilter narrows the rows by bank name. The listener must be an i1_2 or null: it receives
 * the empty-result signal through T and supplies the shared observer G1. A row tap toggles
 * selectedPosition and notifies the affected rows, so onBindViewHolder redraws them and calls
 * showSelectedOption for the selected one. The proceed button, or a row tap in EMI mode, runs
 * proceedWithOption, which hands a PaymentModel to SdkUiInitializer.apiLayer.makePayment.
 */
package dravevio

import android.app.Activity
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import c0.OptionImageCallback
import com.payu.base.models.CardOption
import com.payu.base.models.EMIOption
import com.payu.base.models.EmiType
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.a_2
import com.payu.ui.model.utils.b_2
import com.payu.ui.model.utils.f_2
import com.payu.ui.view.fragments.i1_2
import qi.ImageLoadCallback
import com.payu.ui.R.color as ColorRes
import resources.DrawableResources
import com.payu.ui.R.id as IdRes
import com.payu.ui.R.layout as LayoutRes
import resources.StringIds
import java.util.Locale

/**
 * The paymentType argument sets one mode for the whole adapter, and in EMI mode every option must
 * be an EMIOption; a paymentState of MCP switches rows to the converted-currency layout.
 */
class BankSelectionHandler(
    val activity: Activity,
    val listener: OnBankSelectedListener?,
    val paymentType: PaymentType,
    list: ArrayList<PaymentOption>,
    val paymentState: PaymentState?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Index into displayedOptions, not allOptions, of the row drawn expanded; NO_POSITION means no
     * row is.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Source for every search. It is never replaced, so each new query filters the full list
     * rather than the previous result.
     */
    var allOptions: ArrayList<PaymentOption> = list
    /**
     * Starts as the very same list object as allOptions, and an empty query makes it that object
     * again.
     */
    var displayedOptions: ArrayList<PaymentOption> = list

    /**
     * Has no members; callers cast the listener to i1_2 to reach T, G1, c and d.
     */
    interface OnBankSelectedListener {
    }

    /**
     * Only the old row is notified, so it rebinds in collapsed style; a caller that sets a new
     * selection afterward must notify that row itself, as onClick does.
     */
    fun clearSelection() {
        val previousPosition = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        notifyItemChanged(previousPosition)
    }

    // Filters the options by bank name
    inner class UpiFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
            val searchString: String = charSequence.toString().trim()
            // This runs on the Filter's worker thread, so the shared list and selection are only
            // changed in publishResults.
            val newOptions: ArrayList<PaymentOption>
            // An empty or all-whitespace query returns allOptions itself rather than a copy, which
            // restores the full list.
            if (searchString.isEmpty()) {
                newOptions = allOptions
            } else {
                val filteredList = ArrayList<PaymentOption>()
                for (paymentOption in allOptions) {
                    val bankName = paymentOption.bankName
                    // Both sides are lowercased with the default locale before a substring test,
                    // so the query "  CITY " trims to "city" and keeps an option named "Sample
                    // City Bank".
                    if (bankName.lowercase(Locale.getDefault())
                            .contains(searchString.lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(paymentOption)
                    }
                }
                newOptions = filteredList
            }
            val filterResults = Filter.FilterResults()
            filterResults.values = newOptions
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults) {
            // Positions refer to the old list, so any selection is dropped before the list is
            // replaced.
            selectedPosition = RecyclerView.NO_POSITION
            displayedOptions = filterResults.values as ArrayList<PaymentOption>
            // When nothing matched, the listener's T gets true plus the query text; otherwise it
            // gets false and null.
            if (displayedOptions.size == 0) {
                (listener as i1_2?)?.T(true, charSequence.toString())
            } else {
                (listener as i1_2?)?.T(false, null)
            }
            // A full refresh is used because both the row count and the row contents may change.
            notifyDataSetChanged()
        }
    }

    /**
     * Every row is inflated from the same item layout, so there is a single view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.other_option_list_item, parent, false)
        return OptionViewHolder(view)
    }

    /**
     * Besides drawing, each bind starts an image load through apiLayer and may update the amount
     * on the shared observer, through either showSelectedOption or resetAmount.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionHolder = holder as OptionViewHolder
        // MCP rows show the converted currency and amount in place of the bank name, for example
        // "USD 12.5". Each displayed option must then be a CardOption, or the cast throws.
        if (paymentState != null && paymentState == PaymentState.MCP) {
            val cardOption: CardOption = displayedOptions[position] as CardOption
            val pendingModeOfPayment = cardOption.convertedCurrency.toString() +
                    " " +
                    cardOption.convertedAmount
            optionHolder.name.text = pendingModeOfPayment
            // The fallback icon follows the option's own paymentType: UPI, WALLET and EMI each
            // have a drawable, and any other type uses the netbanking one.
            val defaultDrawable = when (displayedOptions[position].paymentType) {
                PaymentType.UPI -> DrawableResources.payu_upi
                PaymentType.WALLET -> DrawableResources.payu_wallet
                PaymentType.EMI -> DrawableResources.payu_emi
                else -> DrawableResources.payu_netbanking
            }
            val imageParam =
                ImageParam(displayedOptions[position], false, defaultDrawable, cardOption.convertedCurrency)
            SdkUiInitializer.apiLayer?.getImageForPaymentOption(imageParam, OptionImageCallback(optionHolder))
            // MCP rows are always enabled, even when the bank is marked down.
            enableOption(optionHolder)
        } else {
            optionHolder.name.text = displayedOptions[position].bankName
            optionHolder.details.text = displayedOptions[position].offerDetail

            // A bank-down flag, or an optionList that exists but is empty, greys the row out. A
            // null optionList does not, so an option without sub-options stays selectable.
            if (displayedOptions[position].isBankDown) {
                disableOption(displayedOptions[position], optionHolder)
            } else {
                val displayedOption = displayedOptions[position]
                val optionsList = displayedOption.optionList
                if (optionsList != null && optionsList.isEmpty()) {
                    disableOption(displayedOptions[position], optionHolder)
                } else {
                    if (displayedOptions[position].offerDetail.isNotEmpty()) {
                        val bankname = displayedOptions[position].bankName
                        val context = activity

                        // Builds the offer label: the bank name, three spaces of padding, then a
                        // two-space span whose first character is replaced by the offer drawable.
                        val str = bankname+"   "
                        val drawable= DrawableResources.ic_offers_label
                        val name = optionHolder.name
                        // Cleared so that no transformation is applied to the spanned text set
                        // below.
                        name.transformationMethod = null
                        val ssb = SpannableStringBuilder()
                        ssb.append(str)
                        val span = SpannableString("  ")
                        val img = ImageSpan(context, drawable)
                        span.setSpan(img, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        ssb.append(span)
                        name.setText(ssb, TextView.BufferType.SPANNABLE)
                        // Matches enableOption, except that the details text stays visible and the
                        // name may wrap, so the offer detail shows under the name.
                        optionHolder.bankDownText.visibility = View.GONE
                        optionHolder.offerText.visibility = View.GONE
                        optionHolder.optionDetailLayout.isEnabled = true
                        optionHolder.name.isSingleLine = false
                        optionHolder.details.visibility = View.VISIBLE
                        optionHolder.icon.alpha = 1f
                        optionHolder.icon.isEnabled = true
                        optionHolder.name.alpha = 1f
                        optionHolder.name.isEnabled = true
                    } else {
                        enableOption(optionHolder)
                    }
                }
            }

            // This choice follows the adapter's paymentType, not each option's. In EMI mode the
            // emiType refines the fallback icon; for example, an EMI option of type DC gets the
            // debit-card EMI drawable.
            val paymentOptionDefaultDrawable: ImageParam = when (paymentType) {
                PaymentType.EMI -> {
                    val emiOption = displayedOptions[position] as EMIOption
                    val paymentType = emiOption.paymentType
                    val emiType = emiOption.emiType
                    val defaultDrawable = when (paymentType) {
                        PaymentType.UPI -> DrawableResources.payu_upi
                        PaymentType.WALLET -> DrawableResources.payu_wallet
                        PaymentType.EMI -> when (emiType) {
                            EmiType.CC -> DrawableResources.payu_cc_emi
                            EmiType.DC -> DrawableResources.payu_dc_emi
                            EmiType.CARDLESS -> DrawableResources.payu_cardless_emi
                            else -> DrawableResources.payu_emi
                        }
                        else -> DrawableResources.payu_netbanking
                    }
                    ImageParam(emiOption, false, defaultDrawable)
                }
                else -> {
                    val paymentOption = displayedOptions[position]
                    val defaultDrawable = when (displayedOptions[position].paymentType) {
                        PaymentType.UPI -> DrawableResources.payu_upi
                        PaymentType.WALLET -> DrawableResources.payu_wallet
                        PaymentType.EMI -> DrawableResources.payu_emi
                        else -> DrawableResources.payu_netbanking
                    }
                    ImageParam(paymentOption, false, defaultDrawable)
                }
            }
            // Unlike the MCP branch, no currency is passed with the ImageParam here.
            SdkUiInitializer.apiLayer?.getImageForPaymentOption(paymentOptionDefaultDrawable, ImageLoadCallback(optionHolder, 11))
        }
        // The selected row is expanded, and a list of exactly one row is expanded even when
        // nothing is selected; other rows get collapsed styling only in non-EMI mode.
        if (selectedPosition == position) {
            showSelectedOption(optionHolder, selectedPosition)
        } else if (displayedOptions.size == 1) {
            showSelectedOption(optionHolder, position)
        } else if (paymentType != PaymentType.EMI) {
            // While nothing is selected outside MCP, each collapsed bind asks the observer to
            // reset the amount. SI params count only when the fragment's c is NB: an NB fragment
            // with SI params passes true, while a WALLET fragment passes false.
            if (selectedPosition == RecyclerView.NO_POSITION && paymentState != PaymentState.MCP) {
                val fragment = listener as i1_2?
                val observer = fragment?.G1
                if (observer != null) {
                    val showSiParams = if (fragment.c == PaymentType.NB) {
                        (SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams != null)
                    } else {
                        false
                    }
                    observer.resetAmount(showSiParams)
                }
            }
            // Undoes what showSelectedOption sets on a recycled view: no proceed button, a
            // one-line ellipsized name, the right arrow and a white background.
            optionHolder.proceedButton.visibility = View.GONE
            optionHolder.name.isSingleLine = true
            optionHolder.name.ellipsize = TextUtils.TruncateAt.END
            optionHolder.arrow.visibility = View.VISIBLE
            optionHolder.arrow.setImageDrawable(activity.getDrawable(DrawableResources.payu_arrow_right))
            optionHolder.otherOptionLayout.setBackgroundColor(activity.getColor(ColorRes.payu_color_ffffff))
        }
    }

    override fun getItemCount(): Int {
        return displayedOptions.size
    }

    /**
     * A new filter is made on each call, but every instance reads and writes the adapter's own
     * lists and selection.
     */
    override fun getFilter(): Filter {
        return UpiFilter()
    }

    /**
     * Holds the views of one row and routes clicks from the row area and the proceed button to a
     * single handler.
     */
    inner class OptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val icon: ImageView
        val arrow: ImageView
        val name: TextView
        val offerText: TextView
        val details: TextView
        val optionDetailLayout: RelativeLayout
        val otherOptionLayout: RelativeLayout
        val bankDownText: TextView
        val proceedButton: Button

        /**
         * Row taps and proceed taps are told apart by the clicked view's id; other ids are
         * ignored.
         */
        override fun onClick(view: View?) {
            val id = view?.id
            if (id == IdRes.rlOptionDetail) {
                // In EMI mode, a row tap pays or opens bank options at once, before the selection
                // toggling below.
                if (paymentType == PaymentType.EMI) {
                    proceedWithOption()
                }

                val position = adapterPosition

                // Focus leaves the search field only while the activity is alive, and it moves to
                // the tapped row when that row can take focus.
                if ((!activity.isFinishing) && (!activity.isDestroyed)) {
                    val searchTextView = activity.findViewById<EditText>(IdRes.search_src_text)
                    if (searchTextView != null && searchTextView.hasFocus()) {
                        searchTextView.clearFocus()
                        if (itemView.isFocusable) {
                            itemView.requestFocus()
                        }
                    }
                }

                // Tapping another row collapses the old one and expands this one, while tapping
                // the selected row again collapses it. For example, with row 2 selected, a tap on
                // row 5 rebinds rows 2 and 5; a second tap on 5 leaves nothing selected.
                if (selectedPosition != position) {
                    clearSelection()
                    selectedPosition = position
                    notifyItemChanged(position)
                } else {
                    clearSelection()
                }
            } else if (id == IdRes.btnProceedToPay) {
                proceedWithOption()
            }
        }

        fun proceedWithOption() {

            // Does nothing once the activity is finishing or destroyed.
            if ((!activity.isFinishing) && (!activity.isDestroyed)) {
                // When f_2.i(activity) is true, f_2.d runs first, then the option at the holder's
                // current position is handled according to its own paymentType.
                if (f_2.i(activity)) {
                    f_2.d()
                    val displayedOption= displayedOptions[adapterPosition]
                    when (displayedOption.paymentType) {
                        PaymentType.EMI -> {
                            // paymentOption is null when there is no listener, and then this EMI
                            // branch does nothing.
                            val paymentOption = listener?.let {displayedOptions[adapterPosition]}
                            val emiFragment = listener as i1_2?
                            if (paymentOption?.optionList != null) {
                                val emiOption = paymentOption as? EMIOption
                                if (emiOption != null) {
                                    if (emiOption.isBankOption) {
                                        emiFragment?.activity?.let {
                                               // Payment needs the fragment to be attached to an
                                               // activity. Its flow state takes paymentState from
                                               // the fragment's d, not from this adapter.
                                               SdkUiInitializer.apiLayer?.makePayment(PaymentModel().apply {
                                                    paymentOption.let {
                                                        this.paymentOption = it
                                                        paymentFlowState = PaymentFlowState().apply {
                                                            emiFragment?.let {
                                                                this.paymentState = it.d

                                                            }
                                                        }
                                                    }
                                                }, f_2.c(it.applicationContext,paymentOption.additionalCharge,
                                                    null))

                                        }
                                    } else {
                                        emiFragment?.G1?.showBankOptions(
                                            paymentOption.optionList,
                                            PaymentType.EMI
                                        )
                                    }
                                }

                            }
                        }
                        else -> {
                            // b_2.c receives the option before payment starts. The PaymentModel
                            // then carries the option and a flow state holding this adapter's
                            // paymentState, and the result of f_2.c for the option's
                            // additionalCharge is passed alongside.
                            b_2.c(
                                activity.applicationContext,
                                displayedOptions[adapterPosition],
                                null
                            )
                            SdkUiInitializer.apiLayer?.makePayment(
                                PaymentModel().apply {
                                    displayedOptions[adapterPosition].let {
                                        paymentOption = it
                                        paymentFlowState = PaymentFlowState().apply {
                                            paymentState = this@BankSelectionHandler.paymentState
                                        }
                                    }
                                },
                                f_2.c(activity,displayedOptions[adapterPosition].additionalCharge,
                                    null)
                            )
                        }
                    }
                } else {
                    // When f_2.i returns false, a connectivity-change receiver is registered and
                    // f_2.h shows the no-internet string with its drawable.
                    val applicationContext = activity.applicationContext
                    // A fresh receiver object replaces a_2.a on each call and is registered on the
                    // application context for CONNECTIVITY_ACTION broadcasts.
                    a_2.a = a_2.a_3()
                    applicationContext?.registerReceiver(
                        a_2.a,
                        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                    )
                    f_2.h(
                        activity.resources.getString(StringIds.payu_no_internet_connection),
                        DrawableResources.payu_no_internet,
                        activity
                    )
                }
            }
        }

        /**
         * Looks up each child view once per holder. This holder is attached as the click listener
         * only to the row area and the proceed button.
         */
        init {
            icon = itemView.findViewById(IdRes.ivPaymentOptionIcon)
            arrow = itemView.findViewById(IdRes.ivRightArrow)
            name = itemView.findViewById(IdRes.tvPaymentOptionName)
            offerText = itemView.findViewById(IdRes.tvOfferText)
            details = itemView.findViewById(IdRes.tvPaymentOptionDetails)
            bankDownText = itemView.findViewById(IdRes.tvBankDown)
            proceedButton = itemView.findViewById(IdRes.btnProceedToPay)
            optionDetailLayout = itemView.findViewById(IdRes.rlOptionDetail)
            optionDetailLayout.setOnClickListener(this)
            otherOptionLayout = itemView.findViewById(IdRes.rlOtherOption)
            proceedButton.setOnClickListener(this)
        }
    }

    fun disableOption(
        paymentOptionWrapper: PaymentOption,
        optionHolder: OptionViewHolder
    ) {
        // The subText is written only when it is non-empty; otherwise the bank-down view keeps
        // whatever text it already has.
        if (paymentOptionWrapper.subText.isNotEmpty()) {
            optionHolder.bankDownText.text = paymentOptionWrapper.subText
        }
        optionHolder.bankDownText.visibility = View.VISIBLE
        optionHolder.offerText.visibility = View.GONE
        optionHolder.details.visibility = View.GONE
        // A disabled row area does not deliver taps to onClick, so greyed rows cannot be selected
        // or paid.
        optionHolder.optionDetailLayout.isEnabled = false
        optionHolder.icon.alpha = 0.5f
        optionHolder.icon.isEnabled = false
        optionHolder.name.alpha = 0.5f
        optionHolder.name.isEnabled = false
        optionHolder.arrow.alpha = 0.5f
        optionHolder.arrow.isEnabled = false
    }

    /**
     * Restores full opacity and clickability and hides the bank-down, offer and details texts. The
     * arrow's alpha and enabled state are not touched here.
     */
    fun enableOption(optionHolder: OptionViewHolder) {
        optionHolder.bankDownText.visibility = View.GONE
        optionHolder.offerText.visibility = View.GONE
        optionHolder.optionDetailLayout.isEnabled = true
        optionHolder.details.visibility = View.GONE
        optionHolder.icon.alpha = 1f
        optionHolder.icon.isEnabled = true
        optionHolder.name.alpha = 1f
        optionHolder.name.isEnabled = true
    }

    /**
     * This does nothing for EMI. When SI params are set and the state is not MCP, the row is not
     * expanded: the bind that follows a tap starts payment with no flow state and drops the
     * selection, so a later rebind, or a list filtered down to one row, pays nothing.
     */
    fun showSelectedOption(optionHolder: OptionViewHolder, position: Int) {
        if (paymentType != PaymentType.EMI) {
            if (SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams != null && paymentState != PaymentState.MCP) {
                if (position == selectedPosition) {
                    selectedPosition = RecyclerView.NO_POSITION
                    SdkUiInitializer.apiLayer?.makePayment(PaymentModel().apply {
                        paymentOption = displayedOptions[position]
                        paymentFlowState = null
                    }, f_2.c(activity, displayedOptions[position].additionalCharge, null))
                }
            } else {
                // Outside MCP, b_2.d receives the payment type, the label "Selected Bank", the
                // bank name and whether an offer exists.
                if (paymentState != PaymentState.MCP) {
                    b_2.d(
                        activity.applicationContext,
                        paymentType,
                        "Selected Bank",
                        displayedOptions[position].bankName,
                        displayedOptions[position].offerDetail.isNotEmpty()
                    )
                }
                // Pass the addition charge and gst
                listener?.let {
                    // Any non-null listener must be an i1_2 here. Without an observer G1, the
                    // amount update is skipped, but the row still expands.
                    val bankListFragment = listener as i1_2
                    val mSharedViewModel = bankListFragment.G1
                        ?: return@let
                    val additionalCharge: Double? =
                        displayedOptions[position].additionalCharge

                    val gstObject: Double? = displayedOptions[position].gst

                    // This branch is reached with SI params set only in MCP state, so isSIPayment
                    // can be true only for an NB option under MCP.
                    var isSIPayment = false
                    displayedOptions[position].paymentType.let { paymentType ->
                        if (paymentType == PaymentType.NB) {
                            isSIPayment = SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams != null
                        }
                    }
                    mSharedViewModel.updateAmount(
                        additionalCharge,
                        gstObject,
                        isSIPayment
                    )
                }

                // Expanded look: the proceed button is shown, the name may wrap, the arrow is
                // switched to the close drawable with a click that clears the selection, and the
                // background is tinted.
                optionHolder.proceedButton.visibility = View.VISIBLE
                optionHolder.name.isSingleLine = false
                optionHolder.arrow.visibility = View.GONE
                optionHolder.arrow.setImageDrawable(activity.getDrawable(DrawableResources.payu_close))
                optionHolder.arrow.setOnClickListener { view -> clearSelection() }
                optionHolder.otherOptionLayout.setBackgroundColor(activity.getColor(ColorRes.payu_color_f9fafe))
            }
        }
    }
}
