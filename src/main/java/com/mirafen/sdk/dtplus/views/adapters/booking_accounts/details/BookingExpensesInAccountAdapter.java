/*
 * Lists an account's booking expense entries as data-bound rows, each showing payment type,
 * payment bucket and an amount prefixed with a currency symbol. onBindViewHolder fills the row,
 * then wires the notes and edit icons so each tap passes that row's entry to the matching
 * HandleClickListener method. ViewHolder is an inner class, so it can use the adapter's context to
 * load the rupee_symbol string when building the amount text.
 */
package com.mirafen.sdk.dtplus.views.adapters.booking_accounts.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowBookingExpenseBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetAccountDetailsResponse;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class BookingExpensesInAccountAdapter extends RecyclerView.Adapter<BookingExpensesInAccountAdapter.ViewHolder>{

    private List<GetAccountDetailsResponse.Data.BookingExpenseData> bookingExpenseList;
    private Context context;
    private BookingExpensesInAccountAdapter.HandleClickListener handleClickListener;

    /**
     * Reassigned on each inflation, so it holds only the latest row's binder; every ViewHolder
     * keeps its own copy of the reference.
     */
    private ItemRowBookingExpenseBinder mBinder;

    public BookingExpensesInAccountAdapter(List<GetAccountDetailsResponse.Data.BookingExpenseData> bookingExpenseList, Context context, BookingExpensesInAccountAdapter.HandleClickListener handleClickListener) {
        this.bookingExpenseList = bookingExpenseList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinder = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_row_booking_expense,
                parent,
                false);
        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is only recycled back into the
        // position it was created for.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BookingExpensesInAccountAdapter.ViewHolder holder, int position) {
        try {
            holder.setDataToViews(bookingExpenseList.get(position));
            // Both icon listeners are replaced on every bind, so a reused row never reports the
            // entry it showed before.
            holder.onNoteButtonClicked(bookingExpenseList.get(position), handleClickListener);
            holder.onEditButtonClicked(bookingExpenseList.get(position), handleClickListener);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return bookingExpenseList.size();
    }

    public interface HandleClickListener {
        void onNoteButtonClick(GetAccountDetailsResponse.Data.BookingExpenseData bookingExpenseData);
        void onEditButtonClick(GetAccountDetailsResponse.Data.BookingExpenseData bookingExpenseData);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowBookingExpenseBinder mBinder;

        public ViewHolder(ItemRowBookingExpenseBinder binder) {
            super(binder.getRoot());
            this.mBinder = binder;
        }

        public void onNoteButtonClicked(GetAccountDetailsResponse.Data.BookingExpenseData bookingExpenseData, HandleClickListener handleClickListener) {
            mBinder.imageViewNotes.setOnClickListener(v -> {
                handleClickListener.onNoteButtonClick(bookingExpenseData);
            });
        }

        public void onEditButtonClicked(GetAccountDetailsResponse.Data.BookingExpenseData bookingExpenseData, HandleClickListener handleClickListener) {
            mBinder.imageViewEdit.setOnClickListener(v -> {
                handleClickListener.onEditButtonClick(bookingExpenseData);
            });
        }

        @SuppressLint("SetTextI18n")
        public void setDataToViews(GetAccountDetailsResponse.Data.BookingExpenseData bookingExpenseData) {
            // A null entry skips filling, so the row keeps its earlier text, while the icon
            // listeners bound afterwards still pass that null on a tap.
            if (bookingExpenseData != null) {
                try {
                    mBinder.textViewPaymentType.setText(bookingExpenseData.getAccountTypeName());
                    mBinder.textViewPaymentBucket.setText(bookingExpenseData.getPaymentBucket());
                    DecimalFormat formatDecimal = new DecimalFormat("##########.##");
                    // Built as the rupee_symbol string, a space, then the amount with at most two
                    // decimals and no trailing zeros; for example, 250.50 appears as the symbol, a
                    // space and 250.5.
                    mBinder.textViewAmount.setText(context.getString(R.string.rupee_symbol) + " " + formatDecimal.format(bookingExpenseData.getAmount()));
                } catch (NullPointerException | IllegalStateException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
