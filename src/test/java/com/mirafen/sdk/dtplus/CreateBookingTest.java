/*
 * Fills the quick-load booking form as a user would and checks what the server stores. pick and
 * pickCity choose dropdown entries by running each adapter's filter with empty text and then
 * calling the item click listener directly. pickDate sets dates through the tagged picker's
 * onDateSet. The first test tries an empty submit and creates a booking, finds it in the Upcoming
 * tab, then edits it twice: once changing only the delivery date, once switching the vehicle. It
 * checks that the stored ids and the shown trucker follow each edit. The second test shows that
 * re-picking a party whose addresses were removed clears only that party's city.
 */
package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_detail.BookingsDetailFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.MyBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking.CreateBookingFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.upcoming.UpcomingBookingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Creating a booking (a quick load): vehicle, consignor, consignee, cities and dates. */
@RunWith(RobolectricTestRunner.class)
public class CreateBookingTest extends SdkScreenTest {

    /**
     * Selects the entry at position the way a tap would. The listener gets a null parent, the
     * dropdown as the view, and the position as both position and id, so it must work without the
     * parent.
     */
    private void pick(AutoCompleteTextView dropdown, int position) {
        // as when the dropdown opens: its list is the adapter's items matching the (empty) text
        ((android.widget.Filterable) dropdown.getAdapter()).getFilter().filter("");
        // Android runs filtering asynchronously, so this waits until the filtered list has more
        // than position entries; e.g. position 1 needs a count of 2.
        waitUntil(() -> dropdown.getAdapter().getCount() > position);
        AdapterView.OnItemClickListener listener = dropdown.getOnItemClickListener();
        listener.onItemClick(null, dropdown, position, position);
    }

    /**
     * Picks the entry whose metadata value equals city by scanning the filtered adapter. Items of
     * other types are passed over, and no match fails the test with an AssertionError naming the
     * city.
     */
    private void pickCity(AutoCompleteTextView dropdown, String city) {
        ((android.widget.Filterable) dropdown.getAdapter()).getFilter().filter("");
        waitUntil(() -> dropdown.getAdapter().getCount() > 0);
        for (int i = 0; i < dropdown.getAdapter().getCount(); i++) {
            Object item = dropdown.getAdapter().getItem(i);
            if (item instanceof GetMetadataResponse.Metadata && city.equals(((GetMetadataResponse.Metadata) item).getMetadataValue())) {
                dropdown.getOnItemClickListener().onItemClick(null, dropdown, i, i);
                return;
            }
        }
        throw new AssertionError("no city " + city);
    }

    /**
     * Taps the pickup or delivery date field and sets the given day of month index 11, which
     * counts from zero; e.g. day 20 is stored as 20-12-2026. The picker is then dismissed and
     * pending work settled before the next step.
     */
    private void pickDate(boolean pickup, int day) {
        View form = currentScreen().getView();
        form.findViewById(pickup ? R.id.textViewPickupDate : R.id.textViewDeliveryDate).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        DatePickerFragment picker = (DatePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker");
        picker.onDateSet(null, 2026, 11, day);
        picker.dismiss();
        settle();
    }

    @Test
    public void createsAQuickLoadBooking() {
        openSdk();
        openMenu(activity.getString(R.string.quick_load));
        // The picks read each dropdown's adapter, so both must be set before the form is used.
        waitUntil(() -> currentScreen() instanceof CreateBookingFragment && currentScreen().getView() != null
                && ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteTextViewVehicle)).getAdapter() != null
                && ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteTextViewConsignor)).getAdapter() != null);
        Fragment screen = currentScreen();
        View form = screen.getView();
        assertEquals("Vehicle", ((TextView) form.findViewById(R.id.autoCompleteTextViewVehicle)).getHint().toString());
        assertEquals("Consignor", ((TextView) form.findViewById(R.id.autoCompleteTextViewConsignor)).getHint().toString());

        // the mistake: nothing filled in, the form asks for the vehicle first
        form.findViewById(R.id.buttonCreateBooking).performClick();
        // An empty form is checked for the vehicle first, and the problem is reported in a toast.
        assertEquals(activity.getString(R.string.mandatory_vehicle_no_selection), lastToast());

        pick(form.findViewById(R.id.autoCompleteTextViewVehicle), 0);          // MH12AB1234
        // settle between the vehicle and the parties lets the vehicle choice finish before the
        // party dropdowns are used.
        settle();
        pick(form.findViewById(R.id.autoCompleteTextViewConsignor), 0);        // Sharma Traders
        pick(form.findViewById(R.id.autoCompleteTextViewConsignee), 1);        // Patil Agro
        settle();   // the parties' addresses (and their cities) come in
        // The source city field is focused first, and its list must hold entries before pickCity
        // scans it.
        AutoCompleteTextView from = form.findViewById(R.id.autoCompleteTextViewSourceCity);
        from.requestFocus();
        waitUntil(() -> from.getAdapter() != null && from.getAdapter().getCount() > 0);
        pickCity(from, "Pune");
        pickCity(form.findViewById(R.id.autoCompleteTextViewDestinationCity), "Mumbai");
        // Before a pickup date is chosen, the field shows its prompt text.
        assertEquals("Select pickup date", ((TextView) form.findViewById(R.id.textViewPickupDate)).getText().toString());
        pickDate(true, 20);
        pickDate(false, 21);

        form.findViewById(R.id.buttonCreateBooking).performClick();
        // The new booking is located by the pickup date set above, which matches day 20 in
        // pickDate.
        waitUntil(() -> server.state().find("sdk_bookings", "pickupdate", "20-12-2026") != null);
        JsonObject booking = server.state().find("sdk_bookings", "pickupdate", "20-12-2026");
        assertEquals("Assigned", booking.get("status").getAsString());
        assertEquals("MH12AB1234", booking.get("vehicleno").getAsString());
        assertEquals("Sharma Traders", booking.get("consignername").getAsString());
        assertEquals("Patil Agro", booking.get("consigneename").getAsString());
        assertEquals("Pune", booking.get("fromcity").getAsString());
        assertEquals("Mumbai", booking.get("tocity").getAsString());
        assertEquals("20-12-2026", booking.get("pickupdate").getAsString());
        String docket = booking.get("docket").getAsString();
        assertEquals("DKT5011", docket);   // after the highest seeded docket, DKT5010

        // the bookings list shows the new booking, with no sale or purchase yet
        waitUntil(() -> currentScreen() instanceof MyBookingsFragment && upcomingList() != null
                && upcomingList().getAdapter() != null && texts(layOut(upcomingList())).contains(docket));
        View row = rowWith(upcomingList(), docket);
        // With no sale or purchase the row hides its amounts block entirely (GONE), rather than
        // showing it empty.
        assertEquals(View.GONE, row.findViewById(R.id.layoutSalesPurchaseValues).getVisibility());

        // and it opens, and is edited without picking its vehicle and cities again
        row.findViewById(R.id.cardViewBookingItem).performClick();
        waitUntil(() -> currentScreen() instanceof BookingsDetailFragment && currentScreen().getView() != null
                && currentScreen().getView().findViewById(R.id.buttonEditBooking).getVisibility() == View.VISIBLE);
        settle();
        // its trucker is its vehicle's
        assertEquals("Ravi Transport Co", ((TextView) currentScreen().getView().findViewById(R.id.textViewTruckerName)).getText().toString());
        currentScreen().getView().findViewById(R.id.buttonEditBooking).performClick();
        waitUntil(() -> currentScreen() instanceof CreateBookingFragment && currentScreen().getView() != null
                && ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteTextViewVehicle)).getAdapter() != null);
        assertEquals("Pune", ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteTextViewSourceCity)).getText().toString());
        pickDate(false, 23);
        currentScreen().getView().findViewById(R.id.buttonCreateBooking).performClick();
        // booking is the JsonObject read before the edit, so this wait passes only if the server
        // updates that stored object in place.
        waitUntil(() -> "23-12-2026".equals(booking.get("schdeliverydate").getAsString()));
        // Vehicle id V501 and destination city id 3 are still stored even though the edit picked
        // neither again.
        assertEquals("V501", booking.get("vehicleid").getAsString());
        assertEquals("3", booking.get("tocityid").getAsString());

        // edited to another trucker's vehicle, its trucker is that vehicle's
        waitUntil(() -> currentScreen() instanceof BookingsDetailFragment && currentScreen().getView() != null
                && currentScreen().getView().findViewById(R.id.buttonEditBooking).getVisibility() == View.VISIBLE);
        settle();
        currentScreen().getView().findViewById(R.id.buttonEditBooking).performClick();
        waitUntil(() -> currentScreen() instanceof CreateBookingFragment && currentScreen().getView() != null
                && ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteTextViewVehicle)).getAdapter() != null);
        pick(currentScreen().getView().findViewById(R.id.autoCompleteTextViewVehicle), 1);   // MH15CD5678, Ganesh Roadlines'
        settle();
        currentScreen().getView().findViewById(R.id.buttonCreateBooking).performClick();
        // Waits for both the new vehicle id and the return to the details screen before the
        // trucker name is read.
        waitUntil(() -> "V502".equals(booking.get("vehicleid").getAsString()) && currentScreen() instanceof BookingsDetailFragment);
        settle();
        assertEquals("Ganesh Roadlines", ((TextView) currentScreen().getView().findViewById(R.id.textViewTruckerName)).getText().toString());
    }

    /** A party with no address on file clears its own city: a consignee the destination, a consignor the origin. */
    @Test
    public void aPartyWithoutAnAddressClearsItsOwnCity() {
        openSdk();
        openMenu(activity.getString(R.string.quick_load));
        waitUntil(() -> currentScreen() instanceof CreateBookingFragment && currentScreen().getView() != null
                && ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteTextViewConsignor)).getAdapter() != null);
        View form = currentScreen().getView();
        AutoCompleteTextView from = form.findViewById(R.id.autoCompleteTextViewSourceCity);
        AutoCompleteTextView to = form.findViewById(R.id.autoCompleteTextViewDestinationCity);
        pick(form.findViewById(R.id.autoCompleteTextViewConsignor), 0);        // Sharma Traders, Pune
        pick(form.findViewById(R.id.autoCompleteTextViewConsignee), 1);        // Patil Agro, Nashik
        // Picking each party fills its own city from its address: the consignor sets the source,
        // the consignee the destination.
        waitUntil(() -> "Pune".equals(from.getText().toString()) && "Nashik".equals(to.getText().toString()));

        // the parties' addresses are removed on the server, then the parties picked again
        while (server.state().table("sdk_customer_addresses").size() > 0) server.state().table("sdk_customer_addresses").remove(0);
        // Re-picking the consignee empties only the destination; the source keeps its city.
        pick(form.findViewById(R.id.autoCompleteTextViewConsignee), 1);
        waitUntil(() -> to.getText().length() == 0);
        assertEquals("Pune", from.getText().toString());
        // The consignor, picked again, then clears the source.
        pick(form.findViewById(R.id.autoCompleteTextViewConsignor), 0);
        waitUntil(() -> from.getText().length() == 0);
    }

    /**
     * Returns the Upcoming tab's list from the current screen's child fragments once that tab's
     * view exists, or null. It makes no cast, so it is safe to call while another screen is
     * current.
     */
    private RecyclerView upcomingList() {
        for (Fragment f : currentScreen().getChildFragmentManager().getFragments()) {
            if (f instanceof UpcomingBookingsFragment && f.getView() != null) return f.getView().findViewById(R.id.recyclerViewUpcomingBookings);
        }
        return null;
    }
}
