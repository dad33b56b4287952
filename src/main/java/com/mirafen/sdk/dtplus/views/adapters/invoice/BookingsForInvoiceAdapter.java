/*
 * Lists bookings that can be chosen for an invoice and marks the chosen ones with a different card
 * background. The caller sets the chosen bookings through setSelectedItem, which redraws every
 * row. Each bind first fills the row's texts through the holder, then picks the background by
 * testing the chosen list for the row's item. getItem lets the caller map a tapped position back
 * to its booking.
 */
package com.mirafen.sdk.dtplus.views.adapters.invoice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowBookingsForInvoiceBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.BookingsForInvoiceResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;

import java.util.ArrayList;
import java.util.List;

public class BookingsForInvoiceAdapter extends RecyclerView.Adapter<BookingsForInvoiceAdapter.ViewHolder> {

    private ItemRowBookingsForInvoiceBinder mBinder;
    private List<BookingsForInvoiceResponse.Data> bookingsForInvoiceList;
    /**
     * Starts empty so every row gets the plain background until setSelectedItem is called;
     * membership is tested with contains, so it depends on the item class's equals.
     */
    private List<BookingsForInvoiceResponse.Data> selectedBookingList = new ArrayList<>();
    private Context context;

    public BookingsForInvoiceAdapter(List<BookingsForInvoiceResponse.Data> bookingsForInvoiceList, Context context) {
        this.bookingsForInvoiceList = bookingsForInvoiceList;
        this.context = context;
    }

    /**
     * Returns the caller's element directly; an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public BookingsForInvoiceResponse.Data getItem(int position) {
        return bookingsForInvoiceList.get(position);
    }

    @Override
    public int getItemCount() {
        return bookingsForInvoiceList.size();
    }

    /**
     * Keeps the given reference, then redraws all rows; passing null is allowed and makes every
     * row plain, because onBindViewHolder checks for null.
     */
    public void setSelectedItem(List<BookingsForInvoiceResponse.Data> selectedBookingList) {
        try {
            this.selectedBookingList = selectedBookingList;
            notifyDataSetChanged();
        } catch (NullPointerException ex){
            ex.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BookingsForInvoiceAdapter.ViewHolder holder, int position) {
        try {
            // The texts are set before the background, so a failure while choosing the background
            // still leaves the texts filled.
            holder.setDataToViews(bookingsForInvoiceList.get(position));
            if (selectedBookingList != null) {
                // contains works through equals, so the item is highlighted only if the caller's
                // list holds this object or one equal to it; for example, a copied object whose
                // class does not override equals would not match.
                if (selectedBookingList.contains(bookingsForInvoiceList.get(position))) {
                    holder.setForegroundForSelectedItem(ContextCompat.getDrawable(context,
                            R.drawable.drawable_selected_rectangle_background));
                } else {
                    holder.setForegroundForSelectedItem(ContextCompat.getDrawable(context,
                            R.drawable.drawable_rectangle_background));
                }
            } else {
                holder.setForegroundForSelectedItem(ContextCompat.getDrawable(context,
                        R.drawable.drawable_rectangle_background));
            }
        } catch (NullPointerException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Inflates a separate binding for each holder; the field is only the last one made.
     */
    @Override
    public BookingsForInvoiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinder = (ItemRowBookingsForInvoiceBinder)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_row_bookings_for_invoice, parent, false);
        return new BookingsForInvoiceAdapter.ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so a holder is never reused for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowBookingsForInvoiceBinder mBinder;

        public ViewHolder(ItemRowBookingsForInvoiceBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        /**
         * Null data leaves the views untouched; a NullPointerException while filling them stops at
         * that view and leaves the rest as before.
         */
        public void setDataToViews(BookingsForInvoiceResponse.Data data) {
            if (data != null) {
                try {
                    mBinder.textViewBookingStatus.setText(data.getStatus());
                    mBinder.textViewConsignee.setText(data.getConsigneeName());
                    mBinder.textViewDestination.setText(data.getToCity());
                    mBinder.textViewSource.setText(data.getFromCity());
                    mBinder.textViewDocket.setText(data.getDocket());
                    // String.valueOf turns each numeric value into its default text, with no
                    // currency sign or rounding.
                    mBinder.textViewPendingCollection.setText(String.valueOf(data.getPendingCollection()));
                    mBinder.textViewSales.setText(String.valueOf(data.getSale()));
                    mBinder.textViewPurchase.setText(String.valueOf(data.getPurchase()));
                    mBinder.textViewVehicleNo.setText(data.getVehicleNo());

                    // The reference number text is written only when it is non-empty; otherwise
                    // the view goes through EssentialMethods.hideView.
                    if (!TextUtils.isEmpty(data.getReferenceNo())) {
                        EssentialMethods.showView(mBinder.textViewReferenceNo);
                        mBinder.textViewReferenceNo.setText(data.getReferenceNo());
                    } else {
                        EssentialMethods.hideView(mBinder.textViewReferenceNo);
                    }
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Despite its name, this sets the card's background drawable; onBindViewHolder passes
         * either the selected or the plain rectangle.
         */
        public void setForegroundForSelectedItem(Drawable drawable) {
            try {
                mBinder.cardViewBookingsInvoice.setBackground(drawable);
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }
    }
}
