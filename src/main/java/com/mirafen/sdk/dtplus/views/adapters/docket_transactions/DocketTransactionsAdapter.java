/*
 * Shows the money transactions of one docket as rows, with the amount prefixed by a rupee sign,
 * the payment type, and the amount type with its Credit or Debit word coloured. The list and
 * Context come from the caller. onCreateViewHolder inflates the row binding, and onBindViewHolder
 * fills it and builds a coloured span. Each position has its own view type.
 */
package com.mirafen.sdk.dtplus.views.adapters.docket_transactions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemLayoutDocketTransactions;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.BookingDetailsResponse;

import java.util.List;

public class DocketTransactionsAdapter extends RecyclerView.Adapter<DocketTransactionsAdapter.ViewHolder> {

    /**
     * Replaced on every onCreateViewHolder call; binding always uses the holder's binder instead.
     */
    private ItemLayoutDocketTransactions mBinder;
    private List<BookingDetailsResponse.Data.Transaction> docketTransactionList;
    /**
     * Used to resolve the green and orange colour resources for the span.
     */
    private Context context;

    public DocketTransactionsAdapter(List<BookingDetailsResponse.Data.Transaction> docketTransactionList, Context context) {
        this.docketTransactionList = docketTransactionList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return docketTransactionList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped, so a reused row would keep its earlier texts.
        BookingDetailsResponse.Data.Transaction docketTransactionItem = docketTransactionList.get(position);
        if (docketTransactionItem != null) {
            // The amount is appended as-is after the rupee sign, with no number formatting.
            holder.mBinder.textViewAmount.setText(new StringBuilder("₹").append(docketTransactionItem.getAmount()).toString());
            holder.mBinder.textViewPaymentType.setText(docketTransactionItem.getPaymentType());
            String amountType = docketTransactionItem.getAmountType();
            // A missing amount type is shown as an empty, uncoloured label.
            if (amountType == null) {
                amountType = "";
            }
            SpannableString spannableString = new SpannableString(amountType);

            // Colour the trailing "Credit" / "Debit" word of the amount type
            if (amountType.contains("Credit")) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorSdkGreen)),
                        docketTransactionItem.getAmountType().length() - 6, docketTransactionItem.getAmountType().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (amountType.contains("Debit")) {
                // The last five characters are coloured, e.g. "Cash Debit" (10 chars) colours 5 to
                // 10, which is "Debit" only when the word ends the string.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorSdkOrange)),
                        docketTransactionItem.getAmountType().length() - 5, docketTransactionItem.getAmountType().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.mBinder.textViewAmountType.setText(spannableString);
        }
    }

    /**
     * Inflates a new binding for each holder and also stores it in the mBinder field.
     */
    @Override
    public DocketTransactionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinder = (ItemLayoutDocketTransactions)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_layout_docket_transactions, parent, false);
        return new DocketTransactionsAdapter.ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type stops holders from being shared between positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemLayoutDocketTransactions mBinder;

        public ViewHolder(ItemLayoutDocketTransactions mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }
    }
}
