/*
 * Adapts a list of ViewLimitCardsResponse cards for a spinner-style widget: the closed view shows
 * only the card number, while each drop-down row shows the card number with the vehicle number
 * underlined. Both methods reuse convertView when one is passed and inflate a layout only when it
 * is null, caching a ViewHolder in the view's tag so later calls skip findViewById. Drop-down rows
 * use the layout given to the constructor, but the closed view always uses R.layout.card_number.
 */
package com.pelnonor.viewers.balancetransfer.cardsccms

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.pelnonor.R
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse

class CustomAdapter(context: Context, @LayoutRes private val layoutResId: Int,
                    private val items: List<ViewLimitCardsResponse>) : ArrayAdapter<ViewLimitCardsResponse>(context, layoutResId, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView
        val holder: ViewHolder
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(layoutResId, null)

            // Create a View Holder and find sub views to avoid unnecessary calls to findViewById(), and cache the holder
            holder = ViewHolder()
            // The layoutResId layout must contain TextViews with ids text and vehicle_number; if
            // one is missing, its holder field stays null and the safe-call writes below do
            // nothing.
            holder.cardNumberView = view.findViewById(R.id.text)
            holder.vehicleNumberView = view.findViewById(R.id.vehicle_number)
            view.tag = holder
        } else {
            // The cast assumes every reused view was built by this adapter with a ViewHolder as
            // its tag.
            holder = view.tag as ViewHolder
        }

        // Get the current item
        val item = getItem(position)
        if (item != null) {
            holder.cardNumberView?.text = item.cardNumber
            holder.vehicleNumberView?.text = item.vechileNo1
            // This underlined SpannableString replaces the plain text set just above, and the span
            // covers the whole string, from 0 to its length.
            val content = SpannableString(item.vechileNo1)

            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            holder.vehicleNumberView?.text = content
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: ViewHolder
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.card_number, null)

            // Create a View Holder and find sub views to avoid unnecessary calls to findViewById(), and cache the holder
            holder = ViewHolder()
            // Only cardNumberView is looked up here, so holders created by getView keep
            // vehicleNumberView null.
            holder.cardNumberView = view.findViewById(R.id.text11)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        // Get the current item
        val item = getItem(position)
        if (item != null) {
            holder.cardNumberView?.text = item.cardNumber
        }

        return view
    }

    class ViewHolder {
        var cardNumberView: TextView? = null
        var vehicleNumberView: TextView? = null
    }
}
