/*
 * Fetches the address list of one customer from the server and shows it in a RecyclerView, or
 * shows a placeholder when there is nothing to show. onViewCreated reads the franchise id and URL
 * prefix from DataCache and the user id and role type from the fragment arguments, then shows the
 * add button and sends the request. The Retrofit callback hides the progress bar and chooses
 * between the list and the placeholder. Tapping the add button or a list row replaces the
 * container with AddEditCustomerAddressFragment in "Add" or "View" mode, and the home button pops
 * the back stack.
 */
package com.mirafen.sdk.dtplus.views.fragments.resources.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirafen.sdk.dtplus.CommonListFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.CustomerAddressResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.resources.CustomerAddressAdapter;

import java.util.List;

import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
USED TO SHOW THE ALL ADDRESS ASSOCIATED WITH THIS CUSTOMER
 */

public class CustomerAddressListFragment extends Fragment implements CustomerAddressAdapter.HandleClickListener, View.OnClickListener {

    /**
     * Binding for the fragment_common_list layout, set in onCreateView and used by every view
     * helper and by the network callback.
     */
    private CommonListFragmentBinder mBinder;
    /**
     * The empty-string defaults mean a value that was never loaded fails the TextUtils.isEmpty
     * checks, which also treat a null from getData or getString as empty.
     */
    private String franchiseId = "";
    private String userId = "";
    private String urlPrefix = "";
    private String roleType = "";

    // region HELPER METHODS
    private void getCustomerAddressList() {
        // If any of the three values is empty, only a generic toast is shown and no request is
        // sent.
        try {
            if (TextUtils.isEmpty(urlPrefix) || TextUtils.isEmpty(franchiseId) || TextUtils.isEmpty(userId)){
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
            } else {
                // The service is built from whatever base ApiClient.getClient returns for
                // urlPrefix, so the request goes to the server chosen by that cached value.
                final ApiInterface apiInterface = ApiClient.getClient(urlPrefix).create(ApiInterface.class);

                final AlternateCommonRequest customerAddressRequest = new AlternateCommonRequest();
                customerAddressRequest.setUserId(userId);
                customerAddressRequest.setFranchiseId(franchiseId);

                // The call is only enqueued, so this method returns before any result arrives and
                // all view changes after this point happen in the callback.
                Call<CustomerAddressResponse> addressResponseCall = apiInterface.retrieveCustomerAddress(customerAddressRequest);

                // SHOW THE PROGRESS BAR
                EssentialMethods.showView(mBinder.progressBarCommonList);

                // The callback runs after the request completes and touches mBinder and
                // getActivity(); onResponse returns at once when the fragment has left its
                // activity by then, and the catch in onFailure protects that path.
                addressResponseCall.enqueue(new Callback<CustomerAddressResponse>() {
                    @Override
                    public void onResponse(Call<CustomerAddressResponse> call, Response<CustomerAddressResponse> response) {
                        if (!isAdded()) return;
                        // REMOVE THE PROGRESS BAR
                        EssentialMethods.hideView(mBinder.progressBarCommonList);

                        // A null response or null body is handled like an error: address error
                        // toast, placeholder shown, list hidden.
                        if (response != null && response.body() != null) {
                            // Only the code "000" counts as success; any other code shows the
                            // server's message and the placeholder.
                            if (response.body().getCode().equals("000")) {
                                // A null or empty data list is not an error, so it shows the
                                // placeholder without a toast.
                                if (response.body().getDataList() != null && response.body().getDataList().size() > 0) {
                                    EssentialMethods.hideView(mBinder.layoutPlaceholder);
                                    EssentialMethods.showView(mBinder.recyclerViewCommonList);
                                    populateAddressList(response.body().getDataList());
                                } else {
                                    EssentialMethods.showView(mBinder.layoutPlaceholder);
                                    EssentialMethods.hideView(mBinder.recyclerViewCommonList);
                                }
                            } else {
                                // The toast carries the body's message text as the server sent it.
                                EssentialMethods.showShortToast(getActivity(), response.body().getMessage());
                                EssentialMethods.showView(mBinder.layoutPlaceholder);
                                EssentialMethods.hideView(mBinder.recyclerViewCommonList);
                            }
                        } else {
                            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_getting_address));
                            EssentialMethods.showView(mBinder.layoutPlaceholder);
                            EssentialMethods.hideView(mBinder.recyclerViewCommonList);
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerAddressResponse> call, Throwable t) {
                        // On failure the placeholder and list keep their current visibility; only
                        // the progress bar is hidden and the error text is shown.
                        try {
                            // REMOVE THE PROGRESS BAR
                            EssentialMethods.hideView(mBinder.progressBarCommonList);
                            EssentialMethods.showShortToast(getActivity(), t.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the FAB's clicks to this fragment's onClick.
     */
    private void initViews() {
        // FAB VIEW
        EssentialMethods.showView(mBinder.fabCommonAdd);
        mBinder.fabCommonAdd.setOnClickListener(this);
    }

    private void populateAddressList(List<CustomerAddressResponse.Data> addressList) {
        try {
            // A new adapter is built for each result, with this fragment as HandleClickListener so
            // row taps reach onItemClick.
            final CustomerAddressAdapter mAdapter = new CustomerAddressAdapter(addressList, getActivity(), this);
            // Stable ids must be enabled before the adapter is attached to the RecyclerView,
            // because RecyclerView throws once the adapter has observers.
            mAdapter.setHasStableIds(true);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewCommonList.setLayoutManager(layoutManager);
            mBinder.recyclerViewCommonList.setAdapter(mAdapter);
            mBinder.recyclerViewCommonList.setHasFixedSize(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    // endregion

    // region EVENT CALLBACKS
    @Override
    public void onClick(View v) {
        try {
            // Only the add button is handled here; clicks from any other view are ignored.
            if (v.getId() == R.id.fabCommonAdd){
                // Without a role type and user id the add screen is not opened and an error toast
                // is shown instead.
                if (!TextUtils.isEmpty(roleType) && !TextUtils.isEmpty(userId)){
                    final Fragment mFragment = new AddEditCustomerAddressFragment();
                    final Bundle bundle = new Bundle();
                    // ADD DATA TO BUNDLE HERE
                    bundle.putString("operation_type", "Add");
                    bundle.putString("bundle_user_id", userId);
                    bundle.putString("bundle_role_type", roleType);
                    mFragment.setArguments(bundle);

                    final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    final FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The new screen replaces this one in layout_container and is put on the back
                    // stack, so back or the home button returns to this list.
                    transaction.replace(R.id.layout_container, mFragment, null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_navigating_to_customer_address));
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(CustomerAddressResponse.Data currentAddressData) {
        try {
            // Same checks and transaction as the add button, but the tapped address is sent as a
            // Serializable and the mode is "View".
            if (!TextUtils.isEmpty(roleType) && !TextUtils.isEmpty(userId)){
                final Fragment mFragment = new AddEditCustomerAddressFragment();
                final Bundle bundle = new Bundle();
                // ADD DATA TO BUNDLE HERE
                bundle.putSerializable("bundle_customer_address_data", currentAddressData);
                bundle.putString("operation_type", "View");
                bundle.putString("bundle_user_id", userId);
                bundle.putString("bundle_role_type", roleType);
                mFragment.setArguments(bundle);

                final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.layout_container, mFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_navigating_to_customer_address));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true only for the home button, marking it handled; every other item returns
        // false.
        if (item.getItemId() == android.R.id.home) {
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
    public void onStart() {
        try {
            super.onStart();
            // SET THE FRAGMENT TITLE
            getActivity().setTitle(getString(R.string.address));
            // Needed so that onOptionsItemSelected receives the home button clicks.
            setHasOptionsMenu(true);
            // ACTIVATE THE ACTION BAR ICON HERE
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // CLEAR THE FRAGMENT TITLE
            getActivity().setTitle("");
            // Reverses onStart, so the next screen starts with an empty title and no up arrow
            // unless it sets them itself.
            setHasOptionsMenu(false);
            // DEACTIVATE THE ACTION BAR ICON HERE
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    // endregion

    // region LIFECYCLE CALLBACKS
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the container adds
        // it.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            // VIEWS SETUP
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            // With no arguments, userId and roleType stay empty, so the add and row taps only show
            // an error toast.
            if (getArguments() != null) {
                userId = getArguments().getString("bundle_user_id");
                roleType = getArguments().getString("bundle_role_type");
            }

            // Views are set up and all four fields are loaded before the request, because
            // getCustomerAddressList checks and sends them.
            initViews();
            getCustomerAddressList();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    // endregion
}
