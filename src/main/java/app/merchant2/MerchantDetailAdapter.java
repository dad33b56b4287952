/*
 * Shows merchant search results in a RecyclerView, one card per SearchMerchantData entry.
 * onCreateViewHolder inflates the card layout and looks up twenty text views by ID. It fails as
 * soon as the holder is created if any of them is missing, then wraps them in a
 * MerchantDetailBinding held by a MerchantViewHolder. onBindViewHolder later copies ten fields of
 * the item at the bound position into that binding. The list given to the constructor is kept as
 * is, so the row count follows its current size.
 */
package app.merchant2;

import app.activity.BaseViewHolder;
import app.databinding.MerchantDetailBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.dordalin.search.models.SearchMerchantData;

import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class MerchantDetailAdapter extends BaseAdapter {

    /**
     * getItemCount and onBindViewHolder read this list directly, so a position is an index into
     * the list as it stands when the row is bound.
     */
    public final List<SearchMerchantData> items;

    public MerchantDetailAdapter(List<SearchMerchantData> searchMerchantData) {
        this.items = searchMerchantData;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast only holds for holders made by onCreateViewHolder below, and any other holder
        // type throws ClassCastException.
        MerchantViewHolder viewHolder = (MerchantViewHolder) holder;
        SearchMerchantData item = items.get(position);
        // Values are shown exactly as the getters return them, with no formatting or fallback
        // applied in this adapter.
        viewHolder.binding.merchantId.setText(item.getMerchantId());
        viewHolder.binding.erpCode.setText(item.getErpCode());
        viewHolder.binding.retailOutletName.setText(item.getRetailOutletName());
        viewHolder.binding.regionalOfficeName.setText(item.getRegionalOfficeName());
        viewHolder.binding.salesArea.setText(item.getSalesArea());
        viewHolder.binding.city.setText(item.getRetailOutletCity());
        viewHolder.binding.merchantType.setText(item.getMerchantTypeName());
        viewHolder.binding.state.setText(item.getState());
        viewHolder.binding.statusName.setText(item.getStatusName());
        viewHolder.binding.highwayNo.setText(item.getHighwayNo());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, so the parent is
        // only used for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mo_merchant_detail, parent, false);
        // Each label and its value view are looked up as a pair, and a missing ID throws here when
        // the holder is built rather than later during binding.
        AppCompatTextView tvCity = requireTextView(view, R.id.tvCity);
        AppCompatTextView tvCityValue = requireTextView(view, R.id.tvCityValue);
        AppCompatTextView tvErpId = requireTextView(view, R.id.tvErpId);
        AppCompatTextView tvErpIdValue = requireTextView(view, R.id.tvErpIdValue);
        AppCompatTextView tvHighwayNumber = requireTextView(view, R.id.tvHighwayNumber);
        AppCompatTextView tvHighwayNumberValue = requireTextView(view, R.id.tvHighwayNumberValue);
        AppCompatTextView tvMerchantId = requireTextView(view, R.id.tvMerchantId);
        AppCompatTextView tvMerchantIdValue = requireTextView(view, R.id.tvMerchantIdValue);
        AppCompatTextView tvMerchantType = requireTextView(view, R.id.tvMerchantType);
        AppCompatTextView tvMerchantTypeValue = requireTextView(view, R.id.tvMerchantTypeValue);
        AppCompatTextView tvRO = requireTextView(view, R.id.tvRO);
        AppCompatTextView tvROValue = requireTextView(view, R.id.tvROValue);
        AppCompatTextView tvRetailOutletName = requireTextView(view, R.id.tvRetailOutletName);
        AppCompatTextView tvRetailOutletNameValue = requireTextView(view, R.id.tvRetailOutletNameValue);
        AppCompatTextView tvSalesArea = requireTextView(view, R.id.tvSalesArea);
        AppCompatTextView tvSalesAreaValue = requireTextView(view, R.id.tvSalesAreaValue);
        AppCompatTextView tvState = requireTextView(view, R.id.tvState);
        AppCompatTextView tvStateValue = requireTextView(view, R.id.tvStateValue);
        AppCompatTextView tvStatus = requireTextView(view, R.id.tvStatus);
        AppCompatTextView tvStatusValue = requireTextView(view, R.id.tvStatusValue);
        // The cast assumes the layout's root is a ConstraintLayout. The views must stay in the
        // order the binding's constructor expects, because they share one type and swapping two
        // would still compile but wire the wrong views.
        MerchantDetailBinding binding = new MerchantDetailBinding((ConstraintLayout) view,
                tvCity, tvCityValue, tvErpId, tvErpIdValue, tvHighwayNumber,
                tvHighwayNumberValue, tvMerchantId, tvMerchantIdValue, tvMerchantType, tvMerchantTypeValue,
                tvRO, tvROValue, tvRetailOutletName, tvRetailOutletNameValue, tvSalesArea,
                tvSalesAreaValue, tvState, tvStateValue, tvStatus, tvStatusValue);
        return new MerchantViewHolder(binding, parent.getContext());
    }

    // Looks up a required child view, failing with its resource name when it is absent.
    private static AppCompatTextView requireTextView(View view, int id) {
        // findChildViewById returns null when no view under the root has this ID. The cast throws
        // ClassCastException if the view it finds is not an AppCompatTextView.
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            // getResourceName turns the numeric ID into its resource name, so the message names
            // the absent view.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return textView;
    }

    public final class MerchantViewHolder extends BaseViewHolder {

        public final MerchantDetailBinding binding;


        public MerchantViewHolder(MerchantDetailBinding binding, Context context) {
            super(binding.root);
            this.binding = binding;

        }
    }
}
