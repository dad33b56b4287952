/*
 * Shows a list of dockets for a partial invoice payment, each row holding the docket, its total,
 * an editable paid amount and a running balance. onCreateViewHolder inflates one binding for each
 * holder, and onBindViewHolder hands the item at a position to that holder's setDataToViews.
 * setDataToViews fills the text views and attaches a text watcher to the paid-amount field. On
 * every edit the watcher sets the balance to the total minus the typed amount. Until the user
 * types, the balance shows the raw total text.
 */
package com.mirafen.sdk.dtplus.views.adapters.invoice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowInvoicePartialPayment;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.PartialPaymentListResponse;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class PartialPaymentListAdapter extends RecyclerView.Adapter<PartialPaymentListAdapter.ViewHolder> {

    /**
     * Rows appear in list order, and getItemCount reads the size of this list directly.
     */
    private List<PartialPaymentListResponse.Data.DocketAmountList> partialPaymentList;
    private Context context;
    /**
     * Holds only the binding inflated most recently and is overwritten for each new holder;
     * binding always goes through the holder's own copy.
     */
    private ItemRowInvoicePartialPayment mBinder;

    public PartialPaymentListAdapter(List<PartialPaymentListResponse.Data.DocketAmountList> partialPaymentList, Context context) {
        this.partialPaymentList = partialPaymentList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return partialPaymentList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A NullPointerException raised while binding is printed and swallowed, so that row keeps
        // whatever its views held before.
        try {
            holder.setDataToViews(partialPaymentList.get(position));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_invoice_partial_payment, parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id follows a slot in the list rather than a
        // docket.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the position is also the view type, every row is its own type, and a holder is
        // reused only for the position that created it.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowInvoicePartialPayment mBinder;

        public ViewHolder(ItemRowInvoicePartialPayment mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        public void setDataToViews(PartialPaymentListResponse.Data.DocketAmountList partialPaymentData) {
            // A null item is skipped entirely, so its row keeps its previous or inflated content.
            if (partialPaymentData != null) {
                try {
                    mBinder.textViewDocket.setText(partialPaymentData.getDocket());
                    mBinder.textViewTotalAmount.setText(partialPaymentData.getAmount());
                    // The watcher captures this item, so its arithmetic always uses the total of
                    // the item bound when the watcher was added.
                    mBinder.editTextPaidAmount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // With an empty or null total, the balance view is left as it is.
                            if (!TextUtils.isEmpty(partialPaymentData.getAmount())) {
                                double amount;
                                // An empty field counts as zero, and so does text that does not
                                // parse. For example, a total of "500" with input "abc" gives a
                                // balance of 500.0.
                                if (s.length() == 0)
                                    amount = 0;
                                else {
                                    try {
                                        amount = Double.parseDouble(s.toString().trim());
                                    } catch (NumberFormatException e) {
                                        amount = 0;
                                    }
                                }

                                // For example, a total of "500" with input "120.5" gives 379.5. An
                                // input of 600 gives -100.0, since nothing caps the paid amount at
                                // the total.
                                double balanceAmount = Double.parseDouble(partialPaymentData.getAmount()) - amount;

                                mBinder.textViewBalanceAmount.setText(String.valueOf(balanceAmount));
                            }
                        }
                    });
                    // Runs after the watcher is attached but writes to the balance view, not the
                    // watched field, so the watcher does not fire. The row starts with the total
                    // text as given, for example "500" rather than "500.0".
                    mBinder.textViewBalanceAmount.setText(partialPaymentData.getAmount());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
