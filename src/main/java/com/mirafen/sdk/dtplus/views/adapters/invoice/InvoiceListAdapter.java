/*
 * Shows invoices as rows with customer, payment status coloured by value, and rupee-prefixed
 * amounts. It reports taps on a row to a HandleClickListener together with the tapped card view.
 * On every bind the holder fills its texts and registers fresh click listeners for the row's
 * invoice and its overflow icon. The Context is used both for colours and for the rupee symbol
 * string. Each position has its own view type.
 */
package com.mirafen.sdk.dtplus.views.adapters.invoice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowInvoiceBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.InvoiceListResponse;

import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.ViewHolder> {

    private ItemRowInvoiceBinder mBinder;
    private List<InvoiceListResponse.Data> invoiceList;
    private Context context;
    /**
     * Called from the row click lambda, so it must be non-null when a row is tapped.
     */
    private HandleClickListener handleClickListener;

    public InvoiceListAdapter(List<InvoiceListResponse.Data> dataList, Context context, HandleClickListener handleClickListener) {
        this.invoiceList = dataList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public int getItemCount() {
        return invoiceList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(InvoiceListAdapter.ViewHolder holder, int position) {
        // All three calls read the item at the same position; registering the listeners on every
        // bind keeps them tied to the invoice now shown.
        try {
            holder.setDataToViews(invoiceList.get(position));
            holder.onItemClicked(invoiceList.get(position));
            holder.onOverflowClicked(invoiceList.get(position));
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inflates a new row binding for each holder and also stores it in the mBinder field.
     */
    @Override
    public InvoiceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_row_invoice, parent, false);
        return new InvoiceListAdapter.ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowInvoiceBinder mBinder;

        public ViewHolder(ItemRowInvoiceBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        /**
         * The lambda captures this row's invoice and passes the card view as well, so the receiver
         * can anchor UI to the tapped row.
         */
        public void onItemClicked(InvoiceListResponse.Data data) {
            try {
                mBinder.cardViewInvoiceRow.setOnClickListener(v -> {
                    handleClickListener.onItemClick(data, mBinder.cardViewInvoiceRow);
                });
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }

        public void onOverflowClicked(InvoiceListResponse.Data data) {
            try {
                // The overflow icon currently does nothing when tapped
                mBinder.imageViewExpandInvoiceDetails.setOnClickListener(v -> {
                });
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }

        @SuppressLint("SetTextI18n")
        public void setDataToViews(InvoiceListResponse.Data data) {
            if (data != null) {
                try {
                    mBinder.textViewInvoiceNo.setText(data.getInvoiceNo());
                    mBinder.textViewCustomer.setText(data.getCustomerName());

                    String paymentStatus = data.getPaymentStatus();
                    // A null status throws here, and the catch below then leaves this row's
                    // amounts unset; a status other than the three listed keeps whatever colour
                    // the view had from earlier binding or from the layout.
                    if (paymentStatus.equalsIgnoreCase("Pending")) {
                        mBinder.textViewPaymentStatus.setTextColor(ContextCompat.getColor(context, R.color.colorSdkOrange));
                    } else if (paymentStatus.equalsIgnoreCase("Paid")) {
                        mBinder.textViewPaymentStatus.setTextColor(ContextCompat.getColor(context, R.color.colorSdkGreen));
                    } else if (paymentStatus.equalsIgnoreCase("Partial")) {
                        mBinder.textViewPaymentStatus.setTextColor(ContextCompat.getColor(context, R.color.colorSdkAccent));
                    }
                    mBinder.textViewPaymentStatus.setText(data.getPaymentStatus());
                    // Each value is concatenated after the rupee symbol in its default string
                    // form, with no rounding.
                    mBinder.textViewInvTotal.setText(context.getString(R.string.rupee_symbol) + data.getTotalAmountWithGst());
                    mBinder.textViewInvAdvance.setText(context.getString(R.string.rupee_symbol) + data.getPaidAmount());
                    mBinder.textViewInvBalance.setText(context.getString(R.string.rupee_symbol) + data.getBalanceAmountWithGst());
                    mBinder.textViewAmtReceived.setText(context.getString(R.string.rupee_symbol) + data.getReceivedAmt());
                    mBinder.textViewPendingCollection.setText(context.getString(R.string.rupee_symbol) + data.getPendingAmt());

                    // A missing TDS is shown as zero, which prints as the rupee symbol followed by
                    // "0.0".
                    Double tdsDeducted = data.getTdsDeducted();
                    if (tdsDeducted == null) {
                        tdsDeducted = 0d;
                    }
                    mBinder.textViewTdsDeducted.setText(context.getString(R.string.rupee_symbol) + tdsDeducted);
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the list; onItemClick also receives the tapped card
     * view.
     */
    public interface HandleClickListener {
        void onItemClick(InvoiceListResponse.Data invoiceData, View view);

        void onOverflowClick(InvoiceListResponse.Data invoiceData);
    }
}
