/*
 * Feeds a RecyclerView with one row per ObjMerchantNorvaTroDetail, showing merchant, retail
 * outlet, address, city, district and state. onCreateViewHolder inflates a TerminalsItemBinding
 * into a NorvaTroHolder. onBindViewHolder switches the row to its installation section, resets
 * five views and then fills six value views from details at that position.
 */
package app.quarivex;

import app.activity.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.moterminalmanagement.norvatro.response.ObjMerchantNorvaTroDetail;

import app.databinding.TerminalsItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NorvaTroAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference. getItemCount and onBindViewHolder read it without a
     * null check.
     */
    public List<ObjMerchantNorvaTroDetail> details;

    public NorvaTroAdapter(List<ObjMerchantNorvaTroDetail> details1) {
        this.details = details1;
    }
    @Override
    public int getItemCount() {
        return details.size();
    }

    public final class NorvaTroHolder extends BaseViewHolder {
        public TerminalsItemBinding binding;

        public NorvaTroHolder(TerminalsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TerminalsItemBinding binding = TerminalsItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new NorvaTroHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NorvaTroHolder holder = (NorvaTroHolder) viewHolder;

        ((LinearLayout) holder.binding.llInstallationView).setVisibility(android.view.View.VISIBLE);
        ((LinearLayout) holder.binding.llNorvaTroView).setVisibility(android.view.View.GONE);

        ObjMerchantNorvaTroDetail eachDetail = details.get(position);


        // These are set for every row and both branches below write the rest, so a recycled
        // holder keeps no text from an earlier row.
        holder.binding.tvStateName.setText("-");
        holder.binding.tvRetailName.setText("-");
        holder.binding.tvAddress.setText("-");
        holder.binding.tvCity.setText("-");
        holder.binding.tvDistrict.setText("-");
        // If any of the five checked fields equals the literal string "null", all six value views
        // show "-". State is not part of this test, so for example a city of "null" blanks the
        // state view even when the state is valid.
        if(Intrinsics.areEqual(eachDetail.getRetailOutletName(),"null") || Intrinsics.areEqual(eachDetail.getMerchantName(),"null")
                ||Intrinsics.areEqual(eachDetail.getAddress(),"null") || Intrinsics.areEqual(eachDetail.getCity(),"null") ||
                Intrinsics.areEqual(eachDetail.getDistrict(),"null")){
            holder.binding.tvMerchantName.setText("-");
            holder.binding.tvState.setText("-");
            holder.binding.tvAddressNorvaTro.setText("-");
            holder.binding.tvCityValue.setText("-");
            holder.binding.tvDistrictName.setText("-");
            holder.binding.tvRetailOutletName.setText("-");
        }else{
            // The merchant name goes to setText with no fallback for null. The other five fields
            // map null to "-" and otherwise use toString().
            holder.binding.tvMerchantName.setText(eachDetail.getMerchantName());
            holder.binding.tvState.setText(eachDetail.getState() == null ? "-" : eachDetail.getState().toString());
            holder.binding.tvAddressNorvaTro.setText(eachDetail.getAddress() == null ? "-" : eachDetail.getAddress().toString());
            holder.binding.tvCityValue.setText(eachDetail.getCity() == null ? "-" : eachDetail.getCity().toString());
            holder.binding.tvDistrictName.setText(eachDetail.getDistrict() == null ? "-" : eachDetail.getDistrict().toString());
            holder.binding.tvRetailOutletName.setText(eachDetail.getRetailOutletName() == null ? "-" : eachDetail.getRetailOutletName().toString());
        }
    }
}
