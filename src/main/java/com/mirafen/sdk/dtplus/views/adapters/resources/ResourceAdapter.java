/*
 * Lists resources as cards, showing a display name, login id, role, an optional email and contact
 * number, and one role-specific detail. The display name comes from the role type, while the
 * detail block is chosen by the role. Tapping a card passes its entry to the HandleClickListener
 * supplied at construction. On bind the holder is filled first and then given its click listener.
 * A NullPointerException while filling a row is printed and leaves the rest of that row unset.
 */
package com.mirafen.sdk.dtplus.views.adapters.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowGeneralBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ViewHolder> {

    private List<GetResourceResponse.Data> resourceDataList;
    private Context context;
    private ItemRowGeneralBinder mBinder;
    /**
     * Receives the entry of the tapped card. It is handed to each holder on bind.
     */
    private ResourceAdapter.HandleClickListener handleClickListener;


    public ResourceAdapter(List<GetResourceResponse.Data> resourceDataList, Context context, ResourceAdapter.HandleClickListener handleClickListener) {
        this.resourceDataList = resourceDataList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public int getItemCount() {
        return resourceDataList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ResourceAdapter.ViewHolder holder, int position) {
        try {
            // Binding is skipped when the list is null or empty. Any exception from the lookup or
            // from binding is printed and swallowed.
            if (resourceDataList != null && resourceDataList.size() > 0) {
                holder.setDataToViews(resourceDataList.get(position));
                GetResourceResponse.Data data = resourceDataList.get(position);
                holder.onItemClick(data, handleClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ResourceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The resource row layout is inflated into the ItemRowGeneralBinder binding type.
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_resource, parent, false);
        return new ResourceAdapter.ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never rebound to a different
        // position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowGeneralBinder mBinder;

        public ViewHolder(ItemRowGeneralBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        public void onItemClick(GetResourceResponse.Data data, ResourceAdapter.HandleClickListener handleClickListener) {
            try {
                // The lambda captures this entry, and each bind replaces the card's earlier click
                // listener.
                mBinder.cardViewResource.setOnClickListener(v -> handleClickListener.onItemClick(data));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        public void setDataToViews(GetResourceResponse.Data data) {
            try {
                // When the role type is "Vehicle" (compared case-insensitively), the name line
                // shows the vehicle number; any other role type shows the name. A null role type
                // throws, and everything after this point is left unset.
                if (data.getRoleType().equalsIgnoreCase("Vehicle"))
                    mBinder.textViewName.setText(data.getVehicleNo());
                else
                    mBinder.textViewName.setText(data.getName());

                mBinder.textViewLoginId.setText(data.getLoginId());
                mBinder.textViewRoleType.setText(data.getRole());

                // The email and contact lines each appear only when they have text, and both
                // branches set visibility so that a rebound row stays consistent.
                if (!TextUtils.isEmpty(data.getEmailId())) {
                    EssentialMethods.showView(mBinder.textViewEmail);
                    mBinder.textViewEmail.setText(data.getEmailId());
                } else
                    EssentialMethods.hideView(mBinder.textViewEmail);

                if (!TextUtils.isEmpty(data.getContactNo())) {
                    EssentialMethods.showView(mBinder.textViewContact);
                    mBinder.textViewContact.setText(data.getContactNo());
                } else
                    EssentialMethods.hideView(mBinder.textViewContact);

                // The three role checks compare the same value, so at most one of them runs. For
                // "Driver", only the vehicle-number detail stays visible, and it is hidden again
                // when there is no number. For a role matching none of the three, the detail views
                // keep their visibility from the layout or from an earlier bind.
                if (data.getRole().equalsIgnoreCase("Driver")) {
                    EssentialMethods.showView(mBinder.textViewVehicleNo);
                    EssentialMethods.hideView(mBinder.textViewTruckerType);
                    EssentialMethods.hideView(mBinder.textViewTruckerName);

                    if (!TextUtils.isEmpty(data.getVehicleNo()))
                        mBinder.textViewVehicleNo.setText(data.getVehicleNo());
                    else
                        EssentialMethods.hideView(mBinder.textViewVehicleNo);
                }

                // This check tests the role, not the role type used for the name, so "Vehicle"
                // here selects the trucker-name detail. That detail is hidden when the trucker
                // name is empty.
                if (data.getRole().equalsIgnoreCase("Vehicle")) {
                    EssentialMethods.showView(mBinder.textViewTruckerName);
                    EssentialMethods.hideView(mBinder.textViewTruckerType);
                    EssentialMethods.hideView(mBinder.textViewVehicleNo);

                    if (!TextUtils.isEmpty(data.getTruckerName()))
                        mBinder.textViewTruckerName.setText(data.getTruckerName());
                    else
                        EssentialMethods.hideView(mBinder.textViewTruckerName);
                }

                // For "Trucker", only the trucker-type detail can show, and it is hidden when the
                // trucker type is empty.
                if (data.getRole().equalsIgnoreCase("Trucker")) {
                    EssentialMethods.showView(mBinder.textViewTruckerType);
                    EssentialMethods.hideView(mBinder.textViewVehicleNo);
                    EssentialMethods.hideView(mBinder.textViewTruckerName);

                    if (!TextUtils.isEmpty(data.getTruckerType()))
                        mBinder.textViewTruckerType.setText(data.getTruckerType());
                    else
                        EssentialMethods.hideView(mBinder.textViewTruckerType);
                }

            } catch (NullPointerException e) {
                // Reached when the entry, its role type or its role is null. The views already set
                // keep their new values, and the rest keep their old ones.
                e.printStackTrace();
            }
        }
    }

    /**
     * The screen that owns the list implements this to handle a selected resource.
     */
    public interface HandleClickListener {
        void onItemClick(GetResourceResponse.Data data);
    }
}
