/*
 * Shows one vehicle's fixed expenses as a searchable, paged list, fetched ten rows at a time from
 * a server over Retrofit, with swipe-to-refresh, endless scrolling, a notes sheet and navigation
 * to an add/edit form. onViewCreated reads the URL prefix and franchise id from DataCache and the
 * vehicle id from the arguments, builds the adapter, requests page 0 and then attaches the scroll
 * listener. The search box, the clear button, pull-to-refresh and the scroll listener all feed
 * getVehicleFixedExpenses, whose callback fills one shared list that the adapter displays. The
 * searchValue field holds the active search, and replies for any other search are discarded.
 */
package com.mirafen.sdk.dtplus.views.fragments.vehicle_accounts.details;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirafen.sdk.dtplus.BottomSheetNoteBinder;
import com.mirafen.sdk.dtplus.CommonListFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetAccountDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleRecurringExpensesResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.vehicle_accounts.VehicleRecurringExpensesAdapter;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditVehicleExpenseFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click handler for the add button and clear icon, its own refresh listener, and
 * the adapter's callback for edit and note taps on a row.
 */
public class VehicleFixedExpensesFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, VehicleRecurringExpensesAdapter.HandleClickListener {

    private CommonListFragmentBinder mBinder;
    /**
     * Empty strings are the defaults, so the request guard in getVehicleFixedExpenses fails until
     * onViewCreated fills urlPrefix, franchiseId and vehicleId; searchValue always holds the
     * trimmed text of the search box.
     */
    private String searchValue = "", franchiseId = "", vehicleId = "", urlPrefix = "";
    /**
     * The same instance is handed to every adapter and only cleared and refilled, never
     * reassigned, so notifyDataSetChanged on the adapter reflects each change made here.
     */
    private List<VehicleRecurringExpensesResponse.Data> vehicleFixedExpensesList = new ArrayList<>();
    private EndlessRecyclerViewScrollListener scrollListener;
    private VehicleRecurringExpensesAdapter vehicleFixedExpensesAdapter;

    /**
     * An empty public constructor lets the framework re-create the fragment; the vehicle id
     * travels in the arguments bundle instead.
     */
    public VehicleFixedExpensesFragment() {
    }

    /**
     * Opens the expense form in place of this screen; isAdd false requires expenseData, which
     * onEditClick builds from a list row.
     */
    private void addEditVehicleFixedExpenses(boolean isAdd, GetAccountDetailsResponse.Data.VehicleExpenseData expenseData) {
        try {
            Fragment fragment = new AddEditVehicleExpenseFragment();
            Bundle bundle = new Bundle();

            if (isAdd) {
                bundle.putString("operation_type", "Add");
            } else {
                bundle.putString("operation_type", "Edit");
                // Only edits carry existing data; an add sends just the operation type plus the
                // shared keys below.
                bundle.putSerializable("bundle_vehicle_expense_data", expenseData);
            }

            bundle.putString("bundle_vehicle_id", vehicleId);
            bundle.putString("bundle_trucker_type", "Self");
            bundle.putString("metadata_type", "Fixed_Vehicle_Expense");
            bundle.putBoolean("is_booking_accounts", false);
            fragment.setArguments(bundle);

            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Replacing the container and adding to the back stack means Back returns here, and
            // the re-created view runs onViewCreated again, which reloads from page 0.
            transaction.replace(R.id.layout_container, fragment, null);
            transaction.addToBackStack(null);
            transaction.commit();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The searchValue parameter shadows the field, so the callback compares its own captured value
     * against the field through the qualified name to detect a stale reply.
     */
    private void getVehicleFixedExpenses(int page, String searchValue) {
        try {
            // All three ids must be present; otherwise no call is made and only a generic error
            // toast appears.
            if (!TextUtils.isEmpty(urlPrefix) && !TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(vehicleId)) {

                AlternateCommonRequest req = new AlternateCommonRequest();
                req.setFranchiseId(franchiseId);
                req.setVehicleId(vehicleId);
                req.setPageNo(String.valueOf(page));
                // Page size is fixed at 10, so a second page appended after the first gives up to
                // 20 rows.
                req.setPageSize(String.valueOf(10));
                req.setSearchValue(searchValue);

                Call<VehicleRecurringExpensesResponse> vehicleFixedExpensesCall = ApiClient.getClient(urlPrefix).create(ApiInterface.class).
                        getVehicleFixedExpenses(req);

                // The spinner shown here is hidden by both callbacks, which also stop the
                // swipe-refresh indicator started by a pull.
                EssentialMethods.showView(mBinder.progressBarCommonList);
                vehicleFixedExpensesCall.enqueue(new Callback<VehicleRecurringExpensesResponse>() {
                    @Override
                    public void onFailure(Call<VehicleRecurringExpensesResponse> call, Throwable t) {
                        try {
                            EssentialMethods.hideView(mBinder.progressBarCommonList);
                            if (mBinder.swipeRefreshCommonList.isRefreshing()) {
                                mBinder.swipeRefreshCommonList.setRefreshing(false);
                            }
                            // Failures show the throwable's message rather than the generic
                            // string.
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(Call<VehicleRecurringExpensesResponse> call, Response<VehicleRecurringExpensesResponse> response) {
                        EssentialMethods.hideView(mBinder.progressBarCommonList);
                        if (mBinder.swipeRefreshCommonList.isRefreshing()) {
                            mBinder.swipeRefreshCommonList.setRefreshing(false);
                        }

                        try {
                            // A late reply to an earlier search is dropped.
                            if (!searchValue.equals(VehicleFixedExpensesFragment.this.searchValue)) return;
                            if (response != null && response.body() != null) {
                                // Code "000" shows the list and hides the placeholder; other codes
                                // leave the rows as they are, apart from the case below.
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    mBinder.recyclerViewCommonList.setVisibility(View.VISIBLE);
                                    mBinder.layoutPlaceholder.setVisibility(View.GONE);

                                    // The first page's rows replace the list contents; a page fetched
                                    // by the scroll listener is added after the rows shown before it.
                                    if (page == 0) vehicleFixedExpensesList.clear();
                                    vehicleFixedExpensesList.addAll(response.body().getData());
                                    populateVehicleFixedExpensesList();
                                } else if (response.body().getCode().equalsIgnoreCase("001") && vehicleFixedExpensesList.size() <= 0) {
                                    mBinder.recyclerViewCommonList.setVisibility(View.GONE);
                                    mBinder.layoutPlaceholder.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A missing body gets the generic error toast, and the list stays
                                // as it was.
                                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
                            }
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });

            } else {
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the add button and clear icon to onClick and attaches the search watcher; it runs once
     * per created view, from onViewCreated.
     */
    private void initViews() {
        try {
            EssentialMethods.showView(mBinder.fabCommonAdd);
            EssentialMethods.showView(mBinder.textInputLayoutCommonSearch);
            EssentialMethods.showView(mBinder.imageViewClearText);
            mBinder.fabCommonAdd.setOnClickListener(this);
            mBinder.imageViewClearText.setOnClickListener(this);

            mBinder.editTextCommonSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The old value is kept so that clearing a non-empty search still triggers a
                    // reload, while a change from empty to empty does nothing.
                    String previousValue = searchValue;
                    searchValue = s.toString().trim();
                    // A search fetches its rows, and erasing it reloads the unfiltered list. The
                    // clear button and onRefresh reset searchValue first and reload themselves.
                    if (searchValue.length() > 0 || previousValue.length() > 0) {
                        // The list is emptied and the adapter and scroll listener rebuilt before
                        // requesting page 0, so results for the new search start from a blank list
                        // and fresh paging.
                        vehicleFixedExpensesList.clear();
                        setupAdapter(vehicleFixedExpensesList);
                        setScrollListener();
                        getVehicleFixedExpenses(0, searchValue);
                    }
                }
            });


        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a note in a bottom sheet; onNoteClick calls it only for non-empty notes.
     */
    private void openBottomSheetNotes(String note) {
        try {
            final BottomSheetDialog sheetDialog = new BottomSheetDialog(getActivity());
            final BottomSheetNoteBinder bottomSheetBinder = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_sheet_note, null, false);
            // Content must be set before BottomSheetBehavior.from, because the parent it reads is
            // the sheet container that setContentView attaches.
            sheetDialog.setContentView(bottomSheetBinder.getRoot());

            // Each newline becomes two line separators, so "a\nb" shows as "a", a blank line, then
            // "b".
            String formattedString = note.replaceAll("\\n", System.getProperty("line.separator")
                    + System.getProperty("line.separator"));

            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) bottomSheetBinder.getRoot().getParent());
            // Dragging is turned off so that swiping inside a long note scrolls the text instead
            // of moving the sheet.
            mBehavior.setDraggable(false);

            bottomSheetBinder.textViewNote.setMovementMethod(new ScrollingMovementMethod());
            bottomSheetBinder.textViewNote.setText(formattedString);

            sheetDialog.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the adapter after rows are added; an empty list leaves it untouched.
     */
    private void populateVehicleFixedExpensesList() {
        try {
            if (vehicleFixedExpensesList != null && !vehicleFixedExpensesList.isEmpty()) {
                mBinder.recyclerViewCommonList.setHasFixedSize(true);
                vehicleFixedExpensesAdapter.notifyDataSetChanged();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs a new layout manager and a new endless-scroll listener each time; the old listener
     * is removed first so it no longer requests pages alongside the new one.
     */
    private void setScrollListener() {
        try {
            final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewCommonList.setLayoutManager(manager);
            if (scrollListener != null)
                mBinder.recyclerViewCommonList.removeOnScrollListener(scrollListener);

            scrollListener = new EndlessRecyclerViewScrollListener(manager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // The page number comes from the listener and is sent with the current search,
                    // so later pages stay filtered.
                    getVehicleFixedExpenses(page, searchValue);
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);
                }
            };
            mBinder.recyclerViewCommonList.addOnScrollListener(scrollListener);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stable ids must be switched on before setAdapter, since RecyclerView rejects the change once
     * the adapter has observers.
     */
    private void setupAdapter(List<VehicleRecurringExpensesResponse.Data> list) {
        try {
            vehicleFixedExpensesAdapter = new VehicleRecurringExpensesAdapter(list, getActivity(), this);
            vehicleFixedExpensesAdapter.setHasStableIds(true);
            mBinder.recyclerViewCommonList.setAdapter(vehicleFixedExpensesAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        try {
            // Clearing resets searchValue before emptying the box, so the watcher sees
            // empty-to-empty and skips its reload; onRefresh then reloads once.
            if (view.getId() == R.id.imageViewClearText) {
                // A tap on an already empty box does nothing.
                if (mBinder.editTextCommonSearch.getText().toString().length() > 0) {
                    searchValue = "";
                    mBinder.editTextCommonSearch.setText(null);
                    onRefresh();
                }
            } else if (view.getId() == R.id.fabCommonAdd) {
                addEditVehicleFixedExpenses(true, null);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinder is created here and used by every other method, so none of them may run before
        // the view exists.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onEditClick(VehicleRecurringExpensesResponse.Data data) {
        try {
            // Copies the row into the form's data type; the diesel fields are zeroed and the
            // numeric expense id is sent as a string.
            GetAccountDetailsResponse.Data.VehicleExpenseData expenseData = new GetAccountDetailsResponse.Data.VehicleExpenseData();
            expenseData.setAccountTypeId(data.getExpenseTypeId());
            expenseData.setVehicleExpenseName(data.getExpenseType());
            expenseData.setAddedBy(data.getAddedBy());
            expenseData.setAddedDate(data.getAddedDate());
            expenseData.setAmount(data.getAmount());
            expenseData.setApplicableDate(data.getApplicableDate());
            expenseData.setNotes(data.getNotes());
            expenseData.setDieselLtr(0.0);
            expenseData.setDieselRate(0.0);
            expenseData.setVehicleExpenseId(String.valueOf(data.getVehicleExpenseId()));
            addEditVehicleFixedExpenses(false, expenseData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoteClick(VehicleRecurringExpensesResponse.Data data) {
        try {
            if (!TextUtils.isEmpty(data.getNotes())) {
                openBottomSheetNotes(data.getNotes());
            } else {
                EssentialMethods.showShortToast(getActivity(), "No note present");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home pops the back stack and reports the item as handled; any other item returns false
        // for others to handle.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            try {
                getActivity().getSupportFragmentManager().popBackStack();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        try {
            // The list is rebuilt and page 0 requested with an empty search; searchValue is reset
            // before the box is cleared so the watcher sees empty-to-empty and makes no second
            // request.
            vehicleFixedExpensesList.clear();
            setupAdapter(vehicleFixedExpensesList);
            setScrollListener();
            getVehicleFixedExpenses(0, "");
            searchValue = "";
            mBinder.editTextCommonSearch.setText(null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // The title and up arrow are set on every start and cleared in onStop; a host that is
            // not SdkMainActivity throws ClassCastException, which the catch absorbs.
            getActivity().setTitle(getString(R.string.fixed_expenses));
            setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            getActivity().setTitle("");
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // The URL prefix and franchise id come from the shared cache, and the vehicle id from
            // the arguments set by whoever opened this screen.
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");

            if (getArguments() != null) {
                vehicleId = getArguments().getString("bundle_vehicle_id");
            }
            initViews();
            vehicleFixedExpensesList.clear();
            setupAdapter(vehicleFixedExpensesList);
            mBinder.swipeRefreshCommonList.setOnRefreshListener(this);
            searchValue = "";
            // Page 0 is requested before the scroll listener exists, and setScrollListener then
            // installs the layout manager the first page is laid out with.
            getVehicleFixedExpenses(0, "");
            setScrollListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
