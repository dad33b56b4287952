/*
 * Lists per-vehicle account summaries, one card per VehicleAccountListResponse.Data, and passes a
 * tapped card's item to HandleClickListener. onBindViewHolder hands the item to the holder:
 * setDataToViews writes the vehicle, driver, owner, trip count and money figures, then
 * onItemClicked attaches the card's click handler. ViewHolder is an inner class, so it reads the
 * adapter's context to get the rupee_symbol string. Each position is its own view type because
 * getItemViewType returns the position.
 */
package com.mirafen.sdk.dtplus.views.adapters.vehicle_accounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowVehicleAccountsBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.VehicleAccountListResponse;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class VehicleAccountsListAdapter extends RecyclerView.Adapter<VehicleAccountsListAdapter.ViewHolder> {

    private Context context;
    private List<VehicleAccountListResponse.Data> vehicleAccountList;
    private ItemRowVehicleAccountsBinder mBinder;
    private HandleClickListener handleClickListener;

    public VehicleAccountsListAdapter(List<VehicleAccountListResponse.Data> vehicleAccountList, Context context, HandleClickListener handleClickListener) {
        this.vehicleAccountList = vehicleAccountList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public int getItemCount() {
        return vehicleAccountList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Data is written before the listener is set. Since setDataToViews catches its own
            // null and state errors, a failure there still lets the listener be attached.
            holder.setDataToViews(vehicleAccountList.get(position));
            holder.onItemClicked(vehicleAccountList.get(position), handleClickListener);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        mBinder = DataBindingUtil.inflate(layoutInflater, R.layout.item_row_vehicle_account,
                parent, false);

        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for the position they
        // were made for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowVehicleAccountsBinder mBinder;

        public ViewHolder(ItemRowVehicleAccountsBinder binder) {
            super(binder.getRoot());
            this.mBinder = binder;
        }

        @SuppressLint("SetTextI18n")
        public void setDataToViews(VehicleAccountListResponse.Data vehicleAccount) {
            try {
                mBinder.textViewVehicle.setText(vehicleAccount.getVehicleNo());
                // The pattern keeps at most two fraction digits, drops trailing zeros and adds no
                // grouping; for example, 1500.0 gives 1500 and 99.456 gives 99.46.
                DecimalFormat decimalFormat = new DecimalFormat("##########.##");

                // Missing driver and owner names show as a dash, as do the amounts below when they
                // are null.
                if (!TextUtils.isEmpty(vehicleAccount.getDriverName())) {
                    mBinder.textViewDriver.setText(vehicleAccount.getDriverName());
                } else {
                    mBinder.textViewDriver.setText("-");
                }

                if (!TextUtils.isEmpty(vehicleAccount.getVehicleOwner())) {
                    mBinder.textViewOwner.setText(vehicleAccount.getVehicleOwner());
                } else {
                    mBinder.textViewOwner.setText("-");
                }

                // The trip count is printed as it is, with no dash fallback.
                mBinder.textViewNoOfTrips.setText(String.valueOf(vehicleAccount.getNoOfTrips()));

                if (vehicleAccount.getEarnings() != null) {
                    // Earnings, expenses and diesel expense put the rupee_symbol string directly
                    // before the number, with no space.
                    mBinder.textViewEarnings.setText(context.getString(R.string.rupee_symbol) + decimalFormat.format(vehicleAccount.getEarnings()));
                } else {
                    mBinder.textViewEarnings.setText("-");
                }
                if (vehicleAccount.getExpenses() != null) {
                    mBinder.textViewExpenses.setText(context.getString(R.string.rupee_symbol) + decimalFormat.format(vehicleAccount.getExpenses()));
                } else {
                    mBinder.textViewExpenses.setText("-");
                }
                if (vehicleAccount.getMargin() != null) {
                    // Margin is shown without a currency symbol, unlike earnings and expenses.
                    mBinder.textViewMargin.setText(decimalFormat.format(vehicleAccount.getMargin()));
                } else {
                    mBinder.textViewMargin.setText("-");
                }
                if (vehicleAccount.getMarginPercent() != null) {
                    // Margin percent gets a space and a percent sign after it; for example, 12.5
                    // gives "12.5 %".
                    mBinder.textViewMarginPercent.setText(decimalFormat.format(vehicleAccount.getMarginPercent()) + " %");
                } else {
                    mBinder.textViewMarginPercent.setText("-");
                }
                if (vehicleAccount.getDieselExpense() != null) {
                    mBinder.textViewDieselExpense.setText(context.getString(R.string.rupee_symbol) + decimalFormat.format(vehicleAccount.getDieselExpense()));
                } else {
                    mBinder.textViewDieselExpense.setText("-");
                }
            } catch (NullPointerException | IllegalStateException e) {
                e.printStackTrace();
            }
        }

        public void onItemClicked(VehicleAccountListResponse.Data vehicleAccount, HandleClickListener handleClickListener) {
            // Each bind replaces the card's listener, so a tap reports the item captured at the
            // most recent bind.
            mBinder.cardViewVehicleAccountRow.setOnClickListener(v -> handleClickListener.onItemClick(vehicleAccount));
        }
    }

    public interface HandleClickListener {
        /**
         * Receives the account summary of the tapped card.
         */
        void onItemClick(VehicleAccountListResponse.Data vehicleAccount);
    }
}
