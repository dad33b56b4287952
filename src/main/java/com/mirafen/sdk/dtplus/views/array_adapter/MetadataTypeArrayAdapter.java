package com.mirafen.sdk.dtplus.views.array_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataTypesResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown adapter for metadata types, matched and displayed by metadata type value.
 */
public class MetadataTypeArrayAdapter extends ArrayAdapter {

    /**
     * This is the same object given to ArrayAdapter, so clear() and addAll() change it directly.
     */
    private List<GetMetadataTypesResponse.MetadataTypeData> metaDataTypeList;
    /**
     * A snapshot copied at construction. Every query reads from it, and later edits to the
     * caller's list are not reflected in it.
     */
    private List<GetMetadataTypesResponse.MetadataTypeData> fullMetaDataList = new ArrayList<>();
    private Context context;
    private int itemLayout;

    public MetadataTypeArrayAdapter(Context context, int resource, List<GetMetadataTypesResponse.MetadataTypeData> metaDataTypeList) {
        super(context, resource, metaDataTypeList);
        this.metaDataTypeList = metaDataTypeList;
        this.context = context;
        this.itemLayout = resource;
        this.fullMetaDataList.addAll(metaDataTypeList);
    }


    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        return metaDataTypeList.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public GetMetadataTypesResponse.MetadataTypeData getItem(int position) {
        return metaDataTypeList.get(position);
    }

    /**
     * <p>Returns a filter that can be used to constrain data with a filtering
     * pattern.</p>
     * <p>
     * <p>This method is usually implemented by {@link Adapter}
     * classes.</p>
     *
     * @return a filter used to constrain data
     */
    @Override
    public Filter getFilter() {
        return itemFilter;
    }

    private Filter itemFilter = new Filter() {

        // The metadata type value becomes the field text once a type is chosen.
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((GetMetadataTypesResponse.MetadataTypeData) resultValue).getMetadataTypeValue();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<GetMetadataTypesResponse.MetadataTypeData> suggestions = new ArrayList<>();

            // Matching trims the query and lowercases both sides, so "Size" matches "box size". A
            // null type value throws.
            if ((constraint != null) && (constraint.length() != 0)) {
                String filterPattern = constraint.toString().toLowerCase().trim();
                // This scans the construction snapshot, so deleting characters from the
                // query brings back entries that were dropped earlier.
                for (GetMetadataTypesResponse.MetadataTypeData listItem : fullMetaDataList) {
                    if (listItem.getMetadataTypeValue().toLowerCase().contains(filterPattern)) {
                        suggestions.add(listItem);
                    }
                }
            } else {
                // Clearing the query restores every type from the snapshot.
                suggestions.addAll(fullMetaDataList);
            }

            filterResults.values = suggestions;
            filterResults.count = suggestions.size();
            return filterResults;
        }

        /**
         * <p>Invoked in the UI thread to publish the filtering results in the
         * user interface.</p>
         *
         * @param constraint the constraint used to filter the data
         * @param results    the results of the filtering operation
         * @see #filter(CharSequence)
         * @see #performFiltering(CharSequence)
         */
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            try {
                // When there are no matches nothing is published, and the dropdown keeps its last
                // non-empty contents.
                if ((results != null) && (results.count > 0)) {
                    clear();
                    addAll((List) results.values);
                    notifyDataSetChanged();
                }
            } catch (NullPointerException npEx) {
                npEx.printStackTrace();
            }
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        }

        // The layout must have textViewDropDownItem, otherwise setText fails on null.
        AppCompatTextView textViewDropDownItem = convertView.findViewById(R.id.textViewDropDownItem);

        GetMetadataTypesResponse.MetadataTypeData metadataType = getItem(position);

        textViewDropDownItem.setText(metadataType.getMetadataTypeValue());

        return convertView;
    }
}
