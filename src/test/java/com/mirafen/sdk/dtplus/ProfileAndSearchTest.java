/*
 * Drives the profile screen and the booking search sheet under Robolectric through the same
 * inherited helpers as the other screen tests. Each test opens the SDK, chooses a menu entry and
 * waits for the fragment it needs, then clicks controls and checks texts, chip states, toasts or
 * the result list. The bookings screen keeps its upcoming list in a child fragment and the search
 * sheet on the activity, so two small lookups find them and return null until they exist, which
 * lets waitUntil poll them.
 */
package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.mirafen.sdk.dtplus.views.fragments.bookings.MyBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.upcoming.UpcomingBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.profile.BottomSheetImageFragment;
import com.mirafen.sdk.dtplus.views.fragments.profile.ProfileFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.bookings.BottomSheetSearchBookings;
import com.mirafen.sdk.dtplus.views.fragments.search.bookings.SearchResultsBookingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's profile, and the booking search sheet (with the empty search it refuses). */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndSearchTest extends SdkScreenTest {

    /**
     * The profile shows the user's name and email loaded from the stub, and the photo sheet shows
     * a title and its two source lines.
     */
    @Test
    public void showsTheProfile() {
        openSdk();
        openMenu(activity.getString(R.string.profile));
        // The name is filled after the profile answer arrives, so the wait includes the name text,
        // not just the fragment.
        waitUntil(() -> currentScreen() instanceof ProfileFragment && currentScreen().getView() != null
                && "Ravi Kumar".contentEquals(((TextView) currentScreen().getView().findViewById(R.id.textViewName)).getText()));
        assertEquals("ravi@ravi-transport.example",
                ((TextView) currentScreen().getView().findViewById(R.id.textViewEmailId)).getText().toString());
        // the photo sheet says what each of its lines does
        currentScreen().getView().findViewById(R.id.fabEditProfileImage).performClick();
        // The photo sheet is attached to the activity, not the profile fragment, so it is searched
        // among the activity's fragments.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomSheetImageFragment && f.getView() != null));
        View sheet = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BottomSheetImageFragment).findFirst().get().getView();
        assertTrue(texts(sheet).startsWith("Select image | Select from gallery | Click from camera | "));
    }

    @Test
    public void findsABookingByItsDocket() {
        openSdk();
        openMenu(activity.getString(R.string.bookings));
        // The bookings screen is ready only once its upcoming-bookings child has a view, since its
        // search button lives there.
        waitUntil(() -> currentScreen() instanceof MyBookingsFragment && upcoming() != null);
        upcoming().getView().findViewById(R.id.fabSearchBookings).performClick();
        waitUntil(() -> sheet() != null && sheet().getView() != null);
        BottomSheetSearchBookings sheet = sheet();
        assertEquals("Filter by", ((TextView) sheet.getView().findViewById(R.id.textViewFilterByParam)).getText().toString());

        // Searching with an empty value is refused with a toast, and the sheet stays open for the
        // next attempt.
        sheet.getView().findViewById(R.id.buttonSearchByParam).performClick();
        assertEquals(activity.getString(R.string.mandatory_search_text), lastToast());

        ((EditText) sheet.getView().findViewById(R.id.editTextSearchValue)).setText("DKT5002");
        sheet.getView().findViewById(R.id.buttonSearchByParam).performClick();
        waitUntil(() -> currentScreen() instanceof SearchResultsBookingsFragment && currentScreen().getView() != null);
        RecyclerView results = currentScreen().getView().findViewById(R.id.recyclerViewCommonList);
        // A docket search must match exactly one booking.
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(texts(layOut(results)).contains("DKT5002"));
    }

    @Test
    public void findsTheBookingsOfAVehicle() {
        openSdk();
        openMenu(activity.getString(R.string.bookings));
        waitUntil(() -> currentScreen() instanceof MyBookingsFragment && upcoming() != null);
        upcoming().getView().findViewById(R.id.fabSearchBookings).performClick();
        waitUntil(() -> sheet() != null && sheet().getView() != null);
        View view = sheet().getView();
        view.findViewById(R.id.chipPickupDate).performClick();     // by pickup date: the date to pick shows
        assertEquals("Select pickup date", ((TextView) view.findViewById(R.id.textViewSelectDate)).getText().toString());
        assertTrue(view.findViewById(R.id.textViewSelectDate).isShown());
        // The chips act as a single-choice group: checking the vehicle chip leaves the docket chip
        // unchecked.
        view.findViewById(R.id.chipVehicleNo).performClick();
        assertTrue(((Chip) view.findViewById(R.id.chipVehicleNo)).isChecked());
        assertFalse(((Chip) view.findViewById(R.id.chipDocketNo)).isChecked());

        ((EditText) view.findViewById(R.id.editTextSearchValue)).setText("MH15CD5678");
        view.findViewById(R.id.buttonSearchByParam).performClick();
        waitUntil(() -> currentScreen() instanceof SearchResultsBookingsFragment && currentScreen().getView() != null);
        String found = texts(layOut(currentScreen().getView().findViewById(R.id.recyclerViewCommonList)));
        // Only bookings of the typed vehicle are listed: two of its dockets are present and one of
        // another vehicle is absent.
        assertTrue(found.contains("DKT5002") && found.contains("DKT5010"));
        assertFalse(found.contains("DKT5001"));
    }

    /**
     * Looks in the current screen's child fragments and returns the first upcoming-bookings
     * fragment that already has a view.
     */
    private UpcomingBookingsFragment upcoming() {
        for (Fragment f : currentScreen().getChildFragmentManager().getFragments()) {
            if (f instanceof UpcomingBookingsFragment && f.getView() != null) return (UpcomingBookingsFragment) f;
        }
        return null;
    }

    /**
     * Returns the first search sheet among the activity's fragments even before its view exists,
     * so callers check getView themselves.
     */
    private BottomSheetSearchBookings sheet() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetSearchBookings) return (BottomSheetSearchBookings) f;
        }
        return null;
    }
}
