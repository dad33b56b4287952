package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mirafen.sdk.dtplus.views.fragments.booking_detail.BookingsDetailFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.MyBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.upcoming.UpcomingBookingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Bookings: the list of upcoming bookings, a booking's details, and starting and stopping its trip. */
@RunWith(RobolectricTestRunner.class)
public class BookingsTest extends SdkScreenTest {

    private String status(String bookingId) {
        JsonObject booking = server.state().find("sdk_bookings", "bookingid", bookingId);
        return booking.get("status").getAsString();
    }

    private UpcomingBookingsFragment upcoming() {
        MyBookingsFragment bookings = (MyBookingsFragment) currentScreen();
        for (Fragment f : bookings.getChildFragmentManager().getFragments()) {
            if (f instanceof UpcomingBookingsFragment) return (UpcomingBookingsFragment) f;
        }
        return null;
    }

    @Test
    public void startsAndStopsTheTripOfAnUpcomingBooking() {
        openSdk();
        openMenu(activity.getString(R.string.bookings));
        waitUntil(() -> currentScreen() instanceof MyBookingsFragment && upcoming() != null && upcoming().getView() != null
                && ((RecyclerView) upcoming().getView().findViewById(R.id.recyclerViewUpcomingBookings)).getAdapter() != null
                && ((RecyclerView) upcoming().getView().findViewById(R.id.recyclerViewUpcomingBookings)).getAdapter().getItemCount() > 0);
        RecyclerView list = upcoming().getView().findViewById(R.id.recyclerViewUpcomingBookings);
        View row = rowWith(list, "DKT5001");
        row.findViewById(R.id.cardViewBookingItem).performClick();
        waitUntil(() -> currentScreen() instanceof BookingsDetailFragment
                && "Assigned".contentEquals(((TextView) currentScreen().getView().findViewById(R.id.textViewTripStatus)).getText()));

        currentScreen().getView().findViewById(R.id.buttonStartTrip).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "InProgress".equals(status("BK7001")));
        waitUntil(() -> getString(R.string.success_trip_updated).equals(lastToast()));

        // the trip is now in progress: open it again and stop it
        waitUntil(() -> currentScreen() instanceof MyBookingsFragment);
        Fragment details = new BookingsDetailFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("Docket", "DKT5001");
        details.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, details).addToBackStack(null).commit();
        waitUntil(() -> currentScreen() instanceof BookingsDetailFragment && currentScreen().getView() != null
                && "InProgress".contentEquals(((TextView) currentScreen().getView().findViewById(R.id.textViewTripStatus)).getText()));
        currentScreen().getView().findViewById(R.id.buttonStopTrip).performClick();
        waitUntil(() -> "Completed".equals(status("BK7001")));
        assertEquals("Completed", status("BK7001"));
    }

    private String getString(int id) {
        return activity.getString(id);
    }
}
