/*
 * Shows a booking's expense entries in a RecyclerView, one row per list element.
 * onCreateViewHolder inflates item_layout_booking_expenses through data binding and wraps the
 * binding in a ViewHolder. onBindViewHolder then reads the element at the row's position and
 * writes its amount, payment bucket and payment type into that holder's binding.
 */
package com.mirafen.sdk.dtplus.views.adapters.bookings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemLayoutBookingExpenses;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.BookingDetailsResponse;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class BookingExpenseAdapter extends RecyclerView.Adapter<BookingExpenseAdapter.ViewHolder> {
    /**
     * Held by reference, so getItemCount and onBindViewHolder see the caller's list as it is at
     * each call.
     */
    private List<BookingDetailsResponse.Data.BookingExpense> bookingExpenseList;
    private Context context;
    private ItemLayoutBookingExpenses mBinder;

    public BookingExpenseAdapter(List<BookingDetailsResponse.Data.BookingExpense> bookingExpenseList, Context context) {

        this.bookingExpenseList = bookingExpenseList;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return bookingExpenseList.size();
    }

    /**
     * The lint check is silenced because the amount text is built by concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final BookingDetailsResponse.Data.BookingExpense item = bookingExpenseList.get(position);
        // A null element is skipped, leaving the row's views with whatever text they already held.
        if (item != null) {
            try {
                // No grouping and at most two fraction digits, with trailing zeros dropped: 12.0
                // shows as 12 and 3.456 as 3.46.
                DecimalFormat precision = new DecimalFormat("##########.##");
                holder.mBinder.textViewAmount.setText("\u20B9" + precision.format(item.getAmount()));
                holder.mBinder.textViewPaymentBucket.setText(item.getPaymentBucket());
                holder.mBinder.textViewPaymentType.setText(item.getMasterPaymentType());
            } catch (NullPointerException | IllegalStateException exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        mBinder = DataBindingUtil.inflate(inflater, R.layout.item_layout_booking_expenses, parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for that
        // same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemLayoutBookingExpenses mBinder;

        public ViewHolder(ItemLayoutBookingExpenses binder) {

            super(binder.getRoot());
            mBinder = binder;
        }
    }
}
