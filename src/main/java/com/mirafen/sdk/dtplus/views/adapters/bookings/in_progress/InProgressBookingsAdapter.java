/*
 * Renders a list of booking records into rows that all use the same booking-item layout, and
 * labels every row as in progress. onCreateViewHolder inflates a data-binding object and wraps it
 * in a ViewHolder. onBindViewHolder reads one BookingResponse.Data by position, fills the row's
 * texts, shows or hides optional sections depending on which fields are present, and routes taps
 * on the card and the uploaded-pod icon to the HandleClickListener given at construction. The
 * constructor stores the list reference, and that list is read again on every count and bind.
 */
package com.mirafen.sdk.dtplus.views.adapters.bookings.in_progress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemLayoutBookingsBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.BookingResponse;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class InProgressBookingsAdapter extends RecyclerView.Adapter<InProgressBookingsAdapter.ViewHolder> {

    /**
     * Read by getItemCount and on every bind, so it must not be null. A null entry is skipped
     * during binding, and that row's views stay as they were.
     */
    private List<BookingResponse.Data> bookingList;
    private Context context;
    private HandleClickListener handleClickListener;
    /**
     * Replaced on every onCreateViewHolder call, so it only ever refers to the most recently
     * inflated row. Binding goes through each ViewHolder's own mBinder instead.
     */
    private ItemLayoutBookingsBinder mBinder;

    /**
     * constructor to initialize bookings list , context, click listener
     *
     * @param bookingList          list of bookings to be displayed
     * @param context              context
     * @param handleClickListener  to handle recyclerview item click and attachment icon click
     */
    public InProgressBookingsAdapter(List<BookingResponse.Data> bookingList, Context context,
                             final HandleClickListener handleClickListener) {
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

        // Binding runs in a fixed order, so an exception part-way through leaves the later views
        // of this row unchanged.
        try {
            final BookingResponse.Data bookingResponse = bookingList.get(position);

            if (bookingResponse != null) {
                // This branch can only hide the icon. A status that is empty, null, or anything
                // other than "Y" or "y" sets it GONE. "Y" sets nothing here, so the icon keeps the
                // visibility the layout or an earlier bind gave it.
                if (!TextUtils.isEmpty(bookingResponse.getPodStatus())) {
                    if (!bookingResponse.getPodStatus().equalsIgnoreCase("Y")) {
                        holder.mBinder.imageViewUploadedPod.setVisibility(View.GONE);
                    }
                } else {
                    holder.mBinder.imageViewUploadedPod.setVisibility(View.GONE);
                }

                // Fixed resource text, whatever the record's own status is.
                holder.mBinder.textViewBookingStatus.setText(R.string.in_progress);

                holder.mBinder.textViewBookingId.setText("Dkt # : " + bookingResponse.getDocket());

                // Both outcomes set visibility explicitly, so a reused row does not keep the
                // reference line of the booking it showed before. The vehicle line below follows
                // the same rule.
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

                String pickupDate = bookingResponse.getPickupdate();
                holder.mBinder.textViewBookingDate.setText(pickupDate);

                // Listeners are attached again on each bind and capture this item, so a tap
                // reports the booking currently shown in the row.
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

                // The pattern has no grouping and at most two fraction digits, and it drops
                // trailing zeros. For example, 1500.0 gives "1500", 12.5 gives "12.5" and 1234.567
                // gives "1234.57".
                DecimalFormat decimalFormat = new DecimalFormat("##########.##");

                holder.mBinder.textViewSales.setText("\u20b9" + decimalFormat.format(bookingResponse.getSales()));
                holder.mBinder.textViewPurchase.setText("\u20b9" + decimalFormat.format(bookingResponse.getPurchase()));
                holder.mBinder.textViewMargin.setText("\u20b9" + decimalFormat.format(bookingResponse.getMargin()));

                // The amounts section is hidden only when every one of the three is null or at
                // most zero. Sales 0.0, purchase null and margin -20.0 hide it, while a purchase
                // of 1.0 alone shows it.
                if ((bookingResponse.getSales() == null || bookingResponse.getSales() <= 0.0) &&
                        (bookingResponse.getPurchase() == null || bookingResponse.getPurchase() <= 0.0) &&
                        (bookingResponse.getMargin() == null || bookingResponse.getMargin() <= 0.0)) {

                    holder.mBinder.layoutAccountLabels.setVisibility(View.GONE);
                    holder.mBinder.layoutSalesPurchaseValues.setVisibility(View.GONE);
                    holder.mBinder.viewHorizontalDivider2.setVisibility(View.GONE);
                }
                else {
                    holder.mBinder.layoutAccountLabels.setVisibility(View.VISIBLE);
                    holder.mBinder.layoutSalesPurchaseValues.setVisibility(View.VISIBLE);
                    holder.mBinder.viewHorizontalDivider2.setVisibility(View.VISIBLE);
                }

                // Both PTL rows are hidden only when the LHS and manifest numbers are both null or
                // empty. If just one of them is present, both texts are still set.
                if (TextUtils.isEmpty(bookingResponse.getLhsNo()) &&
                        TextUtils.isEmpty(bookingResponse.getManifestNo())) {

                    holder.mBinder.layoutPtlLabels.setVisibility(View.GONE);
                    holder.mBinder.layoutPtlValues.setVisibility(View.GONE);
                    holder.mBinder.viewHorizontalDivider3.setVisibility(View.GONE);

                }
                else {
                    holder.mBinder.layoutPtlLabels.setVisibility(View.VISIBLE);
                    holder.mBinder.layoutPtlValues.setVisibility(View.VISIBLE);
                    holder.mBinder.viewHorizontalDivider3.setVisibility(View.VISIBLE);

                    holder.mBinder.textViewLhsNo.setText(bookingResponse.getLhsNo());

                    holder.mBinder.textViewManifestNo.setText(bookingResponse.getManifestNo());
                }
            }

        } catch (NullPointerException nue) {
            nue.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when items move and does not identify a booking.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The parent is passed for layout parameters but not attached, because RecyclerView adds
        // the item view itself.
        mBinder = DataBindingUtil.inflate(inflater,
                R.layout.item_layout_bookings, viewGroup, false);

        return new ViewHolder(mBinder);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder from the recycled pool is only reused
        // for the position whose number matches the type. onCreateViewHolder receives that
        // position as viewType.
        return position;
    }

    /**
     * class to hold the xml view and to provide reference to each of the views
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding of this row's inflated layout; all bind steps reach their views through it.
         */
        public ItemLayoutBookingsBinder mBinder;

        /**
         * constructor to initialize with the layout binding object
         *
         * @param mBinder  layout binder object
         */
        public ViewHolder(ItemLayoutBookingsBinder mBinder) {
            // The binding's root view becomes this holder's itemView, the view RecyclerView places
            // on screen.
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

    }

    /**
     * interface to handle the view click events
     */
    public interface HandleClickListener {

        /**
         * called when the attachment icon is clicked
         *
         * @param bookingResponse  contains booking details
         */
        void onAttachmentIconClicked(BookingResponse.Data bookingResponse);

        /**
         * called when the recyclerview item is clicked
         *
         * @param bookingResponse  contains booking details
         */
        void onItemClick(BookingResponse.Data bookingResponse);

    }

}
