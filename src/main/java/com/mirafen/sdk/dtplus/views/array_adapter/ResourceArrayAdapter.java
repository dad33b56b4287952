package com.mirafen.sdk.dtplus.views.array_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown adapter for resources. roleType decides whether rows are matched and shown by name or
 * by vehicle number.
 */
public class ResourceArrayAdapter extends ArrayAdapter {

    /**
     * Shared with ArrayAdapter, so published filter results overwrite it in place.
     */
    private List<GetResourceResponse.Data> truckerList;
    /**
     * A constructor-time copy. Every query is matched against it.
     */
    private List<GetResourceResponse.Data> fullResourceList = new ArrayList<>();
    private Context context;
    private int itemLayout;
    /**
     * Must be non-null, because every role check calls equalsIgnoreCase on it. Only Driver,
     * Trucker, Customer, Vehicle_In_A_Trucker and Vehicle are recognised, in any case.
     */
    private String roleType;

    public ResourceArrayAdapter(Context context, int resource, String roleType, List<GetResourceResponse.Data> truckerList) {
        super(context, resource, truckerList);
        this.truckerList = truckerList;
        this.context = context;
        this.itemLayout = resource;
        this.roleType = roleType;
        this.fullResourceList.addAll(truckerList);
    }


    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        return truckerList.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public GetResourceResponse.Data getItem(int position) {
        return truckerList.get(position);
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

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Person-like roles show a name, vehicles show their number, anything else shows nothing
            String convertedString = "";
            // This role list must stay the same as the lists in performFiltering and getView, so
            // the inserted text, the matching field and the shown field agree.
            if ((roleType.equalsIgnoreCase("Driver"))
                    || (roleType.equalsIgnoreCase("Trucker"))
                    || (roleType.equalsIgnoreCase("Customer"))
                    || (roleType.equalsIgnoreCase("Vehicle_In_A_Trucker"))) {
                    convertedString = ((GetResourceResponse.Data) resultValue).getName();
            } else if (roleType.equalsIgnoreCase("Vehicle")) {
                convertedString = ((GetResourceResponse.Data) resultValue).getVehicleNo();
            }
            return convertedString;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<GetResourceResponse.Data> suggestions = new ArrayList<>();

            // For an unrecognised roleType no item matches any query, although an empty query
            // still restores the full snapshot.
            if ((constraint != null) && (constraint.length() != 0)) {
                String filterPattern = constraint.toString().toLowerCase().trim();
                // This scans the constructor-time snapshot, so each query sees every entry.
                for (GetResourceResponse.Data listItem : fullResourceList) {
                    if ((roleType.equalsIgnoreCase("Driver"))
                            || (roleType.equalsIgnoreCase("Trucker"))
                            || (roleType.equalsIgnoreCase("Customer"))
                            || (roleType.equalsIgnoreCase("Vehicle_In_A_Trucker"))) {
                        // A case-insensitive substring match on the name. A null name throws.
                        if (listItem.getName().toLowerCase().contains(filterPattern)) {
                            suggestions.add(listItem);
                        }
                    } else if (roleType.equalsIgnoreCase("Vehicle")) {
                        // For vehicles the vehicle number is matched instead, and a null number
                        // throws.
                        if (listItem.getVehicleNo().toLowerCase().contains(filterPattern)) {
                            suggestions.add(listItem);
                        }
                    }
                }
            } else {
                suggestions.addAll(fullResourceList);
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
                // Zero matches are not published, so the previous suggestions remain on screen.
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

        AppCompatTextView textViewDropDownItem = convertView.findViewById(R.id.textViewDropDownItem);

        // Stays empty for an unrecognised roleType, so the row renders blank.
        String itemName = "";

        // This uses the same role split as convertResultToString, so the displayed text equals the
        // text inserted on selection.
        if ((roleType.equalsIgnoreCase("Driver"))
                || (roleType.equalsIgnoreCase("Trucker"))
                || (roleType.equalsIgnoreCase("Customer")) ||
                (roleType.equalsIgnoreCase("Vehicle_In_A_Trucker"))) {
            itemName = getItem(position).getName();
        } else if (roleType.equalsIgnoreCase("Vehicle")) {
            itemName = getItem(position).getVehicleNo();
        }

        textViewDropDownItem.setText(itemName);

        return convertView;
    }
}
