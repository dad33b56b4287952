/*
 * Drives the SDK's voucher screens against the stub server: paying a pending voucher from its
 * document, filtering the list by payment status, and creating a voucher from a trucker's bookings
 * with a deduction. Extra test data is added before the SDK is opened by deep-copying a seeded row
 * of a stub table and changing its key, so the SDK sees the extra rows on its first request.
 * Dropdowns are driven by a local pick that matches entries either by their string form or by a
 * resource's name. Results are read back from the stub's sdk_vouchers table once the asynchronous
 * saves have landed.
 */
package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.views.fragments.voucher.create.FillVoucherFormFragment;
import com.mirafen.sdk.dtplus.views.fragments.voucher.create.VoucherBookingSelectionFragment;

import java.math.BigDecimal;
import java.time.Duration;

import com.google.gson.JsonObject;
import com.mirafen.sdk.dtplus.views.fragments.voucher.list.VoucherListFragment;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewVoucherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Vouchers: the list of pending vouchers, a voucher's document, and paying it. */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest extends SdkScreenTest {

    /**
     * Returns one field of the voucher with this number as a string; a missing voucher or field
     * makes get return null and the call throw.
     */
    private String voucher(String no, String field) {
        JsonObject v = server.state().find("sdk_vouchers", "voucher_no", no);
        return v.get(field).getAsString();
    }

    @Test
    public void paysAPendingVoucher() {
        openSdk();
        openMenu(activity.getString(R.string.voucher));
        waitUntil(() -> currentScreen() instanceof VoucherListFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter().getItemCount() > 0);
        RecyclerView list = currentScreen().getView().findViewById(R.id.recyclerViewResourceList);
        // Tapping the voucher's card opens its document screen.
        rowWith(list, "VCH-2001").findViewById(R.id.cardViewInvoiceRow).performClick();
        waitUntil(() -> currentScreen() instanceof WebViewVoucherFragment && currentScreen().getView() != null);
        // The received-payment button opens a dialog with a list of payment choices.
        currentScreen().getView().findViewById(R.id.buttonReceivedPayment).performClick();
        ListView choice = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Builds the first row's view from the adapter and clicks it at position 0, as a tap on
        // that choice would.
        choice.performItemClick(choice.getAdapter().getView(0, null, choice), 0, 0);   // full payment
        // The payment is saved asynchronously, so this waits for the stub's status to change
        // before checking the balance.
        waitUntil(() -> "Paid".equals(voucher("VCH-2001", "voucher_payment_status")));
        assertEquals("0", voucher("VCH-2001", "voucher_balance_amount"));
    }

    /** Copies of the stub's pending voucher VCH-2001, numbered from VCH-2101 (VCH-2201 when paid), in the payment status given. */
    private void moreVouchers(int count, String paymentStatus) {
        // Numbers the copies from one, e.g. two copies with the status Paid become VCH-2201 and
        // VCH-2202, while Pending ones start at VCH-2101.
        for (int n = 1; n <= count; n++) {
            // deepCopy keeps the seeded voucher itself unchanged when the copy's number and status
            // are rewritten.
            JsonObject more = server.state().find("sdk_vouchers", "voucher_no", "VCH-2001").deepCopy();
            more.addProperty("voucher_no", "VCH-" + ((paymentStatus.equals("Paid") ? 2200 : 2100) + n));
            more.addProperty("voucher_payment_status", paymentStatus);
            server.state().table("sdk_vouchers").add(more);
        }
    }

    /** The voucher list, opened from the menu, once its first page is shown. */
    private RecyclerView openVoucherList() {
        openSdk();
        openMenu(activity.getString(R.string.voucher));
        // Waits until the list has at least one row, which means the first page has arrived.
        waitUntil(() -> currentScreen() instanceof VoucherListFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter().getItemCount() > 0);
        return currentScreen().getView().findViewById(R.id.recyclerViewResourceList);
    }

    /** Picks a status in the list's status dropdown, as a tap on its entry does. */
    private void pickStatus(String status) {
        // The status dropdown reuses the role dropdown's id.
        AutoCompleteTextView dropdown = currentScreen().getView().findViewById(R.id.autoCompleteSelectRoleType);
        // Sets the shown text without filtering, the way a tap leaves it, before the listener is
        // called.
        dropdown.setText(status, false);
        pick(dropdown, status);
    }

    /** Scrolling the list while the vouchers of another status are on their way keeps the app running. */
    @Test
    public void theListScrollsWhileAnotherStatusLoads() {
        // Seven pending copies plus the seeded voucher give the pending list more rows than the
        // short layout below can show.
        moreVouchers(7, "Pending");
        moreVouchers(1, "Paid");
        RecyclerView list = openVoucherList();
        // A 600-pixel-tall layout leaves rows off-screen, so the scroll below can reach the list's
        // end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        pickStatus("Paid");
        // Scrolls right after the status change, while the paid vouchers are still on their way.
        list.scrollBy(0, 2000);
        // Exactly one row, the single paid copy, must remain; pending rows appended by the scroll
        // would push the count past one and time this out.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        rowWith(list, "VCH-2201");
    }

    /** A status picked stays picked, and shown, when the user leaves the app and comes back. */
    @Test
    public void thePickedStatusStaysWhenTheAppComesBack() {
        moreVouchers(1, "Paid");
        RecyclerView list = openVoucherList();
        pickStatus("Paid");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Pausing and resuming the activity stands in for leaving the app and coming back.
        controller.pause().resume();
        settle();
        // The dropdown must still show the picked status after resuming.
        assertEquals("Paid", ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteSelectRoleType)).getText().toString());
        rowWith(list, "VCH-2201");
    }

    /**
     * Clears the filter with an empty string so that all entries come back.
     */
    private void pick(AutoCompleteTextView dropdown, String text) {
        ((android.widget.Filterable) dropdown.getAdapter()).getFilter().filter("");
        waitUntil(() -> dropdown.getAdapter().getCount() > 0);
        for (int i = 0; i < dropdown.getAdapter().getCount(); i++) {
            Object item = dropdown.getAdapter().getItem(i);
            // Resource entries are matched by their name, and any other entry by its string form.
            String name = item instanceof GetResourceResponse.Data ? ((GetResourceResponse.Data) item).getName() : String.valueOf(item);
            if (text.equals(name)) {
                AdapterView.OnItemClickListener listener = dropdown.getOnItemClickListener();
                listener.onItemClick(null, dropdown, i, i);
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** A long press on a row, as a finger would do it. */
    private void longPress(RecyclerView list, View row) {
        // Touches 10 pixels inside the row's top-left corner, in the list's coordinates because
        // the row's position is relative to its parent.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the main looper's clock 100 ms past the long-press timeout so the long-press
        // fires before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up event keeps the down event's start time.
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createsAVoucherForAMarketTruckersBooking() throws Exception {
        // Each copy of the completed booking gets a new docket, e.g. n = 1 gives DKT6201.
        for (int n = 1; n <= 12; n++) {     // twelve more of the trucker's completed bookings: thirteen fill two pages
            JsonObject more = server.state().find("sdk_bookings", "docket", "DKT5010").deepCopy();
            more.addProperty("docket", "DKT" + (6200 + n));
            server.state().table("sdk_bookings").add(more);
        }
        openSdk();
        openMenu(activity.getString(R.string.voucher));
        waitUntil(() -> currentScreen() instanceof VoucherListFragment && currentScreen().getView() != null);
        // The add button on the voucher list opens the voucher form.
        currentScreen().getView().findViewById(R.id.fabAddResource).performClick();
        waitUntil(() -> currentScreen() instanceof FillVoucherFormFragment && currentScreen().getView() != null);
        View form = currentScreen().getView();
        String headings = texts(form);
        // The form's first text must be the mandatory-fields heading.
        assertTrue(headings, headings.startsWith("Mandatory fields | ") && headings.contains("Optional fields | "));
        // each trucker list is loaded when its field gets the focus
        AutoCompleteTextView market = form.findViewById(R.id.autoCompleteSelectMarketTrucker);
        market.requestFocus();
        waitUntil(() -> market.getAdapter() != null);
        pick(market, "Ganesh Roadlines");
        AutoCompleteTextView self = form.findViewById(R.id.autoCompleteSelectSelfTrucker);
        self.requestFocus();
        waitUntil(() -> self.getAdapter() != null);
        pick(self, "Ravi Transport Co");
        // Before a date is set, the field shows its prompt.
        assertEquals("Select voucher date", ((android.widget.TextView) form.findViewById(R.id.textViewSelectVoucherDate)).getText().toString());
        form.findViewById(R.id.textViewSelectVoucherDate).performClick();
        // The date picker is shown as a fragment, so this waits for it to be added.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DatePickerFragment));
        DatePickerFragment picker = (DatePickerFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DatePickerFragment).findFirst().get();
        // Calls the date listener directly with no picker view; the month argument counts from
        // zero, so 11 is December.
        picker.onDateSet(null, 2026, 11, 14);
        picker.dismiss();
        // Lets the picker's dismissal and the date being shown finish on the main looper.
        settle();
        // a deduction of 500 for damage: "Yes" to deduction charges, then the charge; while "No"
        // is picked there is no charge to add, and the Yes/No field is picked, not typed
        AutoCompleteTextView deductions = form.findViewById(R.id.autoCompleteAddDeductionCharges);
        assertEquals(View.GONE, form.findViewById(R.id.fabAddDeductionCharge).getVisibility());
        type(deductions, "Ye");
        // Typing leaves the field at No, which shows it accepts no typed text.
        assertEquals("No", deductions.getText().toString());
        deductions.setText("Yes", false);
        // Picking Yes through the listener is what shows the add-charge button.
        pick(deductions, "Yes");
        assertEquals(View.VISIBLE, form.findViewById(R.id.fabAddDeductionCharge).getVisibility());
        form.findViewById(R.id.fabAddDeductionCharge).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AutoCompleteTextView type = dialog.findViewById(R.id.autoCompleteSelectVoucherDeduction);
        // The deduction types load into the dialog's field asynchronously, so this waits for its
        // adapter.
        waitUntil(() -> type.getAdapter() != null);
        type.getOnItemClickListener().onItemClick(null, type, 0, 0);     // Damage
        ((EditText) dialog.findViewById(R.id.editTextEnterDeductionCharges)).setText("500");
        // Submitting the dialog adds the charge as a row of the form's deduction list.
        dialog.findViewById(R.id.buttonSubmitDeductionCharge).performClick();
        // the deduction's row shows its remove button's icon
        View deduction = rowWith(form.findViewById(R.id.recyclerViewDeductionCharges), "Damage");
        assertTrue(((android.widget.ImageView) deduction.findViewById(R.id.imageViewRemoveDeductionCharge)).getDrawable() != null);
        form.findViewById(R.id.buttonSubmitVoucherForm).performClick();

        waitUntil(() -> currentScreen() instanceof VoucherBookingSelectionFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewInvoiceBookings)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewInvoiceBookings)).getAdapter().getItemCount() > 0);
        RecyclerView bookings = currentScreen().getView().findViewById(R.id.recyclerViewInvoiceBookings);
        // the trucker's thirteen completed bookings, each listed once (laid out, the list asks its next pages),
        // with its captioned sale, purchase and what the trucker is still to be paid
        rowWith(bookings, "DKT5010");
        // settle gives that page time to arrive before the rows are counted.
        settle();
        assertEquals(13, bookings.getAdapter().getItemCount());
        String row = texts(rowWith(bookings, "DKT5010"));
        // Captions come before values, e.g. sale 18000.0, purchase 14000.0 and a trucker pending
        // amount of 14000.
        assertTrue(row, row.contains("Sale | Purchase | Trucker pending | 18000.0 | 14000.0 | 14000 | "));
        // A long press marks this booking, and the created voucher is later looked up by this
        // docket.
        longPress(bookings, rowWith(bookings, "DKT5010"));
        // a docket of none of the trucker's bookings typed in the search field finds nothing; cleared, the list is back, its later page too
        findsNothingThenAllPagesOnceCleared(bookings, "DKT5014", 13);
        // Creates the voucher from the marked bookings and opens its document.
        currentScreen().getView().findViewById(R.id.fabCreateInvoiceForSelectedBookings).performClick();
        waitUntil(() -> currentScreen() instanceof WebViewVoucherFragment);
        JsonObject created = server.state().find("sdk_vouchers", "voucher_dockets", "DKT5010");
        assertEquals("Ganesh Roadlines", created.get("truckername").getAsString());
        // The total matches the booking's trucker pending amount of 14000.
        assertEquals("14000", created.get("voucher_total_amount").getAsString());
        // compareTo ignores scale, so a total of 500.0 also passes.
        assertEquals(0, created.get("total_deduction_charges").getAsBigDecimal().compareTo(new BigDecimal("500")));
        // The balance is the 14000 total less the 500 deduction, which gives 13500.
        assertEquals(0, created.get("voucher_balance_amount").getAsBigDecimal().compareTo(new BigDecimal("13500")));
        // the voucher's document, as its web view loads it
        String page = loadedPage(R.id.webViewVoucher);
        // The document must show the new voucher's number, the trucker, and the deduction with its
        // amount.
        assertTrue(page.contains(created.get("voucher_no").getAsString()) && page.contains("Ganesh Roadlines") && page.contains("Damage 500"));
    }
}
