/*
 * Robolectric screen tests for the SDK's account screens. Each test drives fragments through the
 * shared activity and checks both what the views show and the JSON records the test server holds.
 * The private helpers walk the usual paths: menu to list, list row to details, details tab to add
 * form, and list to search sheet. Most tests call openSdk first, directly or through
 * openSearchSheet or openVehicleLink. The tests that need more data add their rows to the server's
 * tables before opening the screens. Amounts are read back as BigDecimal and compared numerically.
 */
package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.mirafen.sdk.dtplus.views.fragments.all_transactions.AllTransactionsFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddAccountTransactionFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditBookingExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.details.AccountDetailsFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.details.AccountTransactionsFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.details.BookingExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.details.VehicleExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.list.BookingAccountsListFragment;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.SearchResultsBookingAccountsFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.vehicle_accounts.BottomSheetVehicleSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.search.vehicle_accounts.SearchResultsVehicleAccountsFragment;
import com.mirafen.sdk.dtplus.views.fragments.vehicle_accounts.VehicleAccountsListFragment;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditVehicleExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.vehicle_accounts.details.VehicleAccountDetailsFragment;
import com.mirafen.sdk.dtplus.views.fragments.vehicle_accounts.details.VehicleEarningsFragment;
import com.mirafen.sdk.dtplus.views.fragments.vehicle_accounts.details.VehicleGenExpensesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * Accounts: the booking accounts and an account's details, adding a transaction and a booking
 * expense (with the amount mistake the forms refuse), the vehicle accounts and all transactions.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends SdkScreenTest {

    /**
     * Reads one field of the sdk_accounts record with this docket as a BigDecimal. Callers compare
     * the result with compareTo == 0 rather than equals, because BigDecimal.equals also compares
     * scale, so 18000 and 18000.00 would not be equal.
     */
    private BigDecimal account(String docket, String field) {
        JsonObject a = server.state().find("sdk_accounts", "docket", docket);
        return a.get(field).getAsBigDecimal();
    }

    /**
     * Returns the first child fragment of the parent that is of this type and already has a view,
     * and null otherwise. A fragment of the right type with no view is passed over, so wait
     * conditions can call this repeatedly until the page is really built.
     */
    private <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /**
     * Calls the dropdown's item-click listener directly instead of opening its popup, passing the
     * position as both position and id and null as the parent. The listener must already be set
     * and must not use the parent argument, or this throws.
     */
    private static void pick(AutoCompleteTextView dropdown, int position) {
        AdapterView.OnItemClickListener listener = dropdown.getOnItemClickListener();
        listener.onItemClick(null, dropdown, position, position);
    }

    /**
     * Opens the booking accounts from the menu, checks the title, lays the window out at phone
     * size and checks the row's captions. It then taps the card of this docket and returns the
     * details screen once that screen shows the same docket.
     */
    private AccountDetailsFragment openAccount(String docket) {
        openMenu(activity.getString(R.string.booking_accounts));
        // The && chain short-circuits. Each cast and dereference runs only after the clause before
        // it has passed, so a missing view or adapter makes the condition false instead of
        // throwing.
        waitUntil(() -> currentScreen() instanceof BookingAccountsListFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewAccountsList)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewAccountsList)).getAdapter().getItemCount() > 0);
        RecyclerView list = currentScreen().getView().findViewById(R.id.recyclerViewAccountsList);
        assertEquals(activity.getString(R.string.booking_accounts), activity.getTitle().toString());
        // on a phone's screen the list and its search button show (no empty pull-to-refresh above them)
        View screen = activity.getWindow().getDecorView();
        // Forces an exact 1080 by 1920 pixel measure and layout pass on the whole window.
        // getHeight in the next check reports the size from the last layout, so without this pass
        // the search button's height would not reflect a phone screen.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // Both must hold: the list has laid-out child rows, and the search button got a nonzero
        // height in the layout above.
        assertTrue(list.getChildCount() > 0 && currentScreen().getView().findViewById(R.id.fabSearchAccounts).getHeight() > 0);
        // The row's texts are expected to join the captions with " | " in this order. Passing the
        // row text as the assertion message makes a failure print what the row actually showed.
        String row = texts(rowWith(list, docket));
        assertTrue(row, row.contains("Sale | Purchase | Margin | ") && row.contains("Consignor | Consignee | "));
        rowWith(list, docket).findViewById(R.id.cardViewAccountItem).performClick();
        // contentEquals is used because getText returns a CharSequence that need not be a String.
        // String.equals would be false for a styled text with the same characters.
        waitUntil(() -> currentScreen() instanceof AccountDetailsFragment && currentScreen().getView() != null
                && docket.contentEquals(((TextView) currentScreen().getView().findViewById(R.id.textViewDocket)).getText()));
        return (AccountDetailsFragment) currentScreen();
    }

    /**
     * Sends a zero amount first and checks that it is refused and the stored balance does not
     * move. Then 12000 is sent: the pending 30000 minus 12000 gives the expected 18000. Finally
     * the added transaction is checked on the tab, and the tab's layout after the header is
     * dragged away.
     */
    @Test
    public void addsACustomersPaymentToABookingAccount() {
        openSdk();
        AccountDetailsFragment details = openAccount("DKT5002");
        View form = openTransactionForm(details);

        pick(form.findViewById(R.id.autoCompleteSelectRole), 0);      // Customer: a credit
        pick(form.findViewById(R.id.autoCompletePaymentType), 0);     // Cash
        ((EditText) form.findViewById(R.id.editTextAmount)).setText("0");
        form.findViewById(R.id.buttonAddTransaction).performClick();
        // the mistake: a zero amount is refused and nothing is sent
        assertEquals(activity.getString(R.string.invalid_amount),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.textInputLayoutAmount)).getError()));
        // Letting pending work run before reading the stored balance means that a request sent
        // despite the error would already have changed it.
        settle();
        assertEquals(0, account("DKT5002", "custpending").compareTo(new BigDecimal("30000")));

        ((EditText) form.findViewById(R.id.editTextAmount)).setText("12000");
        form.findViewById(R.id.buttonAddTransaction).performClick();
        // A customer payment of 12000 against a pending 30000 is expected to leave 18000 pending.
        waitUntil(() -> account("DKT5002", "custpending").compareTo(new BigDecimal("18000")) == 0);
        waitUntil(() -> "Transaction added".equals(lastToast()));

        // back on the account, its Transaction tab shows the transaction just added
        waitUntil(() -> currentScreen() == details && details.getView() != null
                && child(details, AccountTransactionsFragment.class) != null
                && "1".contentEquals(((TextView) child(details, AccountTransactionsFragment.class).getView()
                        .findViewById(R.id.textViewSearchCount)).getText()));
        // The Transaction tab's list is found inside the child fragment's own view, not through
        // the details screen's view.
        RecyclerView transactions = child(details, AccountTransactionsFragment.class).getView().findViewById(R.id.recyclerViewCommonList);
        assertEquals(1, transactions.getAdapter().getItemCount());

        // on the phone's screen a finger drags the account's header away: the tabs' pages then fill the
        // screen below the tabs, and the transaction shows on it
        settle();
        // Drags a finger 1000 pixels up from the docket text so the header scrolls out of the way.
        dragUp(details.getView().findViewById(R.id.textViewDocket), 1000);
        settle();
        // Each getLocationInWindow fills an int[2] with x then y, so index 1 below is the top
        // edge.
        int[] pagesAt = new int[2], tabsAt = new int[2];
        View pager = details.getView().findViewById(R.id.viewPagerAccountDetails), tabRow = details.getView().findViewById(R.id.tabLayoutAccountDetails);
        pager.getLocationInWindow(pagesAt);
        tabRow.getLocationInWindow(tabsAt);
        // The pages must start exactly at the bottom of the tab row: its top plus its height.
        assertEquals(tabsAt[1] + tabRow.getHeight(), pagesAt[1]);
        // The pages' bottom must reach the window's full height, so no empty strip is left below
        // them.
        assertEquals(activity.getWindow().getDecorView().getHeight(), pagesAt[1] + pager.getHeight());
        Rect shown = new Rect();
        // getGlobalVisibleRect returns true only when part of the row is on screen. Equal heights
        // mean the first row is not clipped at all.
        assertTrue(transactions.getChildAt(0).getGlobalVisibleRect(shown) && shown.height() == transactions.getChildAt(0).getHeight());
    }

    /**
     * After the Customer role preselects Credit, position 1 of the amount types replaces it with
     * Debit. The stored transaction must record Debit, and the account's pending amount is
     * expected to stay at 30000 after this 500 refund.
     */
    @Test
    public void addsTheAmountTypePickedFromItsList() {
        openSdk();
        AccountDetailsFragment details = openAccount("DKT5002");
        View form = openTransactionForm(details);
        pick(form.findViewById(R.id.autoCompleteSelectRole), 0);      // Customer: Credit comes preselected
        pick(form.findViewById(R.id.autoCompletePaymentType), 0);     // Cash
        pick(form.findViewById(R.id.autoCompleteAmountType), 1);     // a refund: Debit picked over it
        ((EditText) form.findViewById(R.id.editTextAmount)).setText("500");
        form.findViewById(R.id.buttonAddTransaction).performClick();
        waitUntil(() -> "Transaction added".equals(lastToast()));
        // Reads the amount_type of the sdk_transactions record found for this docket.
        assertEquals("Debit", server.state().find("sdk_transactions", "docket", "DKT5002").get("amount_type").getAsString());
        assertEquals(0, account("DKT5002", "custpending").compareTo(new BigDecimal("30000")));
    }

    /**
     * Submits the empty expense form to see the mandatory-amount error, then adds a 750 toll
     * booked against the customer. The stored customer cost and margin are expected to end at
     * 20750 and 5750, and the details screen to come back.
     */
    @Test
    public void addsABookingExpenseAgainstTheCustomer() {
        openSdk();
        AccountDetailsFragment details = openAccount("DKT5003");
        waitUntil(() -> child(details, BookingExpenseFragment.class) != null);
        // On this tab the count view is what is tapped to reach the add-expense form.
        child(details, BookingExpenseFragment.class).getView().findViewById(R.id.textViewSearchCount).performClick();
        waitUntil(() -> currentScreen() instanceof AddEditBookingExpenseFragment && currentScreen().getView() != null);
        View form = currentScreen().getView();
        // The pick positions below only mean a given item once both dropdown lists are loaded, so
        // the test waits for both adapters first.
        waitUntil(() -> ((AutoCompleteTextView) form.findViewById(R.id.autoCompleteExpenseType)).getAdapter() != null
                && ((AutoCompleteTextView) form.findViewById(R.id.autoCompletePaymentType)).getAdapter() != null);

        // Tapping add before anything is chosen must put the mandatory-amount error on the amount
        // field.
        form.findViewById(R.id.buttonAddBookingExpense).performClick();
        assertEquals(activity.getString(R.string.mandatory_amount),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.textInputLayoutAmount)).getError()));

        pick(form.findViewById(R.id.autoCompleteExpenseType), 1);     // Toll
        pick(form.findViewById(R.id.autoCompletePaymentType), 0);     // booked against the customer
        ((EditText) form.findViewById(R.id.editTextAmount)).setText("750");
        ((EditText) form.findViewById(R.id.editTextNotes)).setText("Expressway toll");
        form.findViewById(R.id.buttonAddBookingExpense).performClick();
        // If the 750 is added, the expected 20750 means the stored customer cost stood at 20000
        // before.
        waitUntil(() -> account("DKT5003", "custcost").compareTo(new BigDecimal("20750")) == 0);
        assertEquals(0, account("DKT5003", "margin").compareTo(new BigDecimal("5750")));
        waitUntil(() -> currentScreen() instanceof AccountDetailsFragment);
    }

    /**
     * Reaches the vehicle-expense form from the booking's second tab and adds a 1200 Diesel
     * expense. This test and addsAGeneralExpenseToAVehicle both fit a stored total of 9000 for
     * V501 beforehand: 9000 + 1200 = 10200 here, and 9000 + 4500 = 13500 there.
     */
    @Test
    public void addsAVehicleExpenseFromABookingAccount() {
        openSdk();
        AccountDetailsFragment details = openAccount("DKT5003");
        assertEquals("MH12AB1234", ((TextView) details.getView().findViewById(R.id.textViewVehicleNo)).getText().toString());
        ((ViewPager) details.getView().findViewById(R.id.viewPagerAccountDetails)).setCurrentItem(1);
        // Page index 1 was just selected, and its fragment may not have a view yet, so the test
        // waits for it.
        waitUntil(() -> child(details, VehicleExpenseFragment.class) != null);
        child(details, VehicleExpenseFragment.class).getView().findViewById(R.id.textViewSearchCount).performClick();
        addDieselExpense("1200", 4);
        // MH12AB1234 is the vehicle stored as V501, whose expenses total is read back here.
        waitUntil(() -> server.state().find("sdk_vehicles", "vehicleid", "V501").get("expenses").getAsBigDecimal()
                .compareTo(new BigDecimal("10200")) == 0);
        // and it is one of the booking's vehicle expenses
        waitUntil(() -> currentScreen() == details && child(details, VehicleExpenseFragment.class) != null
                && texts(layOut(child(details, VehicleExpenseFragment.class).getView().findViewById(R.id.recyclerViewCommonList))).contains("Diesel"));
    }

    /**
     * Opens a vehicle account from the vehicle list, then backs out and opens all transactions.
     * There it checks that a known docket is listed, that the column captions come first and that
     * the empty-list placeholder is hidden.
     */
    @Test
    public void showsVehicleAccountsAndAllTransactions() {
        openSdk();
        openMenu(activity.getString(R.string.vehicle_accounts));
        waitUntil(() -> currentScreen() instanceof VehicleAccountsListFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewAccountsList)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewAccountsList)).getAdapter().getItemCount() > 0);
        RecyclerView vehicles = currentScreen().getView().findViewById(R.id.recyclerViewAccountsList);
        // The row's text must begin with the vehicle list's captions in this order.
        assertTrue(texts(rowWith(vehicles, "MH12AB1234")).startsWith("Vehicle | Driver | Owner | "));
        rowWith(vehicles, "MH12AB1234").findViewById(R.id.cardViewVehicleAccountRow).performClick();
        waitUntil(() -> currentScreen() instanceof VehicleAccountDetailsFragment);
        settle();

        // popBackStack only queues the pop, so the two pops take effect during the settle that
        // follows, before the menu is used.
        activity.getSupportFragmentManager().popBackStack();
        activity.getSupportFragmentManager().popBackStack();
        settle();
        openMenu(activity.getString(R.string.all_transactions));
        waitUntil(() -> currentScreen() instanceof AllTransactionsFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewAllTransactions)).getAdapter().getItemCount() > 0);
        assertTrue(texts(layOut(currentScreen().getView().findViewById(R.id.recyclerViewAllTransactions))).contains("DKT5003"));
        // the list's column captions, and no empty "no data" line above a list that has rows
        assertTrue(texts(currentScreen().getView()).startsWith("Docket no | Credit/Debit | Amount | "));
        // With rows present, the placeholder layout must be GONE, not just invisible.
        assertEquals(View.GONE, currentScreen().getView().findViewById(R.id.layout_placeholder).getVisibility());
    }

    /**
     * A partial vehicle number must match MH15CD5678 and leave MH12AB1234 out of the results.
     */
    @Test
    public void findsAVehicleAccountByItsNumber() {
        View sheet = openSearchSheet(R.string.vehicle_accounts, VehicleAccountsListFragment.class, BottomSheetVehicleSearchAccounts.class);
        ((EditText) sheet.findViewById(R.id.editTextSearchValue)).setText("MH15");
        sheet.findViewById(R.id.buttonSearchAccounts).performClick();
        waitUntil(() -> currentScreen() instanceof SearchResultsVehicleAccountsFragment && currentScreen().getView() != null);
        String found = texts(layOut(currentScreen().getView().findViewById(R.id.recyclerViewCommonList)));
        assertTrue(found.contains("MH15CD5678"));
        assertTrue(!found.contains("MH12AB1234"));
    }

    /**
     * Adds eleven copies of DKT5003 before any screen opens, and moves only the last one to
     * customer C202. The picked consignor then has DKT5003 plus ten copies, 11 accounts in total,
     * which the results must all show once scrolled.
     */
    @Test
    public void findsTheBookingAccountsOfAConsignor() {
        // ten more accounts of Sharma Traders, then one of another consignor: its eleven fill two pages
        com.google.gson.JsonArray accounts = server.state().table("sdk_accounts");
        // n runs from 1 to 11, giving the dockets DKT6001 to DKT6011.
        for (int n = 1; n <= 11; n++) {
            // deepCopy matters here: changing the docket on a shared object would rename DKT5003
            // itself.
            JsonObject more = server.state().find("sdk_accounts", "docket", "DKT5003").deepCopy();
            more.addProperty("docket", "DKT" + (6000 + n));
            // Only DKT6011 gets another customer id, so it is the copy the consignor search must
            // leave out.
            if (n == 11) more.addProperty("customerid", "C202");
            accounts.add(more);
        }
        openSdk();
        openMenu(activity.getString(R.string.booking_accounts));
        waitUntil(() -> currentScreen() instanceof BookingAccountsListFragment && currentScreen().getView() != null);
        // Before any scrolling, the list's scroll-to-top button is expected to be GONE.
        assertEquals(View.GONE, currentScreen().getView().findViewById(R.id.fabScrollToTop).getVisibility());
        currentScreen().getView().findViewById(R.id.fabSearchAccounts).performClick();
        View sheet = sheetView(BottomSheetBookingSearchAccounts.class);
        AutoCompleteTextView consignor = sheet.findViewById(R.id.autoCompleteFilterConsignor);
        consignor.requestFocus();     // the customer list is loaded when the field gets the focus
        waitUntil(() -> consignor.getAdapter() != null);
        // The consignor dropdown's first item must be the consignor whose accounts were copied
        // above, the one picked next.
        assertEquals("Sharma Traders", ((GetResourceResponse.Data) consignor.getAdapter().getItem(0)).getName());
        pick(consignor, 0);
        sheet.findViewById(R.id.buttonSearchAccounts).performClick();
        waitUntil(() -> currentScreen() instanceof SearchResultsBookingAccountsFragment && currentScreen().getView() != null);
        String found = texts(layOut(currentScreen().getView().findViewById(R.id.recyclerViewCommonList)));
        assertTrue(found.contains("DKT5003"));
        assertTrue(!found.contains("DKT5002") && !found.contains("DKT5010"));
        // neither the list nor the results show a scroll-to-top, search field, clear or add button that nothing on them works
        for (int id : new int[] {R.id.fabScrollToTop, R.id.textInputLayoutCommonSearch, R.id.imageViewClearText, R.id.fabCommonAdd}) {
            // Each of the four ids is checked on the results screen, and each must be GONE.
            assertEquals(View.GONE, currentScreen().getView().findViewById(id).getVisibility());
        }
        // scrolled to its end, the list asks the second page of the same consignor's accounts
        RecyclerView list = currentScreen().getView().findViewById(R.id.recyclerViewCommonList);
        // Scrolls the results to their end, expecting 11 rows.
        scrollToItsEnd(list, 11);
        // 11 is DKT5003 plus its ten copies that kept the same customer.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /**
     * Picks a consignor, erases the field again, then searches by docket alone. An emptied field
     * must no longer limit the search, so an account of another consignor is found.
     */
    @Test
    public void findsABookingAccountByItsDocketOnceTheConsignorIsErased() {
        View sheet = openSearchSheet(R.string.booking_accounts, BookingAccountsListFragment.class, BottomSheetBookingSearchAccounts.class);
        AutoCompleteTextView consignor = sheet.findViewById(R.id.autoCompleteFilterConsignor);
        consignor.requestFocus();
        waitUntil(() -> consignor.getAdapter() != null);
        pick(consignor, 0);                                             // Sharma Traders
        // setText("") changes only the text. No item click follows, so nothing tells the sheet
        // that the pick was undone except the field's content.
        consignor.setText("");                                          // then erased again
        ((EditText) sheet.findViewById(R.id.editTextSearchValue)).setText("DKT5002");   // Patil Agro's
        sheet.findViewById(R.id.buttonSearchAccounts).performClick();
        waitUntil(() -> currentScreen() instanceof SearchResultsBookingAccountsFragment && currentScreen().getView() != null);
        assertTrue(texts(layOut(currentScreen().getView().findViewById(R.id.recyclerViewCommonList))).contains("DKT5002"));
    }

    /** Opens the account's Transaction tab and its + and gives the new transaction's form. */
    private View openTransactionForm(AccountDetailsFragment details) {
        ((ViewPager) details.getView().findViewById(R.id.viewPagerAccountDetails)).setCurrentItem(2, false);
        // The pager was moved to page 2 without smooth scrolling so the switch happens at once.
        // The wait then holds until that tab's fragment has a view.
        waitUntil(() -> child(details, AccountTransactionsFragment.class) != null);
        // a finger drags the header away and taps the + (the account's notes button lay over it and took the tap)
        dragUp(details.getView().findViewById(R.id.textViewDocket), 1000);
        // Lets the drag's scrolling finish before the + button's position is read for the tap.
        settle();
        // A drag of 0 pixels is a tap delivered through the window at the button's centre. Unlike
        // performClick, it reaches whichever view lies on top at that point.
        dragUp(child(details, AccountTransactionsFragment.class).getView().findViewById(R.id.fabCommonAdd), 0);
        waitUntil(() -> currentScreen() instanceof AddAccountTransactionFragment && currentScreen().getView() != null);
        return currentScreen().getView();
    }

    /** Opens this accounts list from the menu, then its search sheet, and gives the sheet's view. */
    private View openSearchSheet(int menu, Class<? extends Fragment> list, Class<? extends Fragment> sheet) {
        // Shared start for the two search tests: open the SDK, open the list from the menu and
        // wait for its view.
        openSdk();
        openMenu(activity.getString(menu));
        waitUntil(() -> list.isInstance(currentScreen()) && currentScreen().getView() != null);
        currentScreen().getView().findViewById(R.id.fabSearchAccounts).performClick();
        // The sheet is found by its class among the activity's fragments, not as a child of the
        // list.
        return sheetView(sheet);
    }

    /** Opens the vehicle's account, then this link of it, and gives the link's list once it has an adapter. */
    private RecyclerView openVehicleLink(String vehicleNo, String link, Class<? extends Fragment> screen) {
        // Opens the vehicle list, taps the row with this vehicle number, waits for the account's
        // link list, then taps the link with this caption.
        openSdk();
        openMenu(activity.getString(R.string.vehicle_accounts));
        waitUntil(() -> currentScreen() instanceof VehicleAccountsListFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewAccountsList)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewAccountsList)).getAdapter().getItemCount() > 0);
        RecyclerView vehicles = currentScreen().getView().findViewById(R.id.recyclerViewAccountsList);
        rowWith(vehicles, vehicleNo).findViewById(R.id.cardViewVehicleAccountRow).performClick();
        waitUntil(() -> currentScreen() instanceof VehicleAccountDetailsFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewVehicleAccountNav)).getAdapter() != null);
        RecyclerView links = currentScreen().getView().findViewById(R.id.recyclerViewVehicleAccountNav);
        rowWith(links, link).findViewById(R.id.cardViewNavMenu).performClick();
        // Waits until the requested screen's common list has an adapter. The list returned belongs
        // to that screen's view.
        waitUntil(() -> screen.isInstance(currentScreen()) && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewCommonList)).getAdapter() != null);
        return currentScreen().getView().findViewById(R.id.recyclerViewCommonList);
    }

    /**
     * Adds twelve copies of V501's first expense to V502's list before the screens open. The
     * general-expenses list must hold all 12 once it is scrolled to the end.
     */
    @Test
    public void listsEveryPageOfAVehiclesGeneralExpenses() {
        // twelve general expenses of MH15CD5678: they fill two pages
        com.google.gson.JsonArray expenses = server.state().find("sdk_vehicles", "vehicleid", "V502").getAsJsonArray("expenses_list");
        // V501's first stored expense serves as the template for every copy.
        JsonObject diesel = server.state().find("sdk_vehicles", "vehicleid", "V501").getAsJsonArray("expenses_list").get(0).getAsJsonObject();
        for (int n = 1; n <= 12; n++) {
            JsonObject more = diesel.deepCopy();
            // Each copy gets its own id, 101 to 112, so the copies are not duplicates of one
            // another.
            more.addProperty("vehicle_expense_id", String.valueOf(100 + n));
            expenses.add(more);
        }
        RecyclerView list = openVehicleLink("MH15CD5678", "General Expenses", VehicleGenExpensesFragment.class);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // scrolled to its end, the list shows the second page's rows after the first page's
        scrollToItsEnd(list, 12);
        // After the second page loads, the adapter holds both pages' rows, 12 in all.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /**
     * Types a consignee's name into the earnings search and expects the matching earning to stay.
     * It then types a name that matches nothing and expects the placeholder and no row. Erasing
     * the search must list the earning again.
     */
    @Test
    public void findsAVehiclesEarningsByWhatItsRowsShow() {
        RecyclerView list = openVehicleLink("MH12AB1234", "Earnings", VehicleEarningsFragment.class);
        waitUntil(() -> texts(layOut(list)).contains("DKT5003"));
        // a consignee's name finds its earning; a name none of them shows lists none
        ((EditText) currentScreen().getView().findViewById(R.id.editTextCommonSearch)).setText("Patil");
        waitUntil(() -> texts(layOut(list)).contains("DKT5003"));
        EditText search = currentScreen().getView().findViewById(R.id.editTextCommonSearch);
        search.setText("Godavari");
        // The placeholder being shown is how this screen signals an empty result.
        waitUntil(() -> currentScreen().getView().findViewById(R.id.layout_placeholder).isShown());
        assertTrue(!texts(layOut(list)).contains("DKT5003"));
        // the search erased with the keyboard: the earnings are listed again
        search.setText("");
        // isShown requires the list and all its ancestors to be visible, so the list has come back
        // from behind the placeholder.
        waitUntil(() -> list.isShown() && texts(layOut(list)).contains("DKT5003"));
    }

    /**
     * Checks the row and toolbar icons, filters the list to nothing, then adds a 4500 Diesel
     * expense from the add button while the list is empty. The stored total is expected to rise to
     * 13500.
     */
    @Test
    public void addsAGeneralExpenseToAVehicle() {
        RecyclerView list = openVehicleLink("MH12AB1234", "General Expenses", VehicleGenExpensesFragment.class);
        waitUntil(() -> texts(layOut(list)).contains("Diesel"));
        // an expense's notes and edit buttons show icons to tap
        View expense = rowWith(currentScreen().getView().findViewById(R.id.recyclerViewCommonList), "Diesel");
        for (int id : new int[] {R.id.imageViewNotes, R.id.imageViewEditExpense}) {
            // A non-null drawable means each button actually has an image to show.
            assertTrue(((android.widget.ImageView) expense.findViewById(id)).getDrawable() != null);
        }
        // the expenses' search field, its clear button (an icon) and the add button show
        View clear = currentScreen().getView().findViewById(R.id.imageViewClearText);
        assertTrue(currentScreen().getView().findViewById(R.id.textInputLayoutCommonSearch).isShown() && clear.isShown()
                && ((android.widget.ImageView) clear).getDrawable() != null && currentScreen().getView().findViewById(R.id.fabCommonAdd).isShown());
        // an expense name typed in the search field that no general expense has: the Diesel row goes
        ((EditText) currentScreen().getView().findViewById(R.id.editTextCommonSearch)).setText("Tyre");
        waitUntil(() -> currentScreen().getView().findViewById(R.id.layout_placeholder).isShown());
        // The add button must still work while the filtered list is empty.
        currentScreen().getView().findViewById(R.id.fabCommonAdd).performClick();
        addDieselExpense("4500", 12);
        waitUntil(() -> server.state().find("sdk_vehicles", "vehicleid", "V501").get("expenses").getAsBigDecimal()
                .compareTo(new BigDecimal("13500")) == 0);
    }

    /** Fills the open expense form with a Diesel expense of the amount, dated that day of December 2026, and adds it. */
    private void addDieselExpense(String amount, int day) {
        // Waits for the vehicle-expense form and the adapter of its expense-type dropdown.
        waitUntil(() -> currentScreen() instanceof AddEditVehicleExpenseFragment && currentScreen().getView() != null
                && ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteExpenseType)).getAdapter() != null);
        View form = currentScreen().getView();
        AutoCompleteTextView type = form.findViewById(R.id.autoCompleteExpenseType);
        ((android.widget.Filterable) type.getAdapter()).getFilter().filter("");
        waitUntil(() -> type.getAdapter().getCount() > 0);
        pick(type, 0);                                                    // Diesel
        ((EditText) form.findViewById(R.id.editTextAmount)).setText(amount);
        // Tapping the date field opens the picker fragment, looked up by its "datePicker" tag.
        form.findViewById(R.id.editTextAppliedDate).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        ((DatePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker")).onDateSet(null, 2026, 11, day);
        // Lets the chosen date reach the form before it is submitted.
        settle();
        form.findViewById(R.id.buttonAddVehicleExpense).performClick();
    }

    /** Drags a finger up the screen by this many pixels (0: a tap), from the middle of the view. */
    private void dragUp(View from, int by) {
        // Finds the view's top-left corner in window coordinates and adds half its width and
        // height to start at its centre. For example, a 200 by 80 view at (100, 400) starts the
        // drag at (200, 440).
        int[] at = new int[2];
        from.getLocationInWindow(at);
        app.StartFlow.dragUp(activity.getWindow().getDecorView(), at[0] + from.getWidth() / 2f, at[1] + from.getHeight() / 2f, by);
    }

    /** Waits for the sheet of this class, its view made, and gives that view. */
    private View sheetView(Class<? extends Fragment> type) {
        // Waits until some fragment of this class has a view.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        // The lookup takes the first fragment of the class. get() throws if none is found.
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }
}
