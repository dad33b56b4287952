/*
 * Shows the vehicle expenses passed in through the fragment arguments as a list in the shared
 * common-list layout, with an add button, per-row edit, and per-row notes in a bottom sheet.
 * onViewCreated copies the list and the docket, vehicle and trucker identifiers from the arguments
 * into fields, then configures the add button and fills or hides the list. Add and edit both go
 * through goToAddEditVehicleExpenseFragment, which checks that the identifiers are non-empty and
 * adds a fixed metadata type and a booking-accounts flag to the bundle. Most handlers catch
 * NullPointerException and only print it.
 */
package com.mirafen.sdk.dtplus.views.fragments.booking_accounts.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirafen.sdk.dtplus.BottomSheetNoteBinder;
import com.mirafen.sdk.dtplus.CommonListFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetAccountDetailsResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.adapters.booking_accounts.details.VehicleExpensesInAccountAdapter;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditVehicleExpenseFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.Objects;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public class VehicleExpenseFragment extends Fragment implements
        VehicleExpensesInAccountAdapter.HandleClickListener,
        View.OnClickListener {
    /**
     * Holds the inflated fragment_common_list views; it is null until onCreateView runs.
     */
    private CommonListFragmentBinder mBinder;
    /**
     * Null when the arguments lack "bundle_vehicle_expense_data", and populateVehicleExpenseData
     * then shows the placeholder.
     */
    private List<GetAccountDetailsResponse.Data.VehicleExpenseData> vehicleExpenseDataList;
    /**
     * Defaults to "", but onViewCreated may replace it with null when the key is missing, and the
     * isEmpty guards reject both values.
     */
    private String docketNo = "";
    private String vehicleId = "";
    private String truckerType = "";

    /**
     * Edit mode adds the tapped row under "bundle_vehicle_expense_data", the same key this
     * fragment reads its list from. Add mode sends only identifiers and flags.
     */
    private void goToAddEditVehicleExpenseFragment(boolean isItAddOperation, GetAccountDetailsResponse.Data.VehicleExpenseData vehicleExpenseData) {
        try {
            Fragment fragment = new AddEditVehicleExpenseFragment();
            Bundle arguments = new Bundle();
            if (isItAddOperation) {
                arguments.putString("operation_type", "Add");
            } else {
                arguments.putString("operation_type", "Edit");
                arguments.putSerializable("bundle_vehicle_expense_data", vehicleExpenseData);
            }
            arguments.putString("bundle_docket_no", docketNo);
            arguments.putString("bundle_vehicle_id", vehicleId);
            arguments.putString("bundle_trucker_type", truckerType);
            // These two extra values, a fixed metadata type and a flag marking the
            // booking-accounts caller, are passed unchanged for the add/edit screen to read.
            arguments.putString("metadata_type", "General_Vehicle_Expense");
            arguments.putBoolean("is_booking_accounts", true);
            fragment.setArguments(arguments);

            // Objects.requireNonNull throws NullPointerException when the fragment is detached,
            // and the catch below swallows it, so no transaction is made.
            FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout_container, fragment, null);
            // Added to the back stack so Back restores this list, which is rebuilt from the
            // original arguments in onViewCreated.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * To initialize the views
     */
    private void initViews() {
        try {
            // Reuses the search-count label as an oval "add vehicle expense" button with white
            // 13sp text and 10px padding on every side.
            EssentialMethods.showView(mBinder.textViewSearchCount);
            mBinder.textViewSearchCount.setText(getString(R.string.add_vehicle_expense));
            mBinder.textViewSearchCount.setBackgroundDrawable(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.drawable_oval_background));
            mBinder.textViewSearchCount.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
            mBinder.textViewSearchCount.setPadding(10, 10, 10, 10);
            mBinder.textViewSearchCount.setTextSize(13.0f);
            mBinder.textViewSearchCount.setOnClickListener(this);

            // The data arrives only through the arguments, so the swipe-refresh gesture is
            // disabled.
            mBinder.swipeRefreshCommonList.setEnabled(false);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * To populate vehicle expense data to recycler view
     */
    private void populateVehicleExpenseData() {
        try {
            // Fills the list only when there is at least one row. Otherwise the placeholder
            // replaces the list container.
            if (vehicleExpenseDataList != null && vehicleExpenseDataList.size() > 0) {
                EssentialMethods.hideView(mBinder.layoutPlaceholder);
                EssentialMethods.showView(mBinder.swipeRefreshCommonList);
                // The adapter gets this fragment as its HandleClickListener, so row edit and note
                // taps come back to onEditButtonClick and onNoteButtonClick.
                VehicleExpensesInAccountAdapter vehicleExpensesInAccountAdapter = new VehicleExpensesInAccountAdapter(vehicleExpenseDataList, getActivity(), this);
                vehicleExpensesInAccountAdapter.setHasStableIds(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                mBinder.recyclerViewCommonList.setLayoutManager(linearLayoutManager);
                mBinder.recyclerViewCommonList.setAdapter(vehicleExpensesInAccountAdapter);
                mBinder.recyclerViewCommonList.setHasFixedSize(true);
                vehicleExpensesInAccountAdapter.notifyDataSetChanged();
            } else {
                EssentialMethods.showView(mBinder.layoutPlaceholder);
                EssentialMethods.hideView(mBinder.swipeRefreshCommonList);
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The add label is the only view wired to this listener, so other ids are ignored.
            if (view.getId() == R.id.textViewSearchCount) {
                // All three identifiers must be non-empty. An empty docketNo from missing
                // arguments, for example, leads to the toast branch.
                if (!TextUtils.isEmpty(docketNo) && !TextUtils.isEmpty(vehicleId) && !TextUtils.isEmpty(truckerType)) {
                    goToAddEditVehicleExpenseFragment(true, null);
                } else {
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_going_to_add_vehicle_expense));
                }
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager places the returned root into
        // the container.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // When arguments are null the defaults remain, which leaves the placeholder showing
            // and add/edit blocked.
            if (getArguments() != null) {
                // The unchecked cast assumes a List. Only NullPointerException is caught around
                // it.
                vehicleExpenseDataList = (List<GetAccountDetailsResponse.Data.VehicleExpenseData>) getArguments().getSerializable("bundle_vehicle_expense_data");
                docketNo = getArguments().getString("bundle_docket_no");
                vehicleId = getArguments().getString("bundle_vehicle_id");
                truckerType = getArguments().getString("bundle_trucker_type");
            }
            // initViews runs before populateVehicleExpenseData, and both read mBinder, which
            // onCreateView has already set.
            initViews();
            populateVehicleExpenseData();
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onEditButtonClick(GetAccountDetailsResponse.Data.VehicleExpenseData vehicleExpenseData) {
        // Edit is gated on the same three identifiers as add and shows the same error toast when
        // any of them is missing.
        if (!TextUtils.isEmpty(docketNo) && !TextUtils.isEmpty(vehicleId) && !TextUtils.isEmpty(truckerType)) {
            goToAddEditVehicleExpenseFragment(false, vehicleExpenseData);
        } else {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_going_to_add_vehicle_expense));
        }
    }

    @Override
    public void onNoteButtonClick(GetAccountDetailsResponse.Data.VehicleExpenseData vehicleExpenseData) {
        try {
            // Empty or null notes lead to a toast instead of a sheet.
            String notes = vehicleExpenseData.getNotes();
            if (!TextUtils.isEmpty(notes)) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
                BottomSheetNoteBinder bottomSheetNoteBinder = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_sheet_note, null, false);
                bottomSheetDialog.setContentView(bottomSheetNoteBinder.getRoot());
                // The parent is the sheet container and exists only after setContentView; dragging
                // is disabled so that gestures scroll the text.
                BottomSheetBehavior.from((View) bottomSheetNoteBinder.getRoot().getParent()).setDraggable(false);
                // Every newline becomes two line separators, doubling the spacing; "x\ny" shows x,
                // a blank line, then y.
                notes = notes.replaceAll("\\n", System.getProperty("line.separator") + System.getProperty("line.separator"));
                // Allows notes longer than the view's height to scroll.
                bottomSheetNoteBinder.textViewNote.setMovementMethod(new ScrollingMovementMethod());
                bottomSheetNoteBinder.textViewNote.setText(notes);
                bottomSheetDialog.show();
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_empty_notes));
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }
}
