/*
 * Supplies address suggestions for an autocomplete field. A suggestion matches when its complete
 * address contains the typed text as a case-insensitive substring. The constructor copies the
 * given list into a full list, and the filter always searches that copy. publishResults then
 * refills the displayed list, which getCount, getItem and getView read. When a suggestion is
 * chosen, convertResultToString puts its complete address into the field.
 */
package com.mirafen.sdk.dtplus.views.adapters.bookings.add_booking;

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

public class CustomerAddressArrayAdapter extends ArrayAdapter<CustomerAddressResponse.Data> {
    private Context context;
    /**
     * Taken once at construction, so elements added to the caller's list later are never searched.
     */
    private List<CustomerAddressResponse.Data> fullCustomerAddressList = new ArrayList<>();
    /**
     * This is the same object passed to super, so the clear and addAll calls in publishResults
     * change it, and the caller's list, in place.
     */
    private List<CustomerAddressResponse.Data> customerAddressList;
    private int itemLayout;

    public CustomerAddressArrayAdapter(Context context, int resource, List<CustomerAddressResponse.Data> customerAddressList) {
        super(context, resource, customerAddressList);
        this.customerAddressList = customerAddressList;
        this.context = context;
        this.itemLayout = resource;
        fullCustomerAddressList.addAll(customerAddressList);

    }

    @Override
    public int getCount() {
        return customerAddressList.size();
    }

    @Override
    public CustomerAddressResponse.Data getItem(int position) {
        return customerAddressList.get(position);
    }

    @Override
    public Filter getFilter() {
        return customerAddressFilter;
    }

    private Filter customerAddressFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((CustomerAddressResponse.Data) (resultValue)).getCompleteAddress();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Filter calls this off the main thread, so it only reads the full list and builds a
            // new result list.
            FilterResults filterResults = new FilterResults();

            List<CustomerAddressResponse.Data> suggestion = new ArrayList<>();
            // An empty or null query brings back every address.
            if (constraint != null && constraint.length() != 0) {
                // Only the query is trimmed: typing "MG " becomes "mg" and matches "12 MG Road"
                // after that address is lowercased too.
                String filterText = constraint.toString().toLowerCase().trim();
                // search the full list, the displayed one is narrowed by earlier results
                for (CustomerAddressResponse.Data address : fullCustomerAddressList) {
                    if (address.getCompleteAddress().toLowerCase().contains(filterText)) {
                        suggestion.add(address);
                    }
                }

            } else {
                suggestion.addAll(fullCustomerAddressList);
            }
            filterResults.values = suggestion;
            filterResults.count = suggestion.size();

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing before adding makes the shown rows exactly this result, not a mix with the
            // previous one.
            clear();
            addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row view is reused as it is; only a missing one is inflated from the layout
        // resource given to the constructor.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(itemLayout, viewGroup, false);
        }

        AppCompatTextView textView = view.findViewById(R.id.textViewBookingField);
        // getItem reads the filtered list, so positions match what the dropdown currently shows.
        textView.setText(getItem(position).getCompleteAddress());
        return view;
    }
}
