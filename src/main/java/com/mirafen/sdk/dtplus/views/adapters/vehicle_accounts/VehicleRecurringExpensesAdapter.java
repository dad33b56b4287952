/*
 * Shows recurring vehicle expenses in a RecyclerView, one row per list entry, using the
 * general-expenses row layout. onBindViewHolder has the holder fill the row, then attaches notes
 * and edit click listeners that carry the row's data item to the HandleClickListener given to the
 * constructor. The layout's diesel and distributor views are hidden on every bind, so a row shows
 * only amount, applicable date and expense type. The adapter-level mBinder is shared state: each
 * holder points it at its own binder before calling hideDistributorData, which hides views through
 * that field.
 */
package com.mirafen.sdk.dtplus.views.adapters.vehicle_accounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowVehicleGeneralExpensesBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.VehicleRecurringExpensesResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class VehicleRecurringExpensesAdapter extends RecyclerView.Adapter<VehicleRecurringExpensesAdapter.ViewHolder> {
    /**
     * The caller's list is read directly on every bind and size call, so changes to it appear only
     * after the adapter is notified.
     */
    private List<VehicleRecurringExpensesResponse.Data> vehicleRecurringExpensesList;
    /**
     * Holds the binder of the most recently created or bound row. hideDistributorData reads this
     * field, so setDataToViews sets it to the holder's own binder before calling it.
     */
    private ItemRowVehicleGeneralExpensesBinder mBinder;
    private Context context;
    private HandleClickListener handleClickListener;

    public VehicleRecurringExpensesAdapter(List<VehicleRecurringExpensesResponse.Data> vehicleRecurringExpensesList,
                                           Context context, HandleClickListener handleClickListener) {
        this.vehicleRecurringExpensesList = vehicleRecurringExpensesList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Also stores the new binder in the shared field, but setDataToViews overwrites it on each
        // bind, so this value only matters until the next bind.
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_row_vehicle_general_expenses, parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // setDataToViews and the two click helpers each catch their own exceptions, so a
            // failure while filling the text still lets both click listeners be attached.
            holder.setDataToViews(vehicleRecurringExpensesList.get(position));
            holder.onNoteClicked(handleClickListener, vehicleRecurringExpensesList.get(position));
            holder.onEditClicked(handleClickListener, vehicleRecurringExpensesList.get(position));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return vehicleRecurringExpensesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position and inflates a fresh row for every other one.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemRowVehicleGeneralExpensesBinder mBinder;

        public ViewHolder(ItemRowVehicleGeneralExpensesBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        @SuppressLint("SetTextI18n")
        public void setDataToViews(VehicleRecurringExpensesResponse.Data vehicleRecurringExpense) {
            try {
                EssentialMethods.hideView(mBinder.textViewDieselRate);
                EssentialMethods.hideView(mBinder.textViewDieselVolume);
                EssentialMethods.hideView(mBinder.textViewDieselRateLabel);
                EssentialMethods.hideView(mBinder.textViewDieselVolumeLabel);
                // Must run before hideDistributorData, which hides views through the adapter's
                // field. Without it, the views of whichever row was inflated or bound last would
                // be hidden instead of this row's.
                VehicleRecurringExpensesAdapter.this.mBinder = mBinder;
                hideDistributorData();
                // Up to two decimals, no grouping, trailing zeros dropped. For example, 1500.0
                // shows as 1500 and 1234.567 as 1234.57, placed after the rupee_symbol string and
                // a space.
                DecimalFormat decimalFormat = new DecimalFormat("##########.##");
                // A null amount leaves the amount text blank.
                mBinder.textViewAmount.setText(vehicleRecurringExpense.getAmount() == null ? "" : context.getString(R.string.rupee_symbol) + " "
                        + decimalFormat.format(vehicleRecurringExpense.getAmount()));
                mBinder.textViewAppliedDate.setText(vehicleRecurringExpense.getApplicableDate());
                mBinder.textViewExpenseType.setText(vehicleRecurringExpense.getExpenseType());
            } catch (NullPointerException | IllegalStateException e) {
                e.printStackTrace();
            }
        }

        public void onNoteClicked(HandleClickListener handleClickListener,
                                  VehicleRecurringExpensesResponse.Data vehicleRecurringExpense) {
            try {
                // Kind 1 sends the tap through forwardNoteClick to the listener's onNoteClick,
                // with the item this row was bound to.
                mBinder.imageViewNotes.setOnClickListener(new ExpensesClickDispatcher(handleClickListener,
                        vehicleRecurringExpense, 1));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        public void onEditClicked(HandleClickListener handleClickListener,
                                  VehicleRecurringExpensesResponse.Data vehicleRecurringExpense) {
            try {
                // An AccountsClickDispatcher with kind 1 calls forwardEditClick and so the
                // listener's onEditClick for this row's item.
                mBinder.imageViewEditExpense.setOnClickListener(new AccountsClickDispatcher(handleClickListener,
                        vehicleRecurringExpense, 1));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        /**
         * Static entry point called by ExpensesClickDispatcher for any kind other than 0.
         */
        public static void forwardNoteClick(HandleClickListener handleClickListener,
                                 VehicleRecurringExpensesResponse.Data vehicleRecurringExpense, View view) {
            handleClickListener.onNoteClick(vehicleRecurringExpense);
        }

        /**
         * Static entry point called by AccountsClickDispatcher for any kind other than 0.
         */
        public static void forwardEditClick(HandleClickListener handleClickListener,
                                VehicleRecurringExpensesResponse.Data vehicleRecurringExpense, View view) {
            handleClickListener.onEditClick(vehicleRecurringExpense);
        }
    }

    /**
     * Uses the adapter's mBinder, so it must run after that field is set to the row's binder.
     */
    private void hideDistributorData() {
        try {
            EssentialMethods.hideView(mBinder.textViewRetailerName);
            EssentialMethods.hideView(mBinder.textViewRetailerNameLabel);
            EssentialMethods.hideView(mBinder.barrierAfterDiesel);
            EssentialMethods.hideView(mBinder.viewHorizontalDivider2);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both callbacks receive the tapped row's data item. They are reached only through the two
     * dispatcher classes set on the row icons.
     */
    public interface HandleClickListener {
        void onEditClick(VehicleRecurringExpensesResponse.Data vehicleRecurringExpense);
        void onNoteClick(VehicleRecurringExpensesResponse.Data vehicleRecurringExpense);
    }
}
