package com.mirafen.sdk.dtplus.views.fragments.invoice.create;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.databinding.InvoiceBookingSelectionBinder;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.requests.CreateInvoiceRequest;
import com.mirafen.sdk.dtplus.models.requests.UpdateInvoiceStatusRequest;
import com.mirafen.sdk.dtplus.models.responses.BookingsForInvoiceResponse;
import com.mirafen.sdk.dtplus.models.responses.RenderInvoiceResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.RecyclerItemClickListener;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.invoice.BookingsForInvoiceAdapter;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewInvoiceFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.databinding.DataBindingUtil;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceBookingSelectionFragment extends Fragment implements View.OnClickListener {

    private String franchiseId = "", urlPrefix = "", truckerId = "";
    private String searchValue = "", docketsToDisplay = "";
    private BookingsForInvoiceAdapter mAdapter;
    private List<BookingsForInvoiceResponse.Data> bookingsForInvoiceList = new ArrayList<>();
    private List<BookingsForInvoiceResponse.Data> selectedBookingsForInvoiceList;

    private boolean isMultiSelect = false;
    private int selectionCount = 0;

    private InvoiceBookingSelectionBinder mBinder;
    private EndlessRecyclerViewScrollListener scrollListener;
    private Call<BookingsForInvoiceResponse> latestBookingsCall;
    private CreateInvoiceRequest createInvoiceRequest;

    public InvoiceBookingSelectionFragment() {
        // Required empty public constructor
    }

    private void completeCreateInvoiceRequest() {
        try {
            // Dockets are sent comma-separated in selection order, for example "D1,D2" for two
            // selected bookings.
            List<String> dockets = new ArrayList<>();
            for (BookingsForInvoiceResponse.Data booking : selectedBookingsForInvoiceList) {
                dockets.add(booking.getDocket());
            }
            String joinedDockets = TextUtils.join(",", dockets);
            // createInvoiceRequest comes from the fragment arguments and is null when they were
            // missing; then nothing is sent.
            if (createInvoiceRequest != null) {
                createInvoiceRequest.setDockets(joinedDockets);
                getInvoiceUrlForSelectedDockets(createInvoiceRequest);
            } else
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void getBookingListForCreateInvoice(int page, String docketsToDisplay, String searchValue) {
        try {
            // Without franchise id, url prefix and trucker id no request is made and the progress
            // bar is never shown, so the list stays empty with no message.
            if (!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(urlPrefix) && !TextUtils.isEmpty(truckerId)) {
                ApiInterface apiService =
                        ApiClient.getClient(urlPrefix).create(ApiInterface.class);
                AlternateCommonRequest truckerListRequest = new AlternateCommonRequest();
                truckerListRequest.setConsignerId(truckerId);
                truckerListRequest.setFranchiseId(franchiseId);
                truckerListRequest.setDocketsToDisplay(docketsToDisplay);
                truckerListRequest.setSearchValue(searchValue);
                truckerListRequest.setPageNo(String.valueOf(page));
                // Page size is fixed at ten rows; page numbers start at 0 for the first request
                // and later ones come from the endless scroll listener.
                truckerListRequest.setPageSize(String.valueOf(10));
                // execute the call to get the bookings list
                EssentialMethods.showView(mBinder.progressBarBookingForInvoice);
                Call<BookingsForInvoiceResponse> responseCall = apiService.getBookingsForCreateInvoice(truckerListRequest);
                latestBookingsCall = responseCall;
                responseCall.enqueue(new Callback<BookingsForInvoiceResponse>() {
                    @Override
                    public void onFailure(Call<BookingsForInvoiceResponse> call, Throwable t) {
                        if (call != latestBookingsCall) return;
                        // Callbacks use mBinder and getActivity after the reply arrives; if the
                        // view is gone by then, the NullPointerException is caught and the reply
                        // is dropped.
                        EssentialMethods.hideView(mBinder.progressBarBookingForInvoice);
                        EssentialMethods.showShortToast(getActivity(), t.toString());
                    }

                    @Override
                    public void onResponse(Call<BookingsForInvoiceResponse> call, Response<BookingsForInvoiceResponse> response) {
                        if (call != latestBookingsCall) return;
                        EssentialMethods.hideView(mBinder.progressBarBookingForInvoice);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                                        EssentialMethods.hideView(mBinder.layoutPlaceholder);
                                        EssentialMethods.showView(mBinder.recyclerViewInvoiceBookings);
                                        // Pages are appended, never replaced, so every caller that
                                        // starts over from page 0 (spinner change, new search,
                                        // first load) must clear this list first or old rows stay
                                        // on screen.
                                        bookingsForInvoiceList.addAll(response.body().getData());
                                        populateBookingsList();
                                    } else {
                                        // A "000" reply with no rows gives a toast and not the
                                        // placeholder, also when it is a later page that simply
                                        // ran out.
                                        EssentialMethods.showShortToast(getActivity(), getString(R.string.error_getting_invoice));
                                    }
                                } else {
                                    // Code "001" shows the empty placeholder only when nothing is
                                    // loaded yet; on a later page it leaves the rows already shown
                                    // untouched.
                                    if (bookingsForInvoiceList.size() <= 0 && response.body().getCode().equalsIgnoreCase("001")) {
                                        EssentialMethods.showView(mBinder.layoutPlaceholder);
                                        EssentialMethods.hideView(mBinder.recyclerViewInvoiceBookings);
                                    }
                                }
                            }
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        }
                    }
                });
            }
        } catch (
                NullPointerException npe) {
            EssentialMethods.hideView(mBinder.progressBarBookingForInvoice);
            npe.printStackTrace();
        }
    }


    private String getDocumentName() throws NullPointerException {
        // Locale.ENGLISH keeps the digits ASCII whatever the device language, so the file name
        // stays the same across locales.
        String documentCreationTime = (new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.ENGLISH)).format(new java.util.Date());
        return String.format("Invoice_%s.pdf", documentCreationTime);
    }

    private void getInvoiceUrlForSelectedDockets(CreateInvoiceRequest getInvoiceUrlRequest) {
        try {
            ApiInterface apiInterface = ApiClient.getClient(urlPrefix).create(ApiInterface.class);
            EssentialMethods.showView(mBinder.progressBarBookingForInvoice);
            apiInterface.renderInvoice(getInvoiceUrlRequest).enqueue(new Callback<RenderInvoiceResponse>() {
                @Override
                public void onFailure(Call<RenderInvoiceResponse> call, Throwable t) {
                    EssentialMethods.hideView(mBinder.progressBarBookingForInvoice);
                    EssentialMethods.showShortToast(getActivity(), t.toString());
                }

                @Override
                public void onResponse(Call<RenderInvoiceResponse> call, Response<RenderInvoiceResponse> response) {
                    EssentialMethods.hideView(mBinder.progressBarBookingForInvoice);
                    try {
                        if (response != null && response.body() != null) {
                            if (response.body().getCode().equalsIgnoreCase("000"))
                                renderInvoice(response.body().getData());
                            else
                                EssentialMethods.showShortToast(getActivity(), response.body().getMessage());
                        } else
                            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_invoice));
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                    }
                }
            });
        } catch (NullPointerException npe) {
            EssentialMethods.hideView(mBinder.progressBarBookingForInvoice);
            npe.printStackTrace();
        }
    }

    private void initViews() {
        try {
            mBinder.textViewMultipleSelectionMessage.setText(getString(R.string.select_bookings));
            mBinder.fabCreateInvoiceForSelectedBookings.setOnClickListener(this);
            mBinder.imageViewClearText.setOnClickListener(this);

            mBinder.spinnerSelectDocketTypeForInvoice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    selectionCount++;
                    // the first callback comes from the spinner's initial selection and is skipped
                    if (selectionCount > 1) {
                        if (position == 0) {
                            docketsToDisplay = "All";
                        } else {
                            docketsToDisplay = "NonCancelled";
                        }
                        bookingsForInvoiceList.clear();
                        mAdapter.notifyDataSetChanged();
                        getBookingListForCreateInvoice(0, docketsToDisplay, searchValue);
                    }
                }

                public void onNothingSelected(AdapterView<?> parent) {
                    //Another interface callback
                }
            });
            mBinder.editTextSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    //dummy method
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //dummy method
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Searches run only from four characters up, so typing one to three characters
                    // keeps the current rows; clearing the field to empty reloads page 0 with no
                    // search value instead of the last one typed.
                    if (editable.length() > 3) {
                        searchValue = editable.toString().trim();
                        bookingsForInvoiceList.clear();
                        mAdapter.notifyDataSetChanged();
                        // searchValue stays set while the field holds one to three characters, so
                        // paging and spinner changes still use the last search of four or more
                        // characters.
                        getBookingListForCreateInvoice(0, docketsToDisplay, searchValue);
                    } else if (editable.length() == 0) {
                        bookingsForInvoiceList.clear();
                        mAdapter.notifyDataSetChanged();
                        searchValue = "";
                        scrollListener.resetState();
                        getBookingListForCreateInvoice(0, docketsToDisplay, "");
                    }
                }
            });
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void multiSelectItems(final int position) {
        try {
            BookingsForInvoiceResponse.Data item = mAdapter.getItem(position);
            if (item != null) {
                // Tapping a selected booking again removes it, so each booking is in the selection
                // at most once; this relies on the Data equality used by contains and remove.
                if (selectedBookingsForInvoiceList.contains(item))
                    selectedBookingsForInvoiceList.remove(item);
                else
                    selectedBookingsForInvoiceList.add(item);
                // The adapter gets the same list object each time so it can mark the selected
                // rows.
                mAdapter.setSelectedItem(selectedBookingsForInvoiceList);
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void populateBookingsList() {
        try {
            if (bookingsForInvoiceList != null && bookingsForInvoiceList.size() > 0) {
                mBinder.recyclerViewInvoiceBookings.setHasFixedSize(true);
                // With an empty list nothing is notified here; callers that clear the list notify
                // the adapter themselves.
                mAdapter.notifyDataSetChanged();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void renderInvoice(RenderInvoiceResponse.Data invoiceRenderData) {
        try {
            if (invoiceRenderData != null) {
                // The web view needs both a URL to load and a voucher number for the status
                // update, so either one missing counts as a render error.
                if (!TextUtils.isEmpty(invoiceRenderData.getInvoiceUrl()) && !TextUtils.isEmpty(invoiceRenderData.getInvoiceNo())) {
                    Fragment webViewInvoiceFragment = new WebViewInvoiceFragment();
                    // creating the data object for request
                    UpdateInvoiceStatusRequest updateRequest = new UpdateInvoiceStatusRequest();
                    // Dockets, reference number and recreate flag are copied from the request that
                    // produced this render, so the status update later refers to the same
                    // vouchers; the voucher number comes from the server reply.
                    updateRequest.setDockets(createInvoiceRequest.getDockets());
                    updateRequest.setInvRefNo(createInvoiceRequest.getInvRefNo());
                    updateRequest.setInvoiceNo(invoiceRenderData.getInvoiceNo());
                    updateRequest.setRecreateFlag(createInvoiceRequest.getRecreateFlag());
                    Bundle bundle = new Bundle();
                    bundle.putString("bundle_url_to_render", invoiceRenderData.getInvoiceUrl());
                    // The name holds the creation time to the second, for example
                    // Voucher_05_03_2024_14_07_09.pdf, so two vouchers made within the same second
                    // get the same name.
                    bundle.putString("bundle_document_name", getDocumentName());
                    bundle.putString("bundle_recreating_invoice", createInvoiceRequest.getRecreateFlag());
                    bundle.putSerializable("update_invoice_status_request", updateRequest);
                    webViewInvoiceFragment.setArguments(bundle);
                    // replacing the current fragment with the voucher web view
                    FragmentManager ft = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = ft.beginTransaction();
                    // Replacing without adding to the back stack means Back from the voucher view
                    // does not return to this selection screen.
                    transaction.replace(R.id.layout_container, webViewInvoiceFragment, null);
                    transaction.commit();
                } else
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_invoice));
            } else
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_invoice));
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void setItemClickListener() {
        try {
            mBinder.recyclerViewInvoiceBookings.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                    mBinder.recyclerViewInvoiceBookings, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Plain taps only toggle selection after a long press has turned multi-select
                    // on; before that they do nothing.
                    if (isMultiSelect) {
                        if (position >= 0) {
                            multiSelectItems(position);
                        }
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    if (!isMultiSelect) {
                        // A long press starts multi-select with a fresh empty selection; later
                        // long presses keep the existing selection and toggle items like a plain
                        // tap.
                        selectedBookingsForInvoiceList = new ArrayList<>();
                        isMultiSelect = true;
                    }
                    if (position >= 0) {
                        multiSelectItems(position);
                    }

                }
            }));
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void setScrollListener() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewInvoiceBookings.setLayoutManager(linearLayoutManager);
            scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Triggered only when new data needs to be appended to the list
                    getBookingListForCreateInvoice(page, docketsToDisplay, searchValue);
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);
                }
            };
            mBinder.recyclerViewInvoiceBookings.addOnScrollListener(scrollListener);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void setupAdapter(List<BookingsForInvoiceResponse.Data> bookingsForInvoiceResponseData) {
        try {
            // The adapter holds bookingsForInvoiceList itself, so clearing or appending to that
            // list and calling notifyDataSetChanged is how the screen is refreshed.
            mAdapter = new BookingsForInvoiceAdapter(bookingsForInvoiceResponseData, getActivity());
            // Stable ids require the adapter to give each booking a fixed id; notifyDataSetChanged
            // then keeps rows matched to their bookings across page appends.
            mAdapter.setHasStableIds(true);
            mBinder.recyclerViewInvoiceBookings.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.fabCreateInvoiceForSelectedBookings) {
                // selectedBookingsForInvoiceList is null until the first long press, so this check
                // also covers the case where multi-select was never started.
                if (selectedBookingsForInvoiceList != null && selectedBookingsForInvoiceList.size() > 0) {
                    completeCreateInvoiceRequest();
                } else
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.select_bookings));
            } else if (v.getId() == R.id.imageViewClearText) {
                if (mBinder.editTextSearch.getText().toString().length() > 0) {
                    EssentialMethods.hideKeyboard(getActivity());
                    mBinder.editTextSearch.setText(null);
                }
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinder = DataBindingUtil.inflate
                (inflater, R.layout.fragment_invoice_booking_selection, container, false);
        return mBinder.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home pops the back stack itself, so it goes to whatever screen was added before this
            // one.
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // setting activity title for fragment toolbar
            getActivity().setTitle(getString(R.string.select_bookings));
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
            getActivity().setTitle(null);
            // Menu and Up arrow are turned off on stop so the next fragment does not inherit them;
            // onStart turns them back on.
            setHasOptionsMenu(false);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // fetching the data from cache for request
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            if (getArguments() != null) {
                truckerId = getArguments().getString("bundle_customer_id");
                createInvoiceRequest = (CreateInvoiceRequest) getArguments().getSerializable("create_invoice_request");
            } else
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));
            // initViews sets the listeners before the adapter exists; this works because the
            // spinner skips its first callback and text changes come only from the user.
            initViews();
            bookingsForInvoiceList.clear();
            setupAdapter(bookingsForInvoiceList);
            // The first load always asks for "All" even though docketsToDisplay is still empty;
            // spinner position 0 matches this.
            getBookingListForCreateInvoice(0, "All", searchValue);
            // The layout manager is set here, after the first request has started, which works
            // because that reply arrives asynchronously later.
            setScrollListener();
            setItemClickListener();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }
}
