/*
 * Offers customer-name suggestions for an autocomplete field. Matching is a case-insensitive
 * substring test of the typed text against each name. The constructor copies the incoming list
 * into a full list that every filter pass searches. publishResults swaps the matches into the
 * displayed list that the count, item and view methods read. Picking a suggestion writes its
 * customer name into the field through convertResultToString.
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
import com.mirafen.sdk.dtplus.models.responses.BookingFieldsResponse;

import java.util.ArrayList;
import java.util.List;

public class CustomerNameArrayAdapter extends ArrayAdapter<BookingFieldsResponse.Data.CustomerName> {
    private Context context;
    /**
     * Copy made in the constructor; the caller's list may shrink during filtering, but this one
     * keeps all names.
     */
    private List<BookingFieldsResponse.Data.CustomerName> fullCustomerNameList = new ArrayList<>();
    /**
     * Shares identity with the list handed to super, so ArrayAdapter's clear and addAll change it
     * directly.
     */
    private List<BookingFieldsResponse.Data.CustomerName> customerNameList;
    private int itemLayout;

    public CustomerNameArrayAdapter(Context context, int resource, List<BookingFieldsResponse.Data.CustomerName> customerNameList) {
        super(context, resource, customerNameList);
        this.customerNameList = customerNameList;
        this.context = context;
        this.itemLayout = resource;
        fullCustomerNameList.addAll(customerNameList);

    }

    @Override
    public int getCount() {
        return customerNameList.size();
    }

    @Override
    public BookingFieldsResponse.Data.CustomerName getItem(int position) {
        return customerNameList.get(position);
    }

    @Override
    public Filter getFilter() {
        return customerNameFilter;
    }

    private Filter customerNameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // This is the text the autocomplete field shows once a suggestion is picked.
            return ((BookingFieldsResponse.Data.CustomerName) (resultValue)).getCustomerName();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // This runs on the Filter's worker thread and does not touch the displayed list.
            FilterResults filterResults = new FilterResults();

            List<BookingFieldsResponse.Data.CustomerName> suggestion = new ArrayList<>();
            // With no query, the suggestion list is every stored name.
            if (constraint != null && constraint.length() != 0) {
                // Lowercasing both sides makes "TRA" and "tra" match the same names; trimming
                // applies to the query alone.
                String filterText = constraint.toString().toLowerCase().trim();
                // search the full list, the displayed one is narrowed by earlier results
                for (BookingFieldsResponse.Data.CustomerName customer : fullCustomerNameList) {
                    if (customer.getCustomerName().toLowerCase().contains(filterText)) {
                        suggestion.add(customer);
                    }
                }

            } else {
                suggestion.addAll(fullCustomerNameList);
            }
            filterResults.values = suggestion;
            filterResults.count = suggestion.size();

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The result replaces the shown rows entirely; each filter pass starts from the full
            // list.
            clear();
            addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A view is inflated only when the list offers none to recycle, using the parent's
        // context.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(itemLayout, viewGroup, false);
        }

        AppCompatTextView textView = view.findViewById(R.id.textViewBookingField);
        // Reads the displayed list directly, which after filtering holds only the matching names.
        textView.setText(customerNameList.get(position).getCustomerName());
        return view;
    }
}
