/*
 * Shows saved-card and Sodexo quick payment modes in a RecyclerView, one row of
 * quick_option_list_item per PaymentMode, and reports row taps to the CheckoutViewModel.
 * onBindViewHolder reads the mode at each position and its first optionDetail entry. It first
 * resets the row's shared view state, then applies the card or Sodexo rules, and asks
 * SdkUiInitializer.apiLayer for the option's image. Click listeners set once in each
 * OptionViewHolder look up paymentModes by the holder's current adapterPosition and call
 * onQuickModeSelected. retryFetch turns a Sodexo row showing the retry prompt back into the
 * fetching state.
 */
package dravevio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.viewmodel.CheckoutViewModel
import b2.a_2
import com.payu.base.models.CardOption
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SodexoCardOption
import com.payu.ui.SdkUiInitializer
import java.util.ArrayList
import com.payu.ui.R.color as ColorRes
import resources.DrawableResources
import com.payu.ui.R.id as IdRes
import com.payu.ui.R.layout as LayoutRes
import resources.StringIds

/**
 * Adapter for saved cards and Sodexo quick payment options
 *
 * @param listener  instance of ([CheckoutViewModel]) attached with adapter
 * @param paymentModes mutable list of [PaymentMode] to set adapter
 */
internal class QuickOptionAdapter(
    private val context: Context?,
    private val listener: CheckoutViewModel,
    private var paymentModes: ArrayList<PaymentMode>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Selects the option again when the detail view shows the retry prompt
    private fun retryFetch(
        cardType: TextView,
        tvPaymentOptionDetailOrInfo: TextView,
        holderAdapterPosition: Int
    ) {
        // The match is on the text on screen: only the try-again string, which the Sodexo
        // fetchedStatus 0 branch of onBindViewHolder sets, triggers a retry. Any other detail
        // text, such as a masked card number, leaves the row untouched.
        if (tvPaymentOptionDetailOrInfo.text ==
            context?.getString(StringIds.payu_tap_to_try_again)
        ) {
            // The retry works by selecting the same mode again through the listener. The row then
            // shows the fetching text until it is bound again.
            listener.onQuickModeSelected(paymentModes[holderAdapterPosition])
            context?.let {
                tvPaymentOptionDetailOrInfo.setTextColor(
                    a_2.d_2.a(
                        it,
                        ColorRes.payu_color_7b7b7b
                    )
                )
            }
            // INVISIBLE rather than GONE keeps the type view's space, so the row's layout doesn't
            // shift while the unable-to-fetch label is hidden.
            cardType.visibility = View.INVISIBLE
            tvPaymentOptionDetailOrInfo.text = context?.getString(StringIds.payu_fetching_details)
        }

    }

    /**
     * Used when a mode's bank is down: it shows the bank-down label, hides the offer and greys the
     * four content views to half opacity. Disabling the container means touches on it no longer
     * fire its click listener.
     */
    private fun applyDisabledState(holder: OptionViewHolder) {
        holder.bankDown.visibility = View.VISIBLE
        holder.offerText.visibility = View.GONE
        holder.container.isEnabled = false
        holder.icon?.apply {
            alpha = 0.5f
            isEnabled = false
        }
        holder.name?.apply {
            alpha = 0.5f
            isEnabled = false
        }
        holder.type?.apply {
            alpha = 0.5f
            isEnabled = false
        }
        holder.detail?.apply {
            alpha = 0.5f
            isEnabled = false
        }
    }

    override fun getItemCount(): Int {
        return paymentModes.size
    }

    /**
     * Holders are recycled, so the dimming, disabling and low-balance label left by a previous
     * bind are undone here before this position's rules are applied.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as OptionViewHolder
        vh.name.text = paymentModes[position].name
        vh.type.visibility = View.VISIBLE
        vh.lowBalance.visibility = View.GONE
        listOf(vh.icon, vh.name, vh.type, vh.detail).forEach {
            it.alpha = 1f
            it.isEnabled = true
        }


        // This default holds for types other than CARD. The CARD branch below sets the offer label
        // again, and a bank-down state hides it whatever this flag says.
        if (paymentModes[position].isOfferAvailable) {
            vh.offerText.visibility = View.VISIBLE

        } else {
            vh.offerText.visibility = View.GONE
        }

        // Only the first detail entry is used. A null optionDetail gives a null entry, while an
        // empty list makes get(0) throw IndexOutOfBoundsException.
        val entryOption: PaymentOption? = paymentModes[position].optionDetail?.get(0)

        val eachOptionParam =
            ImageParam(
                entryOption,
                true,
                DrawableResources.payu_cards_placeholder
            )
        // No image is requested when apiLayer is null. FlagKey(holder) is what the request is
        // given to report back to.
        val baseApiLayer = SdkUiInitializer.apiLayer
        baseApiLayer?.getImageForPaymentOption(
            eachOptionParam,
            FlagKey(holder)
        )

        holder.apply {
            val pos = position
            // Only CARD and SODEXO get extra handling. Any other type keeps just the name, offer
            // label and image set above.
            when (paymentModes[position].type) {
                PaymentType.CARD -> {
                    // The type label is the card type name from the BIN info. It is null if the
                    // option, its BIN info or its card type is missing.
                    val entryOption: CardOption? =
                        paymentModes[pos].optionDetail?.get(0) as CardOption?
                    this.type.text = entryOption?.cardBinInfo?.cardType?.typeName
                    // Bank-down takes precedence over an offer. Otherwise the row is enabled, and
                    // the offer label is shown only when an offer exists.
                    if (paymentModes[position].isBankDown) {
                        applyDisabledState(this)
                    } else if (paymentModes[position].isOfferAvailable) {
                        bankDown.visibility = View.GONE
                        offerText.visibility = View.VISIBLE
                        container.isEnabled = true
                        icon?.apply {
                            alpha = 1f
                            isEnabled = true
                        }
                        name?.apply {
                            alpha = 1f
                            isEnabled = true
                        }
                        type?.apply {
                            alpha = 1f
                            isEnabled = true
                        }
                        detail?.apply {
                            alpha = 1f
                            isEnabled = true
                        }
                    } else {
                        bankDown.visibility = View.GONE
                        offerText.visibility = View.GONE
                        container.isEnabled = true
                        icon?.apply {
                            alpha = 1f
                            isEnabled = true
                        }
                        name?.apply {
                            alpha = 1f
                            isEnabled = true
                        }
                        type?.apply {
                            alpha = 1f
                            isEnabled = true
                        }
                        detail?.apply {
                            alpha = 1f
                            isEnabled = true
                        }
                    }

                    // Shows the last 7 characters of the card number, so "1234567890123456"
                    // becomes "0123456". A number of 7 or fewer characters is shown whole.
                    detail.text = entryOption?.cardNumber?.takeLast(7)
                }
                PaymentType.SODEXO -> {

                    val entryOption: SodexoCardOption? =
                        paymentModes[pos].optionDetail?.get(0) as SodexoCardOption?
                    name.text = paymentModes[position].name

                    // A null option falls into the else case of the status check, where its null
                    // card number skips all filling.
                    if (!paymentModes[position].isBankDown) {
                        // -1: details still being fetched, 0: fetching failed, otherwise fetched
                        when (entryOption?.fetchedStatus) {
                            -1 -> detail.text =
                                context?.getString(StringIds.payu_fetching_details)
                            // Status 0 paints both labels in payu_color_de350b and puts the
                            // try-again prompt into detail, which retryFetch compares against.
                            0 -> {
                                type.setTextColor(context?.let {
                                    a_2.d_2.a(
                                        it,
                                        ColorRes.payu_color_de350b
                                    )
                                }!!)
                                detail.setTextColor(context!!.let {
                                    a_2.d_2.a(
                                        it,
                                        ColorRes.payu_color_de350b
                                    )
                                })
                                type.text =
                                    context?.getString(StringIds.payu_unable_to_fetch)
                                detail.text =
                                    context?.getString(
                                        StringIds.payu_tap_to_try_again
                                    )
                            }

                            else -> {
                                // The type label gets the last 8 characters of the card number.
                                // The detail label gets the balance string appended to the
                                // payu_balance text.
                                if (!entryOption?.cardNumber.isNullOrBlank()) {
                                    type.text = entryOption?.cardNumber?.takeLast(8)
                                    detail.text = context?.getString(
                                        StringIds.payu_balance
                                    ) + entryOption?.balance

                                    // Checking if lower balance
                                    val baseApiLayer = SdkUiInitializer.apiLayer
                                    val payUPaymentParams = baseApiLayer?.payUPaymentParams
                                    // The amount is read only when the API layer, its payment
                                    // params and their amount all exist; otherwise it is null.
                                    val amount =
                                        if (baseApiLayer != null && payUPaymentParams != null &&
                                            payUPaymentParams.amount != null
                                        ) {
                                            baseApiLayer.payUPaymentParams?.amount?.toDouble()
                                        } else
                                            null
                                    val amountBalance = entryOption?.balance?.toDouble()
                                    // For example, a balance of "150" against an amount of "200"
                                    // gives 150.0 < 200.0, so the low-balance label appears and
                                    // the content views are dimmed. The container stays enabled,
                                    // and the click handler makes its own balance check.
                                    if (amountBalance!! < amount!!) {
                                        lowBalance.visibility = View.VISIBLE
                                        icon?.apply {
                                            alpha = 0.5f
                                            isEnabled = false
                                        }
                                        name?.apply {
                                            alpha = 0.5f
                                            isEnabled = false
                                        }
                                        type?.apply {
                                            alpha = 0.5f
                                            isEnabled = false
                                        }
                                        detail?.apply {
                                            alpha = 0.5f
                                            isEnabled = false
                                        }
                                    }


                                }
                            }
                        }
                    } else {
                        applyDisabledState(this)
                    }
                    // Sodexo rows get a second image request with false as the flag.
                    // SodexoImageCallback(this) receives the result, in addition to the request
                    // made for every row above.
                    val eachOptionParam =
                        ImageParam(
                            entryOption,
                            false,
                            DrawableResources.payu_cards_placeholder
                        )
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                        eachOptionParam,
                        SodexoImageCallback(this)
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. parent is still
        // passed so the item's layout params are taken from it.
        return OptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    LayoutRes.quick_option_list_item,
                    parent,
                    false
                )
        )

    }

    /**
     * An inner class so its listeners can reach the adapter's paymentModes, listener and
     * retryFetch.
     */
    inner class OptionViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        val icon: ImageView = containerView.findViewById(IdRes.ivPaymentOptionIcon)
        val name: TextView = containerView.findViewById(IdRes.tvPaymentOptionName)
        val type: TextView = containerView.findViewById(IdRes.tvPaymentOptionType)
        val detail: TextView = containerView.findViewById(IdRes.tvPaymentOptionDetail)
        val container: RelativeLayout = containerView.findViewById(IdRes.rlQuickOptions)
        val offerText: TextView = containerView.findViewById(IdRes.tvOfferText)
        val lowBalance: TextView = containerView.findViewById(IdRes.tvLowBalance)
        val bankDown: TextView = containerView.findViewById(IdRes.tvBankDown)

        /**
         * Listeners are attached once per holder. They read adapterPosition at click time, so they
         * act on whichever mode the holder is bound to then.
         */
        init {
            container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A Sodexo row is selected only when fetchedStatus is exactly 1 and the amount
                    // fits the balance: an amount of 200 with a balance of 250 selects, and 300
                    // with 250 does not. Rows of other types are always selected.
                    if (paymentModes[adapterPosition].type == PaymentType.SODEXO) {
                        val entryOption: SodexoCardOption = paymentModes[adapterPosition].optionDetail?.get(0) as SodexoCardOption
                        if (entryOption.fetchedStatus == 1) {
                            val baseApiLayer = SdkUiInitializer.apiLayer
                            val amount =
                                baseApiLayer?.payUPaymentParams?.amount?.toDouble()
                            if (amount!! <= (entryOption.balance!!.toDouble())) {
                                listener.onQuickModeSelected(paymentModes[adapterPosition])
                            }
                        }
                    } else
                        listener.onQuickModeSelected(paymentModes[adapterPosition])
                    // retryFetch runs after every row tap. For a Sodexo row with status 0, which
                    // the check above never selects, this is the only path that reaches the
                    // listener.
                    retryFetch(type, detail, adapterPosition)
                }
            })
            // Tapping the detail label skips the selection rules and only attempts the retry.
            detail.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        retryFetch(type, detail, adapterPosition)
                    }
                }
            )
        }

    }
}
