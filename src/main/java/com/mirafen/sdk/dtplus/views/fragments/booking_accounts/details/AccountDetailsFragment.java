/*
 * Shows the account of one docket. onViewCreated fetches it with a Retrofit call, writes the
 * totals into the views and builds the three tab pages from the returned lists. Each tab gets a
 * copy of a shared Bundle of ids plus its own list under its own key. The notes from the same
 * reply back the floating button's bottom sheet. Callbacks check isAdded and the binder before
 * touching views, because the reply can arrive after the fragment has gone.
 */
package com.mirafen.sdk.dtplus.views.fragments.booking_accounts.details;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirafen.sdk.dtplus.AccountDetailsFragmentBinder;
import com.mirafen.sdk.dtplus.BottomSheetNoteBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetAccountDetailsResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The account of one booking (docket): sale, purchase, margin, pending amounts and, in tabs,
 * its booking expenses, vehicle expenses and transactions. It is loaded again each time it
 * starts, so an expense or transaction added in a tab shows on return.
 */
public class AccountDetailsFragment extends Fragment {

    private AccountDetailsFragmentBinder mBinder;
    private String docketNo = "";
    private String urlPrefix = "";
    private String franchiseId = "";
    private String notes = "";
    /**
     * Always two decimals and no grouping: 1234.5 shows as "1234.50" and 7 as "7.00".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = AccountDetailsFragmentBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        urlPrefix = DataCache.getInstance(requireActivity()).getData("url_prefix");
        franchiseId = DataCache.getInstance(requireActivity()).getData("franchise_id");
        if (getArguments() != null) {
            // Read without a default, so a missing key gives null; the TextUtils.isEmpty check
            // below covers both null and "".
            docketNo = getArguments().getString("bundle_docket_no");
        }
        // The tab titles come from the adapter's getPageTitle once setDataToViews sets an adapter.
        mBinder.tabLayoutAccountDetails.setupWithViewPager(mBinder.viewPagerAccountDetails);
        mBinder.fabAccountNotes.setOnClickListener(v -> showNotes());
        // Without a docket or URL prefix no request is made, and the tabs stay empty.
        if (TextUtils.isEmpty(docketNo) || TextUtils.isEmpty(urlPrefix)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_opening_account_details));
            return;
        }
        getAccountDetails();
    }

    private void getAccountDetails() {
        AlternateCommonRequest request = new AlternateCommonRequest();
        request.setFranchiseId(franchiseId);
        request.setDocketNo(docketNo);
        // The progress bar is hidden again in both callbacks.
        EssentialMethods.showView(mBinder.progressBarAccountDetails);
        ApiClient.getClient(urlPrefix).create(ApiInterface.class).getAccountsDetails(request)
                .enqueue(new Callback<GetAccountDetailsResponse>() {
                    @Override
                    public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
                        if (!isAdded() || mBinder == null) return;
                        EssentialMethods.hideView(mBinder.progressBarAccountDetails);
                        GetAccountDetailsResponse body = response.body();
                        // Only code "000" with data counts as success; any other reply shows the
                        // server's message or a generic error.
                        if (body != null && "000".equals(body.getCode()) && body.getData() != null) {
                            setDataToViews(body.getData());
                        } else {
                            EssentialMethods.showShortToast(getActivity(), body != null && body.getMessage() != null
                                    ? body.getMessage() : getString(R.string.error_generic));
                        }
                    }

                    @Override
                    public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
                        if (!isAdded() || mBinder == null) return;
                        EssentialMethods.hideView(mBinder.progressBarAccountDetails);
                        EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
                    }
                });
    }

    private String amount(Double value) {
        // A null amount shows as 0.00; 1500.0 becomes the rupee_symbol string, a space and
        // "1500.00".
        return getString(R.string.rupee_symbol) + " " + decimalFormat.format(value == null ? 0.0 : value);
    }

    private void setDataToViews(GetAccountDetailsResponse.Data data) {
        GetAccountDetailsResponse.Data.AccountDetails details = data.getAccountDetails();
        // Kept for showNotes; a null or empty value there gives a toast instead of the sheet.
        notes = data.getNotes();
        String vehicleId = "";
        String truckerType = "";
        if (details != null) {
            mBinder.textViewDocket.setText(details.getDocket());
            mBinder.textViewPickupDate.setText(details.getPickupDate());
            mBinder.textViewVehicleNo.setText(details.getVehicleNo());
            mBinder.textViewSale.setText(amount(details.getSale()));
            mBinder.textViewPurchase.setText(amount(details.getPurchase()));
            mBinder.textViewMargin.setText(amount(details.getMargin()));
            mBinder.textViewMarginPercent.setText(decimalFormat.format(details.getMarginPercentage() == null ? 0.0 : details.getMarginPercentage()) + " %");
            mBinder.textViewPendingCollection.setText(amount(details.getPendingCollection()));
            // For a "Self" trucker the row shows the amount paid to the driver; for any other type
            // it shows the amount still pending to the trucker, with a matching label.
            if ("Self".equalsIgnoreCase(details.getTruckerType())) {
                mBinder.textViewPaidToDriverLabel.setText(R.string.paid_to_driver);
                mBinder.textViewPaidToDriver.setText(amount(details.getPaidToDriver()));
            } else {
                mBinder.textViewPaidToDriverLabel.setText(R.string.trucker_pending);
                mBinder.textViewPaidToDriver.setText(amount(details.getPendingTrucker()));
            }
            vehicleId = details.getVehicleId();
            truckerType = details.getTruckerType();
        }
        // The vehicle id and trucker type stay "" when the reply has no account details, and the
        // three person ids are then left out.
        Bundle common = new Bundle();
        common.putString("bundle_docket_no", docketNo);
        common.putString("bundle_vehicle_id", vehicleId);
        common.putString("bundle_trucker_type", truckerType);
        if (details != null) {
            common.putString("bundle_customer_id", details.getCustomerId());
            common.putString("bundle_trucker_id", details.getTruckerId());
            common.putString("bundle_driver_id", details.getDriverId());
        }
        // new Bundle(common) copies the shared entries, so each tab adds its own list without
        // touching the others.
        Bundle bookingArgs = new Bundle(common);
        // A null list becomes an empty ArrayList. Copying into an ArrayList makes the value
        // Serializable whatever list type the reply used.
        bookingArgs.putSerializable("bundle_booking_expense_data", data.getBookingExpenseList() == null
                ? new ArrayList<>() : (Serializable) new ArrayList<>(data.getBookingExpenseList()));
        Bundle vehicleArgs = new Bundle(common);
        vehicleArgs.putSerializable("bundle_vehicle_expense_data", data.getVehicleExpenseList() == null
                ? new ArrayList<>() : (Serializable) new ArrayList<>(data.getVehicleExpenseList()));
        Bundle transactionArgs = new Bundle(common);
        transactionArgs.putSerializable("bundle_account_transaction_data", data.getAccountTransactionList() == null
                ? new ArrayList<>() : (Serializable) new ArrayList<>(data.getAccountTransactionList()));
        // Each load sets a new adapter built from that load's arguments; restoreState then clears
        // the pages built from the previous load.
        mBinder.viewPagerAccountDetails.setAdapter(new TabsAdapter(getChildFragmentManager(), bookingArgs, vehicleArgs, transactionArgs));
    }

    private void showNotes() {
        // Empty notes give a toast instead of an empty sheet.
        if (TextUtils.isEmpty(notes)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_empty_notes));
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        BottomSheetNoteBinder noteBinder = BottomSheetNoteBinder.inflate(getLayoutInflater(), null, false);
        dialog.setContentView(noteBinder.getRoot());
        noteBinder.textViewNote.setText(notes);
        dialog.show();
    }

    private class TabsAdapter extends FragmentStatePagerAdapter {
        private final Bundle bookingArgs, vehicleArgs, transactionArgs;

        TabsAdapter(FragmentManager fm, Bundle bookingArgs, Bundle vehicleArgs, Bundle transactionArgs) {
            // Only the visible tab is resumed; the others stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.bookingArgs = bookingArgs;
            this.vehicleArgs = vehicleArgs;
            this.transactionArgs = transactionArgs;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Position 0 is booking expenses, 1 is vehicle expenses, and every other position,
            // which with a count of 3 is only 2, is transactions.
            if (position == 0) {
                fragment = new BookingExpenseFragment();
                fragment.setArguments(bookingArgs);
            } else if (position == 1) {
                fragment = new VehicleExpenseFragment();
                fragment.setArguments(vehicleArgs);
            } else {
                fragment = new AccountTransactionsFragment();
                fragment.setArguments(transactionArgs);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * Back from an added expense or transaction, the pager hands this new adapter its restored
         * state: the tab fragments of the last load, made from that load's data. They are dropped
         * (the pager keeps its tab), so that getItem makes them again from this load's data.
         */
        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            FragmentTransaction stale = getChildFragmentManager().beginTransaction();
            for (Fragment tab : getChildFragmentManager().getFragments()) stale.remove(tab);
            // Committed now so the removal is done before the pager asks getItem for new pages.
            // Allowing state loss lets it run even after state has been saved.
            stale.commitNowAllowingStateLoss();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles reuse the add strings with "Add " removed: a string "Add X" gives the
            // title "X", and a string without that prefix is used whole.
            if (position == 0) return getString(R.string.add_booking_expense).replace("Add ", "");
            if (position == 1) return getString(R.string.add_vehicle_expense).replace("Add ", "");
            return getString(R.string.add_transaction).replace("Add ", "");
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar shows the docket number, which is null when the arguments gave none.
        requireActivity().setTitle(docketNo);
        setHasOptionsMenu(true);
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The options menu is switched off while stopped, so the up arrow is only handled while
        // this fragment is on screen.
        setHasOptionsMenu(false);
    }
}
