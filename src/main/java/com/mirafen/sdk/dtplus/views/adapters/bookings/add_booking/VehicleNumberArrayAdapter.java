/*
 * Gives vehicle-number suggestions for an autocomplete field. A vehicle matches when its number
 * contains the typed text, ignoring case. The constructor keeps a full copy of the vehicles, which
 * the filter searches each time. publishResults replaces the displayed list's contents with the
 * matches, and getCount, getItem and getView follow that list. convertResultToString fills the
 * field with the chosen vehicle number.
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

public class VehicleNumberArrayAdapter extends ArrayAdapter<BookingFieldsResponse.Data.VehicleNumber> {
    private Context context;
    /**
     * Fixed at construction; the filter searches only these vehicles.
     */
    private List<BookingFieldsResponse.Data.VehicleNumber> fullListVehicleNumber = new ArrayList<>();
    /**
     * The list given to super; publishResults clears and refills this very object, so the caller
     * sees the change too.
     */
    private List<BookingFieldsResponse.Data.VehicleNumber> listVehicleNumber;
    private int itemLayout;

    public VehicleNumberArrayAdapter(Context context, int resource, List<BookingFieldsResponse.Data.VehicleNumber> listVehicleNumber) {
        super(context, resource, listVehicleNumber);
        this.listVehicleNumber = listVehicleNumber;
        this.context = context;
        this.itemLayout = resource;
        fullListVehicleNumber.addAll(listVehicleNumber);

    }

    @Override
    public int getCount() {
        return listVehicleNumber.size();
    }

    @Override
    public BookingFieldsResponse.Data.VehicleNumber getItem(int position) {
        return listVehicleNumber.get(position);
    }

    @Override
    public Filter getFilter() {
        return vehicleNumberFilter;
    }

    private Filter vehicleNumberFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Picking a suggestion puts its vehicle number into the field.
            return ((BookingFieldsResponse.Data.VehicleNumber) (resultValue)).getVehicleNo();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Runs on a background thread inside Filter, so it only builds a fresh result list
            // from the full copy.
            FilterResults filterResults = new FilterResults();

            List<BookingFieldsResponse.Data.VehicleNumber> suggestion = new ArrayList<>();
            // A blank query makes every vehicle a suggestion again.
            if (constraint != null && constraint.length() != 0) {
                // For example, " ka01" becomes "ka01" and matches "KA01AB1234" after that number
                // is lowercased.
                String filterText = constraint.toString().toLowerCase().trim();
                // search the full list, the displayed one is narrowed by earlier results
                for (BookingFieldsResponse.Data.VehicleNumber vehicle : fullListVehicleNumber) {
                    if (vehicle.getVehicleNo().toLowerCase().contains(filterText)) {
                        suggestion.add(vehicle);
                    }
                }

            } else {
                suggestion.addAll(fullListVehicleNumber);
            }
            filterResults.values = suggestion;
            filterResults.count = suggestion.size();

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Emptying the list first means the rows shown are exactly the new matches.
            clear();
            addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // An existing row view is reused; otherwise one is inflated from the constructor's layout
        // with the adapter's context.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(itemLayout, viewGroup, false);
        }

        AppCompatTextView textView = view.findViewById(R.id.textViewBookingField);
        // getItem reads the filtered list, so the row shows the vehicle now at this position.
        textView.setText(getItem(position).getVehicleNo());
        return view;
    }
}
