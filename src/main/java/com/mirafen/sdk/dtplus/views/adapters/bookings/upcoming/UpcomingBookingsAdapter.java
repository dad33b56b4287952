/*
 * Binds each booking in a caller-supplied list to a card row and forwards taps on the card or its
 * attachment icon to a HandleClickListener. onCreateViewHolder inflates one data-binding layout
 * per holder, and onBindViewHolder fills that holder's views from the booking at the position. It
 * shows or hides optional lines and whole sections depending on which fields are present. Because
 * every row gets its own view type, holders are only reused at the same position.
 */
package com.mirafen.sdk.dtplus.views.adapters.bookings.upcoming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemLayoutBookingsBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.BookingResponse;

import java.text.DecimalFormat;
import java.util.List;

public class UpcomingBookingsAdapter extends RecyclerView.Adapter<UpcomingBookingsAdapter.ViewHolder> {

    /**
     * Overwritten by every onCreateViewHolder call; binding always goes through the holder's own
     * binder, not this field.
     */
    private ItemLayoutBookingsBinder mBinder;
    /**
     * Kept as the caller's list reference; getItemCount reads its size directly, so a null list
     * fails there, and the caller must notify the adapter after changing the list.
     */
    private List<BookingResponse.Data> bookingList;
    private Context context;
    /**
     * Called directly from the click handlers, which run outside the try block in
     * onBindViewHolder, so it must be non-null when a row is tapped.
     */
    private HandleClickListener handleClickListener;

    public UpcomingBookingsAdapter(List<BookingResponse.Data> bookingList, Context context, HandleClickListener handleClickListener) {
        this.bookingList = bookingList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public int getItemCount() {
        return bookingList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A NullPointerException or IllegalStateException stops binding midway, and views not yet
        // set keep whatever the recycled holder showed before.
        try {
            BookingResponse.Data bookingResponse = bookingList.get(position);
            if (bookingResponse != null) {
                // The attachment icon is visible only for a status equal to "Y" in any case; both
                // other branches hide it, so a recycled row never keeps an earlier icon.
                if (!TextUtils.isEmpty(bookingResponse.getPodStatus())) {
                    if (bookingResponse.getPodStatus().equalsIgnoreCase("Y")) {
                        holder.mBinder.imageViewUploadedPod.setVisibility(View.VISIBLE);
                    } else {
                        holder.mBinder.imageViewUploadedPod.setVisibility(View.GONE);
                    }
                } else {
                    holder.mBinder.imageViewUploadedPod.setVisibility(View.GONE);
                }
                holder.mBinder.textViewBookingStatus.setText(bookingResponse.getStatus());
                holder.mBinder.textViewBookingId.setText("Dkt # : " + bookingResponse.getDocket());
                // A null or empty reference hides the line; text is written only when it is shown,
                // and the vehicle line below follows the same rule.
                if (!TextUtils.isEmpty(bookingResponse.getReferenceNumber())) {
                    holder.mBinder.textViewReferenceNumber.setVisibility(View.VISIBLE);
                    holder.mBinder.textViewReferenceNumber.setText("Ref # : " + bookingResponse.getReferenceNumber());
                } else {
                    holder.mBinder.textViewReferenceNumber.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bookingResponse.getVehicleNumber())) {
                    holder.mBinder.textViewVehicleNumber.setVisibility(View.VISIBLE);
                    holder.mBinder.textViewVehicleNumber.setText("Veh # : " + bookingResponse.getVehicleNumber());
                } else {
                    holder.mBinder.textViewVehicleNumber.setVisibility(View.GONE);
                }
                holder.mBinder.textViewSource.setText(bookingResponse.getFromcity());
                holder.mBinder.textViewDestination.setText(bookingResponse.getTocity());

                String bookingDate = bookingResponse.getPickupdate();
                holder.mBinder.textViewBookingDate.setText(bookingDate);

                // A new listener is created on every bind and captures this row's booking,
                // replacing the earlier one, so a tap always reports the item currently shown.
                holder.mBinder.cardViewBookingItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleClickListener.onItemClick(bookingResponse);
                    }
                });

                holder.mBinder.imageViewUploadedPod.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleClickListener.onAttachmentIconClicked(bookingResponse);
                    }
                });

                // Up to two fraction digits with no forced zeros: 1250.5 becomes "1250.5", 1250.0
                // becomes "1250", and 99.999 rounds to "100".
                DecimalFormat decimalFormat = new DecimalFormat("##########.##");
                holder.mBinder.textViewSales.setText("₹" + decimalFormat.format(bookingResponse.getSales()));
                holder.mBinder.textViewPurchase.setText("₹" + decimalFormat.format(bookingResponse.getPurchase()));
                holder.mBinder.textViewMargin.setText("₹" + decimalFormat.format(bookingResponse.getMargin()));

                // The money section is hidden only when all three values are null or not positive;
                // for example, sales 0, purchase null and margin -50 hide it, while sales 10 alone
                // shows it.
                if ((bookingResponse.getSales() == null || bookingResponse.getSales() <= 0)
                        && (bookingResponse.getPurchase() == null || bookingResponse.getPurchase() <= 0)
                        && (bookingResponse.getMargin() == null || bookingResponse.getMargin() <= 0)){
                    holder.mBinder.layoutAccountLabels.setVisibility(View.GONE);
                    holder.mBinder.layoutSalesPurchaseValues.setVisibility(View.GONE);
                    holder.mBinder.viewHorizontalDivider2.setVisibility(View.GONE);
                } else {
                    holder.mBinder.layoutAccountLabels.setVisibility(View.VISIBLE);
                    holder.mBinder.layoutSalesPurchaseValues.setVisibility(View.VISIBLE);
                    holder.mBinder.viewHorizontalDivider2.setVisibility(View.VISIBLE);
                }

                // The section is shown when either number is non-empty, and then both values are
                // written, so one of them may be blank.
                if (TextUtils.isEmpty(bookingResponse.getLhsNo())
                        && TextUtils.isEmpty(bookingResponse.getManifestNo())) {
                    holder.mBinder.layoutPtlLabels.setVisibility(View.GONE);
                    holder.mBinder.layoutPtlValues.setVisibility(View.GONE);
                    holder.mBinder.viewHorizontalDivider3.setVisibility(View.GONE);
                } else {
                    holder.mBinder.layoutPtlLabels.setVisibility(View.VISIBLE);
                    holder.mBinder.layoutPtlValues.setVisibility(View.VISIBLE);
                    holder.mBinder.viewHorizontalDivider3.setVisibility(View.VISIBLE);
                    holder.mBinder.textViewLhsNo.setText(bookingResponse.getLhsNo());
                    holder.mBinder.textViewManifestNo.setText(bookingResponse.getManifestNo());
                }
            }
        } catch (NullPointerException | IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each holder gets its own freshly inflated binding, attached to the parent later by
     * RecyclerView (attachToParent is false).
     */
    @Override
    public UpcomingBookingsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinder = (ItemLayoutBookingsBinder)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_layout_bookings, parent, false);
        return new UpcomingBookingsAdapter.ViewHolder(mBinder);
    }

    /**
     * The id is just the position, so it does not stay with a booking when the list order changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type gives each position its own type, so RecyclerView
     * reuses a holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemLayoutBookingsBinder mBinder;

        public ViewHolder(ItemLayoutBookingsBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }
    }

    /**
     * Implemented by the screen that owns the list; both methods receive the booking of the tapped
     * row.
     */
    public interface HandleClickListener {
        void onItemClick(BookingResponse.Data bookingData);

        void onAttachmentIconClicked(BookingResponse.Data bookingData);
    }

}
