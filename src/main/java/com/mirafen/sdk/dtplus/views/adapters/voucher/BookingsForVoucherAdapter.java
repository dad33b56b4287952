/*
 * Lists bookings in a RecyclerView and marks the selected ones by swapping each row card's
 * background. The selection is a list passed to setSelectedItem, which replaces the current one
 * and rebinds every row. onBindViewHolder checks each row's item against it with List.contains, so
 * a match depends on the booking items' equals. Each bind sets the label text, fills the row
 * fields, then picks a background; getItem maps a position back to its booking.
 */
package com.mirafen.sdk.dtplus.views.adapters.voucher;

import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowBookingsForInvoiceBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.BookingsForInvoiceResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class BookingsForVoucherAdapter extends RecyclerView.Adapter<BookingsForVoucherAdapter.ViewHolder> {
    private List<BookingsForInvoiceResponse.Data> bookingsForVoucherList;
    private ItemRowBookingsForInvoiceBinder mBinder;
    private Context context;
    /**
     * Starts empty, so every row gets the plain background until setSelectedItem is called. It may
     * later be set to null, which onBindViewHolder also treats as nothing selected.
     */
    private List<BookingsForInvoiceResponse.Data> selectedBookingList = new ArrayList<>();

    public BookingsForVoucherAdapter(List<BookingsForInvoiceResponse.Data> bookingsForVoucherList, Context context) {
        this.bookingsForVoucherList = bookingsForVoucherList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_row_bookings_for_invoice, parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            holder.initViews();
            holder.setDataToViews(bookingsForVoucherList.get(position));
            // Selected rows get drawable_selected_rectangle_background; all others, and every row
            // when the selection is null, get drawable_rectangle_background. Because the
            // background is set on each bind, a row dropped from the selection is repainted plain
            // on the next rebind.
            if(selectedBookingList != null) {
                if(selectedBookingList.contains(bookingsForVoucherList.get(position))) {
                    holder.setForegroundForSelectedItem(ContextCompat.getDrawable(context, R.drawable.drawable_selected_rectangle_background));
                } else {
                    holder.setForegroundForSelectedItem(ContextCompat.getDrawable(context, R.drawable.drawable_rectangle_background));
                }
            } else {
                holder.setForegroundForSelectedItem(ContextCompat.getDrawable(context, R.drawable.drawable_rectangle_background));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public BookingsForInvoiceResponse.Data getItem(int index) {
        return bookingsForVoucherList.get(index);
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to it show only after another
     * notify. notifyDataSetChanged makes every visible row rebind and repaint its background.
     */
    public void setSelectedItem(List<BookingsForInvoiceResponse.Data> selectedBooking) {
        try {
            this.selectedBookingList = selectedBooking;
            notifyDataSetChanged();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return bookingsForVoucherList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the row at the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemRowBookingsForInvoiceBinder mBinder;

        public ViewHolder(ItemRowBookingsForInvoiceBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        public void setDataToViews(BookingsForInvoiceResponse.Data bookingsForVoucher) {
            if(bookingsForVoucher != null) {
                try {
                    mBinder.textViewBookingStatus.setText(bookingsForVoucher.getStatus());
                    mBinder.textViewConsignee.setText(bookingsForVoucher.getConsigneeName());
                    mBinder.textViewDestination.setText(bookingsForVoucher.getToCity());
                    mBinder.textViewSource.setText(bookingsForVoucher.getFromCity());
                    mBinder.textViewDocket.setText(bookingsForVoucher.getDocket());
                    // These numeric fields go through String.valueOf, so they are shown without
                    // formatting.
                    mBinder.textViewPendingCollection.setText(String.valueOf(bookingsForVoucher.getTruckerPending()));
                    mBinder.textViewSales.setText(String.valueOf(bookingsForVoucher.getSale()));
                    mBinder.textViewPurchase.setText(String.valueOf(bookingsForVoucher.getPurchase()));
                    mBinder.textViewVehicleNo.setText(bookingsForVoucher.getVehicleNo());
                    // TextUtils.isEmpty treats null and an empty string alike, so the reference
                    // view is hidden for both. It is shown again only when the value has text.
                    if(!TextUtils.isEmpty(bookingsForVoucher.getReferenceNo())) {
                        EssentialMethods.showView(mBinder.textViewReferenceNo);
                        mBinder.textViewReferenceNo.setText(bookingsForVoucher.getReferenceNo());
                    } else {
                        EssentialMethods.hideView(mBinder.textViewReferenceNo);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

        public void initViews() {
            try {
                // Sets the pending-collection label from the trucker_pending string on every bind.
                mBinder.textViewPendingCollectionLabel.setText(context.getString(R.string.trucker_pending));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        public void setForegroundForSelectedItem(Drawable drawable) {
            try {
                mBinder.cardViewBookingsInvoice.setBackground(drawable);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
