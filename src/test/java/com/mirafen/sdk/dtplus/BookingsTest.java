/*
 * Drives the bookings screens through the shared screen-test base. Each test opens the SDK, goes
 * to Bookings through the menu, and waits on fragment and server state before acting through views
 * and dialogs. The first test marks BK7002 Completed so the In progress tab is empty, then checks
 * the page layout and captions. It opens DKT5001 from the Upcoming list, confirms Start trip, then
 * stops the trip from a details screen it opens directly, checking the stored status after each
 * step. The second test signs in as DT1002 and shows that stopping DKT5002 needs an actual
 * delivery date. The private helpers find the tab fragments among MyBookingsFragment's child
 * fragments and read a booking's status from the server state.
 */
package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_detail.BookingsDetailFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.MyBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.in_progress.InProgressBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.upcoming.UpcomingBookingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Bookings: the list of upcoming bookings, a booking's details, and starting and stopping its trip. */
@RunWith(RobolectricTestRunner.class)
public class BookingsTest extends SdkScreenTest {

    /**
     * Looks up the sdk_bookings row by bookingid and returns its status, so the waits below
     * observe what the server stored rather than what the screen shows.
     */
    private String status(String bookingId) {
        JsonObject booking = server.state().find("sdk_bookings", "bookingid", bookingId);
        return booking.get("status").getAsString();
    }

    /**
     * Returns the Upcoming tab among the bookings screen's child fragments, or null while it isn't
     * there; unlike inProgress it doesn't require a view. The cast assumes MyBookingsFragment is
     * current, which is why callers test instanceof first in the same && chain.
     */
    private UpcomingBookingsFragment upcoming() {
        MyBookingsFragment bookings = (MyBookingsFragment) currentScreen();
        for (Fragment f : bookings.getChildFragmentManager().getFragments()) {
            if (f instanceof UpcomingBookingsFragment) return (UpcomingBookingsFragment) f;
        }
        return null;
    }

    @Test
    public void startsAndStopsTheTripOfAnUpcomingBooking() {
        // With BK7002 Completed no booking is in progress, and the In progress placeholder check
        // below relies on that.
        server.state().find("sdk_bookings", "bookingid", "BK7002").addProperty("status", "Completed");   // no trip under way
        openSdk();
        openMenu(activity.getString(R.string.bookings));
        // Each condition guards the next, so the casts and view lookups only run once the screen,
        // the tab, its view and a non-empty adapter all exist.
        waitUntil(() -> currentScreen() instanceof MyBookingsFragment && upcoming() != null && upcoming().getView() != null
                && ((RecyclerView) upcoming().getView().findViewById(R.id.recyclerViewUpcomingBookings)).getAdapter() != null
                && ((RecyclerView) upcoming().getView().findViewById(R.id.recyclerViewUpcomingBookings)).getAdapter().getItemCount() > 0);
        settle();
        // the tabs' pages reach down to the bottom of the screen, and add and search show different icons
        ViewPager pages = currentScreen().getView().findViewById(R.id.viewPagerBookings);
        // The pager's parent column must be as tall as the activity's container, and the pager
        // must end exactly at the column's bottom padding; e.g. a 1000 px column with 16 px bottom
        // padding puts the pager's bottom at 984.
        View column = (View) pages.getParent();
        assertEquals(activity.findViewById(R.id.layout_container).getHeight(), column.getHeight());
        assertEquals(column.getHeight() - column.getPaddingBottom(), pages.getBottom());
        View page = upcoming().getView();
        // getCreatedFromResId tells which drawable resource each floating button's image came
        // from, so the add and search buttons must carry different icons.
        assertEquals(R.drawable.ic_sdk_add_white_24dp, shadowOf(((ImageView) page.findViewById(R.id.fabAddBooking)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_sdk_search_white_24dp, shadowOf(((ImageView) page.findViewById(R.id.fabSearchBookings)).getDrawable()).getCreatedFromResId());
        // the empty In progress tab says so
        waitUntil(() -> inProgress() != null && inProgress().getView().findViewById(R.id.layout_placeholder).getVisibility() == View.VISIBLE);
        // As the expected strings show, texts puts " | " after each text it finds, so a lone
        // placeholder message reads "No data found | ".
        assertEquals("No data found | ", texts(inProgress().getView().findViewById(R.id.layout_placeholder)));
        RecyclerView list = upcoming().getView().findViewById(R.id.recyclerViewUpcomingBookings);
        // the list takes most of the tab's page (the buttons float over it), a booking's amounts captioned
        assertTrue(list.getHeight() + " of " + pages.getHeight(), list.getHeight() > pages.getHeight() / 2);
        assertTrue(texts(list.getChildAt(0)), texts(list.getChildAt(0)).contains("Sale | Purchase | Margin | "));
        // DKT5001 is the docket whose start and stop are checked on the server as booking BK7001.
        View row = rowWith(list, "DKT5001");
        row.findViewById(R.id.cardViewBookingItem).performClick();
        waitUntil(() -> currentScreen() instanceof BookingsDetailFragment
                && "Assigned".contentEquals(((TextView) currentScreen().getView().findViewById(R.id.textViewTripStatus)).getText()));
        String shown = texts(currentScreen().getView());
        assertTrue(shown, shown.contains("Trip status | Assigned | ") && shown.contains("Consignor | Sharma Traders | ") && shown.contains("Sale | \u20B9 "));

        currentScreen().getView().findViewById(R.id.buttonStartTrip).performClick();
        // Start trip asks for confirmation in an AlertDialog, and only its positive button makes
        // the change.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "InProgress".equals(status("BK7001")));
        // The trip-updated toast is awaited as well, since the status change alone doesn't show
        // that the screen handled the server's answer.
        waitUntil(() -> getString(R.string.success_trip_updated).equals(lastToast()));

        // the trip is now in progress: open it again and stop it
        waitUntil(() -> currentScreen() instanceof MyBookingsFragment);
        // The details screen is opened directly, with the docket under the "Docket" argument key.
        // It replaces the container's content and is added to the back stack, instead of being
        // reached through the tabs.
        Fragment details = new BookingsDetailFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("Docket", "DKT5001");
        details.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, details).addToBackStack(null).commit();
        // The status text must read InProgress, so these details reflect the trip started above.
        waitUntil(() -> currentScreen() instanceof BookingsDetailFragment && currentScreen().getView() != null
                && "InProgress".contentEquals(((TextView) currentScreen().getView().findViewById(R.id.textViewTripStatus)).getText()));
        // Under the default franchise Stop trip shows no dialog here: the click alone must lead
        // the server to store Completed.
        currentScreen().getView().findViewById(R.id.buttonStopTrip).performClick();
        waitUntil(() -> "Completed".equals(status("BK7001")));
        assertEquals("Completed", status("BK7001"));
    }

    @Test
    public void asksTheActualDeliveryDateBeforeStoppingATripWhereTheFranchiseRequiresIt() {
        openSdk("DT1002");   // a franchise whose configuration requires the delivery date
        openMenu(activity.getString(R.string.bookings));
        waitUntil(() -> currentScreen() instanceof MyBookingsFragment && currentScreen().getView() != null);
        ViewPager pages = currentScreen().getView().findViewById(R.id.viewPagerBookings);
        // Page 1 is the In progress tab; the other tests use 0 for Upcoming and 2 for Past.
        pages.setCurrentItem(1);
        waitUntil(() -> inProgress() != null && ((RecyclerView) inProgress().getView().findViewById(R.id.recyclerViewInProgressBookings)).getAdapter() != null
                && ((RecyclerView) inProgress().getView().findViewById(R.id.recyclerViewInProgressBookings)).getAdapter().getItemCount() > 0);
        RecyclerView list = inProgress().getView().findViewById(R.id.recyclerViewInProgressBookings);
        rowWith(list, "DKT5002").findViewById(R.id.cardViewBookingItem).performClick();
        waitUntil(() -> currentScreen() instanceof BookingsDetailFragment && currentScreen().getView() != null
                && "InProgress".contentEquals(((TextView) currentScreen().getView().findViewById(R.id.textViewTripStatus)).getText()));

        // For this franchise Stop trip opens a dialog that asks for the actual delivery date.
        currentScreen().getView().findViewById(R.id.buttonStopTrip).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // the mistake: OK with no date picked keeps the dialog open, and the trip runs on
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(getString(R.string.error_select_actual_delivery_date), lastToast());
        assertTrue(dialog.isShowing());

        // Tapping the date field shows a picker fragment tagged "datePicker", whose onDateSet is
        // then called directly with a null picker view.
        dialog.findViewById(R.id.textViewSelectActualDeliveryDate).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        ((DatePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker")).onDateSet(null, 2026, 11, 14);
        // Month 11 counts from zero, so the date set is the 14th of the twelfth month, which the
        // server must store as 14-12-2026. settle runs pending work before OK is pressed again.
        settle();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Completed".equals(status("BK7002")));
        assertEquals("14-12-2026", server.state().find("sdk_bookings", "bookingid", "BK7002").get("actualdeliverydate").getAsString());
    }

    /**
     * Like upcoming, but returns the In progress tab only once its view exists, so callers can
     * look up its views right away.
     */
    private InProgressBookingsFragment inProgress() {
        MyBookingsFragment bookings = (MyBookingsFragment) currentScreen();
        for (Fragment f : bookings.getChildFragmentManager().getFragments()) {
            if (f instanceof InProgressBookingsFragment && f.getView() != null) return (InProgressBookingsFragment) f;
        }
        return null;
    }

    private String getString(int id) {
        return activity.getString(id);
    }
}
