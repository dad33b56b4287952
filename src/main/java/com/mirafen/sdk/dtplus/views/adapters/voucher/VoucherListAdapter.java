/*
 * Shows voucher records in a RecyclerView, one card per record, using the data-bound invoice row
 * layout. onCreateViewHolder inflates a binding and wraps it in a ViewHolder. On each bind,
 * onBindViewHolder then runs three steps in order: initViews overwrites the layout's captions with
 * voucher wording, setDataToViews fills in the values and colours the status, and onItemClicked
 * attaches the card's click handler. ViewHolder is an inner class, so every holder reads the
 * adapter's context and handleClickListener. The adapter keeps the caller's list by reference
 * rather than copying it.
 */
package com.mirafen.sdk.dtplus.views.adapters.voucher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.mirafen.sdk.dtplus.ItemRowInvoiceBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.VoucherListResponse;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class VoucherListAdapter extends RecyclerView.Adapter<VoucherListAdapter.ViewHolder> {

    private List<VoucherListResponse.Data> voucherList;
    private Context context;
    /**
     * Overwritten by every onCreateViewHolder call, so it only ever holds the most recently
     * inflated binding. Each row uses the binding stored in its own holder instead.
     */
    private ItemRowInvoiceBinder mBinder;
    private HandleClickListener handleClickListener;

    /**
     * Receives the record bound to the tapped row, together with that row's card view.
     */
    public interface HandleClickListener {
        void onItemClick(VoucherListResponse.Data voucherListData, View view);
    }

    public VoucherListAdapter(List<VoucherListResponse.Data> voucherList, Context context, HandleClickListener handleClickListener) {
        this.voucherList = voucherList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an id belongs to a slot in the list rather than
        // to a particular voucher.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives every position its own view type, so a holder is only ever reused for the same
        // position. For example, a 20-item list can create up to 20 separate types.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_invoice, parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are rebound, so labels, values and the listener are all set again on every bind.
        // A NullPointerException that reaches this catch is printed, and the remaining steps of
        // that bind are skipped.
        try {
            holder.initViews();
            holder.setDataToViews(voucherList.get(position));
            holder.onItemClicked(voucherList.get(position));
        } catch (NullPointerException npEx) {
            npEx.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return voucherList.size();
    }

    /**
     * Declared as an inner class rather than static, so it can reach the adapter's context and
     * handleClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowInvoiceBinder mBinder;

        public ViewHolder(ItemRowInvoiceBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        /**
         * Turns the invoice layout into a voucher row by replacing its captions. The TDS caption
         * is set to the date label, which matches setDataToViews putting the voucher date in
         * textViewTdsDeducted.
         */
        public void initViews() {
            try {
                mBinder.textViewInvoiceNoLabel.setText(context.getString(R.string.voucher_no));
                mBinder.textViewCustomerLabel.setText(context.getString(R.string.trucker));
                mBinder.textViewInvTotalLabel.setText(context.getString(R.string.total_purchase));
                mBinder.textViewInvAdvanceLabel.setText(context.getString(R.string.advance));
                mBinder.textViewInvBalanceLabel.setText(context.getString(R.string.trucker_pending));
                mBinder.textViewAmtReceivedLabel.setText(context.getString(R.string.paid_amount));
                mBinder.textViewPendingCollectionLabel.setText(context.getString(R.string.total_deduction_charges));
                mBinder.textViewTdsDeductedLabel.setText(context.getString(R.string.date));
            } catch (NullPointerException npEx) {
                npEx.printStackTrace();
            }
        }

        public void onItemClicked(VoucherListResponse.Data voucherListData) {
            try {
                // The lambda captures the record passed in. A rebind therefore replaces the
                // listener with one for the new record.
                mBinder.cardViewInvoiceRow.setOnClickListener(v ->
                        handleClickListener.onItemClick(voucherListData, mBinder.cardViewInvoiceRow));
            } catch (NullPointerException npEx) {
                npEx.printStackTrace();
            }
        }

        @SuppressLint("SetTextI18n")
        public void setDataToViews(VoucherListResponse.Data voucherListData) {
            // If the record is null, the row keeps whatever text and colours an earlier bind left
            // on it.
            if (voucherListData != null) {
                try {
                    mBinder.textViewInvoiceNo.setText(voucherListData.getVoucherNo());
                    mBinder.textViewCustomer.setText(voucherListData.getTruckerName());
                    String paymentStatus = voucherListData.getVoucherPaymentStatus();
                    // A null status throws here and is caught below, so none of the amount fields
                    // get set. A status other than the three matched ones leaves the text colour
                    // unchanged.
                    if (paymentStatus.equalsIgnoreCase("Pending")) {
                        mBinder.textViewPaymentStatus.setTextColor(ContextCompat.getColor(context, R.color.colorSdkOrange));
                    } else if (paymentStatus.equalsIgnoreCase("Paid")) {
                        mBinder.textViewPaymentStatus.setTextColor(ContextCompat.getColor(context, R.color.colorSdkGreen));
                    } else if (paymentStatus.equalsIgnoreCase("Partial")) {
                        mBinder.textViewPaymentStatus.setTextColor(ContextCompat.getColor(context, R.color.colorSdkAccent));
                    }
                    mBinder.textViewPaymentStatus.setText(paymentStatus);

                    // No grouping separators are used, and at most two decimals are shown, with
                    // trailing zeros dropped and half-even rounding. For example, 1500.0 gives
                    // "1500" and 7.126 gives "7.13".
                    DecimalFormat df = new DecimalFormat("##########.##");
                    mBinder.textViewInvTotal.setText(df.format(voucherListData.getVoucherTotalAmount()));
                    mBinder.textViewInvAdvance.setText(df.format(voucherListData.getVoucherPaidAmount()));
                    mBinder.textViewInvBalance.setText(df.format(voucherListData.getVoucherBalanceAmount()));
                    mBinder.textViewAmtReceived.setText(df.format(voucherListData.getPaidAmount()));
                    mBinder.textViewPendingCollection.setText(df.format(voucherListData.getTotalDeductionCharges()));
                    // The date string is shown exactly as received, under the caption that
                    // initViews set to the date label.
                    mBinder.textViewTdsDeducted.setText(voucherListData.getVoucheredOn());

                } catch (NullPointerException | IllegalStateException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
