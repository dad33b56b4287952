package com.mirafen.sdk.dtplus.views.array_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown adapter for metadata entries, matched and displayed by metadata value.
 */
public class MetadataArrayAdapter extends ArrayAdapter {

    /**
     * Shared with ArrayAdapter, so each published result overwrites its contents.
     */
    private List<GetMetadataResponse.Metadata> metaDataList;
    /**
     * A copy taken in the constructor. It is the source that every query is matched against.
     */
    private List<GetMetadataResponse.Metadata> fullMetaDataList = new ArrayList<>();
    private Context context;
    private int itemLayout;

    public MetadataArrayAdapter(Context context, int resource, List<GetMetadataResponse.Metadata> metaDataList) {
        super(context, resource, metaDataList);
        this.metaDataList = metaDataList;
        this.context = context;
        this.itemLayout = resource;
        this.fullMetaDataList.addAll(metaDataList);
    }


    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        return metaDataList.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public GetMetadataResponse.Metadata getItem(int position) {
        return metaDataList.get(position);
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

        // The metadata value is the text written into the field when an entry is selected.
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((GetMetadataResponse.Metadata) resultValue).getMetadataValue();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<GetMetadataResponse.Metadata> suggestions = new ArrayList<>();

            // The trimmed query is compared in lowercase as a substring. A null metadata value
            // throws an exception here.
            if ((constraint != null) && (constraint.length() != 0)) {
                String filterPattern = constraint.toString().toLowerCase().trim();
                // This loops over the full snapshot, so each query is matched against every entry.
                for (GetMetadataResponse.Metadata listItem : fullMetaDataList) {
                    if (listItem.getMetadataValue().toLowerCase().contains(filterPattern)) {
                        suggestions.add(listItem);
                    }
                }
            } else {
                // A null or empty query restores the snapshot, not the current list.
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
                // A filter with no matches leaves the earlier suggestions in place rather than
                // showing an empty dropdown.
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

        // The layout passed as resource must include textViewDropDownItem.
        AppCompatTextView textViewDropDownItem = convertView.findViewById(R.id.textViewDropDownItem);

        GetMetadataResponse.Metadata metadata = getItem(position);

        textViewDropDownItem.setText(metadata.getMetadataValue());

        return convertView;
    }
}
