/*
 * Binds booking search results from a list of BookingResponse.Data into rows inflated from
 * item_layout_bookings, and reports taps on a row's card through HandleClickListener.
 * onCreateViewHolder inflates a data-binding row and wraps it in a ViewHolder. onBindViewHolder
 * then fills that holder's binding from the item at the position, and shows or hides whole
 * sections according to which fields carry values. Because getItemViewType returns the position,
 * every position is its own view type, so RecyclerView hands a holder back only to the position it
 * was created for. The list is kept by reference, so any change the caller makes to it is seen on
 * the next bind.
 */
package com.mirafen.sdk.dtplus.views.adapters.search_bookings;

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

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class SearchBookingsAdapter extends RecyclerView.Adapter<SearchBookingsAdapter.ViewHolder> {

    private Context context;
    private List<BookingResponse.Data> bookingList;
    /**
     * Holds the binding from the latest onCreateViewHolder call only; binding always goes through
     * holder.mBinder, which belongs to the row being filled.
     */
    private ItemLayoutBookingsBinder mBinder;
    /**
     * Called from the card click listener set in onBindViewHolder, so it has to be non-null by the
     * time a row is tapped.
     */
    private HandleClickListener handleClickListener;

    public SearchBookingsAdapter(List<BookingResponse.Data> bookingList, Context context, HandleClickListener handleClickListener) {
        this.bookingList = bookingList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size directly, so a null list throws here.
        return bookingList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while filling the row is printed and swallowed, and the row keeps whatever
        // was set before the failure.
        try {

            BookingResponse.Data bookingResponse = bookingList.get(position);
            // A null entry still takes a row, but none of its views are updated and no click
            // listener is set.
            if (bookingResponse != null) {

                // The imageViewUploadedPod view is hidden on every bind, whatever the booking
                // holds.
                holder.mBinder.imageViewUploadedPod.setVisibility(View.GONE);
                holder.mBinder.textViewBookingStatus.setText(bookingResponse.getStatus());
                holder.mBinder.textViewBookingId.setText("Dkt # : " + bookingResponse.getDocket());

                // The reference line is shown for a non-empty reference and hidden otherwise, so
                // its visibility is set again on each bind.
                if (!TextUtils.isEmpty(bookingResponse.getReferenceNumber())) {
                    holder.mBinder.textViewReferenceNumber.setVisibility(View.VISIBLE);
                    holder.mBinder.textViewReferenceNumber.setText("Ref # : " + bookingResponse.getReferenceNumber());
                } else {
                    holder.mBinder.textViewReferenceNumber.setVisibility(View.GONE);
                }

                holder.mBinder.textViewSource.setText(bookingResponse.getFromcity());
                holder.mBinder.textViewDestination.setText(bookingResponse.getTocity());

                String pickupdate = bookingResponse.getPickupdate();
                holder.mBinder.textViewBookingDate.setText(pickupdate);

                // A new listener is set on each bind, so a tap reports the booking captured from
                // this bind.
                holder.mBinder.cardViewBookingItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handleClickListener.onItemClick(bookingResponse);
                    }
                });

                // Each amount is the rupee sign followed by the value's default string form, with
                // no rounding or grouping.
                holder.mBinder.textViewSales.setText("\u20B9" + bookingResponse.getSales());
                holder.mBinder.textViewPurchase.setText("\u20B9" + bookingResponse.getPurchase());
                holder.mBinder.textViewMargin.setText("\u20B9" + bookingResponse.getMargin());

                // The accounts section (labels, values and second divider) shows when at least one
                // of sales, purchase or margin is present and above zero. For example, sales 0,
                // purchase null and margin 150 shows it, while all three being zero or null hides
                // it.
                if ((bookingResponse.getSales() != null && !(bookingResponse.getSales() <= 0)) || (bookingResponse.getPurchase() != null && !(bookingResponse.getPurchase() <= 0)) || (bookingResponse.getMargin() != null && !(bookingResponse.getMargin() <= 0))) {
                    holder.mBinder.layoutAccountLabels.setVisibility(View.VISIBLE);
                    holder.mBinder.layoutSalesPurchaseValues.setVisibility(View.VISIBLE);
                    holder.mBinder.viewHorizontalDivider2.setVisibility(View.VISIBLE);
                } else {
                    holder.mBinder.layoutAccountLabels.setVisibility(View.GONE);
                    holder.mBinder.layoutSalesPurchaseValues.setVisibility(View.GONE);
                    holder.mBinder.viewHorizontalDivider2.setVisibility(View.GONE);
                }

                // The PTL section hides only when both the LHS and manifest numbers are empty. If
                // either is present, both texts are written, so an empty one shows blank beside
                // the other.
                if (TextUtils.isEmpty(bookingResponse.getLhsNo()) && TextUtils.isEmpty(bookingResponse.getManifestNo())) {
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
                // Same show-or-hide rule as the reference line, using the "Veh # : " prefix.
                if (!TextUtils.isEmpty(bookingResponse.getVehicleNumber())) {
                    holder.mBinder.textViewVehicleNumber.setVisibility(View.VISIBLE);
                    holder.mBinder.textViewVehicleNumber.setText("Veh # : " + bookingResponse.getVehicleNumber());
                } else {
                    holder.mBinder.textViewVehicleNumber.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        mBinder = DataBindingUtil.inflate(layoutInflater,R.layout.item_layout_bookings,
                parent, false);

        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever rows are inserted or
        // removed before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The viewType passed to onCreateViewHolder is this position, but it does not change what
        // gets inflated.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemLayoutBookingsBinder mBinder;

        public ViewHolder(ItemLayoutBookingsBinder binder) {
            super(binder.getRoot());
            this.mBinder = binder;
        }
    }

    /**
     * Callback for a tapped booking card; it receives the item that was bound to that card.
     */
    public interface HandleClickListener{
        void onItemClick(BookingResponse.Data bookingResponse);
    }
}
