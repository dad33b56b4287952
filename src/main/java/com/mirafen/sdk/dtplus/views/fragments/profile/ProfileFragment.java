/*
 * Shows the signed-in user's profile, fetched from the backend with the url_prefix and
 * hyperTrackUserId that NavigationFragment caches. onViewCreated checks both keys, wires the
 * picture button, and then starts the fetch. Its reply fills the text views and records the name
 * and whether a picture exists. The button passes those values to BottomSheetImageFragment.
 * onStart enables the options menu and the up arrow, and onStop disables the options menu, so the
 * home press is handled only while this screen is visible.
 */
package com.mirafen.sdk.dtplus.views.fragments.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.ProfileFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.CommonRequest;
import com.mirafen.sdk.dtplus.models.responses.ProfileResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The signed-in user's profile: name, e-mail, phone and address, and the profile picture. */
public class ProfileFragment extends Fragment {

    private ProfileFragmentBinder mBinder;
    /**
     * Name from the last profile reply. It is empty until a reply arrives and becomes null if the
     * reply has no name, which is why the sheet's argument is null-checked.
     */
    private String profileName = "";
    /**
     * True when the last reply had a non-empty pic; false before any reply.
     */
    private boolean hasPicture;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = ProfileFragmentBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataCache cache = DataCache.getInstance(requireActivity());
        String urlPrefix = cache.getData("url_prefix");
        String userId = cache.getData("hyperTrackUserId");
        // NavigationFragment writes both keys after a successful user load. Without them the
        // button is not wired, nothing is fetched, and the screen stays blank.
        if (TextUtils.isEmpty(urlPrefix) || TextUtils.isEmpty(userId)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));
            return;
        }
        // The listener reads profileName and hasPicture at click time, so a tap before the reply
        // arrives sends an empty name and false.
        mBinder.fabEditProfileImage.setOnClickListener(v -> {
            BottomSheetImageFragment sheet = new BottomSheetImageFragment();
            Bundle args = new Bundle();
            args.putString("TruckerName", profileName == null ? "" : profileName);
            args.putString("UserId", userId);
            args.putBoolean("IsProfilePicPresent", hasPicture);
            sheet.setArguments(args);
            sheet.show(getParentFragmentManager(), sheet.getTag());
        });
        CommonRequest request = new CommonRequest();
        request.setUserId(userId);
        EssentialMethods.showView(mBinder.progressBar);
        ApiClient.getClient(urlPrefix).create(ApiInterface.class).getUserProfile(request).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                // Drops a reply that arrives after the fragment is detached, when getString and
                // the view updates could no longer be used.
                if (!isAdded() || mBinder == null) return;
                EssentialMethods.hideView(mBinder.progressBar);
                ProfileResponse body = response.body();
                if (body != null && "000".equals(body.getCode()) && body.getData() != null) {
                    ProfileResponse.Data data = body.getData();
                    profileName = data.getName();
                    hasPicture = !TextUtils.isEmpty(data.getPic());
                    mBinder.textViewName.setText(data.getName());
                    mBinder.textViewEmailId.setText(data.getEmailId());
                    mBinder.textViewPhone.setText(data.getContactno());
                    // Shows "city, state", or only the state when the city is empty; for example,
                    // city Pune and state Maharashtra give "Pune, Maharashtra".
                    mBinder.textViewAddress.setText(TextUtils.isEmpty(data.getCity()) ? data.getState()
                            : data.getCity() + ", " + data.getState());
                } else {
                    // Prefers the server's message; with no body or no message, the generic error
                    // is shown.
                    EssentialMethods.showShortToast(getActivity(), body != null && body.getMessage() != null
                            ? body.getMessage() : getString(R.string.error_generic));
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                if (!isAdded() || mBinder == null) return;
                EssentialMethods.hideView(mBinder.progressBar);
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow pops this screen off the back stack and returns to the screen that
            // added it.
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle(getString(R.string.profile));
        setHasOptionsMenu(true);
        // The up arrow is turned on only when the host is SdkMainActivity and has an action bar;
        // any other host is left as it is.
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disabled while stopped, so onOptionsItemSelected is not consulted for the screen that
        // replaces this one.
        setHasOptionsMenu(false);
    }
}
