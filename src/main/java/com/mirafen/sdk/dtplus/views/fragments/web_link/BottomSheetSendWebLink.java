/*
 * Shows a bottom sheet that emails a web link for a docket. On view creation it reads the server
 * prefix and franchise id from DataCache and the docket and booking ids from the fragment
 * arguments, then fetches vendor emails to fill a drop-down. Picking an entry adds it to
 * toEmailList, which is shown as removable chips. The send button posts one SendWebLinkRequest
 * with the first To address and the CC text field, and a success code dismisses the sheet. Both
 * network calls share one progress bar and report problems as toasts.
 */
package com.mirafen.sdk.dtplus.views.fragments.web_link;

import java.net.HttpURLConnection;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirafen.sdk.dtplus.BottomSheetWebLinkBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.CommonRequest;
import com.mirafen.sdk.dtplus.models.requests.SendWebLinkRequest;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.models.responses.GetAllEmailIdsResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.views.adapters.web_link.VendorEmailAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BottomSheetSendWebLink extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Created in onCreateView, and every other method reaches its views through it, so none of
     * them may run before the view exists.
     */
    private BottomSheetWebLinkBinder mBinder;

    /**
     * These start empty so that the TextUtils.isEmpty checks in the network methods reject them
     * until onViewCreated fills them in.
     */
    private String url_prefix, franchiseId, docketNo, bookingId, ccEmailList;

    /**
     * The chosen To addresses, created in onViewCreated. The picker listener, the chip close icons
     * and the sender all share this one list, and only its first entry is sent.
     */
    private List<String> toEmailList;

    public BottomSheetSendWebLink() {
        url_prefix = "";
        franchiseId = "";
        docketNo = "";
        bookingId = "";
        ccEmailList = "";
    }

    public static BottomSheetSendWebLink newInstance() {
        return new BottomSheetSendWebLink();
    }

    /**
     * Rebuilds the whole chip group from the list rather than appending, so chips always mirror
     * the list's order. A null or empty list returns early and leaves the current chips in place.
     */
    private void addEmailsToToList(List<String> emailList) {
        try {
            if (emailList != null && emailList.size() > 0) {
                mBinder.chipGroupTo.removeAllViewsInLayout();
                for (int i = 0; i < emailList.size(); i++) {
                    String chipName = emailList.get(i);
                    // The context is wrapped in the style so that the Chip gets the Material
                    // Components theme it requires.
                    Chip chip = new Chip(new ContextThemeWrapper(getActivity(), R.style.MaterialComponentTheme));
                    chip.setText(chipName);
                    chip.setCloseIconResource(R.drawable.ic_remove_circle_outline_red_24dp);
                    chip.setCloseIconVisible(true);
                    chip.setOnCloseIconClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list passed in is toEmailList itself, so removing here frees the
                            // single To slot and the picker accepts a new address.
                            emailList.remove(chipName);
                            mBinder.chipGroupTo.removeView(chip);
                        }
                    });
                    mBinder.chipGroupTo.addView(chip);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs both the prefix and the franchise id, otherwise it shows a generic error and sends
     * nothing. On HTTP 200 with a success code it passes the data list to
     * populateAutoCompleteTextViewTo. A non-200 response only hides the progress bar.
     */
    private void getAllVendorEmailIds() {
        try {
            if (!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(franchiseId)) {
                ApiInterface apiInterfaceGetAllEmailIds = ApiClient.getClient(url_prefix).create(ApiInterface.class);
                Call<GetAllEmailIdsResponse> callEmailIds = apiInterfaceGetAllEmailIds.getAllVendorEmails(new CommonRequest(franchiseId));
                // The bar is shown just before enqueue, and both callbacks hide it again.
                mBinder.progressBarWebLink.setVisibility(View.VISIBLE);
                callEmailIds.enqueue(new Callback<GetAllEmailIdsResponse>() {
                    @Override
                    public void onResponse(Call<GetAllEmailIdsResponse> call, Response<GetAllEmailIdsResponse> response) {
                        mBinder.progressBarWebLink.setVisibility(View.GONE);
                        if (response != null && response.code() == HttpURLConnection.HTTP_OK) {
                            // "000" is the success code; any other code falls to the toast, while
                            // a null body ends silently.
                            if (response.body() != null && response.body().getCode().equals("000"))
                                populateAutoCompleteTextViewTo(response.body().getDataList());
                            else if (response.body() != null)
                                Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetAllEmailIdsResponse> call, Throwable t) {
                        try {
                            mBinder.progressBarWebLink.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the vendor list to the To field and wires up selection. A null or empty list only
     * shows a toast, so the field offers no suggestions.
     */
    private void populateAutoCompleteTextViewTo(List<GetAllEmailIdsResponse.Data> dataList) {
        try {
            if (dataList != null && dataList.size() > 0) {
                VendorEmailAdapter vendorEmailAdapter = new VendorEmailAdapter(getActivity(), R.layout.dropdown_menu_popup_item, dataList);
                mBinder.autoCompleteTextViewTo.setAdapter(vendorEmailAdapter);
                mBinder.autoCompleteTextViewTo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Example: an empty list accepts the pick, while a list that already holds
                        // one address shows the one-address toast. Each pick adds at most one
                        // entry, so this path keeps the list at one address or fewer.
                        if (toEmailList.size() != 1) {
                            String vendorEmail = vendorEmailAdapter.getItem(position).getVendorEmail();
                            if (!TextUtils.isEmpty(vendorEmail)) {
                                // The contains check keeps duplicates out. The chips are rebuilt
                                // either way.
                                if (!toEmailList.contains(vendorEmail))
                                    toEmailList.add(vendorEmail);
                                addEmailsToToList(toEmailList);
                                // Clears the typed query so the next search starts blank.
                                mBinder.autoCompleteTextViewTo.setText(null);
                            }
                        } else
                            Toast.makeText(getActivity(), getString(R.string.error_one_email_for_to), Toast.LENGTH_SHORT).show();
                    }
                });
            } else
                Toast.makeText(getActivity(), getString(R.string.error_loading_vendor_names), Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty To list returns without any message. Otherwise the prefix, franchise id, cached
     * user id and docket number must all be present before the request is built.
     */
    private void sendWebLinksToSendingList() {
        try {
            if (toEmailList != null && toEmailList.size() > 0) {
                String userId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
                if (!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(franchiseId)
                        && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(docketNo)) {
                    ApiInterface apiInterface = ApiClient.getClient(url_prefix).create(ApiInterface.class);
                    // "prod" selects the fixed production portal domain. Any other prefix becomes
                    // the first label of the portal host, served over plain http.
                    String domainLink = url_prefix.equalsIgnoreCase("prod") ? "https://portal.example/" : "http://" + url_prefix + ".portal.example/";
                    // The CC field is read at send time and trimmed. It is passed as one string
                    // and is not split or checked.
                    ccEmailList = mBinder.editTextViewCc.getText().toString().trim();
                    Call<CommonResponse> call = apiInterface.sendWebLink(new SendWebLinkRequest(userId, franchiseId, docketNo, bookingId, domainLink, toEmailList.get(0), ccEmailList));
                    mBinder.progressBarWebLink.setVisibility(View.VISIBLE);
                    call.enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            mBinder.progressBarWebLink.setVisibility(View.GONE);
                            if (response != null && response.code() == HttpURLConnection.HTTP_OK) {
                                if (response.body() != null && response.body().getCode().equals("000")) {
                                    // On the success code the sheet closes and shows the server's
                                    // message. Any other code keeps the sheet open so the user can
                                    // retry.
                                    dismiss();
                                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body() != null)
                                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            try {
                                mBinder.progressBarWebLink.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else
                    Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the send button is registered with this listener, in onViewCreated.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.buttonSendWebLink)
                sendWebLinksToSendingList();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding so that mBinder exposes the views by id.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_web_link, container, false);
        return mBinder.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            // These values are read before getAllVendorEmailIds runs below, because that method
            // and the later send both depend on them.
            url_prefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            docketNo = getArguments().getString("DOCKET_NO");
            bookingId = getArguments().getString("BOOKING_ID");
            mBinder.autoCompleteTextViewTo.requestFocus();
            // The list is created before the send button and the fetch are wired, because both the
            // send handler and the picker listener read it.
            toEmailList = new ArrayList<>();

            mBinder.buttonSendWebLink.setOnClickListener(this);

            getAllVendorEmailIds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            super.setupDialog(dialog, style);
            // With adjust-resize, the soft keyboard shrinks the window instead of covering the
            // sheet's input fields.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
