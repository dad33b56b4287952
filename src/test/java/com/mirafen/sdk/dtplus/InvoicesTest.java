/*
 * Exercises the SDK's invoice screens under Robolectric against a stub server whose in-memory
 * tables, reached through server.state(), are seeded before a test and read afterwards to check
 * what the app stored. Each test opens the SDK, goes through the menu, and uses waitUntil to block
 * until the target fragment, its view and often its adapter exist, because screens and rows arrive
 * asynchronously. It then clicks, types or picks values and asserts on rendered texts or on the
 * stored invoice row. Private helpers open an invoice, reach and fill the partial-payment form,
 * pick dropdown entries through the adapter, and send synthetic touches for screen taps and long
 * presses.
 */
package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;

import com.mirafen.sdk.dtplus.models.responses.CustomerAddressResponse;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.views.fragments.invoice.create.FillInvoiceFormFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.create.InvoiceBookingSelectionFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.payment.PartialPaymentInvoiceFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.invoice.BottomSheetSearchInvoice;
import com.mirafen.sdk.dtplus.views.fragments.search.invoice.SearchResultsInvoiceFragment;

import java.time.Duration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.list.InvoiceListFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.payment.FullPaymentInvoiceFragment;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewInvoiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Invoices: the list of pending invoices, an invoice's document, and recording its full payment. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesTest extends SdkScreenTest {

    /**
     * Reads a field of a stored invoice row rather than the screen, so a test checks what the app
     * actually sent. JsonObject.get returns null for an absent member, so a missing field makes
     * getAsString throw instead of returning a value.
     */
    private String invoice(String no, String field) {
        JsonObject i = server.state().find("sdk_invoices", "invoiceno", no);
        return i.get(field).getAsString();
    }

    /**
     * Follows one invoice from its list row to its document, through the payment-kind dialog, into
     * the full-payment form, and ends by checking that the stored row is paid with nothing left to
     * pay.
     */
    @Test
    public void recordsTheFullPaymentOfAPendingInvoice() throws Exception {
        openSdk();
        openMenu(activity.getString(R.string.invoice));
        // The condition also requires a non-null adapter with at least one item, since the
        // fragment can exist before the stub's first page is bound; the RecyclerView is looked up
        // again after the wait.
        waitUntil(() -> currentScreen() instanceof InvoiceListFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter().getItemCount() > 0);
        RecyclerView list = currentScreen().getView().findViewById(R.id.recyclerViewResourceList);
        // the row's captions, and its balance, received and pending amounts
        String row = texts(rowWith(list, "INV-1001"));
        // Passing row as the message shows the whole joined row text on failure; the "null" check
        // catches any field bound from an absent value.
        assertTrue(row, row.contains("Invoice no | Customer | Payment status") && row.contains("Balance") && !row.contains("null"));
        rowWith(list, "INV-1001").findViewById(R.id.cardViewInvoiceRow).performClick();
        waitUntil(() -> currentScreen() instanceof WebViewInvoiceFragment && currentScreen().getView() != null);
        // loadedPage is an inherited helper that returns the content loaded into the given web
        // view, which here must name the invoice, its customer and its docket.
        String page = loadedPage(R.id.webViewInvoice);
        assertTrue(page.contains("Invoice INV-1001") && page.contains("Sharma Traders") && page.contains("DKT5003"));
        // the row's expand arrow and the document's download button show icons
        assertTrue(((android.widget.ImageView) currentScreen().getView().findViewById(R.id.fabDownloadInvoice)).getDrawable() != null
                && ((android.widget.ImageView) rowWith(list, "INV-1001").findViewById(R.id.imageViewExpandInvoiceDetails)).getDrawable() != null);

        // The received-payment button shows an AlertDialog whose list holds the payment kinds; the
        // test takes the most recent dialog from the Robolectric shadow.
        currentScreen().getView().findViewById(R.id.buttonReceivedPayment).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        // performItemClick needs a row view, so one is built from the dialog's own adapter for
        // position 0.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);   // full payment
        waitUntil(() -> currentScreen() instanceof FullPaymentInvoiceFragment && currentScreen().getView() != null);

        FullPaymentInvoiceFragment form = (FullPaymentInvoiceFragment) currentScreen();
        // "Paid with TDS" is picked from its list, not typed
        AutoCompleteTextView paidWithTds = form.getView().findViewById(R.id.autoCompletePaidWithTds);
        // Typing a prefix of "Yes" leaves the field's default "No", which shows it accepts no free
        // text.
        type(paidWithTds, "Ye");
        assertEquals("No", paidWithTds.getText().toString());
        form.getView().findViewById(R.id.editTextPaymentDate).performClick();
        // The date picker is a fragment added under the tag "datePicker"; the test calls its
        // onDateSet directly with a null picker view instead of driving the dialog.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        DatePickerFragment picker = (DatePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker");
        picker.onDateSet(null, 2026, 11, 14);
        ((EditText) form.getView().findViewById(R.id.editTextActualReceivedAmount)).setText("20000.0");
        form.getView().findViewById(R.id.buttonSubmitFullPayment).performClick();
        // Submitting is asynchronous, so the test polls the stored row until its status turns
        // "Paid" and only then checks the balance.
        waitUntil(() -> "Paid".equals(invoice("INV-1001", "payment_status")));
        assertEquals("0", invoice("INV-1001", "balance_amount"));
    }

    /**
     * Reaches an invoice's document from the invoice menu and requires the SDK to be open already,
     * as openPartialPayment arranges. Its waits match those of the full-payment test, so clicking
     * a row never runs against an unbound list.
     */
    private void openInvoice(String no) {
        openMenu(activity.getString(R.string.invoice));
        waitUntil(() -> currentScreen() instanceof InvoiceListFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter().getItemCount() > 0);
        RecyclerView list = currentScreen().getView().findViewById(R.id.recyclerViewResourceList);
        rowWith(list, no).findViewById(R.id.cardViewInvoiceRow).performClick();
        waitUntil(() -> currentScreen() instanceof WebViewInvoiceFragment && currentScreen().getView() != null);
    }

    @Test
    public void recordsAPartialPayment() {
        // The flag is written into the stored row before the form opens, so the form reads it on
        // load and shows "Y" in its GST field.
        server.state().find("sdk_invoices", "invoiceno", "INV-1001").addProperty("gst_add", "Yes");   // as the invoice form stores it
        openPartialPayment();
        waitUntil(() -> currentScreen() instanceof PartialPaymentInvoiceFragment && currentScreen().getView() != null);
        View form = currentScreen().getView();
        // texts joins a view's texts with " | ", so the form must begin with exactly these four
        // captions.
        assertTrue(texts(form).startsWith("Docket | Total amount | Paid amount | Balance amount | "));
        // the invoice's GST flag is filled in
        waitUntil(() -> "Y".equals(((AutoCompleteTextView) form.findViewById(R.id.autoCompleteGst)).getText().toString()));
        // the GST and TDS Yes/No fields are picked from their lists, not typed
        for (int id : new int[] {R.id.autoCompleteGst, R.id.autoCompleteTds}) {
            // For each of the two fields, whatever is shown before typing must still be shown
            // afterwards.
            AutoCompleteTextView yesNo = form.findViewById(id);
            String shown = yesNo.getText().toString();
            type(yesNo, "Ye");
            assertEquals(shown, yesNo.getText().toString());
        }
        // With the stored balance of 20000, the 5000 submitted by the helper leaves 20000 − 5000 =
        // 15000. BigDecimal.compareTo ignores scale, so "15000" and "15000.0" both pass.
        submitPartialPayment(form);
        waitUntil(() -> "Partial".equals(invoice("INV-1001", "payment_status")));
        assertEquals(0, new java.math.BigDecimal(invoice("INV-1001", "balance_amount")).compareTo(new java.math.BigDecimal("15000")));
    }

    /** Fills in the partial payment's date and an amount of 5000 and submits it. */
    private void submitPartialPayment(View form) {
        // The date must be chosen before the amount and the submit click: the test waits for the
        // picker fragment to be added, then sets its date.
        form.findViewById(R.id.editTextPaymentDate).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        ((DatePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker")).onDateSet(null, 2026, 11, 14);
        ((EditText) form.findViewById(R.id.autoCompleteActualTotal)).setText("5000");
        form.findViewById(R.id.buttonSubmitPartialPayment).performClick();
    }

    /**
     * A "Yes" picked in the GST dropdown must reach the server and be stored in paid_with_gst as
     * "Y".
     */
    @Test
    public void aPartialPaymentSendsTheGstPicked() {
        openPartialPayment();
        // Also waits for the partial-payment list's adapter, so the rows are bound before any
        // field is picked or submitted.
        waitUntil(() -> currentScreen() instanceof PartialPaymentInvoiceFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewPartialPayment)).getAdapter() != null);
        View form = currentScreen().getView();
        pick(form.findViewById(R.id.autoCompleteGst), "Yes");
        submitPartialPayment(form);
        waitUntil(() -> "Partial".equals(invoice("INV-1001", "payment_status")));
        assertEquals("Y", invoice("INV-1001", "paid_with_gst"));
    }

    /** Back from the partial payment after submitting it, before the server's answer arrives. */
    @Test
    public void goingBackBeforeThePartialPaymentIsAnsweredLeavesTheFormQuietly() {
        // Submit and back press both happen while the stub's state monitor is held, so the screen
        // has already returned to the document when the answer is released.
        openPartialPayment();
        waitUntil(() -> currentScreen() instanceof PartialPaymentInvoiceFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewPartialPayment)).getAdapter() != null);
        // the stub answers nothing while its state is held
        synchronized (server.state()) {
            submitPartialPayment(currentScreen().getView());
            activity.onBackPressed();
            waitUntil(() -> currentScreen() instanceof WebViewInvoiceFragment);
        }
        // After the block ends, the held request is answered and the payment still gets stored.
        // settle then lets the late answer reach the app, and the screen must still be the
        // document.
        waitUntil(() -> "Partial".equals(invoice("INV-1001", "payment_status")));
        settle();
        assertTrue(currentScreen() instanceof WebViewInvoiceFragment);
    }

    /** Opens INV-1001 and picks its partial payment. */
    private void openPartialPayment() {
        // Opening the SDK is included here, so each partial-payment test starts from a fresh
        // launch.
        openSdk();
        openInvoice("INV-1001");
        currentScreen().getView().findViewById(R.id.buttonReceivedPayment).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        // Position 1 of the payment-kind dialog, after the full payment at position 0.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);   // partial payment
    }

    /** A paid amount typed from its decimal point (".5"): the point alone counts as nothing paid. */
    @Test
    public void aPaidAmountIsTypedFromItsDecimalPoint() {
        openPartialPayment();
        waitUntil(() -> currentScreen() instanceof PartialPaymentInvoiceFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewPartialPayment)).getAdapter() != null);
        // Works on the first booking row of the partial-payment list; total is parsed from its
        // total-amount text, so the test holds for any seeded amount.
        View row = rowWith(currentScreen().getView().findViewById(R.id.recyclerViewPartialPayment), "DKT5003");
        EditText paid = row.findViewById(R.id.editTextPaidAmount);
        android.widget.TextView balance = row.findViewById(R.id.textViewBalanceAmount);
        double total = Double.parseDouble(((android.widget.TextView) row.findViewById(R.id.textViewTotalAmount)).getText().toString());
        // A lone "." must parse as zero paid, so the balance equals the total; for a total of
        // 20000.0 it reads "20000.0".
        paid.setText(".");
        assertEquals(String.valueOf(total), balance.getText().toString());
        paid.append("5");
        // Appending "5" makes ".5", so a total of 20000.0 gives a balance of "19999.5", formatted
        // by String.valueOf(double) as the field does.
        assertEquals(String.valueOf(total - 0.5), balance.getText().toString());
    }

    /**
     * Picks an entry by its shown text without a touch. Filtering with "" fills the adapter with
     * every entry; each entry is turned into its shown text by its response type, falling back to
     * String.valueOf. The dropdown's own listener is then called with that position. The adapter
     * must be Filterable and a listener set, and an absent entry fails with AssertionError.
     */
    private void pick(AutoCompleteTextView dropdown, String text) {
        ((android.widget.Filterable) dropdown.getAdapter()).getFilter().filter("");
        waitUntil(() -> dropdown.getAdapter().getCount() > 0);
        for (int i = 0; i < dropdown.getAdapter().getCount(); i++) {
            Object item = dropdown.getAdapter().getItem(i);
            String name = item instanceof GetResourceResponse.Data ? ((GetResourceResponse.Data) item).getName()
                    : item instanceof CustomerAddressResponse.Data ? ((CustomerAddressResponse.Data) item).getAddress1()
                    : item instanceof GetMetadataResponse.Metadata ? ((GetMetadataResponse.Metadata) item).getMetadataValue()
                    : String.valueOf(item);
            if (text.equals(name)) {
                dropdown.getOnItemClickListener().onItemClick(null, dropdown, i, i);
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void createsAnInvoiceForACustomersBookings() {
        // Each copy of the seeded booking gets a fresh docket: n = 1 gives "DKT6101" and n = 12
        // gives "DKT6112", and the stub lists them with the original.
        for (int n = 1; n <= 12; n++) {     // twelve more of the customer's completed bookings: thirteen fill two pages
            JsonObject more = server.state().find("sdk_bookings", "docket", "DKT5003").deepCopy();
            more.addProperty("docket", "DKT" + (6100 + n));
            server.state().table("sdk_bookings").add(more);
        }
        openSdk();
        openMenu(activity.getString(R.string.invoice));
        waitUntil(() -> currentScreen() instanceof InvoiceListFragment && currentScreen().getView() != null);
        // The add button opens the invoice form; customer and trucker dropdowns get their adapters
        // only after their lists load, hence the wait.
        currentScreen().getView().findViewById(R.id.fabAddResource).performClick();
        waitUntil(() -> currentScreen() instanceof FillInvoiceFormFragment && currentScreen().getView() != null
                && ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteSelectCustomer)).getAdapter() != null
                && ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteSelectTrucker)).getAdapter() != null);
        View form = currentScreen().getView();
        // The caption view holds only its text, so the joined texts end with one separator.
        assertEquals("Mandatory fields | ", texts(form.findViewById(R.id.textViewMandatoryFields)));
        pick(form.findViewById(R.id.autoCompleteSelectCustomer), "Sharma Traders");
        AutoCompleteTextView address = form.findViewById(R.id.autoCompleteSelectCustomerAddress);
        // The address dropdown is filled only after a customer is picked, so the test waits for
        // its adapter before picking from it.
        waitUntil(() -> address.getAdapter() != null);
        pick(address, "12 Market Yard");
        pick(form.findViewById(R.id.autoCompleteSelectBillingParty), "Sharma Traders");
        pick(form.findViewById(R.id.autoCompleteSelectTrucker), "Ravi Transport Co");
        AutoCompleteTextView year = form.findViewById(R.id.autoCompleteSelectFinancialYear);
        // The financial-year adapter is also loaded later and is awaited in the same way.
        waitUntil(() -> year.getAdapter() != null);
        pick(year, "2025-26");
        pick(form.findViewById(R.id.autoCompleteLetterhead), "Yes");
        pick(form.findViewById(R.id.autoCompleteDisplayGst), "Yes");
        pick(form.findViewById(R.id.autoCompleteDisplayBankDetails), "Yes");
        pick(form.findViewById(R.id.autoCompleteAddGst), "Yes");
        // Until a date is set, the field shows its prompt.
        assertEquals("Select invoice date", ((android.widget.TextView) form.findViewById(R.id.textViewSelectInvoiceDate)).getText().toString());
        form.findViewById(R.id.textViewSelectInvoiceDate).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        DatePickerFragment picker = (DatePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker");
        picker.onDateSet(null, 2026, 11, 14);
        // The picker is dismissed and pending main-thread work is run before the submit click.
        picker.dismiss();
        settle();
        form.findViewById(R.id.buttonSubmitInvoiceForm).performClick();

        waitUntil(() -> currentScreen() instanceof InvoiceBookingSelectionFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewInvoiceBookings)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewInvoiceBookings)).getAdapter().getItemCount() > 0);
        RecyclerView bookings = currentScreen().getView().findViewById(R.id.recyclerViewInvoiceBookings);
        // the customer's thirteen completed bookings, each listed once (laid out, the list asks its next pages),
        // with its captioned sale, purchase and pending collection
        rowWith(bookings, "DKT5003");
        settle();
        assertEquals(13, bookings.getAdapter().getItemCount());
        String row = texts(rowWith(bookings, "DKT5003"));
        // The row's three captions come first, then sale, purchase and pending collection in the
        // same order.
        assertTrue(row, row.contains("Sale | Purchase | Pending collection | 20000.0 | 15000.0 | 20000.0 | "));
        // a docket typed in the search field lists that booking alone
        ((EditText) currentScreen().getView().findViewById(R.id.editTextSearch)).setText("DKT5003");
        // Filtering runs after the text changes, so the test polls until one row is left.
        waitUntil(() -> bookings.getAdapter().getItemCount() == 1);
        // A long press selects the row, after which the create button and the clear cross must
        // both have icons.
        longPress(bookings, rowWith(bookings, "DKT5003"));
        for (int id : new int[] {R.id.fabCreateInvoiceForSelectedBookings, R.id.imageViewClearText}) {
            assertTrue(((android.widget.ImageView) currentScreen().getView().findViewById(id)).getDrawable() != null);
        }
        // a docket of none of the customer's bookings finds nothing; cleared with the cross, the rows are back, their later page too
        findsNothingThenAllPagesOnceCleared(bookings, "DKT5010", 13);
        // below the rows, the create button is on a phone's screen, and a tap on it creates the invoice
        tapOnScreen(currentScreen().getView().findViewById(R.id.fabCreateInvoiceForSelectedBookings));
        // Creating the invoice opens its document; the stub stores it under the number after the
        // seeded INV-1001.
        waitUntil(() -> currentScreen() instanceof WebViewInvoiceFragment);
        JsonObject created = server.state().find("sdk_invoices", "invoiceno", "INV-1002");
        assertEquals("DKT5003", created.get("dockets").getAsString());
        assertEquals("Sharma Traders", created.get("customername").getAsString());
        assertEquals("20000", created.get("total_amount").getAsString());
        // the year and the print options picked in the form's dropdowns (each "No" until picked)
        assertEquals("2025-26", created.get("year").getAsString());
        // The option name is passed as the assertion message, so a failure says which print option
        // was not stored as "Yes".
        for (String option : new String[]{"letter_head", "gst_display", "display_bank_details", "gst_add"}) {
            assertEquals(option, "Yes", created.get(option).getAsString());
        }
    }

    @Test
    public void findsTheInvoicesOfACustomer() {
        // ten more invoices of Sharma Traders, then one of another party: eleven fill two pages
        com.google.gson.JsonArray invoices = server.state().table("sdk_invoices");
        // Copies of the first invoice get numbers INV-1101 to INV-1111. Only n = 11 gets another
        // billing party, so the customer has 1 seeded + 10 copies = 11 invoices.
        for (int n = 1; n <= 11; n++) {
            JsonObject more = invoices.get(0).getAsJsonObject().deepCopy();
            more.addProperty("invoiceno", "INV-" + (1100 + n));
            if (n == 11) more.addProperty("billing_party_id", "C203");
            invoices.add(more);
        }
        openSdk();
        openMenu(activity.getString(R.string.invoice));
        // the list's first page is shown before the search sheet opens (the sheet would take that answer as its own)
        waitUntil(() -> currentScreen() instanceof InvoiceListFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter().getItemCount() > 0);
        // The search button opens a bottom sheet attached to the activity, so it is looked up
        // among the activity's fragments, and the wait covers its dropdown adapter.
        currentScreen().getView().findViewById(R.id.fabSearchResource).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomSheetSearchInvoice
                && f.getView() != null && ((AutoCompleteTextView) f.getView().findViewById(R.id.autoCompleteSimpleSearch)).getAdapter() != null));
        View sheet = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetSearchInvoice).findFirst().get().getView();
        // a customer with no invoice: nothing is found
        pick(sheet.findViewById(R.id.autoCompleteSimpleSearch), "Patil Agro");
        sheet.findViewById(R.id.buttonSimpleSearch).performClick();
        // A search with no results shows a toast and leaves the invoice list in place instead of
        // opening results.
        waitUntil(() -> activity.getString(R.string.no_data_found_for_search).equals(lastToast()));
        assertTrue(currentScreen() instanceof InvoiceListFragment);

        // The same sheet stays open after the empty search and is reused for the second search.
        pick(sheet.findViewById(R.id.autoCompleteSimpleSearch), "Sharma Traders");
        sheet.findViewById(R.id.buttonSimpleSearch).performClick();
        waitUntil(() -> currentScreen() instanceof SearchResultsInvoiceFragment && currentScreen().getView() != null);
        RecyclerView found = currentScreen().getView().findViewById(R.id.recyclerViewResourceList);
        // layOut binds the visible rows so their texts can be read.
        assertTrue(texts(layOut(found)).contains("INV-1001"));
        // scrolled to its end, the list asks the second page for the same customer
        scrollToItsEnd(found, 11);
        // Eleven means both pages were fetched for this customer with no duplicates and without
        // the other party's invoice.
        assertEquals(11, found.getAdapter().getItemCount());
    }

    /** A finger's tap at the middle of the view on the phone's screen. */
    private void tapOnScreen(View view) {
        // The decor view is measured and laid out at the display's size, so the view's window
        // position and visible rectangle match a phone's screen.
        View screen = activity.getWindow().getDecorView();
        android.util.DisplayMetrics phone = activity.getResources().getDisplayMetrics();
        screen.measure(View.MeasureSpec.makeMeasureSpec(phone.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(phone.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, phone.widthPixels, phone.heightPixels);
        android.graphics.Rect shown = new android.graphics.Rect();
        // Passes only when the view has a height and its visible part has the same height, meaning
        // no part is clipped or off screen.
        assertTrue("shown whole", view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap is aimed at the view's centre: a 112 × 112 view at (600, 1800) is tapped at
        // (656, 1856).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, a plain tap rather than a long press; idling
        // the main looper runs the click it posts.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void longPress(RecyclerView list, View row) {
        // The point is 10 px inside the row's top-left corner in the list's coordinates, which is
        // where the list's own dispatch expects it.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper's clock past the long-press timeout by 100 ms lets the posted
        // long-press callback fire before the finger is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
