package com.mirafen.sdk.dtplus.views.fragments.all_transactions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.AllTransactionsBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.CommonPaginationRequest;
import com.mirafen.sdk.dtplus.models.responses.AllTransactionResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.all_transactions.AllTransactionsAdapter;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.details.AccountDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Every transaction of the franchise, a page at a time; a row opens the account of its docket. */
public class AllTransactionsFragment extends Fragment implements AllTransactionsAdapter.HandleClickListener {

    private static final int PAGE_SIZE = 10;
    private AllTransactionsBinder mBinder;
    private final List<AllTransactionResponse.AllTransactionData> transactionList = new ArrayList<>();
    private AllTransactionsAdapter adapter;
    private String urlPrefix = "", franchiseId = "", role = "", franchiseType = "", userId = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = AllTransactionsBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataCache cache = DataCache.getInstance(requireActivity());
        urlPrefix = cache.getData("url_prefix");
        franchiseId = cache.getData("franchise_id");
        role = cache.getData("role");
        franchiseType = cache.getData("franchise_type");
        userId = cache.getData("hyperTrackUserId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinder.recyclerViewAllTransactions.setLayoutManager(layoutManager);
        adapter = new AllTransactionsAdapter(transactionList, getActivity(), this);
        mBinder.recyclerViewAllTransactions.setAdapter(adapter);
        mBinder.recyclerViewAllTransactions.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                getTransactions(page);
            }
        });
        mBinder.swipeRefreshAllTransactions.setOnRefreshListener(() -> {
            transactionList.clear();
            adapter.notifyDataSetChanged();
            getTransactions(0);
        });
        mBinder.fabScrollToTop.setOnClickListener(v -> mBinder.recyclerViewAllTransactions.smoothScrollToPosition(0));
        getTransactions(0);
    }

    private void getTransactions(int page) {
        if (TextUtils.isEmpty(urlPrefix) || TextUtils.isEmpty(franchiseId)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            return;
        }
        CommonPaginationRequest request = new CommonPaginationRequest(role, franchiseId, page, PAGE_SIZE, franchiseType);
        request.setUserId(userId);
        EssentialMethods.showView(mBinder.progressBarAllTransactions);
        ApiClient.getClient(urlPrefix).create(ApiInterface.class).getAllTransactions(request)
                .enqueue(new Callback<AllTransactionResponse>() {
                    @Override
                    public void onResponse(Call<AllTransactionResponse> call, Response<AllTransactionResponse> response) {
                        if (!isAdded() || mBinder == null) return;
                        EssentialMethods.hideView(mBinder.progressBarAllTransactions);
                        mBinder.swipeRefreshAllTransactions.setRefreshing(false);
                        AllTransactionResponse body = response.body();
                        if (body != null && "000".equals(body.getCode()) && body.getAllTransactionDataList() != null) {
                            transactionList.addAll(body.getAllTransactionDataList());
                            adapter.notifyDataSetChanged();
                        }
                        mBinder.layoutPlaceholder.setVisibility(transactionList.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<AllTransactionResponse> call, Throwable t) {
                        if (!isAdded() || mBinder == null) return;
                        EssentialMethods.hideView(mBinder.progressBarAllTransactions);
                        mBinder.swipeRefreshAllTransactions.setRefreshing(false);
                        EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
                    }
                });
    }

    @Override
    public void onCardClick(AllTransactionResponse.AllTransactionData data) {
        if (TextUtils.isEmpty(data.getDocket())) return;
        Fragment fragment = new AccountDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_docket_no", data.getDocket());
        fragment.setArguments(bundle);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onNoteClick(AllTransactionResponse.AllTransactionData data) {
        EssentialMethods.showLongToast(getActivity(), TextUtils.isEmpty(data.getNotes()) ? getString(R.string.error_empty_notes) : data.getNotes());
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
        requireActivity().setTitle(getString(R.string.all_transactions));
        setHasOptionsMenu(true);
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        setHasOptionsMenu(false);
    }
}
