/*
 * Shows offers in a RecyclerView list and narrows them by a text query. The adapter keeps the full
 * list in allOffers and the shown list in filteredOffers, and getItemCount and onBindViewHolder
 * read only filteredOffers. CurrencyFilter matches the query against each offer's title and
 * description, swaps in the result, tells the listener whether it came back empty and redraws the
 * list. Each bound row gets a payment-type icon, its trimmed title and description, and fixed end
 * margins.
 */
package dravevio

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import b2.a_2
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentType
import com.payu.ui.view.fragments.i1_2
import java.util.Locale
import com.payu.ui.R.color as ColorRes
import com.payu.ui.R.dimen as DimenRes
import resources.DrawableResources
import com.payu.ui.R.id as IdRes
import com.payu.ui.R.layout as LayoutRes

class BankListAdapter(
    val activity: Activity,
    val listener: OfferClickListener?,
    var allOffers: ArrayList<PayUOfferDetails>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Declares no members, but publishResults casts any non-null listener to i1_2 before calling
     * it, so the object passed in must be of that type.
     */
    interface OfferClickListener

    /**
     * Starts as the same list object as allOffers, so until a filter publishes, every offer is
     * shown and a change made through either property is seen through both.
     */
    var filteredOffers: ArrayList<PayUOfferDetails> = allOffers

    class CurrencyFilter(private val adapter: BankListAdapter) : Filter() {
        /**
         * Android runs this on the Filter's worker thread and runs publishResults on the UI
         * thread. Only publishResults assigns filteredOffers.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Leading and trailing spaces are dropped, so a query of only spaces counts as empty
            // and shows every offer.
            val query = constraint.toString().trim()

            // An empty query passes allOffers itself rather than a copy, so the shown list becomes
            // the full list object again.
            val filtered = if (query.isEmpty()) {
                adapter.allOffers
            } else {
                // An offer is kept when its title or description contains the query, ignoring case
                // in the default locale; for example, "bank" keeps an offer titled "Bank Offer".
                // The result is a new list, so allOffers is left unchanged.
                ArrayList(adapter.allOffers.filter {
                    it.offerTitle.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                            it.offerDescription.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                })
            }

            return FilterResults().apply {
                values = filtered
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The cast holds because both branches of performFiltering store an ArrayList of
            // offers in values.
            adapter.filteredOffers = results.values as ArrayList<PayUOfferDetails>

            // An empty result calls the listener's T with true and the query text, and a non-empty
            // one calls it with false and null. A null listener skips both calls.
            if (adapter.filteredOffers.isEmpty()) {
                adapter.listener?.let {
                    (it as i1_2).T(true, constraint.toString())
                }
            } else {
                adapter.listener?.let {
                    (it as i1_2).T(false, null)
                }
            }

            // The whole list is redrawn because the filter does not track which rows changed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun getItemCount() = filteredOffers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionViewHolder = holder as OptionViewHolder
        optionViewHolder.titleText.text = filteredOffers[position].offerTitle.trim()
        optionViewHolder.detailsText.visibility = View.VISIBLE
        optionViewHolder.detailsText.text = filteredOffers[position].offerDescription.trim()

        // Offers whose payment-type list is null or empty get the card icon.
        if (filteredOffers[position].offerPaymentTypes != null &&
            !filteredOffers[position].offerPaymentTypes!!.isEmpty()
        ) {
            val size = filteredOffers[position].offerPaymentTypes!!.size

            // The multi-mode icon needs at least two types with no duplicates. [CARD, NB] gets it.
            // [CARD, CARD] gives a set size of 1 against a list size of 2, so it falls through to
            // the icon of the first type, CARD.
            if (size > 1 &&
                HashSet(filteredOffers[position].offerPaymentTypes!!).size ==
                filteredOffers[position].offerPaymentTypes!!.size
            ) {
                // Multiple unique payment types
                optionViewHolder.iconView.setImageResource(DrawableResources.ic_multiple_mode_offer)
            } else {
                // Otherwise use the icon of the first payment type
                val paymentType = filteredOffers[position].offerPaymentTypes?.get(0)
                // Any type not listed here falls back to the card icon.
                val drawableRes = when (paymentType) {
                    PaymentType.CARD -> DrawableResources.payu_credit_debit_cards
                    PaymentType.NB -> DrawableResources.payu_netbanking
                    PaymentType.WALLET -> DrawableResources.payu_wallet
                    PaymentType.UPI -> DrawableResources.payu_upi
                    PaymentType.EMI -> DrawableResources.payu_emi
                    else -> DrawableResources.payu_credit_debit_cards
                }
                optionViewHolder.iconView.setImageResource(drawableRes)
            }
        } else {
            // Default icon for offers without payment types
            optionViewHolder.iconView.setImageResource(DrawableResources.payu_credit_debit_cards)
        }

        // Adjust text view layout params
        val textParams =
            optionViewHolder.titleText.layoutParams as RelativeLayout.LayoutParams
        // getDimension returns pixels as a float, and toInt drops the fraction, so 68.75 becomes
        // 68.
        textParams.marginEnd =
            activity.resources.getDimension(DimenRes.payu_dimen_26dp).toInt()
        optionViewHolder.titleText.layoutParams = textParams
        // Multi-line mode lets a long title wrap instead of being held to one line.
        optionViewHolder.titleText.isSingleLine = false

        // Each cast must match the view's parent type in other_option_list_item, or binding throws
        // ClassCastException.
        val detailsParams =
            optionViewHolder.detailsText.layoutParams as LinearLayout.LayoutParams
        detailsParams.marginEnd =
            activity.resources.getDimension(DimenRes.payu_dimen_26dp).toInt()
        optionViewHolder.detailsText.layoutParams = detailsParams
        optionViewHolder.detailsText.isSingleLine = false

        // Hide arrow icon
        optionViewHolder.arrowIcon.visibility = View.GONE
        optionViewHolder.arrowIcon.setImageDrawable(
            activity.getDrawable(DrawableResources.payu_arrow_right)
        )

        // Background color
        optionViewHolder.container.setBackgroundColor(
            a_2.d_2.a(activity, ColorRes.payu_color_ffffff)
        )
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.other_option_list_item, parent, false)
        return OptionViewHolder(view)
    }

    /**
     * Each call builds a new CurrencyFilter bound to this adapter.
     */
    override fun getFilter() = CurrencyFilter(this)

    /**
     * Looks up the row's views once per inflated layout. Each id must exist in
     * other_option_list_item, or assigning a null result to the non-null properties throws when
     * the holder is created.
     */
    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(IdRes.ivPaymentOptionIcon)
        val arrowIcon: ImageView = view.findViewById(IdRes.ivRightArrow)
        val titleText: TextView = view.findViewById(IdRes.tvPaymentOptionName)
        val detailsText: TextView = view.findViewById(IdRes.tvPaymentOptionDetails)
        val container: RelativeLayout =
            view.findViewById(IdRes.rlOtherOption)

        init {
            val offerText = view.findViewById<TextView>(IdRes.tvOfferText)
            val proceedButton = view.findViewById<Button>(IdRes.btnProceedToPay)
            val details = view.findViewById<RelativeLayout>(IdRes.rlOptionDetail)
            // The proceed button is hidden once, at creation, and binding never shows it again.
            proceedButton.visibility = View.GONE
        }
    }
}
