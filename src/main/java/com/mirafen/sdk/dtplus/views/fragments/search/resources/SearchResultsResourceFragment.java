/*
 * Shows a read-only list of resource search results from the argument
 * "bundle_customer_resource_data", with their count and a placeholder when the list is empty. The
 * argument "bundle_role_type" supplies a fallback role for rows that carry none. Tapping a row
 * chooses a detail screen by role, either the row's own or the fallback, and opens it in "View"
 * mode for that resource's login id. An unknown role shows a toast instead. As on the other
 * results screens, the options menu is on only between onStart and onStop, so the up arrow pops
 * the back stack only then.
 */
package com.mirafen.sdk.dtplus.views.fragments.search.resources;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirafen.sdk.dtplus.CommonListFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.resources.ResourceAdapter;
import com.mirafen.sdk.dtplus.views.fragments.resources.customer.ResourceCustomerFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.driver.ResourceDriverFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.team.ResourceTeamFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.trucker.ResourceTruckerFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;

import java.util.ArrayList;
import java.util.List;

/** The resources that a resource search found; a tap opens the resource in view mode. */
public class SearchResultsResourceFragment extends Fragment implements ResourceAdapter.HandleClickListener {

    private CommonListFragmentBinder mBinder;
    private final List<GetResourceResponse.Data> resourceList = new ArrayList<>();
    private String roleType = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = CommonListFragmentBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EssentialMethods.hideView(mBinder.fabCommonAdd);
        EssentialMethods.hideView(mBinder.textInputLayoutCommonSearch);
        EssentialMethods.hideView(mBinder.imageViewClearText);
        mBinder.swipeRefreshCommonList.setEnabled(false);
        // The list outlives the view. Clearing it before refilling stops duplicates when the view
        // is rebuilt after coming back from a detail screen.
        resourceList.clear();
        if (getArguments() != null) {
            // If the key is missing, the fallback role stays "", and rows without their own role
            // hit the error toast.
            roleType = getArguments().getString("bundle_role_type", "");
            if (getArguments().getSerializable("bundle_customer_resource_data") != null) {
                // This unchecked cast needs a List of GetResourceResponse.Data, or a
                // ClassCastException is thrown.
                resourceList.addAll((List<GetResourceResponse.Data>) getArguments().getSerializable("bundle_customer_resource_data"));
            }
        }
        mBinder.recyclerViewCommonList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinder.recyclerViewCommonList.setAdapter(new ResourceAdapter(resourceList, getActivity(), this));
        // The count is the size of the passed list. For example, five resources shows "5".
        mBinder.textViewSearchCount.setText(String.valueOf(resourceList.size()));
        if (resourceList.isEmpty()) {
            EssentialMethods.showView(mBinder.layoutPlaceholder);
        } else {
            EssentialMethods.hideView(mBinder.layoutPlaceholder);
        }
    }

    @Override
    public void onItemClick(GetResourceResponse.Data data) {
        // The row's own role wins, and the fallback is used only when it is null. Example: a null
        // row role with fallback "Driver" opens ResourceDriverFragment. A row role of "customer"
        // matches case-insensitively and opens ResourceCustomerFragment.
        String role = data.getRoleType() == null ? roleType : data.getRoleType();
        Fragment fragment;
        if ("Team".equalsIgnoreCase(role)) fragment = new ResourceTeamFragment();
        else if ("Customer".equalsIgnoreCase(role)) fragment = new ResourceCustomerFragment();
        else if ("Driver".equalsIgnoreCase(role)) fragment = new ResourceDriverFragment();
        else if ("Trucker".equalsIgnoreCase(role)) fragment = new ResourceTruckerFragment();
        else if ("Vehicle".equalsIgnoreCase(role)) fragment = new ResourceVehicleFragment();
        else {
            // Any other role, such as "" or "Admin", shows this toast and opens nothing.
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_select_role));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("operation_type", "View");
        // This value comes from getRole(), a different getter from the getRoleType() that chose
        // the screen above.
        bundle.putString("bundle_role_type", data.getRole());
        bundle.putString("bundle_user_id", data.getLoginId());
        fragment.setArguments(bundle);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_container, fragment, null);
        // With the back stack entry, back or the up arrow returns to this result list.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow is enabled in onStart. Popping returns to the screen below this one.
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        // Items other than home return false, so other handlers can still process them.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle(getString(R.string.search_results));
        // setHasOptionsMenu(true) lets this fragment receive the home item while it is started.
        setHasOptionsMenu(true);
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Turning the menu off when stopped keeps this fragment from handling home once another
        // screen is shown.
        setHasOptionsMenu(false);
    }
}
