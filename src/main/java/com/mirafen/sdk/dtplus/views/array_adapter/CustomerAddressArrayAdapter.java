package com.mirafen.sdk.dtplus.views.array_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.CustomerAddressResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown adapter for customer addresses, matched and displayed by complete address.
 */
public class CustomerAddressArrayAdapter extends ArrayAdapter {

    /**
     * Shared with ArrayAdapter, so publishResults replaces its contents in place.
     */
    private List<CustomerAddressResponse.Data> customerAddressList;
    /**
     * A snapshot taken at construction. It is the only source used to restore the full list when
     * the query is cleared.
     */
    private List<CustomerAddressResponse.Data> fullCustomerAddressList = new ArrayList<>();
    private Context context;
    private int itemLayout;

    /**
     * Later changes to the caller's list do not reach the snapshot used by an empty query.
     */
    public CustomerAddressArrayAdapter(Context context, int resource, List<CustomerAddressResponse.Data> customerAddressList) {
        super(context, resource, customerAddressList);
        this.customerAddressList = customerAddressList;
        this.context = context;
        this.itemLayout = resource;
        this.fullCustomerAddressList.addAll(customerAddressList);
    }


    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        return customerAddressList.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public CustomerAddressResponse.Data getItem(int position) {
        return customerAddressList.get(position);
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

        // The complete address is the text inserted into the field when a suggestion is chosen.
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((CustomerAddressResponse.Data) resultValue).getCompleteAddress();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<CustomerAddressResponse.Data> suggestions = new ArrayList<>();

            // The match is a case-insensitive substring test on the trimmed query. A null address
            // throws here.
            if ((constraint != null) && (constraint.length() != 0)) {
                String filterPattern = constraint.toString().toLowerCase().trim();
                // The search runs over the constructor snapshot, not the currently shown list, so
                // widening the query finds items dropped by an earlier filter.
                for (CustomerAddressResponse.Data listItem : fullCustomerAddressList) {
                    if (listItem.getCompleteAddress().toLowerCase().contains(filterPattern)) {
                        suggestions.add(listItem);
                    }
                }
            } else {
                // An empty or null query brings back the constructor snapshot.
                suggestions.addAll(fullCustomerAddressList);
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
                // Zero matches are ignored, so the previous suggestions stay in the list and on
                // screen.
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

        // The item layout must contain textViewDropDownItem.
        AppCompatTextView textViewDropDownItem = convertView.findViewById(R.id.textViewDropDownItem);

        CustomerAddressResponse.Data address = getItem(position);

        textViewDropDownItem.setText(address.getCompleteAddress());

        return convertView;
    }
}
