/*
 * Lists EMI tenures as selectable rows and passes the tapped one to an EmiViewModel. Every item in
 * tenures must be an EMIOption, because both binding and clicks cast to it. onBindViewHolder
 * builds each row's text from the option's rate, monthly value, months and interest, and marks the
 * row at selectedPosition. A click records its position and marks that row. When a view model is
 * present, the click also writes the option's charges, labels and flags into it.
 */
package dravevio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.EMIOption
import com.payu.base.models.PaymentOption
import com.payu.ui.model.utils.d_2
import resources.DrawableResources
import com.payu.ui.R.id as IdRes
import com.payu.ui.R.layout as LayoutRes
import resources.StringIds
import app.checkout.viewmodel.EmiViewModel

class EmiTenureAdapter(
    val context: Context?,
    var tenures: ArrayList<PaymentOption>,
    val viewModel: EmiViewModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is selected yet, so every row binds with the unselected circle.
     */
    var selectedPosition = -1

    inner class EmiTenureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val amountText: TextView = view.findViewById(IdRes.tvPayEmiAmount)
        val interestText: TextView = view.findViewById(IdRes.tvInterestCharged)
        val circleIcon: ImageView = view.findViewById(IdRes.ivEmiCircle)

        init {
            view.setOnClickListener {
                // adapterPosition is read when the click happens, so it reflects the holder's
                // current place in the list.
                selectedPosition = adapterPosition
                circleIcon.setImageResource(DrawableResources.payu_circle_selected)
                // Hand the chosen tenure and its charges to the view model
                viewModel?.let {
                    val emiOption = tenures[adapterPosition] as EMIOption
                    // bankName receives the text that amountText currently shows, which
                    // onBindViewHolder filled with the formatted EMI amount line.
                    val bankName = amountText.text.toString()

                    it.emiSelected = true
                    it.additionalCharge.m(emiOption.additionalCharge)
                    it.gst.m(emiOption.gst)
                    it.refreshAmounts()
                    it.selectedEmiOption = emiOption
                    it.bankName.m(bankName)
                    it.eligible.m(true)
                    it.error.m(true)
                    it.loading.m(true)
                    // The hint uses interestCharged as a plain toString value, while the row text
                    // formats the same value through d_2.b.b.
                    it.cardHint.m(
                        it.context.getString(
                            StringIds.applicable_interest_rupees,
                            emiOption.interestCharged.toString()
                        )
                    )
                }
            }
        }
    }

    override fun getItemCount() = tenures.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as EmiTenureViewHolder

        // Both branches set the icon, so a row always shows the state that selectedPosition gives
        // it when it is bound.
        if (selectedPosition == position) {
            vh.circleIcon.setImageResource(DrawableResources.payu_circle_selected)
        } else {
            vh.circleIcon.setImageResource(DrawableResources.payu_circle_unselected)
        }
        val emiOption = tenures[position] as EMIOption

        // Only a rate equal to 0.0 takes the no-interest text. A rate of 0.0 with 6 months fills
        // the template with the formatted monthly value and "6". A rate of 12.5 also passes "12.5"
        // and shows the formatted total interest.
        if (emiOption.interestRate.equals(0.0)) {
            vh.amountText.text = context?.getString(
                StringIds.pay_emi_amount_without_interest,
                d_2.b.b(emiOption.emiValue.toString()),
                emiOption.months.toString()
            )
            vh.interestText.text = context?.getString(StringIds.no_interest_charged)
        } else {
            vh.amountText.text = context?.getString(
                StringIds.pay_emi_amount,
                d_2.b.b(emiOption.emiValue.toString()),
                emiOption.months.toString(),
                emiOption.interestRate.toString()
            )
            vh.interestText.text = context?.getString(
                StringIds.total_interest_charged,
                d_2.b.b(emiOption.interestCharged.toString())
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.layout_emi_tenures_list_item, parent, false)
        return EmiTenureViewHolder(view)
    }

    /**
     * Ids equal positions, so an item's id changes if the list is reordered.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Returning the position as the view type gives every position its own type, so RecyclerView
     * reuses a holder only at the same position.
     */
    override fun getItemViewType(position: Int) = position
}
