/*
 * Lists a vehicle's general expenses from VehicleGeneralExpensesResponse.Data: amount, applied
 * date and type, plus a diesel block with rate, litres and retailer when any diesel detail exists.
 * onBindViewHolder has the holder fill its views, then attaches two callbacks with the bound item:
 * the notes icon calls onNoteClick and the edit icon calls onEditClick. The diesel block is shown
 * or hidden as one fixed group of views through EssentialMethods showView and hideView.
 */
package com.mirafen.sdk.dtplus.views.adapters.vehicle_accounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowVehicleGeneralExpensesBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.VehicleGeneralExpensesResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;

import java.text.DecimalFormat;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class VehicleGeneralExpensesAdapter extends RecyclerView.Adapter<VehicleGeneralExpensesAdapter.ViewHolder> {

    private Context context;
    private List<VehicleGeneralExpensesResponse.Data> vehicleGeneralExpensesList;
    private ItemRowVehicleGeneralExpensesBinder mBinder;
    /**
     * Receives note and edit taps; both listeners are wired again on every bind.
     */
    private HandleClickListener handleClickListener;

    public VehicleGeneralExpensesAdapter(List<VehicleGeneralExpensesResponse.Data> vehicleGeneralExpensesList, Context context, HandleClickListener handleClickListener) {
        this.vehicleGeneralExpensesList = vehicleGeneralExpensesList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public int getItemCount() {
        return vehicleGeneralExpensesList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Views are filled first and the two listeners are attached after. Because
            // setDataToViews catches its own errors, the listeners are still set if filling fails.
            holder.setDataToViews(vehicleGeneralExpensesList.get(position));
            holder.onNoteClicked(handleClickListener, vehicleGeneralExpensesList.get(position));
            holder.onEditClicked(handleClickListener, vehicleGeneralExpensesList.get(position));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        mBinder = DataBindingUtil.inflate(layoutInflater, R.layout.item_row_vehicle_general_expenses, parent, false);

        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is a separate view type, so a holder only returns to its own position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowVehicleGeneralExpensesBinder mBinder;

        public ViewHolder(ItemRowVehicleGeneralExpensesBinder binder) {
            super(binder.getRoot());
            this.mBinder = binder;
        }

        @SuppressLint("SetTextI18n")
        public void setDataToViews(VehicleGeneralExpensesResponse.Data generalExpense) {
            try {
                DecimalFormat decimalFormat = new DecimalFormat("##########.##");
                // Amount is formatted with two decimals at most, e.g. 250.5 shows "₹ 250.5"; a
                // null amount leaves the amount text blank.
                mBinder.textViewAmount.setText(generalExpense.getAmount() == null ? "" : context.getString(R.string.rupee_symbol) + " " + decimalFormat.format(generalExpense.getAmount()));
                // Date and type are shown as received, with no formatting.
                mBinder.textViewAppliedDate.setText(generalExpense.getApplicableDate());
                mBinder.textViewExpenseType.setText(generalExpense.getExpenseTypeName());

                // The rate is written as the rupee symbol, a space and the raw value, not passed
                // through decimalFormat; nothing is written when it is null.
                if (generalExpense.getDieselRate() != null) {
                    mBinder.textViewDieselRate.setText(context.getString(R.string.rupee_symbol) + " " + generalExpense.getDieselRate());
                }
                // Litres are shown through String.valueOf with no unit, and only when present.
                if (generalExpense.getDieselLtr() != null) {
                    mBinder.textViewDieselVolume.setText(String.valueOf(generalExpense.getDieselLtr()));
                }
                // The diesel section hides only when rate, litres and retailer are all missing;
                // otherwise it is shown again, so a recycled row that was hidden is restored.
                boolean noDiesel = generalExpense.getDieselRate() == null && generalExpense.getDieselLtr() == null && TextUtils.isEmpty(generalExpense.getRetailerName());
                // The group covers the three diesel values, their labels, the barrier after the
                // amount and the first divider, so all of them appear or disappear together.
                for (View view : new View[]{mBinder.textViewDieselRate, mBinder.textViewDieselVolume, mBinder.textViewRetailerName,
                        mBinder.textViewDieselRateLabel, mBinder.textViewDieselVolumeLabel, mBinder.textViewRetailerNameLabel,
                        mBinder.barrierAfterAmount, mBinder.viewHorizontalDivider1}) {
                    if (noDiesel) EssentialMethods.hideView(view); else EssentialMethods.showView(view);
                }
                // The retailer text is written only when non-empty; if rate or litres exist
                // without a retailer, its row stays shown without new text.
                if (!TextUtils.isEmpty(generalExpense.getRetailerName())) {
                    mBinder.textViewRetailerName.setText(generalExpense.getRetailerName());
                }

            } catch (NullPointerException | IllegalStateException e) {
                e.printStackTrace();
            }
        }

        public void onNoteClicked(HandleClickListener handleClickListener, VehicleGeneralExpensesResponse.Data generalExpense) {
            try {
                // The lambda captures this bind's item, and each bind replaces the previous
                // listener on the notes icon.
                mBinder.imageViewNotes.setOnClickListener(v -> handleClickListener.onNoteClick(generalExpense));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        public void onEditClicked(HandleClickListener handleClickListener, VehicleGeneralExpensesResponse.Data generalExpense) {
            try {
                // Same wiring as the notes icon, for the edit icon and onEditClick.
                mBinder.imageViewEditExpense.setOnClickListener(v -> handleClickListener.onEditClick(generalExpense));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public interface HandleClickListener {
        /**
         * Called with the expense whose notes icon was tapped.
         */
        void onNoteClick(VehicleGeneralExpensesResponse.Data generalExpense);

        /**
         * Called with the expense whose edit icon was tapped.
         */
        void onEditClick(VehicleGeneralExpensesResponse.Data generalExpense);
    }
}
