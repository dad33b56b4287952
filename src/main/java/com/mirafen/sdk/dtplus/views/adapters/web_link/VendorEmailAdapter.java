/*
 * Supplies vendor suggestions for a drop-down text field, matching on vendor name. The caller's
 * list is handed to ArrayAdapter as the shown list, and a separate copy of all entries is kept for
 * searching. The filter searches that copy on Filter's worker thread. publishResults then rewrites
 * the shown list on the UI thread, and getCount, getItem and getView all read from that list. A
 * chosen suggestion is turned into its vendor name.
 */
package com.mirafen.sdk.dtplus.views.adapters.web_link;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetAllEmailIdsResponse;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VendorEmailAdapter extends ArrayAdapter<GetAllEmailIdsResponse.Data> {

    /**
     * This is the same list that ArrayAdapter holds, so the clear and addAll calls in
     * publishResults change it, and with it the caller's list, in place.
     */
    private List<GetAllEmailIdsResponse.Data> listVendorEmail;
    private final List<GetAllEmailIdsResponse.Data> listVendorEmailAll;
    private Context context;
    private int itemLayout;

    public VendorEmailAdapter(Context context, int resource, List<GetAllEmailIdsResponse.Data> listVendorEmail) {
        super(context, resource, listVendorEmail);
        this.listVendorEmail = listVendorEmail;
        this.listVendorEmailAll = new ArrayList<>(listVendorEmail);
        this.context = context;
        this.itemLayout = resource;
    }

    @Override
    public int getCount() {
        return listVendorEmail.size();
    }

    @Override
    public GetAllEmailIdsResponse.Data getItem(int position) {
        return listVendorEmail.get(position);
    }

    @Override
    public Filter getFilter() {
        // Returns the same Filter instance on every call.
        return vendorNameFilter;
    }

    private Filter vendorNameFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Supplies the text written into the input field when a suggestion is picked.
            return ((GetAllEmailIdsResponse.Data) resultValue).getVendorName();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<GetAllEmailIdsResponse.Data> suggestions = new ArrayList<>();

            // The match is a case-insensitive substring test on the trimmed query. A null or empty
            // query returns every entry in the full list. A null vendor name throws here.
            if ((constraint != null) && (constraint.length() != 0)) {
                // Lowercasing happens before trimming. A query of only spaces becomes empty, and
                // because contains("") is true, it matches every vendor.
                String filterPattern = constraint.toString().toLowerCase().trim();
                // This iterates the full copy taken at construction, which publish never rewrites.
                for (GetAllEmailIdsResponse.Data listItem : listVendorEmailAll) {
                    if (listItem.getVendorName().toLowerCase().contains(filterPattern)) {
                        suggestions.add(listItem);
                    }
                }
            } else {
                suggestions.addAll(listVendorEmailAll);
            }

            filterResults.values = suggestions;
            filterResults.count = suggestions.size();
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // An empty result still clears the list, so a query that matches nothing shows no
            // suggestions.
            clear();
            addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when there is no recycled view to reuse.
            convertView = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        }

        // The resource layout must contain this id; otherwise this returns null and setText below
        // throws.
        AppCompatTextView textViewVendorData = convertView.findViewById(R.id.textViewBookingField);

        GetAllEmailIdsResponse.Data vendorEmailData = getItem(position);
        String vendorName = vendorEmailData.getVendorName();

        // Logs the vendor name at debug level each time a row is drawn.
        Timber.Forest.d("Vendor Name : %s", vendorName);

        textViewVendorData.setText(vendorName);

        return convertView;
    }
}
