/*
 * Shows a docket's documents, or its proofs of delivery, in a two-column grid and adds new ones
 * from the camera. getDocuments fetches the list and refills documentList in place; the adapter
 * holds that same list. The add button opens CameraActivity, and onActivityResult uploads the
 * returned photo to storage. When the upload completes, the name is passed to UpdateBackend, and
 * the fragment waits for a MessageEvent to reload the grid or report an error. Events reach it
 * only between onStart and onStop, while it is registered with EventBus.
 */
package com.mirafen.sdk.dtplus.views.fragments.upload_documents;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.UploadDocumentsFragmentBinder;
import com.mirafen.sdk.dtplus.models.requests.GetPodDocRequest;
import com.mirafen.sdk.dtplus.models.responses.GetPodDocResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.EventBusMessage;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.CameraActivity;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.upload_documents.UploadDocumentsAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The documents (or, with isUploadingPod, the proofs of delivery) of one docket: the list of
 * those uploaded, and a button that takes a photo with CameraActivity, uploads it to the cached
 * bucket and then registers it for the docket.
 */
public class UploadDocumentsFragment extends Fragment implements View.OnClickListener,
        UploadDocumentsAdapter.HandleClickListener {

    /**
     * Request code sent with the camera intent; onActivityResult ignores any result that does not
     * carry it.
     */
    public static final int REQUEST_CAPTURE_DOCUMENT = 301;

    private UploadDocumentsFragmentBinder mBinder;
    /**
     * The adapter holds this same list, so the grid changes only through clear/addAll followed by
     * notifyDataSetChanged; the field is final so it is never swapped out.
     */
    private final List<String> documentList = new ArrayList<>();
    private UploadDocumentsAdapter adapter;
    /**
     * Chooses the "Y"/"N" flag in the request, the title, and the extra sent to the camera.
     */
    private boolean isUploadingPod;
    /**
     * getString may set this to null when the argument is absent, and TextUtils.isEmpty treats
     * null and "" alike.
     */
    private String docketNo = "";
    private String urlPrefix = "";
    private String franchiseId = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = UploadDocumentsFragmentBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        urlPrefix = DataCache.getInstance(requireActivity()).getData("url_prefix");
        franchiseId = DataCache.getInstance(requireActivity()).getData("franchise_id");
        if (getArguments() != null) {
            isUploadingPod = getArguments().getBoolean("isUploadingPod", false);
            docketNo = getArguments().getString("docketNo");
        }
        // The adapter and the button listener are set up before the data check, so the button
        // still opens the camera when the initial load is skipped.
        adapter = new UploadDocumentsAdapter(documentList, getActivity(), this);
        mBinder.recyclerViewDocuments.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinder.recyclerViewDocuments.setAdapter(adapter);
        mBinder.fabAddDocument.setOnClickListener(this);
        // With no docket number or URL prefix, nothing is requested and the grid stays empty.
        if (TextUtils.isEmpty(docketNo) || TextUtils.isEmpty(urlPrefix)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));
            return;
        }
        getDocuments();
    }

    private void getDocuments() {
        EssentialMethods.showView(mBinder.progressBarUploadDocuments);
        // The service takes a list of requests, so this single request is wrapped in a one-element
        // list.
        List<GetPodDocRequest> request = Collections.singletonList(
                new GetPodDocRequest(docketNo, isUploadingPod ? "Y" : "N", franchiseId));
        ApiClient.getClient(urlPrefix).create(ApiInterface.class).getPodDocuments(request)
                .enqueue(new Callback<List<GetPodDocResponse>>() {
                    @Override
                    public void onResponse(Call<List<GetPodDocResponse>> call, Response<List<GetPodDocResponse>> response) {
                        // The reply can arrive after the fragment has left its activity, when
                        // getString and the view would fail.
                        if (!isAdded()) return;
                        EssentialMethods.hideView(mBinder.progressBarUploadDocuments);
                        // Clearing before the check means a null body, an empty body or a code
                        // other than "000" all empty the grid and show the no-documents text; only
                        // the first element of the reply is read.
                        documentList.clear();
                        List<GetPodDocResponse> body = response.body();
                        if (body != null && !body.isEmpty() && "000".equals(body.get(0).getCode())
                                && body.get(0).getDocumentList() != null) {
                            documentList.addAll(body.get(0).getDocumentList());
                        }
                        adapter.notifyDataSetChanged();
                        if (documentList.isEmpty()) {
                            EssentialMethods.showView(mBinder.textViewNoDocuments);
                        } else {
                            EssentialMethods.hideView(mBinder.textViewNoDocuments);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<GetPodDocResponse>> call, Throwable t) {
                        if (!isAdded()) return;
                        EssentialMethods.hideView(mBinder.progressBarUploadDocuments);
                        // A failed call keeps whatever list was already shown.
                        EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fabAddDocument) {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            intent.putExtra("IS_UPLOADING_POD", isUploadingPod);
            intent.putExtra("DOCKET_NO", docketNo);
            startActivityForResult(intent, REQUEST_CAPTURE_DOCUMENT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE_DOCUMENT || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // CameraActivity returns the photo as a Serializable File under this key; a result without
        // it ends here with a toast.
        File file = (File) data.getSerializableExtra("COMPRESSED_FILE_FOR_UPLOAD");
        if (file == null) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_upload_image));
            return;
        }
        // The bucket is read from the cache at upload time, so a missing value stops this upload
        // but not the list.
        String bucket = DataCache.getInstance(requireActivity()).getData("bucket");
        if (TextUtils.isEmpty(bucket)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_upload_image));
            return;
        }
        // This progress bar stays up until onError, an ERROR_UPLOADING_IMAGE event, or the reload
        // that follows UPDATED_BACKEND.
        EssentialMethods.showView(mBinder.progressBarUploadDocuments);
        // the camera hands every photo back under one file name, so each gets a key of its own
        final String documentName = docketNo + "_" + System.currentTimeMillis();
        // A new TransferUtility is built for each photo, using the configuration and credentials
        // held by AWSMobileClient.
        TransferUtility transferUtility = TransferUtility.builder()
                .context(requireActivity())
                .defaultBucket(bucket)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(new AmazonS3Client(AWSMobileClient.getInstance().getCredentialsProvider()))
                .build();
        // For docket "D12" uploaded at millisecond 1234, the key is "D12_1234"; PublicRead lets
        // anyone read the stored object.
        TransferObserver observer = transferUtility.upload(documentName, file, CannedAccessControlList.PublicRead);
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // the name is registered only once the photo is in storage
                if (TransferState.COMPLETED == state && isAdded()) {
                    // isAdded was checked just above, so requireActivity cannot throw here; other
                    // states, such as IN_PROGRESS, are ignored.
                    UpdateBackend.withDocumentName(urlPrefix, docketNo, documentName, isUploadingPod, requireActivity(), franchiseId);
                }
            }

            // Progress is not shown; only the indeterminate bar is visible during the upload.
            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                // The view and string resources are reached only while the fragment is still
                // added.
                if (!isAdded()) return;
                EssentialMethods.hideView(mBinder.progressBarUploadDocuments);
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_upload_image));
            }
        });
    }

    @Override
    public void onItemClick(String imageName, boolean isNewImage) {
        // A tap only shows the image name; isNewImage is not used.
        EssentialMethods.showShortToast(getActivity(), imageName);
    }

    /**
     * Delivered on the main thread, and only while registered, so it can touch views directly;
     * events posted while the fragment is stopped are not received here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.eventBusMessage == EventBusMessage.UPDATED_BACKEND) {
            EssentialMethods.showShortToast(getActivity(), messageEvent.message);
            // Reloading the list shows the newly registered document; getDocuments' reply hides
            // the progress bar.
            getDocuments();
        } else if (messageEvent.eventBusMessage == EventBusMessage.ERROR_UPLOADING_IMAGE) {
            EssentialMethods.hideView(mBinder.progressBarUploadDocuments);
            EssentialMethods.showShortToast(getActivity(), messageEvent.message);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow pops this fragment and reports the press as handled.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle(isUploadingPod ? "POD" : "Documents");
        // Without this, onOptionsItemSelected would not receive the home press.
        setHasOptionsMenu(true);
        // The cast is done only for SdkMainActivity with an action bar, so another host activity
        // simply gets no up arrow.
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // EventBus rejects a second registration of the same subscriber, so a repeated onStart
        // must check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The menu and events are dropped while stopped, so the home press and upload results are
        // handled only while the fragment is visible.
        setHasOptionsMenu(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
