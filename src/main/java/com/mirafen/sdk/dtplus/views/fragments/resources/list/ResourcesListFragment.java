/*
 * Shows a paged list of resources filtered by a chosen role, and opens a role-specific screen to
 * view one resource or add one. Once its view exists, it reads ids from DataCache, asks
 * CommonApiCalls for the role list and for page 0, and then waits for MessageEvent results on the
 * main thread. Role results build the dropdown adapter, and resource results are appended to
 * resourceDataList, the list the RecyclerView adapter was built with. Picking a role, pulling to
 * refresh, or scrolling near the end sends further page requests built from selectedRole. EventBus
 * delivery only happens between onStart and onStop.
 */
package com.mirafen.sdk.dtplus.views.fragments.resources.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.ResourcesListFragmentBinder;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.resources.ResourceAdapter;
import com.mirafen.sdk.dtplus.views.fragments.resources.customer.ResourceCustomerFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.driver.ResourceDriverFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.team.ResourceTeamFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.trucker.ResourceTruckerFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.resources.BottomSheetSearchResources;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class ResourcesListFragment extends Fragment implements
        ResourceAdapter.HandleClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * These start empty and are filled in onViewCreated, so every request made before then would
     * carry empty ids and prefix.
     */
    private String userId = "";
    private String franchiseId = "";
    private String urlPrefix = "";
    /**
     * Holds the role used both for list requests and for the add screen; it starts as the
     * R.string.team text and changes only when a dropdown item is picked.
     */
    private String selectedRole = "";

    /**
     * Backs the role dropdown adapter; its contents are replaced whole on each role list event.
     */
    private List<String> resourceRoleList = new ArrayList<>();
    /**
     * The same list object is handed to ResourceAdapter, and later pages are appended to it in
     * place instead of building a new adapter for each page.
     */
    private List<GetResourceResponse.Data> resourceDataList = new ArrayList<>();

    private ResourceAdapter mAdapter;
    private ResourcesListFragmentBinder mBinder;
    /**
     * Stays null until the first role list event arrives, so the dropdown click and focus handlers
     * do nothing before then.
     */
    private ArrayAdapter<String> roleArrayAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;

    @SuppressWarnings({"PMD.OnlyOneReturn"})
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the toolbar Up button is handled; returning false for any other item leaves it to
        // the activity or other fragments.
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            try {
                // Go back to the previous screen
                getActivity().getSupportFragmentManager().popBackStack();
            } catch (final NullPointerException e) {
                e.printStackTrace();
            }
            // Returns true even if the pop failed and was only logged, so the Up press counts as
            // consumed either way.
            return true;
        }

        return false;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_resources_list,
                container,
                false);

        return mBinder.getRoot();
    }

    @Override
    public void onItemClick(@NonNull final GetResourceResponse.Data resourceDataItem) {
        try {
            Fragment fragment = null;
            // The match below ignores case, so "TEAM" or "team" both open the team screen. A null
            // role type throws here, and the catch logs it, so no screen opens.
            final String selectedResourceRole = resourceDataItem.getRoleType();

            if (selectedResourceRole.equalsIgnoreCase("Team")) {
                fragment = new ResourceTeamFragment();
            } else if (selectedResourceRole.equalsIgnoreCase("Customer")) {
                fragment = new ResourceCustomerFragment();
            } else if (selectedResourceRole.equalsIgnoreCase("Driver")) {
                fragment = new ResourceDriverFragment();
            } else if (selectedResourceRole.equalsIgnoreCase("Trucker")) {
                fragment = new ResourceTruckerFragment();
            } else if (selectedResourceRole.equalsIgnoreCase("Vehicle")) {
                fragment = new ResourceVehicleFragment();
            } else {
                EssentialMethods.showShortToast(
                        getActivity(),
                        getString(R.string.error_select_role));
            }

            if (fragment != null) {
                // View mode sends the item's getRole() value under bundle_role_type, while add
                // mode sends selectedRole under the same key, so the target screens get different
                // values in that key.
                final String mRole = resourceDataItem.getRole();
                final String mUserId = resourceDataItem.getLoginId();

                final Bundle mBundle = new Bundle();
                mBundle.putString("operation_type", "View");
                mBundle.putString("bundle_role_type", mRole);
                mBundle.putString("bundle_user_id", mUserId);
                fragment.setArguments(mBundle);

                final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replacing the container and adding to the back stack lets Back or Up return to
                // this list.
                fragmentTransaction.replace(R.id.layout_container, fragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } else {
                EssentialMethods.showShortToast(
                        getActivity(),
                        getString(R.string.error_select_role));
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        try {
            // The list is emptied first so the new adapter starts blank; the scroll listener is
            // then rebuilt so paging restarts from the first page.
            resourceDataList.clear();
            setupAdapter(resourceDataList);
            setScrollListener();
            getPaginatedResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(@NonNull final View view) {
        try {
            // Both floating buttons share this listener and are told apart by view id.
            if (view.getId() == R.id.fabAddResource) {
                openAddResourceFragment();
            } else if (view.getId() == R.id.fabSearchResource) {
                final BottomSheetSearchResources bottomSheetSearchResources
                        = new BottomSheetSearchResources();

                final Bundle mBundle = new Bundle();
                // The search sheet gets the role currently selected in the dropdown.
                mBundle.putString("bundle_role_type", selectedRole);

                bottomSheetSearchResources.setArguments(mBundle);
                bottomSheetSearchResources.show(
                        getActivity().getSupportFragmentManager(),
                        bottomSheetSearchResources.getTag());
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            // The ids must be read before initViews and the requests below, because
            // getPaginatedResource builds its request from these fields.
            super.onViewCreated(view, savedInstanceState);

            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            userId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            // This must match one of the literal role names used in openAddResourceFragment,
            // ignoring case; otherwise the add button only shows the error toast.
            selectedRole = getString(R.string.team);

            initViews();

            CommonApiCalls.getAllResourceRoles(
                    getActivity(),
                    urlPrefix,
                    mBinder.progressBarResourceList);

            resourceDataList.clear();
            setupAdapter(resourceDataList);
            mBinder.swipeRefreshResources.setOnRefreshListener(this);

            // Page 0 is requested before the scroll listener exists; setScrollListener also
            // installs the layout manager.
            getPaginatedResource(0);
            setScrollListener();
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // The host activity is cast to SdkMainActivity, so this fragment expects that activity
            // as its host.
            getActivity().setTitle(getString(R.string.resources));
            setHasOptionsMenu(true);

            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The check keeps a second onStart from registering the same subscriber twice, which
            // EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // onStop undoes each step of onStart, so the title, Up arrow and event delivery go
            // away while another screen covers this one.
            getActivity().setTitle("");
            setHasOptionsMenu(false);

            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings({"unchecked", "unused"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull final MessageEvent messageEvent) {
        try {
            // ThreadMode.MAIN lets each branch touch views directly.
            switch (messageEvent.eventBusMessage) {
                case RECEIVE_RESOURCE_ROLE_LIST:
                    resourceRoleList.clear();
                    resourceRoleList.addAll(messageEvent.stringList);
                    setupRoleArrayAdapter();
                    break;
                case GET_RESOURCE_LIST_RESPONSE:
                    EssentialMethods.hideView(mBinder.layoutPlaceholder);
                    EssentialMethods.showView(mBinder.recyclerViewResourceList);
                    // Each page is appended, so pages 0 and 1 of size 10 give 20 rows; rows that
                    // come back twice are not merged.
                    resourceDataList.addAll(messageEvent.resourceDataList);
                    populateResourceList();
                    break;
                case SHOW_PLACEHOLDER:
                    // The placeholder only hides the RecyclerView; rows already in
                    // resourceDataList stay in the list.
                    EssentialMethods.showView(mBinder.layoutPlaceholder);
                    EssentialMethods.hideView(mBinder.recyclerViewResourceList);
                    break;
                default:
                    break;
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // The role field text is set back to the selected role every time the fragment resumes.
            mBinder.autoCompleteSelectRoleType.setText(selectedRole, false);
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        try {
            mBinder.fabAddResource.setOnClickListener(this);
            mBinder.fabSearchResource.setOnClickListener(this);

            // Passing false sets the text without running the dropdown filter, so setting "Team"
            // does not narrow the suggestions.
            mBinder.autoCompleteSelectRoleType.setText(getString(R.string.team), false);
            mBinder.autoCompleteSelectRoleType.setOnFocusChangeListener(this::onRoleFocusChange);

            mBinder
                    .autoCompleteSelectRoleType
                    .setOnClickListener(view -> {
                        if (roleArrayAdapter != null) {
                            // Clearing the filter makes the dropdown show every role. Without it,
                            // the current text would keep only entries whose words start with it,
                            // so "Team" would hide the other roles.
                            roleArrayAdapter.getFilter().filter(null);
                            mBinder
                                    .autoCompleteSelectRoleType
                                    .showDropDown();
                        }
                    });
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void onRoleFocusChange(@Nullable final View view, final boolean gainFocus) {
        // Focus only opens the dropdown once roles have loaded; before that the field just takes
        // focus.
        if (gainFocus && roleArrayAdapter != null) {
            roleArrayAdapter.getFilter().filter(null);
            mBinder.autoCompleteSelectRoleType.showDropDown();
        }
    }

    private void onRoleItemSelected(@NonNull final AdapterView<?> parent,
                                    @Nullable final View view,
                                    final int position, final long id) {
        // The role is read from the adapter by position, so it is exactly the string shown in the
        // dropdown.
        selectedRole = roleArrayAdapter.getItem(position);
        resourceDataList.clear();
        getPaginatedResource(0);
        // Notifying after the clear lets the list show empty right away, while page 0 for the new
        // role is still loading.
        mAdapter.notifyDataSetChanged();
    }

    private void openAddResourceFragment() {
        try {
            Fragment fragment = null;
            // Same case-insensitive mapping as onItemClick, but driven by the selected dropdown
            // role instead of a tapped item.
            if (selectedRole.equalsIgnoreCase("Team")) {
                fragment = new ResourceTeamFragment();
            } else if (selectedRole.equalsIgnoreCase("Customer")) {
                fragment = new ResourceCustomerFragment();
            } else if (selectedRole.equalsIgnoreCase("Driver")) {
                fragment = new ResourceDriverFragment();
            } else if (selectedRole.equalsIgnoreCase("Trucker")) {
                fragment = new ResourceTruckerFragment();
            } else if (selectedRole.equalsIgnoreCase("Vehicle")) {
                fragment = new ResourceVehicleFragment();
            } else {
                EssentialMethods.showShortToast(
                        getActivity(),
                        getString(R.string.error_select_role));
            }

            if (fragment != null) {
                final Bundle mBundle = new Bundle();
                // Add mode passes only the role, because no existing user id applies.
                mBundle.putString("operation_type", "Add");
                mBundle.putString("bundle_role_type", selectedRole);
                fragment.setArguments(mBundle);

                final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                final FragmentTransaction fragmentTransaction =
                        fragmentManager.beginTransaction();

                fragmentTransaction.replace(R.id.layout_container, fragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } else {
                EssentialMethods.showShortToast(
                        getActivity(),
                        getString(R.string.error_select_role));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void getPaginatedResource(final int pageNo) {
        try {
            final AlternateCommonRequest alternateCommonRequest = new AlternateCommonRequest();
            // Sketch for pageNo 2: the request carries the selected role, the franchise id, pageNo
            // "2" and pageSize "10"; both numbers are sent as strings.
            alternateCommonRequest.setRoleType(selectedRole);
            alternateCommonRequest.setFranchiseId(franchiseId);
            alternateCommonRequest.setPageNo(String.valueOf(pageNo));
            alternateCommonRequest.setPageSize(String.valueOf(10));

            // Stop the pull-to-refresh indicator if it is still showing
            if (mBinder.swipeRefreshResources.isRefreshing()) {
                mBinder.swipeRefreshResources.setRefreshing(false);
            }

            // The list size is read when the call is made, so after a clear it is 0 and after two
            // full pages it is 20.
            CommonApiCalls.getResourcesByType(
                    getActivity(),
                    urlPrefix,
                    mBinder.progressBarResourceList,
                    alternateCommonRequest,
                    resourceDataList.size());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void populateResourceList() {
        try {
            // An empty list leaves the adapter alone; the placeholder, if any, comes from the
            // SHOW_PLACEHOLDER event instead.
            if (resourceDataList != null && resourceDataList.size() > 0) {
                // Fixed size tells RecyclerView that changes in content do not change its own
                // bounds, so it can skip a full layout pass.
                mBinder.recyclerViewResourceList.setHasFixedSize(true);

                mAdapter.notifyDataSetChanged();
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setScrollListener() {
        try {
            final LinearLayoutManager mLayoutManager;
            // A new layout manager is made on each call because the scroll listener is built
            // around this same instance.
            mLayoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewResourceList.setLayoutManager(mLayoutManager);

            // The old listener is removed first; otherwise two listeners could each call
            // onLoadMore and request the same page twice.
            if (scrollListener != null) {
                mBinder.recyclerViewResourceList.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, final RecyclerView view) {
                    // The listener supplies the page number, which goes straight into the next
                    // request.
                    getPaginatedResource(page);
                }

                @Override
                public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                    // Only delegates, so the base class still tracks scrolling and decides when to
                    // load more.
                    super.onScrolled(recyclerView, dx, dy);
                }
            };

            // A new listener is attached on every refresh, in place of the earlier one.
            mBinder.recyclerViewResourceList.addOnScrollListener(scrollListener);
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setupAdapter(@NonNull final List<GetResourceResponse.Data> mResource) {
        try {
            // The adapter is built with this fragment as its click handler, so row taps arrive in
            // onItemClick.
            mAdapter = new ResourceAdapter(mResource, getActivity(), this);
            // Stable ids must be set before setAdapter; RecyclerView throws IllegalStateException
            // if this changes after the adapter has registered observers.
            mAdapter.setHasStableIds(true);
            mBinder.recyclerViewResourceList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupRoleArrayAdapter() {
        try {
            // An empty or missing role list keeps any earlier adapter and shows an error instead.
            if (resourceRoleList != null && resourceRoleList.size() > 0) {
                // The adapter is built on resourceRoleList itself, so it shows the roles filled in
                // by the latest event.
                roleArrayAdapter = new ArrayAdapter<>(
                        getActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        resourceRoleList);

                mBinder.autoCompleteSelectRoleType.setAdapter(roleArrayAdapter);
                roleArrayAdapter.notifyDataSetChanged();
                // The item listener is attached only here, so picking a role reloads the list only
                // once roles have loaded.
                mBinder.autoCompleteSelectRoleType.setOnItemClickListener(this::onRoleItemSelected);
            } else {
                EssentialMethods.showShortToast(
                        getActivity(),
                        getString(R.string.error_populating_role));
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Entry points of the shared focus and item click routers (app.listeners2)

    public static void handleRoleFocusChange(ResourcesListFragment fragment, View view, boolean hasFocus) {
        // Lets code outside the class reach the private focus handler through a given fragment
        // instance; the fragment must not be null.
        fragment.onRoleFocusChange(view, hasFocus);
    }

    /**
     * Same delegation for role selection; the position must be valid in roleArrayAdapter, which
     * must already exist.
     */
    public static void handleRoleItemSelected(ResourcesListFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.onRoleItemSelected(parent, view, position, id);
    }
}
