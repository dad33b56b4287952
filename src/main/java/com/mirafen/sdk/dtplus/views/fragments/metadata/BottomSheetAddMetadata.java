/*
 * Lets the user pick a metadata type from a list fetched from the server, enter a name, and send
 * both with the cached franchise id to the add-metadata endpoint. onViewCreated reads the URL
 * prefix and franchise id from DataCache, wires the type field's listeners, and loads the type
 * list into the dropdown. onClick checks the form, then sends the request with the button disabled
 * until a reply arrives, and closes the sheet only when the server answers with code "000".
 */
package com.mirafen.sdk.dtplus.views.fragments.metadata;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mirafen.sdk.dtplus.AddMetadataBottomSheetBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataTypesResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataTypeArrayAdapter;

import app.listeners2.FragmentFocusRouterThree;
import app.listeners2.FragmentItemClickRouterTwo;
import app.listeners2.TextInputUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sheet that adds a metadata value (a city, a vehicle type, an expense type...) of a picked type. */
public class BottomSheetAddMetadata extends BottomSheetDialogFragment implements View.OnClickListener {

    private AddMetadataBottomSheetBinder mBinder;
    /**
     * Starts empty and is set only by onMetadataTypeItemSelected from the picked adapter row;
     * onClick rejects the form while it is empty, so typed text in the type field without a picked
     * row is not enough.
     */
    private String metadataType = "";
    private String urlPrefix = "", franchiseId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SdkBottomSheetStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = AddMetadataBottomSheetBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        urlPrefix = DataCache.getInstance(requireActivity()).getData("url_prefix");
        franchiseId = DataCache.getInstance(requireActivity()).getData("franchise_id");
        mBinder.buttonAddMetadata.setOnClickListener(this);
        mBinder.autoCompleteMetadataType.setOnFocusChangeListener(new FragmentFocusRouterThree(this, 3));
        mBinder.autoCompleteMetadataType.setOnClickListener(v -> mBinder.autoCompleteMetadataType.showDropDown());
        // Without a URL prefix the type list is never fetched, so the dropdown stays empty and no
        // type can be picked; the listeners above are set before this return and stay in place.
        if (TextUtils.isEmpty(urlPrefix)) return;
        ApiClient.getClient(urlPrefix).create(ApiInterface.class).getMetadataTypeList().enqueue(new Callback<GetMetadataTypesResponse>() {
            @Override
            public void onResponse(Call<GetMetadataTypesResponse> call, Response<GetMetadataTypesResponse> response) {
                // The sheet may be dismissed before the reply arrives, and getActivity and
                // getString need an attached fragment, so a detached sheet drops the reply.
                if (!isAdded()) return;
                GetMetadataTypesResponse body = response.body();
                if (body != null && body.getMetadataTypeDataList() != null) {
                    MetadataTypeArrayAdapter adapter = new MetadataTypeArrayAdapter(getActivity(), R.layout.item_row_dropdown, body.getMetadataTypeDataList());
                    mBinder.autoCompleteMetadataType.setAdapter(adapter);
                    // The item click listener is attached only once the list has loaded, together
                    // with the adapter whose rows it reads by position.
                    mBinder.autoCompleteMetadataType.setOnItemClickListener(new FragmentItemClickRouterTwo(BottomSheetAddMetadata.this, adapter, 4));
                }
            }

            @Override
            public void onFailure(Call<GetMetadataTypesResponse> call, Throwable t) {
                if (isAdded()) EssentialMethods.showShortToast(getActivity(), getString(R.string.error_getting_metadata));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.buttonAddMetadata) return;
        String name = TextInputUtils.readTrimmed(mBinder.editTextMetadataName);
        // Both errors are cleared first so only the current problem shows; the type is checked
        // before the name, so when both are missing only the type error appears.
        mBinder.textInputLayoutMetadataType.setError(null);
        mBinder.textInputLayoutMetadataName.setError(null);
        if (TextUtils.isEmpty(metadataType)) {
            mBinder.textInputLayoutMetadataType.setError(getString(R.string.error_invalid_metadata_type));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            mBinder.textInputLayoutMetadataName.setError(getString(R.string.mandatory_name));
            return;
        }
        AlternateCommonRequest request = new AlternateCommonRequest();
        request.setFranchiseId(franchiseId);
        request.setMetadataType(metadataType);
        request.setMetadataValue(name);
        EssentialMethods.showView(mBinder.progressBarAddMetadata);
        // The button stays disabled until one of the callbacks re-enables it, so a second tap
        // cannot send the same request again while the first is pending.
        EssentialMethods.disableView(mBinder.buttonAddMetadata);
        ApiClient.getClient(urlPrefix).create(ApiInterface.class).addMetadata(request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (!isAdded()) return;
                EssentialMethods.hideView(mBinder.progressBarAddMetadata);
                EssentialMethods.enableView(mBinder.buttonAddMetadata);
                CommonResponse body = response.body();
                // The server message is shown on success and on failure codes alike, with a
                // generic error when the body or its message is missing.
                EssentialMethods.showShortToast(getActivity(), body != null && body.getMessage() != null
                        ? body.getMessage() : getString(R.string.error_generic));
                // Any code other than "000" leaves the sheet open with the form still filled, so
                // the user can correct it and try again.
                if (body != null && "000".equals(body.getCode())) dismiss();
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                if (!isAdded()) return;
                EssentialMethods.hideView(mBinder.progressBarAddMetadata);
                EssentialMethods.enableView(mBinder.buttonAddMetadata);
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        });
    }

    /** Entry points of the shared focus and item click routers. */
    public static void onMetadataTypeFocusChanged(BottomSheetAddMetadata fragment, View view, boolean hasFocus) {
        if (hasFocus) fragment.mBinder.autoCompleteMetadataType.showDropDown();
    }

    public static void onMetadataTypeItemSelected(BottomSheetAddMetadata fragment, MetadataTypeArrayAdapter adapter,
                                                  AdapterView<?> parent, View view, int position, long id) {
        // Stores the row's key rather than its displayed text, and clears any type error left by
        // an earlier failed submit.
        fragment.metadataType = adapter.getItem(position).getMetadataTypeKey();
        fragment.mBinder.textInputLayoutMetadataType.setError(null);
    }

    public static void onMetadataTypeFieldClicked(BottomSheetAddMetadata fragment, View v) {
        fragment.mBinder.autoCompleteMetadataType.showDropDown();
    }
}
