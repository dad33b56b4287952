/*
 * RecyclerView adapter showing one merchant row per ObjMerchantDetail. onCreateViewHolder inflates
 * a TerminalsItemBinding, and onBindViewHolder switches the shared item layout to its merchant
 * section, fills five text fields, then reports the row's issuance type to the listener.
 */
package app.installation.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TerminalsItemBinding;
import app.activity.BaseViewHolder;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.moterminalmanagement.installation.ObjMerchantDetail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantDetailAdapter extends BaseAdapter {

    public interface OnIssuanceTypeListener {
        /**
         * Called once per bind with the row position and that merchant's terminal issuance type.
         */
        void onIssuanceTypeSelected(int position, String type);
    }

    public final OnIssuanceTypeListener listener;
    /**
     * Read on every count and bind, so changes to this list need a notify call on the adapter.
     */
    public List<ObjMerchantDetail> merchants;

    public MerchantDetailAdapter(List<ObjMerchantDetail> merchants, OnIssuanceTypeListener listener) {
        this.merchants = merchants;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return merchants.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The layout holds both an installation view and a merchant view; each bind sets both,
        // since recycled holders keep the visibility of their last use.
        MerchantViewHolder h = (MerchantViewHolder) holder;
        ((LinearLayout) h.binding.llInstallationView).setVisibility(View.GONE);
        ((LinearLayout) h.binding.llNorvaTroView).setVisibility(View.VISIBLE);
        ObjMerchantDetail m = merchants.get(position);
        // Any field equal to the literal text "null", or a zonal office id of 0, blanks the whole
        // row; for example a merchant with valid names but zonal id 0 shows "-" in all five
        // fields.
        if (Intrinsics.areEqual(m.getStateName(), "null") ||
                Intrinsics.areEqual(m.getRetailOutletName(), "null") ||
                Intrinsics.areEqual(m.getRetailOutletAddress(), "null") ||
                Intrinsics.areEqual(m.getRetailOutletCity(), "null") ||
                Intrinsics.areEqual(m.getDistrictName(), "null") ||
                m.getZonalOfficeId() == 0 ||
                Intrinsics.areEqual(m.getZonalOfficeName(), "null")) {
            h.binding.tvStateName.setText("-");
            h.binding.tvRetailName.setText("-");
            h.binding.tvAddress.setText("-");
            h.binding.tvCity.setText("-");
            h.binding.tvDistrict.setText("-");
        } else {
            h.binding.tvStateName.setText(m.getStateName());
            // In this branch a real null still falls back to "-" for the field.
            h.binding.tvRetailName.setText(m.getRetailOutletName() != null ? m.getRetailOutletName() : "-");
            h.binding.tvAddress.setText(m.getRetailOutletAddress() != null ? m.getRetailOutletAddress() : "-");
            h.binding.tvCity.setText(m.getRetailOutletCity() != null ? m.getRetailOutletCity() : "-");
            h.binding.tvDistrict.setText(m.getDistrictName() != null ? m.getDistrictName() : "-");
        }
        // Runs on every bind, including rows shown with dashes, so the listener is called again
        // each time a row is re-bound on scroll.
        listener.onIssuanceTypeSelected(position, m.getTerminalIssuanceType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TerminalsItemBinding binding = TerminalsItemBinding.inflate(inflater, parent, false);
        return new MerchantViewHolder(binding);
    }

    public final class MerchantViewHolder extends BaseViewHolder {
        public TerminalsItemBinding binding;

        public MerchantViewHolder(TerminalsItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
