/*
 * Shows metadata entries as rows, each showing the entry's value and its type. onCreateViewHolder
 * inflates a binding for each holder, and onBindViewHolder passes the entry at a position to the
 * holder's setDataToViews.
 */
package com.mirafen.sdk.dtplus.views.adapters.metadata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowMetadataBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class MetadataListAdapter extends RecyclerView.Adapter<MetadataListAdapter.ViewHolder> {
    private List<GetMetadataResponse.Metadata> metadataList;
    private Context context;
    /**
     * Only the binding inflated last is kept here; each holder uses its own binding.
     */
    private ItemRowMetadataBinder mBinder;

    public MetadataListAdapter(List<GetMetadataResponse.Metadata> metadataList, Context context) {
        this.metadataList = metadataList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return metadataList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Binding is skipped for a null or empty list. Any exception from the lookup or from
            // binding is printed and swallowed, which leaves the row unchanged.
            if (metadataList != null && metadataList.size() > 0)
                holder.setDataToViews(metadataList.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_metadata, parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position becomes its own view type, so holders are never shared between positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowMetadataBinder mBinder;

        public ViewHolder(ItemRowMetadataBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        public void setDataToViews(GetMetadataResponse.Metadata metadata) {
            try {
                // The name view receives the metadata value. If the entry is null, the
                // NullPointerException is caught below and the row keeps its earlier text.
                mBinder.textViewMetadataName.setText(metadata.getMetadataValue());
                mBinder.textViewMetadataType.setText(metadata.getMetadataType());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
