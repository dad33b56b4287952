/*
 * Drives the SDK's resources screens under Robolectric against the stub server from SdkScreenTest,
 * checking both what the screens show and what the stub's tables hold afterwards. Every test
 * reaches the list through openResources, which opens the SDK, taps the menu entry and waits until
 * the role dropdown has entries and the team rows are drawn. From there, pick switches the role by
 * calling the dropdown's item-click listener directly. Forms are filled by setting text and
 * invoking listeners, then submitted by click, and the saved record is read back from
 * server.state() tables such as sdk_resources and sdk_customer_addresses. The stub answers on
 * other threads, so each step after a click waits with waitUntil rather than asserting at once.
 */
package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mirafen.sdk.dtplus.views.fragments.resources.customer.AddEditCustomerAddressFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.customer.CustomerAddressListFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.customer.ResourceCustomerFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.mirafen.sdk.dtplus.views.fragments.resources.driver.ResourceDriverFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.list.ResourcesListFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.team.ResourceTeamFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.trucker.ResourceTruckerFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Resources: the truckers of the franchise, adding one, and the customers' addresses. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest extends SdkScreenTest {

    /**
     * Selects the entry whose string form equals item by calling the dropdown's item-click
     * listener with that position, as a tap on the row would, without ever showing the popup. If
     * nothing matches, it throws an AssertionError that lists every entry, so a failure reports
     * what the dropdown did hold.
     */
    private void pick(AutoCompleteTextView dropdown, String item) {
        // the dropdown shows the roles matching its text: clear the filter to see them all
        ((android.widget.Filterable) dropdown.getAdapter()).getFilter().filter(null);
        // Filtering publishes its result asynchronously, so this waits for more than one entry as
        // the sign that the full list is back; a dropdown that really had a single entry would
        // time out here after ten seconds.
        waitUntil(() -> dropdown.getAdapter().getCount() > 1);
        for (int i = 0; i < dropdown.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(dropdown.getAdapter().getItem(i)))) {
                AdapterView.OnItemClickListener listener = dropdown.getOnItemClickListener();
                // Passes null as the parent and the position as both position and row id, so only
                // the position tells the listener which entry was picked.
                listener.onItemClick(null, dropdown, i, i);
                return;
            }
        }
        // The joined entries, each followed by a comma, are built only for the failure message.
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < dropdown.getAdapter().getCount(); i++) items.append(dropdown.getAdapter().getItem(i)).append(',');
        throw new AssertionError("no " + item + " in " + items);
    }

    /** Picks the team form's first state (Maharashtra), then its city at this position. */
    private void pickStateAndCity(View form, int city) {
        // Each pair holds a field id and the position to tap. The state goes first, at position 0,
        // and the city second, at the caller's position, so the city is picked after the state
        // pick has run.
        for (int[] pick : new int[][] {{R.id.autoCompleteTextViewState, 0}, {R.id.autoCompleteTextViewCity, city}}) {
            AutoCompleteTextView field = form.findViewById(pick[0]);
            // Waits only for an adapter to exist, not for particular entries, before tapping that
            // position.
            waitUntil(() -> field.getAdapter() != null);
            field.getOnItemClickListener().onItemClick(null, field, pick[1], pick[1]);
        }
    }

    @Test
    public void addsATrucker() {
        // The list opens on the team, so the role is switched to Trucker before the add button is
        // pressed.
        View screen = openResources();
        pick(screen.findViewById(R.id.autoCompleteSelectRoleType), "Trucker");
        RecyclerView list = screen.findViewById(R.id.recyclerViewResourceList);
        // A seeded trucker row appearing shows the switch has taken effect, so the add button
        // below acts on the trucker role.
        waitUntil(() -> list.getAdapter() != null && texts(layOut(list)).contains("Ganesh Roadlines"));

        screen.findViewById(R.id.fabAddResource).performClick();
        // The add button opens the form of the role currently picked, here the trucker form.
        waitUntil(() -> currentScreen() instanceof ResourceTruckerFragment && currentScreen().getView() != null);
        View form = currentScreen().getView();
        String captions = texts(form);
        // texts joins every TextView's text with " | ", so each substring checks a caption
        // directly followed by its default value, e.g. the trucker type defaulting to Self.
        assertTrue(captions, captions.contains("Trucker type | Self | ") && captions.contains("Default trucker | No | "));
        ((EditText) form.findViewById(R.id.editTextCompanyName)).setText("Shree Logistics");
        ((EditText) form.findViewById(R.id.editTextOwnerName)).setText("Mahesh Pawar");
        ((EditText) form.findViewById(R.id.editTextPhoneNo)).setText("9800000701");
        ((EditText) form.findViewById(R.id.editTextShortName)).setText("SHL");
        form.findViewById(R.id.buttonSubmitInResourceTrucker).performClick();
        // The save reaches the stub asynchronously, so this waits for the row to exist before
        // reading its fields.
        waitUntil(() -> server.state().find("sdk_resources", "name", "Shree Logistics") != null);
        JsonObject added = server.state().find("sdk_resources", "name", "Shree Logistics");
        assertEquals("Trucker", added.get("role_type").getAsString());
        // The phone number typed into the form is stored under the contactno column.
        assertEquals("9800000701", added.get("contactno").getAsString());
    }

    private View openResources() {
        openSdk();
        openMenu(activity.getString(R.string.resources));
        // Waits for the list fragment and for a role dropdown that already has entries, since pick
        // needs them.
        waitUntil(() -> currentScreen() instanceof ResourcesListFragment && currentScreen().getView() != null
                && ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteSelectRoleType)).getAdapter() != null
                && ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.autoCompleteSelectRoleType)).getAdapter().getCount() > 0);
        View screen = currentScreen().getView();
        // Returns only once the team's rows are drawn, so every test starts from a settled team
        // list before it switches roles.
        waitUntil(() -> texts(layOut(screen.findViewById(R.id.recyclerViewResourceList))).contains("Meena Joshi"));   // the team, shown first
        return screen;
    }

    @Test
    public void listsADispatcherAddedToTheTeam() {
        // Removes a seeded driver from the stub before the SDK loads anything; the later check
        // that Driver shows the no-data placeholder relies on this leaving no drivers.
        server.state().table("sdk_resources").remove(server.state().find("sdk_resources", "role_type", "Driver"));
        View screen = openResources();
        RecyclerView list = screen.findViewById(R.id.recyclerViewResourceList);
        // the role box says what it picks; the scroll-to-top button shows an icon
        assertEquals("Select role type", String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                screen.findViewById(R.id.textInputSelectRoleType)).getHint()));
        // A non-null drawable shows the button's icon resolved.
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.fabScrollToTop)).getDrawable() != null);
        // a team member's row shows no blank vehicle or trucker lines
        for (int id : new int[] {R.id.textViewVehicleNo, R.id.textViewTruckerType, R.id.textViewTruckerName}) {
            // rowWith lays the list out and returns the first row containing the text; each of the
            // three vehicle and trucker lines must be GONE, not merely empty.
            assertEquals(View.GONE, rowWith(list, "Meena Joshi").findViewById(id).getVisibility());
        }

        screen.findViewById(R.id.fabAddResource).performClick();
        // Also waits for the role spinner's adapter, because setSelection below needs its entries.
        waitUntil(() -> currentScreen() instanceof ResourceTeamFragment && currentScreen().getView() != null
                && ((Spinner) currentScreen().getView().findViewById(R.id.spinnerSelectRole)).getAdapter() != null);
        View form = currentScreen().getView();
        assertEquals("City", ((EditText) form.findViewById(R.id.autoCompleteTextViewCity)).getHint().toString());
        assertEquals("State", ((EditText) form.findViewById(R.id.autoCompleteTextViewState)).getHint().toString());
        ((EditText) form.findViewById(R.id.editTextName)).setText("Kiran Patil");
        ((EditText) form.findViewById(R.id.editTextPhoneNo)).setText("9800000901");
        ((Spinner) form.findViewById(R.id.spinnerSelectRole)).setSelection(2);       // Dispatcher
        pickStateAndCity(form, 1);                                                     // Maharashtra, Mumbai
        // Submitting returns to the resources list, which must then show the new member.
        form.findViewById(R.id.buttonSubmitInResourceTeam).performClick();
        waitUntil(() -> currentScreen() instanceof ResourcesListFragment && currentScreen().getView() != null);
        RecyclerView team = currentScreen().getView().findViewById(R.id.recyclerViewResourceList);
        waitUntil(() -> team.getAdapter() != null && texts(layOut(team)).contains("Kiran Patil"));
        // The spinner position chosen above is saved as the role's name under the role column.
        assertEquals("Dispatcher", server.state().find("sdk_resources", "name", "Kiran Patil").get("role").getAsString());
        // its details show the city and state it was added with
        rowWith(team, "Kiran Patil").findViewById(R.id.cardViewResource).performClick();
        // Waits for the name field to hold the member's name and for the spinner's entries, since
        // the details are filled in after the fragment's view exists.
        waitUntil(() -> currentScreen() instanceof ResourceTeamFragment && currentScreen().getView() != null
                && "Kiran Patil".contentEquals(((EditText) currentScreen().getView().findViewById(R.id.editTextName)).getText())
                && ((Spinner) currentScreen().getView().findViewById(R.id.spinnerSelectRole)).getAdapter() != null);
        View details = currentScreen().getView();
        assertEquals("Mumbai | Maharashtra", ((EditText) details.findViewById(R.id.autoCompleteTextViewCity)).getText()
                + " | " + ((EditText) details.findViewById(R.id.autoCompleteTextViewState)).getText());
        // assertEquals compares with String.equals, so this also requires the spinner's items to
        // be plain Strings.
        assertEquals("Dispatcher", ((Spinner) details.findViewById(R.id.spinnerSelectRole)).getSelectedItem());
        // an edit to another city and role keeps them, with its state
        details.findViewById(R.id.fabEditTeam).performClick();
        pickStateAndCity(details, 0);                                                  // Maharashtra, Pune
        ((Spinner) details.findViewById(R.id.spinnerSelectRole)).setSelection(1);    // Accountant
        details.findViewById(R.id.buttonSubmitInResourceTeam).performClick();
        waitUntil(() -> currentScreen() instanceof ResourcesListFragment && currentScreen().getView() != null);
        JsonObject edited = server.state().find("sdk_resources", "name", "Kiran Patil");
        // Names and ids are compared in one joined string, so a new city name saved with the old
        // city's id, or a state left out, fails here.
        assertEquals("Pune 2 | Maharashtra 1", edited.get("city").getAsString() + " " + edited.get("cityid").getAsString()
                + " | " + edited.get("state").getAsString() + " " + edited.get("stateid").getAsString());
        // a role with nobody in it says so
        View page = currentScreen().getView();
        // The edit returns to a new list view, so this waits again for its role dropdown to have
        // an adapter before picking.
        waitUntil(() -> ((AutoCompleteTextView) page.findViewById(R.id.autoCompleteSelectRoleType)).getAdapter() != null);
        waitUntil(() -> texts(layOut(page.findViewById(R.id.recyclerViewResourceList))).contains("Kiran Patil"));   // the team the edit returns to
        // With the only driver removed at the start, the Driver list comes back empty.
        pick(page.findViewById(R.id.autoCompleteSelectRoleType), "Driver");
        waitUntil(() -> page.findViewById(R.id.layoutPlaceholder).getVisibility() == View.VISIBLE);
        // texts follows the placeholder's text with " | "; stripping the separators leaves only
        // the message itself.
        assertEquals("No data found", texts(page.findViewById(R.id.layoutPlaceholder)).replace(" | ", ""));
        // reopened from the team, the member shows the role it was given in the edit
        pick(page.findViewById(R.id.autoCompleteSelectRoleType), "Team");
        RecyclerView members = page.findViewById(R.id.recyclerViewResourceList);
        waitUntil(() -> texts(layOut(members)).contains("Kiran Patil"));
        rowWith(members, "Kiran Patil").findViewById(R.id.cardViewResource).performClick();
        waitUntil(() -> currentScreen() instanceof ResourceTeamFragment && currentScreen().getView() != null
                && "Kiran Patil".contentEquals(((EditText) currentScreen().getView().findViewById(R.id.editTextName)).getText())
                && ((Spinner) currentScreen().getView().findViewById(R.id.spinnerSelectRole)).getAdapter() != null);
        // The role shown must be the one saved by the edit, not the one the member was added with.
        assertEquals("Accountant", ((Spinner) currentScreen().getView().findViewById(R.id.spinnerSelectRole)).getSelectedItem());
    }

    @Test
    public void addsAVehicleOfItsType() {
        View screen = openResources();
        // Vehicle is picked first so the add button opens the vehicle form.
        pick(screen.findViewById(R.id.autoCompleteSelectRoleType), "Vehicle");
        screen.findViewById(R.id.fabAddResource).performClick();
        waitUntil(() -> currentScreen() instanceof ResourceVehicleFragment && currentScreen().getView() != null);
        View form = currentScreen().getView();
        ((EditText) form.findViewById(R.id.editTextVehicleNumber)).setText("MH14EF9012");
        AutoCompleteTextView trucker = form.findViewById(R.id.editTextTruckerName);
        // Focus is requested before waiting, and the test depends on the trucker field having
        // entries only after it is focused.
        trucker.requestFocus();
        waitUntil(() -> trucker.getAdapter() != null && trucker.getAdapter().getCount() > 0);
        trucker.getOnItemClickListener().onItemClick(null, trucker, 0, 0);          // Ravi Transport Co
        AutoCompleteTextView type = form.findViewById(R.id.editTextVehicleType);
        // The vehicle type field is handled the same way: focus first, then wait for entries.
        type.requestFocus();
        waitUntil(() -> type.getAdapter() != null && type.getAdapter().getCount() > 0);
        type.getOnItemClickListener().onItemClick(null, type, 0, 0);                // Truck 10T
        form.findViewById(R.id.buttonSubmitInResourceVehicle).performClick();
        waitUntil(() -> server.state().find("sdk_resources", "vehicleno", "MH14EF9012") != null);
        JsonObject vehicle = server.state().find("sdk_resources", "vehicleno", "MH14EF9012");
        assertEquals("Vehicle", vehicle.get("role_type").getAsString());
        // The tapped trucker is stored by its id, not its name.
        assertEquals("T301", vehicle.get("truckerid").getAsString());
        assertEquals("Truck 10T", vehicle.get("vehicletype").getAsString());
    }

    /** Opens the team's customers, then Sharma Traders' screen. */
    private void openSharmaTraders() {
        // Switches to Customer and opens the seeded customer's details by tapping its card.
        View screen = openResources();
        pick(screen.findViewById(R.id.autoCompleteSelectRoleType), "Customer");
        RecyclerView list = screen.findViewById(R.id.recyclerViewResourceList);
        waitUntil(() -> list.getAdapter() != null && texts(layOut(list)).contains("Sharma Traders"));
        rowWith(list, "Sharma Traders").findViewById(R.id.cardViewResource).performClick();
        // Matching the name field confirms the details are filled, not just that the fragment is
        // shown.
        waitUntil(() -> currentScreen() instanceof ResourceCustomerFragment && currentScreen().getView() != null
                && "Sharma Traders".contentEquals(((EditText) currentScreen().getView().findViewById(R.id.editTextName)).getText()));
    }

    @Test
    public void showsACustomersAddresses() {
        openSharmaTraders();
        // the customer's edit button shows an icon
        assertTrue(((android.widget.ImageView) currentScreen().getView().findViewById(R.id.fabEditCustomer)).getDrawable() != null);
        currentScreen().getView().findViewById(R.id.buttonGoToAddress).performClick();
        // Waits for exactly one address row, so an extra or duplicated row keeps this waiting
        // until the ten-second timeout fails it.
        waitUntil(() -> currentScreen() instanceof CustomerAddressListFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewCommonList)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewCommonList)).getAdapter().getItemCount() == 1);
        assertTrue(texts(layOut(currentScreen().getView().findViewById(R.id.recyclerViewCommonList))).contains("Market Yard"));
    }

    /** Back from the addresses before the server's failed answer to them arrives. */
    @Test
    public void goingBackBeforeTheAddressesFailToLoadLeavesTheAddressesQuietly() {
        openSharmaTraders();
        // Replaces the address route with a handler that throws, so the address request fails.
        server.sdkRoute("user/retrieve-customer-address", c -> {
            throw new IllegalStateException("unavailable");
        });
        // the stub answers nothing while its state is held
        synchronized (server.state()) {
            currentScreen().getView().findViewById(R.id.buttonGoToAddress).performClick();
            waitUntil(() -> currentScreen() instanceof CustomerAddressListFragment && currentScreen().getView() != null);
            // Leaves the address list while its request is still waiting.
            activity.onBackPressed();
            waitUntil(() -> currentScreen() instanceof ResourceCustomerFragment);
        }
        // Outside the lock the stub can answer, and settle runs the main looper long enough for
        // the failed answer to be delivered.
        settle();
        // The late failure must neither crash nor move the app off the customer's screen.
        assertTrue(currentScreen() instanceof ResourceCustomerFragment);
    }

    @Test
    public void addsACustomersAddressInTheCityPicked() {
        openSharmaTraders();
        currentScreen().getView().findViewById(R.id.buttonGoToAddress).performClick();
        waitUntil(() -> currentScreen() instanceof CustomerAddressListFragment && currentScreen().getView() != null);
        currentScreen().getView().findViewById(R.id.fabCommonAdd).performClick();
        waitUntil(() -> currentScreen() instanceof AddEditCustomerAddressFragment && currentScreen().getView() != null);
        View form = currentScreen().getView();
        ((EditText) form.findViewById(R.id.editTextAddress1)).setText("7 Station Road");
        ((EditText) form.findViewById(R.id.editTextAddress2)).setText("Shivaji Nagar");
        ((EditText) form.findViewById(R.id.editTextPincode)).setText("411005");
        // the city field first (its list loads), then the state: Maharashtra
        AutoCompleteTextView city = form.findViewById(R.id.editTextCity);
        // Both fields are focused in turn so that each one's list is loaded before anything is
        // tapped.
        AutoCompleteTextView state = form.findViewById(R.id.editTextState);
        city.requestFocus();
        waitUntil(() -> city.getAdapter() != null);
        state.requestFocus();
        waitUntil(() -> state.getAdapter() != null);
        // The state is tapped at position 0.
        state.getOnItemClickListener().onItemClick(null, state, 0, 0);
        // back on the city field, its first city is tapped while the list shown is the one loaded before
        city.requestFocus();
        city.getOnItemClickListener().onItemClick(null, city, 0, 0);    // Pune
        form.findViewById(R.id.buttonEditCustomerAddress).performClick();
        waitUntil(() -> server.state().find("sdk_customer_addresses", "address1", "7 Station Road") != null);
        JsonObject added = server.state().find("sdk_customer_addresses", "address1", "7 Station Road");
        // The saved address must carry the city and state names picked.
        assertEquals("Pune | Maharashtra", added.get("city").getAsString() + " | " + added.get("state").getAsString());
    }

    @Test
    public void addsADriverForASelfTrucker() {
        View screen = openResources();
        pick(screen.findViewById(R.id.autoCompleteSelectRoleType), "Driver");
        RecyclerView list = screen.findViewById(R.id.recyclerViewResourceList);
        waitUntil(() -> list.getAdapter() != null && texts(layOut(list)).contains("Suresh Yadav"));

        screen.findViewById(R.id.fabAddResource).performClick();
        // Also waits for the trucker field's adapter, which the trucker tap below relies on.
        waitUntil(() -> currentScreen() instanceof ResourceDriverFragment && currentScreen().getView() != null
                && ((AutoCompleteTextView) currentScreen().getView().findViewById(R.id.editTextTruckerName)).getAdapter() != null);
        View form = currentScreen().getView();
        // the mistake: a phone number that is too short
        ((EditText) form.findViewById(R.id.editTextDriverName)).setText("Anil Shinde");
        ((EditText) form.findViewById(R.id.editTextPhoneNo)).setText("98000");
        form.findViewById(R.id.buttonSubmitInResourceDriver).performClick();
        // Asserted right after the click with no wait, so the length check must run on the form
        // itself before any request.
        assertEquals(activity.getString(R.string.invalid_phone_length),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.textInputLayoutContactNo)).getError()));

        ((EditText) form.findViewById(R.id.editTextPhoneNo)).setText("9800000801");
        ((EditText) form.findViewById(R.id.editTextDrivingLicense)).setText("MH1220200005678");
        AutoCompleteTextView trucker = form.findViewById(R.id.editTextTruckerName);
        // Tapping a trucker is the last field the form needs before a valid submit.
        trucker.getOnItemClickListener().onItemClick(null, trucker, 0, 0);   // Ravi Transport Co
        form.findViewById(R.id.buttonSubmitInResourceDriver).performClick();
        waitUntil(() -> server.state().find("sdk_resources", "name", "Anil Shinde") != null);
        JsonObject driver = server.state().find("sdk_resources", "name", "Anil Shinde");
        assertEquals("Driver", driver.get("role_type").getAsString());
        // The driver is stored with the picked trucker's id.
        assertEquals("T301", driver.get("truckerid").getAsString());
    }
}
