/*
 * Tests a booking's documents and its web link through the bookings screens. openBooking opens the
 * Bookings menu, moves the pager to a tab, waits for its list and checks the count label before
 * opening one docket's details. tab finds that tab's fragment by type among the bookings screen's
 * children. The documents test opens the camera from the upload screen, then twice feeds a written
 * file straight into the upload screen's onActivityResult, checking the server rows and stored
 * files each time. The web link tests sign in as DT1003, reach the sheet through webLinkSheet, and
 * check what is sent and how the To field filters its vendors.
 */
package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mirafen.sdk.dtplus.views.activities.CameraActivity;
import com.mirafen.sdk.dtplus.views.fragments.booking_detail.BookingsDetailFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.MyBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.past.PastBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.upcoming.UpcomingBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.upload_documents.UploadDocumentsFragment;
import com.mirafen.sdk.dtplus.views.fragments.web_link.BottomSheetSendWebLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Documents of a booking (the list of those uploaded, and a photo from the camera registered for
 * the docket) and sending a booking's web link by e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsAndWebLinkTest extends SdkScreenTest {

    /**
     * Returns the bookings screen's child fragment of the given type once its view exists, else
     * null; the cast assumes MyBookingsFragment is current.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        MyBookingsFragment bookings = (MyBookingsFragment) currentScreen();
        for (Fragment f : bookings.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /**
     * pageIndex is the pager page holding tab (0 for Upcoming, 2 for Past in the calls below), and
     * listId is that tab's RecyclerView.
     */
    private void openBooking(Class<? extends Fragment> tab, int listId, String docket, int pageIndex) {
        openMenu(activity.getString(R.string.bookings));
        waitUntil(() -> currentScreen() instanceof MyBookingsFragment && currentScreen().getView() != null);
        ((androidx.viewpager.widget.ViewPager) currentScreen().getView().findViewById(R.id.viewPagerBookings)).setCurrentItem(pageIndex);
        waitUntil(() -> tab(tab) != null && ((RecyclerView) tab(tab).getView().findViewById(listId)).getAdapter() != null
                && ((RecyclerView) tab(tab).getView().findViewById(listId)).getAdapter().getItemCount() > 0);
        RecyclerView list = tab(tab).getView().findViewById(listId);
        int rows = list.getAdapter().getItemCount();
        // With every booking of the tab listed, the label repeats the row count on both sides;
        // e.g. 4 rows read "4/4 booking(s) found".
        assertEquals(rows + "/" + rows + " booking(s) found", ((TextView) tab(tab).getView().findViewById(R.id.textViewBookingCount)).getText().toString());
        rowWith(list, docket).findViewById(R.id.cardViewBookingItem).performClick();
        // The details count as ready once the upload button's view exists, whether or not it is
        // shown.
        waitUntil(() -> currentScreen() instanceof BookingsDetailFragment && currentScreen().getView() != null
                && currentScreen().getView().findViewById(R.id.buttonUploadDocuments) != null);
        settle();
    }

    @Test
    public void registersAPhotoAsADocumentOfACompletedBooking() throws Exception {
        openSdk();
        openBooking(PastBookingsFragment.class, R.id.recyclerViewPastBookings, "DKT5003", 2);
        // the booking's details list its account's transaction (the customer's advance) under their heading
        View transactions = currentScreen().getView().findViewById(R.id.cardViewDocketTransactions);
        // The transactions card must be visible, and its list, laid out by layOut so that its rows
        // exist, must include a Cash entry.
        assertTrue(transactions.isShown() && texts(layOut(currentScreen().getView().findViewById(R.id.recyclerViewDocketTransactions))).contains("Cash"));
        assertTrue(texts(transactions).startsWith("Transactions | "));
        currentScreen().getView().findViewById(R.id.buttonUploadDocuments).performClick();
        // The upload screen starts with one document listed for DKT5003.
        waitUntil(() -> currentScreen() instanceof UploadDocumentsFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewDocuments)).getAdapter().getItemCount() == 1);
        UploadDocumentsFragment documents = (UploadDocumentsFragment) currentScreen();

        documents.getView().findViewById(R.id.fabAddDocument).performClick();
        // The add button starts CameraActivity with the booking's docket as DOCKET_NO.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("DKT5003", camera.getStringExtra("DOCKET_NO"));

        // the camera (a stand-in here) hands back the photo it took
        File photo = new File(activity.getCacheDir(), "photo_1.jpg");
        // Writes a four-byte file into the cache directory; the stored copy below must have the
        // same length.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Delivers the file under COMPRESSED_FILE_FOR_UPLOAD, the key CameraActivity returns it
        // under, straight to the fragment's onActivityResult.
        documents.onActivityResult(UploadDocumentsFragment.REQUEST_CAPTURE_DOCUMENT, Activity.RESULT_OK,
                new Intent().putExtra("COMPRESSED_FILE_FOR_UPLOAD", photo));
        // The server then holds three document rows for the docket while the list shows two, and
        // the new row is the third one, index 2.
        waitUntil(() -> server.state().where("sdk_documents", "docket", "DKT5003").size() == 3);
        waitUntil(() -> ((RecyclerView) documents.getView().findViewById(R.id.recyclerViewDocuments)).getAdapter().getItemCount() == 2);
        // the photo is in storage (the stand-in's bucket) under the name registered
        String first = server.state().where("sdk_documents", "docket", "DKT5003").get(2).get("name").getAsString();
        // The uploaded file lands under s3/dtplus-docs in the files directory, named as its row; a
        // length of 4 matches the bytes written.
        assertTrue(new File(activity.getFilesDir(), "s3/dtplus-docs/" + first).length() == 4);

        // a second photo (the camera hands it back under the same file name) is kept under a name of its own
        documents.onActivityResult(UploadDocumentsFragment.REQUEST_CAPTURE_DOCUMENT, Activity.RESULT_OK,
                new Intent().putExtra("COMPRESSED_FILE_FOR_UPLOAD", photo));
        waitUntil(() -> server.state().where("sdk_documents", "docket", "DKT5003").size() == 4);
        // Index 3 is the row added by the second upload of the same file, and its name must differ
        // from the first.
        String second = server.state().where("sdk_documents", "docket", "DKT5003").get(3).get("name").getAsString();
        assertTrue(!second.equals(first) && new File(activity.getFilesDir(), "s3/dtplus-docs/" + second).exists());
    }

    @Test
    public void sendsTheWebLinkOfABooking() {
        openSdk("DT1003");   // an end customer's user: web links are for end customers
        openBooking(UpcomingBookingsFragment.class, R.id.recyclerViewUpcomingBookings, "DKT5001", 0);
        View link = currentScreen().getView().findViewById(R.id.textViewWebLink);
        assertEquals(View.VISIBLE, link.getVisibility());
        // an upcoming booking: its trip can start, its documents wait; the edit and link buttons are captioned
        assertTrue(currentScreen().getView().findViewById(R.id.buttonStartTrip).isShown() && !currentScreen().getView().findViewById(R.id.buttonUploadDocuments).isShown());
        assertEquals("Edit booking | ", texts(currentScreen().getView().findViewById(R.id.buttonEditBooking)));
        assertEquals("Send web link | ", texts(link));
        link.performClick();
        BottomSheetSendWebLink sheet = webLinkSheet();
        AutoCompleteTextView to = sheet.getView().findViewById(R.id.autoCompleteTextViewTo);
        assertTrue(texts(sheet.getView()).startsWith("Send web link | To | "));
        // Picks the first To entry by calling the listener with position and id 0 and a null
        // parent.
        AdapterView.OnItemClickListener listener = to.getOnItemClickListener();
        listener.onItemClick(null, to, 0, 0);
        sheet.getView().findViewById(R.id.buttonSendWebLink).performClick();
        // Exactly one sdk_web_links row appears, holding the docket and the address of the vendor
        // picked.
        waitUntil(() -> server.state().table("sdk_web_links").size() == 1);
        JsonObject sent = server.state().table("sdk_web_links").get(0).getAsJsonObject();
        assertEquals("DKT5001", sent.get("docket").getAsString());
        assertEquals("accounts@sharma-traders.example", sent.get("to").getAsString());
    }

    /** The web link's sheet once it shows with its vendors loaded in the "To" field. */
    private BottomSheetSendWebLink webLinkSheet() {
        // Waits for the sheet to be attached to the activity, then takes the first such fragment.
        // The second wait needs the sheet's view and the To field's adapter.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomSheetSendWebLink));
        BottomSheetSendWebLink sheet = (BottomSheetSendWebLink) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetSendWebLink).findFirst().get();
        waitUntil(() -> sheet.getView() != null
                && ((AutoCompleteTextView) sheet.getView().findViewById(R.id.autoCompleteTextViewTo)).getAdapter() != null);
        return sheet;
    }

    /** A vendor left out by one search of the "To" field is found by the next one. */
    @Test
    public void eachVendorSearchLooksThroughEveryVendor() {
        openSdk("DT1003");
        openBooking(UpcomingBookingsFragment.class, R.id.recyclerViewUpcomingBookings, "DKT5001", 0);
        currentScreen().getView().findViewById(R.id.textViewWebLink).performClick();
        BottomSheetSendWebLink sheet = webLinkSheet();
        AutoCompleteTextView to = sheet.getView().findViewById(R.id.autoCompleteTextViewTo);
        // Typing filters the To list; the first text leaves a single vendor.
        to.setText("Sharma");
        waitUntil(() -> to.getAdapter().getCount() == 1);
        // The second text must match the other vendor, so each search runs over the full vendor
        // list rather than the previous result.
        to.setText("Patil");
        waitUntil(() -> to.getAdapter().getCount() == 1
                && "Patil Agro".equals(((com.mirafen.sdk.dtplus.models.responses.GetAllEmailIdsResponse.Data) to.getAdapter().getItem(0)).getVendorName()));
    }
}
