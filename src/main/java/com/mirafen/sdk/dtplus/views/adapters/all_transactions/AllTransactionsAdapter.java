/*
 * Binds a list of transaction records to rows of item_layout_transaction, one row per record in
 * list order. Each row shows the docket, the amount after a rupee sign, the credit or debit type,
 * who made the transaction and its date with " GMT" removed. Icons beside the type and the amount
 * are chosen by comparing strings in the record. Taps on the card or the notes icon go to the
 * HandleClickListener with that row's record. As every position has its own view type, a row's
 * views are reused only for the same position.
 */
package com.mirafen.sdk.dtplus.views.adapters.all_transactions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemTransactionBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.AllTransactionResponse;

import java.text.DecimalFormat;
import java.util.List;

/**
 * it is used populate complete transactions data on a ladger, each row represents details of single transaction
 */
public class AllTransactionsAdapter extends RecyclerView.Adapter<AllTransactionsAdapter.ViewHolder> {

    private static final String TAG = "AllTransactionsAdapter";
    /**
     * The caller's list is kept by reference; getItemCount and onBindViewHolder both read it
     * directly.
     */
    private List<AllTransactionResponse.AllTransactionData> allTransactionDataList;
    /**
     * Holds only the binding inflated most recently; each row binds through the binding kept in
     * its own ViewHolder.
     */
    private ItemTransactionBinder mBinder;
    private Context context;
    private HandleClickListener handleClickListener;

    public AllTransactionsAdapter(List<AllTransactionResponse.AllTransactionData> allTransactionDataList,
                                  Context context, HandleClickListener handleClickListener) {
        this.allTransactionDataList = allTransactionDataList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public int getItemCount() {
        return allTransactionDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding of this row's layout, used by onBindViewHolder to fill it.
         */
        public ItemTransactionBinder mBinder;

        public ViewHolder(ItemTransactionBinder binder) {
            super(binder.getRoot());
            mBinder = binder;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // A NullPointerException or IllegalStateException while binding is caught, leaving the row
        // with whatever was set before the failure.
        try {
            final AllTransactionResponse.AllTransactionData allTransactionData = allTransactionDataList.get(position);
            viewHolder.mBinder.textViewDocketNo.setText(allTransactionData.getDocket());

            // The pattern forces no decimals, shows at most two and uses no grouping separator:
            // 1200.0 gives "1200", 1234.5 gives "1234.5" and 10.456 gives "10.46".
            DecimalFormat df = new DecimalFormat("##########.##");
            viewHolder.mBinder.textViewTransactionAmount.setText("₹ " + df.format(allTransactionData.getAmount()));

            viewHolder.mBinder.textViewCreditDebit.setText(allTransactionData.getAmountType());

            viewHolder.mBinder.textViewTransactionDoneBy.setText(allTransactionData.getTransactionDoneBy());
            // The notes icon shows only when the notes text is neither null nor empty.
            if (!TextUtils.isEmpty(allTransactionData.getNotes())) {
                viewHolder.mBinder.imageViewNotes.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBinder.imageViewNotes.setVisibility(View.GONE);
            }
            // The listener is attached even when the icon is hidden, but a hidden icon cannot be
            // tapped.
            viewHolder.mBinder.imageViewNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClickListener.onNoteClick(allTransactionData);
                }
            });
            // Only " GMT" with its leading space is removed, so "10:30:00 GMT" shows as
            // "10:30:00".
            String transactionDateTime = allTransactionData.getTransactionDate().replace(" GMT", "");
            viewHolder.mBinder.textViewTransactionDateTime.setText(transactionDateTime);

            // The comparison ignores case; a type other than Credit or Debit sets no drawable.
            if (allTransactionData.getAmountType().equalsIgnoreCase("Credit")) {
                viewHolder.mBinder.textViewCreditDebit.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        ContextCompat.getDrawable(
                                context, R.drawable.ic_add_circle_outline_green_24dp), null);
            } else if (allTransactionData.getAmountType().equalsIgnoreCase("Debit")) {
                viewHolder.mBinder.textViewCreditDebit.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, ContextCompat.getDrawable(
                                context, R.drawable.ic_remove_circle_outline_red_24dp), null);
            }

            // "Cash", "Check" and "A/C" each pick an icon, ignoring case; any other payment type
            // sets none.
            if (allTransactionData.getPaymentType().equalsIgnoreCase("Cash")) {
                viewHolder.mBinder.textViewTransactionAmount.setCompoundDrawablesWithIntrinsicBounds(null
                        , null, ContextCompat.getDrawable(
                                context, R.drawable.ic_cash_green_24dp), null);
            } else if (allTransactionData.getPaymentType().equalsIgnoreCase("Check")) {
                viewHolder.mBinder.textViewTransactionAmount.setCompoundDrawablesWithIntrinsicBounds(null
                        , null,
                        ContextCompat.getDrawable(
                                context, R.drawable.ic_cheque_green_24dp), null);
            } else if (allTransactionData.getPaymentType().equalsIgnoreCase("A/C")) {
                viewHolder.mBinder.textViewTransactionAmount.setCompoundDrawablesWithIntrinsicBounds(null
                        , null,
                        ContextCompat.getDrawable(
                                context, R.drawable.ic_bank_transfer_green_24dp), null);
            }

            viewHolder.mBinder.cardViewTransaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClickListener.onCardClick(allTransactionData);
                }
            });

        } catch (NullPointerException | IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_layout_transaction, viewGroup, false);
        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so a row's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps RecyclerView from recycling a row's holder for any
        // other position.
        return position;
    }

    /**
     * Both callbacks receive the record bound to the tapped row.
     */
    public interface HandleClickListener {
        /**
         * notify transaction clicked
         *
         * @param allTransactionData data corresponding to clicked transaction
         */
        void onCardClick(AllTransactionResponse.AllTransactionData allTransactionData);

        /**
         * notify note button clicked
         *
         * @param allTransactionData data corresponding to clicked note button
         */
        void onNoteClick(AllTransactionResponse.AllTransactionData allTransactionData);
    }
}
