/*
 * Binds a list of payment modes to saved card and Sodexo card rows in a RecyclerView, one
 * CardViewHolder per row. onBindViewHolder picks each row's look from its type and flags. For
 * cards, deleteMode wins over bank down, which wins over an offer. For Sodexo cards, the look
 * comes from the fetch status and from the balance compared with the payment amount. Taps on the
 * row body go through SavedCardClickListener to the CheckoutViewModel. Taps on the right arrow are
 * debounced through the shared lastClickTime and open the delete sheet only in deleteMode. A
 * change to deleteMode or paymentModes shows only once rows are bound again.
 */
package dravevio

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.CardOption
import com.payu.base.models.CardScheme
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.b_2
import com.payu.ui.model.utils.f_2
import com.payu.ui.model.widgets.a_2
import com.payu.ui.view.fragments.c3_2
import resources.DrawableResources
import com.payu.ui.R.id as IdRes
import com.payu.ui.R.layout as LayoutRes
import resources.StringIds
import app.checkout.viewmodel.CheckoutViewModel
import java.util.regex.Pattern

/**
 * Every bind and click reads paymentModes by position and uses the option at index 0 of
 * optionDetail, cast to CardOption, SodexoCardOption or SavedCardOption depending on the path.
 */
class SavedCardsAdapter(
    val context: Context?,
    val callback: CheckoutViewModel,
    val listener: OnCardActionListener,
    var paymentModes: ArrayList<PaymentMode>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, card rows show a delete icon on the arrow, their body is disabled, and an arrow
     * tap opens the delete sheet; when false, an arrow tap does nothing beyond updating
     * lastClickTime.
     */
    var deleteMode = false
    /**
     * Elapsed realtime of the last accepted arrow tap, held by the adapter, so an accepted tap on
     * any row blocks arrow taps on every row for one second.
     */
    var lastClickTime : Long = 0

    /**
     * Declares no members; the arrow handler casts listener to c3_2, so the instance passed in
     * must be of that type or the cast throws.
     */
    interface OnCardActionListener {

    }

    /**
     * The second parameter is the view type, which getItemViewType makes equal to the position;
     * every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(LayoutRes.payu_saved_card_item, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The arrow icon, enabled flag and spinner are reset first, and a new click listener
        // captures this bind's position.
        val holder1 = holder as CardViewHolder
        val option = paymentModes[position].optionDetail?.get(0)
        holder1.rightArrow.setImageResource(DrawableResources.payu_arrow_right)
        holder1.otherOptionLayout.isEnabled = true
        holder1.otherOptionLayout.setOnClickListener(SavedCardClickListener(this, position, holder1))
        holder1.progressBar.visibility = View.GONE
        // The issuer image is requested with a placeholder drawable, and PaymentImageCallback gets
        // this holder for the result; nothing is requested when apiLayer is null.
        val params = ImageParam(option, true, DrawableResources.payu_cards_placeholder)
        SdkUiInitializer.apiLayer?.getImageForPaymentOption(params, PaymentImageCallback(holder1))
        when (paymentModes[position].type) {
            PaymentType.CARD -> {
                val cardOption = option as CardOption
                var cardNumber = cardOption.cardNumber
                // Amex numbers are grouped 4-6-5, the others in blocks of four
                when (cardOption.cardBinInfo?.cardScheme) {
                    // Without BIN info the number is shown as stored, unformatted.
                    null -> {}
                    // Needs at least ten characters; for example 123456789012345 becomes 1234
                    // 567890 12345.
                    CardScheme.AMEX -> cardNumber = "${cardNumber?.substring(0, 4)} ${cardNumber?.substring(4, 10)} ${cardNumber?.substring(10)}"
                    else -> cardNumber = cardNumber?.let {
                        // The lookahead skips a block that ends the string, so 1234567812345678
                        // becomes 1234 5678 1234 5678 with no trailing space; a null number stays
                        // null.
                        Pattern.compile("....(?!$)").matcher(it).replaceAll("$0 ")
                    }
                }

                holder1.cardNumber.text = cardNumber
                holder1.lowBalanceText.visibility = View.GONE
                // A blank bank name hides the label instead of showing empty text.
                if (cardOption.bankName.trim().isNotEmpty()) {
                    holder1.bankName.text = cardOption.bankName
                } else {
                    holder1.bankName.visibility = View.GONE
                }
                holder1.cardScheme.text = cardOption.cardBinInfo?.cardType?.getTypeName()
                holder1.cardScheme.visibility = View.VISIBLE
                // The order of the branches sets precedence: delete mode first, then bank down,
                // then an offer, then the plain enabled row.
                when {
                    deleteMode -> {
                        holder1.bankDownText.visibility = View.GONE
                        holder1.offerText.visibility = View.GONE
                        holder1.otherOptionLayout.isEnabled = false
                        holder1.rightArrow.setImageResource(DrawableResources.payu_delete)
                        holder1.apply {
                            issuerIcon.alpha = 1f
                            issuerIcon.isEnabled = true
                            bankName.alpha = 1f
                            bankName.isEnabled = true
                            cardScheme.alpha = 1f
                            cardScheme.isEnabled = true
                            rightArrow.alpha = 1f
                            rightArrow.isEnabled = true
                        }
                    }
                    // Shows the bank down label and disables the row, taking the number already
                    // set above as its text.
                    paymentModes[position].isBankDown -> {
                        showBankDown(holder1)
                    }
                    paymentModes[position].isOfferAvailable -> {
                        holder1.bankDownText.visibility = View.GONE
                        holder1.offerText.visibility = View.VISIBLE
                        holder1.otherOptionLayout.isEnabled = true
                        holder1.apply {
                            issuerIcon.alpha = 1f
                            issuerIcon.isEnabled = true
                            bankName.alpha = 1f
                            bankName.isEnabled = true
                            cardScheme.alpha = 1f
                            cardScheme.isEnabled = true
                            rightArrow.alpha = 1f
                            rightArrow.isEnabled = true
                        }
                    }
                    else -> {
                        holder1.bankDownText.visibility = View.GONE
                        holder1.offerText.visibility = View.GONE
                        holder1.otherOptionLayout.isEnabled = true
                        holder1.apply {
                            issuerIcon.alpha = 1f
                            issuerIcon.isEnabled = true
                            bankName.alpha = 1f
                            bankName.isEnabled = true
                            cardScheme.alpha = 1f
                            cardScheme.isEnabled = true
                            rightArrow.alpha = 1f
                            rightArrow.isEnabled = true
                        }
                    }
                }
            }

            PaymentType.SODEXO -> {
                holder1.offerText.visibility = View.GONE
                val sodexoCardOption = option as SodexoCardOption
                if (sodexoCardOption.bankName.trim().isNotEmpty()) {
                    holder1.bankName.text = sodexoCardOption.bankName
                } else {
                    holder1.bankName.visibility = View.GONE
                }
                if(!paymentModes[position].isBankDown) {
                    // A fetchedStatus of -1 shows the pending state with a spinner, 0 shows the
                    // failure message, and any other value shows the card and its balance.
                    if (sodexoCardOption.fetchedStatus != -1) {
                        when (sodexoCardOption.fetchedStatus) {
                            0 -> {
                                holder1.bankName.visibility = View.GONE
                                holder1.cardNumber.text = context?.getString(StringIds.payu_couldnt_fetch_details)
                            }
                            else -> {
                                holder1.bankName.visibility = View.VISIBLE
                                holder1.offerText.visibility = View.GONE
                                val cardNumber = sodexoCardOption.cardNumber
                                if (!cardNumber.isNullOrBlank()) {
                                    // The bank name label gets the last eight characters of the
                                    // card number appended.
                                    holder1.bankName.text = sodexoCardOption.bankName + " " + cardNumber.takeLast(8)
                                    holder1.cardNumber.text = "Balance: \u20b9${sodexoCardOption.balance}"
                                    // For example, a balance of 150 against an amount of 200 shows
                                    // the low balance label, dims the row to half alpha and
                                    // disables it; a balance of 200 leaves the row as it is.
                                    val balance = sodexoCardOption.balance?.toDouble()
                                    // cards whose balance cannot cover the amount are greyed out
                                    if (balance!! < holder1.amount!!) {
                                        holder1.lowBalanceText.visibility = View.VISIBLE
                                        holder1.bankDownText.visibility = View.GONE
                                        holder1.offerText.visibility = View.GONE
                                        holder1.otherOptionLayout.isEnabled = false
                                        holder1.apply {
                                            issuerIcon.alpha = 0.5f
                                            issuerIcon.isEnabled = false
                                            bankName.alpha = 0.5f
                                            bankName.isEnabled = false
                                            cardScheme.alpha = 0.5f
                                            cardScheme.isEnabled = false
                                            rightArrow.alpha = 0.5f
                                            rightArrow.isEnabled = false
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Shown while the balance is still being fetched.
                        holder1.bankName.visibility = View.GONE
                        holder1.cardNumber.text = context?.getString(StringIds.payu_fetching_card_number_and_balance)
                        holder1.progressBar.visibility = View.VISIBLE
                    }
                }else{
                    showBankDown(holder1)
                }
            }
            else -> holder1.cardScheme.visibility = View.GONE
        }
    }

    /**
     * Appends three spaces and a two-space string whose first character is drawn as the ic_frame
     * drawable, so the icon follows the number. Clearing transformationMethod lets the spanned
     * text show as set. The row body is disabled and f_2.g is applied to the icon, bank name,
     * scheme and arrow views.
     */
    fun showBankDown(holder1: CardViewHolder) {
        holder1.bankDownText.visibility = View.VISIBLE
        val combo = SpannableStringBuilder()
        combo.append(holder1.cardNumber.text.toString() + "   ")
        val ss = SpannableString("  ")
        ss.setSpan(ImageSpan(context, DrawableResources.ic_frame), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        combo.append(ss)
        holder1.cardNumber.transformationMethod = null
        holder1.cardNumber.setText(combo, TextView.BufferType.SPANNABLE)
        holder1.offerText.visibility = View.GONE
        holder1.otherOptionLayout.isEnabled = false
        f_2.g(holder1.issuerIcon)
        f_2.g(holder1.bankName)
        f_2.g(holder1.cardScheme)
        f_2.g(holder1.rightArrow)
    }

    override fun getItemCount(): Int {
        return paymentModes.size
    }

    /**
     * Ids equal the position, so they follow a row's place in the list, not the card it holds.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, and since RecyclerView reuses a holder only for a
     * matching type, a holder built for one position is not bound to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val issuerIcon: ImageView = itemView.findViewById(IdRes.ivCardIssuerIcon)
        val bankName: TextView = itemView.findViewById(IdRes.tvBankName)
        val offerText: TextView = itemView.findViewById(IdRes.tvOfferText)
        val cardNumber: TextView = itemView.findViewById(IdRes.tvCardNumber)
        val cardScheme: TextView = itemView.findViewById(IdRes.tvCardScheme)
        val otherOptionLayout: RelativeLayout = itemView.findViewById(IdRes.rlOtherOption)
        val rightArrow: ImageView = itemView.findViewById(IdRes.ivRightArrow)
        val bankDownText: TextView = itemView.findViewById(IdRes.tvBankDown)
        val lowBalanceText:TextView = itemView.findViewById(IdRes.tvLowBalance)
        val progressBar: ProgressBar = itemView.findViewById(IdRes.progressBar)
        /**
         * The payment amount is read once when the holder is created; the Sodexo low balance check
         * compares against it.
         */
        val amount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble()
        init{
            rightArrow.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    // ignore taps within one second of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    // For example, after a tap accepted at 5000 ms, a tap at 5600 is ignored and
                    // one at 6100 is accepted and becomes the new reference.
                    lastClickTime = SystemClock.elapsedRealtime()
                    if (deleteMode) {
                        context?.let {
                            b_2.a.j(it, "Delete Card", true) }
                        // Reads adapterPosition at click time, not the bound position; the cast
                        // requires the option to be a SavedCardOption.
                        val option = paymentModes[adapterPosition].optionDetail?.get(0) as SavedCardOption
                        val fragment = listener as c3_2
                        val layoutId = LayoutRes.layout_delete_saved_option
                        val activity1 = fragment.activity
                        // The sheet is shown only while the activity is neither finishing nor
                        // destroyed.
                        if (activity1 != null && !activity1.isFinishing && !activity1.isDestroyed) {
                            val bottomSheet = a_2()
                            // The layout resource for the sheet is passed under the layoutId key.
                            bottomSheet.arguments = Bundle().apply {
                                putInt("layoutId", layoutId)
                            }
                            fragment.P1 = bottomSheet
                            bottomSheet.show(
                                activity1.supportFragmentManager,
                                "savedCardBottomSheet"
                            )
                            fragment.P1?.a = fragment
                        }
                        // The option and its token are stored even when the sheet was not shown.
                        fragment.b?.savedCardOption = option
                        fragment.b?.cardToken = option.cardToken

                    }
                }
            })

            // onBindViewHolder replaces this listener with a SavedCardClickListener each time the
            // row is bound.
            otherOptionLayout.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    callback.onQuickModeSelected(paymentModes[adapterPosition])
                }
            })
        }
    }
}
