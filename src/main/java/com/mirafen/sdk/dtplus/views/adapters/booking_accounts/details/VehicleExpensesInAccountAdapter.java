/*
 * Lists an account's vehicle expense entries as data-bound rows showing the expense name and an
 * amount prefixed with a currency symbol. onBindViewHolder fills each row and then wires the notes
 * and edit icons, so a tap passes that row's entry to the matching HandleClickListener method.
 * ViewHolder is an inner class, which lets it read the adapter's context for the rupee_symbol
 * string.
 */
package com.mirafen.sdk.dtplus.views.adapters.booking_accounts.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowVehicleExpenseBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetAccountDetailsResponse;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class VehicleExpensesInAccountAdapter extends RecyclerView.Adapter<VehicleExpensesInAccountAdapter.ViewHolder>{

    private List<GetAccountDetailsResponse.Data.VehicleExpenseData> vehicleExpenseList;
    private Context context;
    private VehicleExpensesInAccountAdapter.HandleClickListener handleClickListener;

    /**
     * Overwritten each time a row is inflated, so it reflects only the latest one; ViewHolder
     * keeps its own binder.
     */
    private ItemRowVehicleExpenseBinder mBinder;

    public VehicleExpensesInAccountAdapter(List<GetAccountDetailsResponse.Data.VehicleExpenseData> vehicleExpenseList, Context context, VehicleExpensesInAccountAdapter.HandleClickListener handleClickListener) {
        this.vehicleExpenseList = vehicleExpenseList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinder = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_row_vehicle_expense,
                parent,
                false);
        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets a distinct view type, so a holder is only recycled into the position
        // it was first created for.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VehicleExpensesInAccountAdapter.ViewHolder holder, int position) {
        try {
            holder.setDataToViews(vehicleExpenseList.get(position));
            holder.onNoteButtonClicked(vehicleExpenseList.get(position), handleClickListener);
            // Both icon listeners are replaced on each bind, so taps always report the entry
            // currently bound to this row.
            holder.onEditButtonClicked(vehicleExpenseList.get(position), handleClickListener);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return vehicleExpenseList.size();
    }

    public interface HandleClickListener {
        void onNoteButtonClick(GetAccountDetailsResponse.Data.VehicleExpenseData vehicleExpenseData);
        void onEditButtonClick(GetAccountDetailsResponse.Data.VehicleExpenseData vehicleExpenseData);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowVehicleExpenseBinder mBinder;

        public ViewHolder(ItemRowVehicleExpenseBinder binder) {
            super(binder.getRoot());
            this.mBinder = binder;
        }

        public void onNoteButtonClicked(GetAccountDetailsResponse.Data.VehicleExpenseData vehicleExpenseData, HandleClickListener handleClickListener) {
            mBinder.imageViewNotes.setOnClickListener(v -> {
                handleClickListener.onNoteButtonClick(vehicleExpenseData);
            });
        }

        public void onEditButtonClicked(GetAccountDetailsResponse.Data.VehicleExpenseData vehicleExpenseData, HandleClickListener handleClickListener) {
            mBinder.imageViewEdit.setOnClickListener(v -> {
                handleClickListener.onEditButtonClick(vehicleExpenseData);
            });
        }

        public void setDataToViews(GetAccountDetailsResponse.Data.VehicleExpenseData vehicleExpenseData) {
            // A null entry leaves the row's earlier text in place, and the icon listeners bound
            // after this still hand null to the listener.
            if (vehicleExpenseData != null) {
                try {
                    mBinder.textViewExpenseType.setText(vehicleExpenseData.getVehicleExpenseName());
                    // The amount is concatenated without a DecimalFormat, so it appears in its own
                    // string form; a double 250.0 shows as 250.0, where the other detail adapters
                    // would show 250.
                    mBinder.textViewAmount.setText(context.getString(R.string.rupee_symbol) + " " + vehicleExpenseData.getAmount());
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
