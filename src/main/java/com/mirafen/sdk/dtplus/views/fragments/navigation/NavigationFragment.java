/*
 * Starts the SDK flow by resolving a user id from the fragment arguments or from DataCache,
 * fetching that user's details, and writing them into DataCache under fixed keys that the other
 * screens read. Only the success branch of getUserDetails calls showMenu and getConfigurations, so
 * the grid has no adapter and no configurations are requested until that reply succeeds. Tapping a
 * menu item calls back into onViewClick, which maps the item's label to a new screen and swaps it
 * into the container on the back stack. Each callback that touches the view or the activity checks
 * isAdded first, so a reply that lands after the fragment is detached is dropped.
 */
package com.mirafen.sdk.dtplus.views.fragments.navigation;

import java.net.HttpURLConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mirafen.sdk.dtplus.NavigationFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.CommonRequest;
import com.mirafen.sdk.dtplus.models.requests.NavigationMenuPojo;
import com.mirafen.sdk.dtplus.models.responses.GetConfigurationsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetUserDetailsResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.adapters.navigation.NavMenuAdapter;
import com.mirafen.sdk.dtplus.views.fragments.all_transactions.AllTransactionsFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.list.BookingAccountsListFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.MyBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.profile.ProfileFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking.CreateBookingFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.list.InvoiceListFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.list.ResourcesListFragment;
import com.mirafen.sdk.dtplus.views.fragments.vehicle_accounts.VehicleAccountsListFragment;
import com.mirafen.sdk.dtplus.views.fragments.voucher.list.VoucherListFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SDK's first screen. It loads the signed-in user's details for the user id that the host
 * app passed ("mirafen_user_id"), keeps them in DataCache for every other screen, loads the
 * system configurations, and shows the menu of the SDK's screens.
 */
public class NavigationFragment extends Fragment implements NavMenuAdapter.ItemClickListener {

    /** The domain of the SDK's backend that ApiClient turns into its base URL. */
    public static final String DEFAULT_URL_PREFIX = "dtplus";

    /**
     * View binding created in onCreateView and used by every later step, including the network
     * callbacks.
     */
    private NavigationFragmentBinder mBinder;
    /**
     * Backing list of the menu adapter; showMenu clears it before refilling, so a repeated
     * successful load does not append a second copy of the entries.
     */
    private final List<NavigationMenuPojo> menuList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinder = NavigationFragmentBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two-column grid; its adapter is set later by showMenu, only after the user details load.
        mBinder.recyclerViewNavigationMenus.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The host app's id comes first; with no arguments or an empty value, the id cached by an
        // earlier successful load is used instead. TextUtils.isEmpty treats null and "" alike.
        String userId = getArguments() == null ? null : getArguments().getString("mirafen_user_id");
        if (TextUtils.isEmpty(userId)) {
            userId = DataCache.getInstance(requireActivity()).getData("hyperTrackUserId");
        }
        // With neither source available, nothing is fetched and the menu stays empty.
        if (TextUtils.isEmpty(userId)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));
            return;
        }
        getUserDetails(userId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start, so coming back from a pushed screen, which sets its own title in its
        // onStart, restores the app name.
        requireActivity().setTitle(getString(R.string.app_name));
    }

    private void getUserDetails(final String userId) {
        // The progress bar is hidden in both callbacks; getConfigurations shows none of its own.
        EssentialMethods.showView(mBinder.progressBarNavigation);
        CommonRequest request = new CommonRequest();
        request.setUserId(userId);
        // Uses the fixed DEFAULT_URL_PREFIX, because the url_prefix key that later screens read is
        // only written from this call's success branch.
        ApiInterface apiInterface = ApiClient.getClient(DEFAULT_URL_PREFIX).create(ApiInterface.class);
        apiInterface.getUserDetails(request).enqueue(new Callback<GetUserDetailsResponse>() {
            @Override
            public void onResponse(Call<GetUserDetailsResponse> call, Response<GetUserDetailsResponse> response) {
                // Without this guard, getString and requireActivity would throw on a fragment that
                // is no longer attached.
                if (!isAdded()) return;
                EssentialMethods.hideView(mBinder.progressBarNavigation);
                GetUserDetailsResponse body = response.body();
                // Success needs all four: HTTP 200, a parsed body, code "000" and a data object. A
                // 200 reply with any other code goes to the else branch and shows the server's
                // message.
                if (response.code() == HttpURLConnection.HTTP_OK && body != null && "000".equals(body.getCode()) && body.getData() != null) {
                    GetUserDetailsResponse.Data data = body.getData();
                    DataCache cache = DataCache.getInstance(requireActivity());
                    // Keeps the requested id when the reply carries none, so this write never puts
                    // null under hyperTrackUserId.
                    cache.setData("hyperTrackUserId", data.getUserId() == null ? userId : data.getUserId());
                    // These keys are what other screens read: ProfileFragment reads url_prefix and
                    // hyperTrackUserId, and ResourceDriverFragment also reads franchise_id.
                    cache.setData("franchise_id", data.getFranchiseId());
                    cache.setData("franchise_type", data.getFranchiseType());
                    cache.setData("role", data.getRole());
                    cache.setData("bucket", data.getBucketName());
                    cache.setData("user_name", data.getUserName());
                    cache.setData("url_prefix", DEFAULT_URL_PREFIX);
                    // The menu is shown before the configurations arrive, so a slow or failed
                    // configuration load never blocks navigation.
                    showMenu();
                    // Configurations are fetched per franchise, using the id just returned in the
                    // user details.
                    getConfigurations(data.getFranchiseId());
                } else {
                    // Prefers the server's message. Retrofit gives no body for a non-2xx reply, so
                    // in that case, or when the message is null, the generic error is shown.
                    EssentialMethods.showShortToast(getActivity(), body != null && body.getMessage() != null
                            ? body.getMessage() : getString(R.string.error_generic));
                }
            }

            @Override
            public void onFailure(Call<GetUserDetailsResponse> call, Throwable t) {
                if (!isAdded()) return;
                // On a network or parsing failure the menu is not built, so the screen stays empty
                // until its view is created again.
                EssentialMethods.hideView(mBinder.progressBarNavigation);
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        });
    }

    private void getConfigurations(String franchiseId) {
        ApiInterface apiInterface = ApiClient.getClient(DEFAULT_URL_PREFIX).create(ApiInterface.class);
        // This request is built from the franchise id alone, whereas getUserDetails sets only the
        // user id.
        apiInterface.getConfigurations(new CommonRequest(franchiseId)).enqueue(new Callback<GetConfigurationsResponse>() {
            @Override
            public void onResponse(Call<GetConfigurationsResponse> call, Response<GetConfigurationsResponse> response) {
                if (!isAdded()) return;
                GetConfigurationsResponse body = response.body();
                // Only a "000" body is cached, and the HTTP status is not looked at. On any other
                // outcome, and in onFailure, earlier cached configurations are left as they were.
                if (body != null && "000".equals(body.getCode())) {
                    DataCache.getInstance(requireActivity()).setSystemConfigurations("system_configurations", body.getDataList());
                }
            }

            @Override
            public void onFailure(Call<GetConfigurationsResponse> call, Throwable t) {
                // the screens that read a configuration fall back to their defaults
            }
        });
    }

    private void showMenu() {
        menuList.clear();
        // Nine entries in a fixed order. Each label is the only key onViewClick uses to pick a
        // screen, so a label added or renamed here must be matched there.
        menuList.add(new NavigationMenuPojo(getString(R.string.bookings), ContextCompat.getDrawable(requireActivity(), R.drawable.ic_truck_primary_24dp)));
        menuList.add(new NavigationMenuPojo(getString(R.string.quick_load), ContextCompat.getDrawable(requireActivity(), R.drawable.ic_road_white_24dp)));
        menuList.add(new NavigationMenuPojo(getString(R.string.booking_accounts), ContextCompat.getDrawable(requireActivity(), R.drawable.ic_account_cash_white_24dp)));
        menuList.add(new NavigationMenuPojo(getString(R.string.vehicle_accounts), ContextCompat.getDrawable(requireActivity(), R.drawable.ic_account_cash_white_24dp)));
        menuList.add(new NavigationMenuPojo(getString(R.string.voucher), ContextCompat.getDrawable(requireActivity(), R.drawable.ic_receipt_white_24dp)));
        menuList.add(new NavigationMenuPojo(getString(R.string.invoice), ContextCompat.getDrawable(requireActivity(), R.drawable.ic_receipt_white_24dp)));
        menuList.add(new NavigationMenuPojo(getString(R.string.resources), ContextCompat.getDrawable(requireActivity(), R.drawable.ic_oil_white_24dp)));
        menuList.add(new NavigationMenuPojo(getString(R.string.all_transactions), ContextCompat.getDrawable(requireActivity(), R.drawable.ic_cash_green_24dp)));
        menuList.add(new NavigationMenuPojo(getString(R.string.profile), ContextCompat.getDrawable(requireActivity(), R.drawable.ic_oil_white_24dp)));
        // A fresh adapter on each call, with this fragment as the item click listener.
        mBinder.recyclerViewNavigationMenus.setAdapter(new NavMenuAdapter(menuList, getActivity(), this));
    }

    @Override
    public void onViewClick(NavigationMenuPojo pojo) {
        // Labels are matched by comparing against the same string resources used to build the
        // menu, so matching works in any locale as long as the labels stay distinct.
        String name = pojo.getMenuName();
        Fragment fragment;
        if (getString(R.string.bookings).equals(name)) {
            fragment = new MyBookingsFragment();
        } else if (getString(R.string.quick_load).equals(name)) {
            fragment = new CreateBookingFragment();
            // Only this entry passes arguments: operation_type is set to "Add".
            Bundle bundle = new Bundle();
            bundle.putString("operation_type", "Add");
            fragment.setArguments(bundle);
        } else if (getString(R.string.booking_accounts).equals(name)) {
            fragment = new BookingAccountsListFragment();
        } else if (getString(R.string.all_transactions).equals(name)) {
            fragment = new AllTransactionsFragment();
        } else if (getString(R.string.profile).equals(name)) {
            fragment = new ProfileFragment();
        } else if (getString(R.string.vehicle_accounts).equals(name)) {
            fragment = new VehicleAccountsListFragment();
        } else if (getString(R.string.voucher).equals(name)) {
            fragment = new VoucherListFragment();
        } else if (getString(R.string.invoice).equals(name)) {
            fragment = new InvoiceListFragment();
        } else {
            // Any label not matched above opens ResourcesListFragment; in the menu built by
            // showMenu, that label is resources.
            fragment = new ResourcesListFragment();
        }
        // Replaces the content of layout_container and records the step on the back stack. Back,
        // or the up arrow of child screens that call popBackStack, returns here. This fragment's
        // view is then created again, so onViewCreated reloads the user details.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(R.id.layout_container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
