package com.mirafen.sdk.dtplus.views.fragments.booking_accounts.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirafen.sdk.dtplus.AccountListFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetAccountListResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.booking_accounts.BookingAccountsListAdapter;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.details.AccountDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class BookingAccountsListFragment extends Fragment implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BookingAccountsListAdapter.HandleClickListener {

    private AccountListFragmentBinder mBinder;

    private List<GetAccountListResponse.AccountListData> bookingAccountDataList = new ArrayList<>();

    private BookingAccountsListAdapter bookingAccountListAdapter;

    private String urlPrefix = "";

    private EndlessRecyclerViewScrollListener scrollListener;

    private String searchValue = "";

    /**
     * Page size is fixed at 10 and the search value is always sent empty, so searchValue on this
     * fragment never affects the request.
     */
    private void getBookingAccountList(int pageNo) {
        try {
            String franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            // Without a url prefix or franchise id no request is made; only a generic toast
            // appears and the progress bar stays hidden.
            if (!TextUtils.isEmpty(urlPrefix) && !TextUtils.isEmpty(franchiseId)) {
                AlternateCommonRequest request = new AlternateCommonRequest();
                request.setFranchiseId(franchiseId);
                request.setPageNo(String.valueOf(pageNo));
                request.setPageSize(String.valueOf(10));
                request.setSearchValue("");

                Call<GetAccountListResponse> apiCall = ApiClient.getClient(urlPrefix).create(ApiInterface.class).getBookingAccountsList(request);

                EssentialMethods.showView(mBinder.progressBarAccountList);

                apiCall.enqueue(new Callback<GetAccountListResponse>() {
                    @Override
                    public void onFailure(Call<GetAccountListResponse> apiCall,
                                          Throwable t) {
                        try {
                            EssentialMethods.hideView(mBinder.progressBarAccountList);
                            if (mBinder.swipeRefreshAccounts.isRefreshing()) {
                                mBinder.swipeRefreshAccounts.setRefreshing(false);
                            }
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(Call<GetAccountListResponse> apiCall,
                                           Response<GetAccountListResponse> response) {
                        // The progress bar and refresh spinner are reset before the body is
                        // inspected, so they clear even when parsing below throws.
                        EssentialMethods.hideView(mBinder.progressBarAccountList);
                        if (mBinder.swipeRefreshAccounts.isRefreshing()) {
                            mBinder.swipeRefreshAccounts.setRefreshing(false);
                        }
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    mBinder.recyclerViewAccountsList.setVisibility(View.VISIBLE);
                                    mBinder.layoutPlaceholder.setVisibility(View.GONE);
                                    // Results are appended, not replaced; the list must be cleared
                                    // before page 0 is requested or earlier rows repeat.
                                    bookingAccountDataList.addAll(response.body().getData());
                                    populateBookingAccountList();
                                } else if (response.body().getCode().equalsIgnoreCase("001")) {
                                    if (bookingAccountDataList.size() <= 0) {
                                        mBinder.recyclerViewAccountsList.setVisibility(View.GONE);
                                        mBinder.layoutPlaceholder.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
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

    private void initViews() {
        try {
            EssentialMethods.hideView(mBinder.fabAccountSummary);
            mBinder.fabSearchAccounts.setOnClickListener(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void populateBookingAccountList() {
        try {
            if (bookingAccountDataList != null && !bookingAccountDataList.isEmpty()) {
                mBinder.recyclerViewAccountsList.setHasFixedSize(true);
                // The adapter holds the same list instance that rows were appended to, so
                // notifying it is enough; replacing bookingAccountDataList would detach it.
                bookingAccountListAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setScrollListener() {
        try {
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(getActivity());
            mBinder.recyclerViewAccountsList.setLayoutManager(linearLayoutManager);
            // Each call builds a new listener and adds it in place of the earlier one.
            if (scrollListener != null) {
                mBinder.recyclerViewAccountsList.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // The page number comes from the scroll listener's own counter, independent of
                    // the page 0 request made on create or refresh.
                    getBookingAccountList(page);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };

            mBinder.recyclerViewAccountsList.addOnScrollListener(scrollListener);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setupAdapter(List<GetAccountListResponse.AccountListData> listBookingAccountResponse) {
        try {
            bookingAccountListAdapter = new BookingAccountsListAdapter(listBookingAccountResponse, getActivity(), this);
            // Stable ids require the adapter's item ids to be unique and constant per row.
            bookingAccountListAdapter.setHasStableIds(true);
            mBinder.recyclerViewAccountsList.setAdapter(bookingAccountListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.fabSearchAccounts) {
                BottomSheetBookingSearchAccounts bottomSheetFragment = new BottomSheetBookingSearchAccounts();
                bottomSheetFragment.show(getActivity().getSupportFragmentManager(), bottomSheetFragment.getTag());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_account_list, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onItemClick(GetAccountListResponse.AccountListData bookingAccountData) {
        if (bookingAccountData != null) {
            try {
                // Details open only for rows with a docket, passed under "bundle_docket_no";
                // others show an error toast instead.
                if (!TextUtils.isEmpty(bookingAccountData.getDocket())) {
                    Fragment fragment = new AccountDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("bundle_docket_no", bookingAccountData.getDocket());
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.layout_container, fragment, null);
                    // Added to the back stack so the home button's pop returns to this list.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_opening_account_details));
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            try {
                getActivity().getSupportFragmentManager().popBackStack();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Home is consumed even if the pop threw, so the activity does not handle it again.
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        try {
            // Order matters: clear the shared list, rebind it to a fresh adapter and listener,
            // then fetch page 0 so appended rows start from empty.
            bookingAccountDataList.clear();
            setupAdapter(bookingAccountDataList);
            setScrollListener();
            getBookingAccountList(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // Title and home arrow are set here and cleared in onStop, so they follow visibility
            // rather than view creation.
            getActivity().setTitle(getString(R.string.booking_accounts));
            setHasOptionsMenu(true);
            ((SdkMainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            getActivity().setTitle("");
            ((SdkMainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            initViews();
            // The list field survives view recreation while the fragment instance lives; clearing
            // it avoids showing stale rows from a previous view.
            bookingAccountDataList.clear();
            setupAdapter(bookingAccountDataList);
            mBinder.swipeRefreshAccounts.setOnRefreshListener(this);

            getBookingAccountList(0);
            // The scroll listener is attached after the first request is started; page 0 is
            // fetched directly, not through onLoadMore.
            setScrollListener();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
