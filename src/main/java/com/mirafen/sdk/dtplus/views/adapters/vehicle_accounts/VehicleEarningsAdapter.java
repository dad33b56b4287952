/*
 * Shows a read-only list of vehicle earnings entries from VehicleEarningsResponse.Data, each row
 * listing docket, from and to cities, amount, consignor and consignee. onBindViewHolder passes the
 * item to the holder's setDataToViews, which uses the adapter's context for the rupee_symbol
 * string. No click handling is attached to these rows.
 */
package com.mirafen.sdk.dtplus.views.adapters.vehicle_accounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowVehicleEarningsBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.VehicleEarningsResponse;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class VehicleEarningsAdapter extends RecyclerView.Adapter<VehicleEarningsAdapter.ViewHolder> {

    private Context context;
    private List<VehicleEarningsResponse.Data> vehicleEarningsList;
    private ItemRowVehicleEarningsBinder mBinder;

    public VehicleEarningsAdapter(List<VehicleEarningsResponse.Data> vehicleEarningsList, Context context) {
        this.vehicleEarningsList = vehicleEarningsList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so a null list throws here.
        return vehicleEarningsList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Only NullPointerException is caught here; setDataToViews already catches its own
            // null and state errors.
            holder.setDataToViews(vehicleEarningsList.get(position));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        mBinder = DataBindingUtil.inflate(layoutInflater, R.layout.item_row_vehicle_earnings,
                parent, false);

        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is a separate view type, so holders are not shared between positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowVehicleEarningsBinder mBinder;

        public ViewHolder(ItemRowVehicleEarningsBinder binder) {
            super(binder.getRoot());
            this.mBinder = binder;
        }

        @SuppressLint("SetTextI18n")
        public void setDataToViews(VehicleEarningsResponse.Data earningsData) {
            try {
                // Up to two fraction digits and no grouping; for example, 2500.75 stays 2500.75
                // and 300.0 becomes 300.
                DecimalFormat decimalFormat = new DecimalFormat("##########.##");
                // Text fields are set straight from the item; a null value leaves the text view
                // empty.
                mBinder.textViewDocket.setText(earningsData.getDocket());
                mBinder.textViewFromCity.setText(earningsData.getFromCity());
                mBinder.textViewToCity.setText(earningsData.getToCity());
                // A null amount leaves the amount text blank.
                mBinder.textViewAmount.setText(earningsData.getAmount() == null ? "" : context.getString(R.string.rupee_symbol) + " " + decimalFormat.format(earningsData.getAmount()));
                mBinder.textViewConsignor.setText(earningsData.getConsignerName());
                mBinder.textViewConsignee.setText(earningsData.getConsigneeName());

            } catch (NullPointerException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
