/*
 * Shows account records as cards in a RecyclerView, one card per entry of the list given to the
 * constructor. onCreateViewHolder inflates a data-bound row and wraps it in a ViewHolder.
 * onBindViewHolder then fills that row's text views from the entry at its position. It also sets a
 * card click handler that passes the same entry to the HandleClickListener.
 */
package com.mirafen.sdk.dtplus.views.adapters.booking_accounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowAccountBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetAccountListResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class BookingAccountsListAdapter extends RecyclerView.Adapter<BookingAccountsListAdapter.ViewHolder>{

    private List<GetAccountListResponse.AccountListData> accountList;
    private Context context;
    private BookingAccountsListAdapter.HandleClickListener handleClickListener;

    /**
     * Overwritten on every inflation, so it refers only to the most recently created row; each
     * ViewHolder keeps its own binder.
     */
    private ItemRowAccountBinder mBinder;

    public BookingAccountsListAdapter(List<GetAccountListResponse.AccountListData> accountList, Context context, BookingAccountsListAdapter.HandleClickListener handleClickListener) {
        this.accountList = accountList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation goes through DataBindingUtil with attachToRoot false, because
        // RecyclerView attaches the row view itself.
        mBinder = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_row_booking_account,
                parent,
                false);
        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        // The adapter position doubles as the item id, so an id follows the position, not the
        // record shown there.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a recycled holder is only
        // reused for the same position, and each new position inflates a fresh row.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            holder.setDataToViews(accountList.get(position));
            // Runs after the text is filled and replaces any card listener left from an earlier
            // bind, so a tap always reports this position's entry.
            holder.onItemClicked(accountList.get(position), handleClickListener);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return accountList.size();
    }

    public interface HandleClickListener {
        void onItemClick(GetAccountListResponse.AccountListData accountListData);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowAccountBinder mBinder;

        public ViewHolder(ItemRowAccountBinder binder) {
            super(binder.getRoot());
            this.mBinder = binder;
        }

        public void onItemClicked(GetAccountListResponse.AccountListData accountListData, HandleClickListener handleClickListener) {
            mBinder.cardViewAccountItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClickListener.onItemClick(accountListData);
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void setDataToViews(GetAccountListResponse.AccountListData accountListData) {
            try {
                mBinder.textViewBookingDate.setText(accountListData.getPickupDate());
                mBinder.textViewBookingId.setText(accountListData.getDocket());
                mBinder.textViewDestination.setText(accountListData.getToCity());
                // No grouping and at most two fraction digits with trailing zeros dropped: 1500.0
                // shows as 1500, and 99.456 rounds to 99.46.
                DecimalFormat formatDecimal = new DecimalFormat("##########.##");
                mBinder.textViewSales.setText(formatDecimal.format(accountListData.getCustomerCost()));
                mBinder.textViewPurchase.setText(formatDecimal.format(accountListData.getTruckerCost()));
                mBinder.textViewMargin.setText(formatDecimal.format(accountListData.getMargin()));
                mBinder.textViewConsignorName.setText(accountListData.getCustomerName());
                mBinder.textViewConsigneeName.setText(accountListData.getConsigneeName());
                mBinder.textViewSource.setText(accountListData.getFromCity());
                mBinder.textViewVehicleNo.setText(accountListData.getVehicleno());

                // TextUtils.isEmpty treats null and "" alike, so either hides the status view;
                // only a case-insensitive "Y" shows billing_done, and any other text, such as "N",
                // shows billing_not_done.
                if (!TextUtils.isEmpty(accountListData.getBillingStatus())) {
                    EssentialMethods.showView(mBinder.textViewBillingStatus);
                    if (accountListData.getBillingStatus().equalsIgnoreCase("Y")) {
                        mBinder.textViewBillingStatus.setText(R.string.billing_done);
                    } else {
                        mBinder.textViewBillingStatus.setText(R.string.billing_not_done);
                    }
                } else {
                    EssentialMethods.hideView(mBinder.textViewBillingStatus);
                }

                // The reference number view is shown and filled only when there is a value;
                // otherwise it is hidden, so its old text never shows.
                if (!TextUtils.isEmpty(accountListData.getReferenceNo())) {
                    EssentialMethods.showView(mBinder.textViewReferenceNumber);
                    mBinder.textViewReferenceNumber.setText(accountListData.getReferenceNo());
                } else {
                    EssentialMethods.hideView(mBinder.textViewReferenceNumber);
                }
            } catch (NullPointerException | IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }
}
