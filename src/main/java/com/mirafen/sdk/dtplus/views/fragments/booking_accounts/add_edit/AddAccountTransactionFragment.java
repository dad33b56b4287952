/*
 * Shows a form that adds an account transaction against a docket: the user picks a role, payment
 * type and amount type from dropdowns, enters an amount and notes, and the form posts the entry to
 * the server. onViewCreated reads the API prefix, franchise id and user id from DataCache and the
 * docket, trucker type and party ids from the arguments, then initViews fills the dropdowns and
 * wires their listeners. Selections are kept in String fields shared by the handlers. The add
 * button runs inputsAreValidated, which also captures amount and notes, and only when it passes
 * does addAccountTransaction build the request from those fields.
 */
package com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit;

import app.listeners2.FragmentFocusRouterOne;
import app.listeners2.FragmentFocusRouterThree;
import app.listeners2.FragmentFocusRouterTwo;
import app.listeners2.FragmentItemClickRouterOne;
import app.listeners2.FragmentItemClickRouterTwo;
import app.listeners2.TextInputUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.AddAccountTransactionBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AddAccountTransactionRequest;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;

import java.util.Arrays;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAccountTransactionFragment extends Fragment implements View.OnClickListener{
    private AddAccountTransactionBinder mBinder;
    /**
     * Cached settings and bundle values start as empty strings, but a missing argument key makes
     * Bundle.getString return null, so TextUtils.isEmpty is used for every check rather than
     * equals("").
     */
    private String urlPrefix = "", franchiseId = "", loggedUserId = "", docketNo = "", truckerType = "";
    /**
     * Form state written by the selection handlers and by inputsAreValidated;
     * addAccountTransaction copies these values straight into the request.
     */
    private String selectedRoleId = "", selectedRole = "", paymentType = "", amountType = "", amount = "", notes = "";
    /**
     * Party ids from the arguments; handleRoleItemSelected copies one of them into selectedRoleId
     * according to the chosen role.
     */
    private String customerId = "", truckerId = "", driverId = "";
    /**
     * Kept as a field because handleRoleItemSelected reads the chosen role text back from it by
     * position; it stays null unless truckerType is "Self" or "Market".
     */
    private ArrayAdapter<String> roleArrayAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_add_account_transaction, container, false);
        return mBinder.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow enabled in onStart arrives as android.R.id.home and closes this
        // form; other items return false so other handlers can still process them.
        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    getActivity().getSupportFragmentManager().popBackStack();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onStart() {
        // Title and up button are set on every start and cleared in onStop, so they apply only
        // while this form is visible; the cast requires the host activity to be an
        // SdkMainActivity.
        try {
            super.onStart();
            getActivity().setTitle(getString(R.string.add_transaction));
            setHasOptionsMenu(true);
            ((SdkMainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // Clears what onStart set so the next screen does not inherit this title, menu or up
            // arrow.
            getActivity().setTitle("");
            setHasOptionsMenu(false);
            ((SdkMainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initViews(){
        try {
            List<String> selfTruckerRoleTypes = Arrays.asList(getResources().getStringArray(R.array.self_trucker_role_types));
            List<String> marketTruckerRoleTypes = Arrays.asList(getResources().getStringArray(R.array.market_trucker_role_types));
            List<String> paymentTypes = Arrays.asList(getResources().getStringArray(R.array.payment_type_array));
            List<String> amountTypes = Arrays.asList(getResources().getStringArray(R.array.amount_type_array));

            // The role list depends on the trucker type from the arguments, matched without regard
            // to case; for example "self" selects self_trucker_role_types, and a null or empty
            // type only shows a toast.
            if (!TextUtils.isEmpty(truckerType)){
                if (truckerType.equalsIgnoreCase("Self")){
                    roleArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, selfTruckerRoleTypes);
                }
                else if (truckerType.equalsIgnoreCase("Market")){
                    roleArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, marketTruckerRoleTypes);
                }
                // A trucker type other than "Self" or "Market" reaches this line with
                // roleArrayAdapter still null.
                mBinder.autoCompleteSelectRole.setAdapter(roleArrayAdapter);
            }
            else
                EssentialMethods.showShortToast(getActivity(), "Unable to populate role dropdown");

            mBinder.autoCompleteSelectRole.setOnFocusChangeListener(new FragmentFocusRouterTwo(this, 0));
            mBinder.autoCompleteSelectRole.setOnClickListener(v -> onRoleClicked(this, v));

            ArrayAdapter<String> paymentTypeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, paymentTypes);
            mBinder.autoCompletePaymentType.setAdapter(paymentTypeAdapter);

            mBinder.autoCompletePaymentType.setOnFocusChangeListener(new FragmentFocusRouterThree(this, 0));
            mBinder.autoCompletePaymentType.setOnClickListener(v -> onPaymentTypeClicked(this, v));

            ArrayAdapter<String> amountTypeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, amountTypes);
            mBinder.autoCompleteAmountType.setAdapter(amountTypeAdapter);

            mBinder.autoCompleteAmountType.setOnFocusChangeListener(new FragmentFocusRouterOne(this, 0));
            mBinder.autoCompleteAmountType.setOnClickListener(v -> onAmountTypeClicked(this, v));
            // A manual pick overrides the amount type that handleRoleItemSelected preselected.
            mBinder.autoCompleteAmountType.setOnItemClickListener((parent, v, position, id) -> amountType = amountTypeAdapter.getItem(position));

            mBinder.buttonAddTransaction.setOnClickListener(this);

            mBinder.editTextAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any edit clears a previous "mandatory" or "invalid amount" error on the
                    // amount field.
                    mBinder.textInputLayoutAmount.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The amount type adapter is handed to the role listener so a role choice can
            // preselect an amount type by position.
            mBinder.autoCompleteSelectRole.setOnItemClickListener(new FragmentItemClickRouterOne(this, amountTypeAdapter, 0));

            mBinder.autoCompletePaymentType.setOnItemClickListener(new FragmentItemClickRouterTwo(this, paymentTypeAdapter, 0));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void addAccountTransaction(){
        try {
            // All three values come from DataCache in onViewCreated; if any is null or empty,
            // nothing is sent and a generic error toast is shown.
            if (!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(urlPrefix) && !TextUtils.isEmpty(loggedUserId)){
                final ApiInterface apiInterface = ApiClient.getClient(urlPrefix).create(ApiInterface.class);

                final AddAccountTransactionRequest addAccountTransactionRequest = new AddAccountTransactionRequest();
                addAccountTransactionRequest.setFranchiseId(franchiseId);
                addAccountTransactionRequest.setDocket(docketNo);
                addAccountTransactionRequest.setAmountType(amountType);
                // The amount is sent as the text the user typed, not as the parsed double checked
                // in inputsAreValidated.
                addAccountTransactionRequest.setAmount(amount);
                addAccountTransactionRequest.setLoggedUserId(loggedUserId);
                addAccountTransactionRequest.setNotes(notes);
                addAccountTransactionRequest.setPaymentType(paymentType);
                addAccountTransactionRequest.setTruckerType(truckerType);
                addAccountTransactionRequest.setUserType(selectedRole);
                addAccountTransactionRequest.setUserId(selectedRoleId);

                // The progress bar is shown before the call is queued and hidden in both onFailure
                // and onResponse.
                EssentialMethods.showView(mBinder.progressBarAddTransaction);
                apiInterface.addAccountTransaction(addAccountTransactionRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        EssentialMethods.hideView(mBinder.progressBarAddTransaction);
                        // Transport failures show the throwable's text directly in the toast.
                        EssentialMethods.showShortToast(getActivity(), t.toString());
                    }

                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        EssentialMethods.hideView(mBinder.progressBarAddTransaction);
                        try {
                            if (response!=null && response.body()!=null){
                                // Only the code "000" counts as success, matched without regard to
                                // case; any other code shows the server message and keeps the form
                                // open so the user can retry.
                                if (response.body().getCode().equalsIgnoreCase("000")){
                                    EssentialMethods.showShortToast(getActivity(), response.body().getMessage());
                                    // The callback can run after the fragment has left its
                                    // activity, in which case getActivity() returns null and the
                                    // NullPointerException is caught below.
                                    getActivity().getSupportFragmentManager().popBackStack();
                                }
                                else
                                    EssentialMethods.showShortToast(getActivity(), response.body().getMessage());
                            }
                            else
                                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_adding_transaction));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            else
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private boolean inputsAreValidated() throws NullPointerException{
        // Amount and notes are read here, at submit time, rather than from listeners, so they
        // always reflect the current field text.
        amount = TextInputUtils.readTrimmed(mBinder.editTextAmount);
        notes = TextInputUtils.readTrimmed(mBinder.editTextNotes);

        // The parse falls back to 0.0 on bad input, so non-numeric text is reported through the
        // "invalid amount" branch; for example "abc" becomes 0.0 and fails, "0" fails, and "12.5"
        // passes.
        double amountValue = 0.0;
        if (!TextUtils.isEmpty(amount)){
            try {
                amountValue = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                amountValue = 0.0;
            }
        }

        // Checks run in order and stop at the first failure, so only one field error is shown per
        // tap; the role check also fails when the chosen role's id from the arguments was null or
        // empty.
        if (TextUtils.isEmpty(selectedRoleId) || TextUtils.isEmpty(selectedRole)){
            mBinder.textInputLayoutSelectRole.setError(getString(R.string.mandatory_role));
            return false;
        }
        else if (TextUtils.isEmpty(paymentType)){
            mBinder.textInputLayoutPaymentType.setError(getString(R.string.mandatory_payment_type_selection));
            return false;
        }
        else if (TextUtils.isEmpty(amountType)){
            mBinder.textInputLayoutAmountType.setError(getString(R.string.mandatory_amount_type_selection));
            return false;
        }
        else if (TextUtils.isEmpty(amount)) {
            mBinder.textInputLayoutAmount.setError(getString(R.string.mandatory_amount));
            return false;
        }
        else if (amountValue<=0) {
            mBinder.textInputLayoutAmount.setError(getString(R.string.invalid_amount));
            return false;
        }
        else
            return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            loggedUserId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");

            // A missing arguments bundle leaves every value empty, so initViews shows the role
            // dropdown toast and addAccountTransaction still requires the cached ids.
            if (getArguments()!=null){
                docketNo = getArguments().getString("bundle_docket_no");
                truckerType = getArguments().getString("bundle_trucker_type");
                
                customerId = getArguments().getString("bundle_customer_id");
                truckerId = getArguments().getString("bundle_trucker_id");
                driverId = getArguments().getString("bundle_driver_id");
            }

            // Must run after truckerType and the party ids are read, because initViews chooses the
            // role list from truckerType and the role handler reads the ids.
            initViews();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void handleRoleFocus(View v, boolean hasFocus) {
        // Opening the list on focus lets the user choose from a field that can also be typed into.
        if (hasFocus) {
            mBinder.textInputLayoutSelectRole.setError(null);
            mBinder.autoCompleteSelectRole.showDropDown();
        }
    }

    private void handleRoleClick(View v) {
        mBinder.textInputLayoutSelectRole.setError(null);
        mBinder.autoCompleteSelectRole.showDropDown();
    }

    // Picks the user id for the chosen role and preselects the matching amount type
    private void handleRoleItemSelected(ArrayAdapter adapter, AdapterView<?> parent, View v, int position, long id) {
        // Role text is read from roleArrayAdapter by position and compared without regard to case;
        // for example choosing "driver" sets selectedRoleId to driverId, selectedRole to "Driver"
        // and amountType to the adapter's entry at index 1.
        if (roleArrayAdapter.getItem(position).equalsIgnoreCase("Driver")) {
            selectedRoleId = driverId;
            selectedRole = "Driver";
            // The adapter is indexed as a list of amount types: Driver and Trucker take index 1
            // and Customer takes index 0, so reordering amount_type_array changes these defaults.
            amountType = (String)adapter.getItem(1);
        }
        else if (roleArrayAdapter.getItem(position).equalsIgnoreCase("Customer")) {
            selectedRoleId = customerId;
            selectedRole = "Customer";
            amountType = (String)adapter.getItem(0);
        }
        else if (roleArrayAdapter.getItem(position).equalsIgnoreCase("Trucker")) {
            selectedRoleId = truckerId;
            selectedRole = "Trucker";
            amountType = (String)adapter.getItem(1);
        }
        else {
            // An unknown role clears the selection so validation fails with mandatory_role;
            // amountType is left unchanged.
            selectedRoleId = "";
            selectedRole = "";
        }
        // Passing false to setText keeps the dropdown from filtering or reopening while the
        // preselected amount type is written.
        mBinder.autoCompleteAmountType.setText(amountType, false);
    }

    private void handleAmountTypeFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            mBinder.textInputLayoutAmountType.setError(null);
            mBinder.autoCompleteAmountType.showDropDown();
        }
    }

    private void handleAmountTypeClick(View v) {
        mBinder.textInputLayoutAmountType.setError(null);
        mBinder.autoCompleteAmountType.showDropDown();
    }

    private void handlePaymentTypeFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            mBinder.textInputLayoutPaymentType.setError(null);
            mBinder.autoCompletePaymentType.showDropDown();
        }
    }

    private void handlePaymentTypeClick(View v) {
        mBinder.textInputLayoutPaymentType.setError(null);
        mBinder.autoCompletePaymentType.showDropDown();
    }

    private void handlePaymentTypeSelected(ArrayAdapter adapter, AdapterView<?> parent, View v, int position, long id) {
        // The selected text itself is stored and sent as the payment type.
        paymentType = (String)adapter.getItem(position);
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the add button is handled; inputsAreValidated sets the field errors, and
            // nothing is sent while any input fails.
            if (view.getId() == R.id.buttonAddTransaction){
                if (inputsAreValidated()){
                    addAccountTransaction();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Entry points used by the listener classes set up in initViews
    public static void onAmountTypeClicked(AddAccountTransactionFragment fragment, View view) {
        fragment.handleAmountTypeClick(view);
    }

    /**
     * Like the other static methods here, it only forwards its arguments to the matching private
     * handler on the given fragment.
     */
    public static void onPaymentTypeFocusChanged(AddAccountTransactionFragment fragment, View view, boolean hasFocus) {
        fragment.handlePaymentTypeFocus(view, hasFocus);
    }

    public static void onRoleFocusChanged(AddAccountTransactionFragment fragment, View view, boolean hasFocus) {
        fragment.handleRoleFocus(view, hasFocus);
    }

    /**
     * The adapter argument is the one whose entries handleRoleItemSelected indexes as amount
     * types.
     */
    public static void onRoleItemSelected(AddAccountTransactionFragment fragment, ArrayAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        fragment.handleRoleItemSelected(adapter, parent, view, position, id);
    }

    public static void onAmountTypeFocusChanged(AddAccountTransactionFragment fragment, View view, boolean hasFocus) {
        fragment.handleAmountTypeFocus(view, hasFocus);
    }

    public static void onRoleClicked(AddAccountTransactionFragment fragment, View view) {
        fragment.handleRoleClick(view);
    }

    public static void onPaymentTypeClicked(AddAccountTransactionFragment fragment, View view) {
        fragment.handlePaymentTypeClick(view);
    }

    /**
     * Stores the chosen payment type through handlePaymentTypeSelected; the adapter passed in must
     * be the one behind the payment type dropdown for the position to match.
     */
    public static void onPaymentTypeItemSelected(AddAccountTransactionFragment fragment, ArrayAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        fragment.handlePaymentTypeSelected(adapter, parent, view, position, id);
    }
}
