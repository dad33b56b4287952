/*
 * Lists deduction charges in a RecyclerView, with a remove icon on each row. onBindViewHolder
 * fills the type and charge text, then attaches a click listener that hands that row's
 * DeductionCharge to the HandleClickListener given to the constructor. The adapter never changes
 * the list itself; it only reports which charge was tapped.
 */
package com.mirafen.sdk.dtplus.views.adapters.voucher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowDeductionChargeBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.DeductionCharge;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class DeductionChargesListAdapter extends RecyclerView.Adapter<DeductionChargesListAdapter.ViewHolder> {
    /**
     * Read directly on each bind and size call, so list changes appear only after the adapter is
     * notified.
     */
    private List<DeductionCharge> deductionChargeList;
    private ItemRowDeductionChargeBinder mBinder;
    private Context context;
    private HandleClickListener handleClickListener;

    public DeductionChargesListAdapter(List<DeductionCharge> deductionChargeList, Context context, HandleClickListener handleClickListener) {
        this.deductionChargeList = deductionChargeList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_row_deduction_charge, parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            holder.setDataToViews(deductionChargeList.get(position));
            // Runs after the text is set, so each rebind replaces the previous listener with one
            // for the current item.
            holder.onRemoveButtonClicked(deductionChargeList.get(position));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return deductionChargeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, so holders are reused only for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemRowDeductionChargeBinder mBinder;

        public ViewHolder(ItemRowDeductionChargeBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        @SuppressLint("SetTextI18n")
        public void setDataToViews(DeductionCharge deductionCharge) {
            if (deductionCharge != null) {
                try {
                    mBinder.textViewDeductionType.setText(deductionCharge.getDeductionType());
                    // The charge is passed straight from getDeductionCharges without any
                    // formatting.
                    mBinder.textViewDeductionCharge.setText(deductionCharge.getDeductionCharges());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

        public void onRemoveButtonClicked(DeductionCharge deductionCharge) {
            try {
                // The lambda captures the charge passed at bind time, so the callback gets the
                // item this row showed when last bound, even if the list has changed since.
                mBinder.imageViewRemoveDeductionCharge.setOnClickListener(
                            v -> handleClickListener.onRemoveButtonClick(deductionCharge));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The single callback runs on the main thread from the icon's click and carries the tapped
     * charge.
     */
    public interface HandleClickListener {
        void onRemoveButtonClick(DeductionCharge deductionCharge);
    }
}
