/*
 * Shows trip expenses in a RecyclerView, one row per list item, with no click handling.
 * onBindViewHolder passes each item to its holder. The holder writes the docket, cities, amount,
 * date and type into the trip-expense row layout, plus the diesel rate and volume when they are
 * present.
 */
package com.mirafen.sdk.dtplus.views.adapters.vehicle_accounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowVehicleTripExpensesBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.VehicleTripExpensesResponse;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class VehicleTripExpensesAdapter extends RecyclerView.Adapter<VehicleTripExpensesAdapter.ViewHolder> {
    private List<VehicleTripExpensesResponse.Data> vehicleTripExpensesList;
    private ItemRowVehicleTripExpensesBinder mBinder;
    private Context context;

    public VehicleTripExpensesAdapter(List<VehicleTripExpensesResponse.Data> vehicleTripExpensesList, Context context) {
        this.vehicleTripExpensesList = vehicleTripExpensesList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_row_vehicle_trip_expenses, parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // setDataToViews handles a null item itself; this catch covers a null list or other
            // null references during the call.
            holder.setDataToViews(vehicleTripExpensesList.get(position));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return vehicleTripExpensesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means a holder is only reused for the row at that
        // same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemRowVehicleTripExpensesBinder mBinder;

        public ViewHolder(ItemRowVehicleTripExpensesBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        @SuppressLint("SetTextI18n")
        public void setDataToViews(VehicleTripExpensesResponse.Data vehicleTripExpense) {
            // A null item skips every write, leaving the row's text as it was.
            if (vehicleTripExpense != null) {
                try {
                    // Formats with at most two decimals and no grouping. For example, 2500.0 shows
                    // as 2500 and 1234.567 as 1234.57.
                    DecimalFormat decimalFormat = new DecimalFormat("##########.##");
                    mBinder.textViewDocket.setText(vehicleTripExpense.getDocket());
                    mBinder.textViewFromCity.setText(vehicleTripExpense.getFromCity());
                    mBinder.textViewToCity.setText(vehicleTripExpense.getToCity());
                    // A null amount leaves the amount text blank.
                    mBinder.textViewAmount.setText(vehicleTripExpense.getAmount() == null ? "" : context.getString(R.string.rupee_symbol) + " "
                                    + decimalFormat.format(vehicleTripExpense.getAmount()));
                    mBinder.textViewAppliedDate.setText(vehicleTripExpense.getApplicableDate());
                    mBinder.textViewExpenseType.setText(vehicleTripExpense.getExpenseType());
                    // The diesel rate is formatted like the amount: 92.456 becomes the
                    // rupee_symbol string, a space and 92.46. A null rate leaves the view's
                    // existing text unchanged.
                    if(vehicleTripExpense.getDieselRate() != null) {
                        mBinder.textViewDieselRate.setText(context.getString(R.string.rupee_symbol) + " "
                                + decimalFormat.format(vehicleTripExpense.getDieselRate()));
                    }
                    if(vehicleTripExpense.getDieselLtr() != null) {
                        // The volume is not formatted and shows as its plain string value. A null
                        // volume also leaves the view untouched.
                        mBinder.textViewDieselVolume.setText(String.valueOf(vehicleTripExpense.getDieselLtr()));
                    }
                } catch (NullPointerException | IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
