/*
 * Lists a booking's vehicle expenses in a RecyclerView, inflating item_layout_vehicle_expenses for
 * each row. Each ViewHolder keeps the binding it was created with. onBindViewHolder writes the
 * element's formatted amount and its vehicle expense type into that binding; there are two fields
 * here rather than the three used by the booking and driver expense rows.
 */
package com.mirafen.sdk.dtplus.views.adapters.bookings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemLayoutVehicleExpenses;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.BookingDetailsResponse;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class VehicleExpenseAdapter extends RecyclerView.Adapter<VehicleExpenseAdapter.ViewHolder> {
    /**
     * Stored as passed; the row count is read from it each time RecyclerView asks.
     */
    private List<BookingDetailsResponse.Data.VehicleExpense> vehicleExpenseList;
    private Context context;
    private ItemLayoutVehicleExpenses mBinder;

    public VehicleExpenseAdapter(List<BookingDetailsResponse.Data.VehicleExpense> vehicleExpenseList, Context context) {

        this.vehicleExpenseList = vehicleExpenseList;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return vehicleExpenseList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null element at this position leaves the row unchanged.
        final BookingDetailsResponse.Data.VehicleExpense item = vehicleExpenseList.get(position);
        if (item != null) {
            try {
                // At most two fraction digits and no thousands separators: 250.0 becomes 250 and
                // 10.125 becomes 10.12 under the default half-even rounding.
                DecimalFormat precision = new DecimalFormat("##########.##");
                // The amount is prefixed with the rupee sign (U+20B9).
                holder.mBinder.textViewAmount.setText("\u20B9" + precision.format(item.getAmount()));
                holder.mBinder.textViewExpenseType.setText(item.getVehicleExpenseType());

            } catch (NullPointerException | IllegalStateException exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        mBinder = DataBindingUtil.inflate(inflater, R.layout.item_layout_vehicle_expenses, parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    public int getItemViewType(int position) {
        // Because the type equals the position, a holder created for one row is never rebound to
        // another.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemLayoutVehicleExpenses mBinder;

        public ViewHolder(ItemLayoutVehicleExpenses binder) {

            super(binder.getRoot());
            mBinder = binder;
        }
    }
}
