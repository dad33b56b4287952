/*
 * Lists an account's transactions as data-bound rows showing amount type, payment type and an
 * amount prefixed with a currency symbol. onBindViewHolder fills each row and then sets the notes
 * icon so a tap hands that row's entry to HandleClickListener.onNoteButtonClick. ViewHolder is an
 * inner class and reads the adapter's context for the rupee_symbol string.
 */
package com.mirafen.sdk.dtplus.views.adapters.booking_accounts.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowAccountTransactionsBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetAccountDetailsResponse;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class TransactionsInAccountAdapter extends RecyclerView.Adapter<TransactionsInAccountAdapter.ViewHolder>{

    private List<GetAccountDetailsResponse.Data.AccountTransactionData> accountTransactionsList;
    private Context context;
    private TransactionsInAccountAdapter.HandleClickListener handleClickListener;

    /**
     * Points at the most recently inflated row only; each ViewHolder holds its own binder for the
     * row it wraps.
     */
    private ItemRowAccountTransactionsBinder mBinder;

    public TransactionsInAccountAdapter(List<GetAccountDetailsResponse.Data.AccountTransactionData> accountTransactionsList, Context context, TransactionsInAccountAdapter.HandleClickListener handleClickListener) {
        this.accountTransactionsList = accountTransactionsList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinder = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_row_account_transactions,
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
        // Using the position as view type keeps each holder tied to a single position when rows
        // are recycled.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TransactionsInAccountAdapter.ViewHolder holder, int position) {
        try {
            holder.setDataToViews(accountTransactionsList.get(position));
            // Rebinding the notes listener after the text replaces the previous one, so the tap
            // reports the entry now at this position.
            holder.onNoteButtonClicked(accountTransactionsList.get(position), handleClickListener);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return accountTransactionsList.size();
    }

    public interface HandleClickListener {
        void onNoteButtonClick(GetAccountDetailsResponse.Data.AccountTransactionData accountTransactionData);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowAccountTransactionsBinder mBinder;

        public ViewHolder(ItemRowAccountTransactionsBinder binder) {
            super(binder.getRoot());
            this.mBinder = binder;
        }

        public void onNoteButtonClicked(GetAccountDetailsResponse.Data.AccountTransactionData accountTransactionData, HandleClickListener handleClickListener) {
            mBinder.imageViewNotes.setOnClickListener(v -> {
                handleClickListener.onNoteButtonClick(accountTransactionData);
            });
        }

        @SuppressLint("SetTextI18n")
        public void setDataToViews(GetAccountDetailsResponse.Data.AccountTransactionData accountTransactionData) {
            // When the entry is null nothing is written, so the row keeps its previous text, but
            // the notes listener set next still passes null on a tap.
            if (accountTransactionData != null) {
                try {
                    mBinder.textViewAmountType.setText(accountTransactionData.getAmountType());
                    mBinder.textViewPaymentType.setText(accountTransactionData.getPaymentType());
                    // The pattern allows up to two fraction digits and drops trailing zeros, so
                    // 1200.0 shows as 1200 and 45.678 rounds to 45.68.
                    DecimalFormat formatDecimal = new DecimalFormat("##########.##");
                    // The amount text is the rupee_symbol string, a space and the formatted
                    // number.
                    mBinder.textViewAmount.setText(context.getString(R.string.rupee_symbol) + " " + formatDecimal.format(accountTransactionData.getAmount()));
                } catch (NullPointerException | IllegalStateException ex) {
                    // The exception is printed, and the fields set before the failing call keep
                    // their new values.
                    ex.printStackTrace();
                }
            }
        }
    }
}
