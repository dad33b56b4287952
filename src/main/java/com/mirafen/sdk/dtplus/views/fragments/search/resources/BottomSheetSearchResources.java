/*
 * Bottom sheet that takes a search text, requests the first page of resources of one role for the
 * current franchise, and on a non-empty result closes itself and opens the results screen. The
 * role comes from the arguments, and the franchise and URL prefix come from DataCache. The request
 * goes through CommonApiCalls, and its outcome arrives as EventBus events, received only between
 * onStart and onStop. onMessageEvent then either navigates or shows a no-data toast.
 */
package com.mirafen.sdk.dtplus.views.fragments.search.resources;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.databinding.BottomSheetSimpleSearchBinder;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

public class BottomSheetSearchResources extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * searchValue keeps the last trimmed query so navigation can pass it to the results screen.
     * All four fields start empty rather than null.
     */
    private String selectedRole = "", franchiseId = "", urlPrefix = "", searchValue = "";
    private BottomSheetSimpleSearchBinder mBinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_simple_search, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.buttonSimpleSearch) {
                // Trimming makes a query of only spaces count as empty, which sets the field error
                // and sends no request.
                searchValue = mBinder.editTextSearchValue.getText().toString().trim();

                if (!TextUtils.isEmpty(searchValue)) {
                    searchResources(searchValue);
                } else {
                    mBinder.textInputSearchValue.setError(getString(R.string.mandatory_search_text));
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // setStyle must run before the dialog is created, which is why the bottom sheet theme
            // is applied in onCreate.
            setStyle(STYLE_NORMAL, R.style.SdkBottomSheetStyle);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The MAIN thread mode lets this handler show toasts and run fragment transactions on the UI
     * thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onMessageEvent(MessageEvent event) {
        try {
            switch (event.eventBusMessage) {
                case GET_RESOURCE_LIST_RESPONSE:
                    navigateToSearchResults(event.resourceDataList);
                    break;

                // An empty result and a failed call both end with the same toast and leave the
                // sheet open for another try.
                case SHOW_PLACEHOLDER:
                case ERROR_IN_API_RESPONSE:
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.no_data_found_for_search));
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // Registration is tied to the started state, so a reply that arrives after the sheet
            // stops is not handled here.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");

            if (getArguments() != null) {
                Bundle bundle = getArguments();
                // If the arguments hold no role, selectedRole is null or empty, and
                // searchResources then refuses every search with an error toast.
                selectedRole = bundle.getString("bundle_role_type");
            }

            mBinder.buttonSimpleSearch.setOnClickListener(this);
            mBinder.editTextSearchValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clearing the error on each change removes the mandatory-text message as soon
                    // as the user edits the field.
                    mBinder.textInputSearchValue.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * This performs navigation to SearchResultsResourceFragment
     */
    private void navigateToSearchResults(List<GetResourceResponse.Data> resourceData) {
        try {
            // A null or empty list is reported as a search error instead of opening an empty
            // results screen.
            if (resourceData != null && resourceData.size() > 0) {
                Fragment searchResultsResourceFragment = new SearchResultsResourceFragment();
                Bundle webViewArgs = new Bundle();
                webViewArgs.putString("search_value_resources", searchValue);
                // The list is cast to Serializable to fit in the Bundle. These keys are how
                // SearchResultsResourceFragment receives the query, data and role.
                webViewArgs.putSerializable("bundle_customer_resource_data", (Serializable) resourceData);
                webViewArgs.putString("bundle_role_type", selectedRole);
                searchResultsResourceFragment.setArguments(webViewArgs);
                // The sheet is dismissed before the transaction, so it does not stay over the
                // results screen.
                dismiss();

                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Replaces the activity's container and adds the change to the back stack, so Back
                // restores the container's previous content.
                ft.replace(R.id.layout_container, searchResultsResourceFragment, null);
                ft.addToBackStack(null);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_searching_resource));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * This triggers an API call to get list of resources depending upon input
     */
    private void searchResources(String searchValue) {
        try {
            // Only the first page (page 0, size 10) is requested here; the results screen receives
            // this page through its arguments.
            if (!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(selectedRole) && !TextUtils.isEmpty(selectedRole)) {
                AlternateCommonRequest allResourcesRequest = new AlternateCommonRequest();
                allResourcesRequest.setRoleType(selectedRole);
                allResourcesRequest.setFranchiseId(franchiseId);
                allResourcesRequest.setPageNo(String.valueOf(0));
                allResourcesRequest.setPageSize(String.valueOf(10));
                allResourcesRequest.setSearchValue(searchValue);
                // The sheet's progress bar is handed to the call. Results come back through
                // onMessageEvent, not as a return value.
                CommonApiCalls.getResourcesByType(getActivity(), urlPrefix, mBinder.progressBarSimpleSearch, allResourcesRequest, 0);
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_searching_resource));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
