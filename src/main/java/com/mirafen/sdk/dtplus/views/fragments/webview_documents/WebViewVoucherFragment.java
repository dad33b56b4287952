/*
 * Displays a voucher page in a WebView and turns the user's taps into voucher status updates or a
 * PDF download. onViewCreated reads the URL prefix and franchise id from DataCache, and reads the
 * URL, document name, status request and voucher data from the arguments. It loads the page only
 * when both the URL and the name are present. Each status button fills the shared
 * UpdateVoucherStatusRequest in updateStatus and sends it through CommonApiCalls. The screen
 * reacts to EventBus MessageEvents, which it receives only between onStart and onStop: a
 * SUCCESSFUL_API_RESPONSE closes the screen, and ON_BACK_PRESS_CALLBACK steps back through the
 * page history before closing it.
 */
package com.mirafen.sdk.dtplus.views.fragments.webview_documents;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.WebViewVoucherBinder;
import com.mirafen.sdk.dtplus.models.requests.UpdateVoucherStatusRequest;
import com.mirafen.sdk.dtplus.models.responses.VoucherListResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.EventBusMessage;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.utils.PermissionsActivity;
import com.mirafen.sdk.dtplus.utils.PermissionsChecker;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import app.webview.dialogs.DocumentClickListener;

/**
 * Shows a rendered voucher (the URL the backend rendered it at) and lets the user submit, cancel
 * or recreate it, download it as a PDF. Back from here is handled through
 * ON_BACK_PRESS_CALLBACK, which SdkMainActivity posts.
 */
public class WebViewVoucherFragment extends Fragment implements View.OnClickListener {

    /**
     * The download button checks these two storage permissions, and asks for them with request
     * code 100 when either is missing.
     */
    private final String[] REQUIRED_PERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private WebViewVoucherBinder mBinder;
    /**
     * These fields start empty rather than null, and getString returns null for an absent key;
     * TextUtils.isEmpty treats both the same, so the render check fails either way.
     */
    private String urlToRender = "";
    private String documentName = "";
    private String urlPrefix = "";
    private String franchiseId = "";
    /**
     * This is the request object from the arguments, changed in place on every status tap; a null
     * recreateFlag leaves whatever flag it already carries.
     */
    private UpdateVoucherStatusRequest updateStatusRequest;
    private VoucherListResponse.Data documentData;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinder = WebViewVoucherBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinder.fabDownloadVoucher.setOnClickListener(this);
        mBinder.buttonSubmitVoucher.setOnClickListener(this);
        mBinder.buttonCancelVoucher.setOnClickListener(this);
        mBinder.buttonRecreateVoucher.setOnClickListener(this);
        mBinder.buttonReceivedPayment.setOnClickListener(this);
        urlPrefix = DataCache.getInstance(requireActivity()).getData("url_prefix");
        franchiseId = DataCache.getInstance(requireActivity()).getData("franchise_id");
        // Without arguments the fields keep their empty defaults, so the render check below also
        // fails and a second error toast follows this one.
        if (getArguments() != null) {
            urlToRender = getArguments().getString("bundle_url_to_render");
            documentName = getArguments().getString("bundle_document_name");
            updateStatusRequest = (UpdateVoucherStatusRequest) getArguments().getSerializable("update_voucher_status_request");
            documentData = (VoucherListResponse.Data) getArguments().getSerializable("bundle_voucher_data");
        } else {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));
        }
        // A document that is already paid can only be downloaded.
        if (documentData != null && "Paid".equalsIgnoreCase(documentData.getVoucherPaymentStatus())) {
            EssentialMethods.hideView(mBinder.layoutButtons);
        }
        // Both values are needed: the URL to load, and the name later used for the PDF file.
        if (!TextUtils.isEmpty(urlToRender) && !TextUtils.isEmpty(documentName)) {
            setupWebView();
        } else {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_document));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // The client is handed the page's progress bar, which the download flow below also shows
        // and hides.
        mBinder.webViewVoucher.setWebViewClient(new CustomWebViewClient(mBinder.progressBarWebViewVoucher));
        mBinder.webViewVoucher.getSettings().setDomStorageEnabled(true);
        mBinder.webViewVoucher.getSettings().setJavaScriptEnabled(true);
        mBinder.webViewVoucher.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // With a wide viewport and overview mode together, the page is laid out at its own
        // viewport width and zoomed out to fit the screen.
        mBinder.webViewVoucher.getSettings().setUseWideViewPort(true);
        mBinder.webViewVoucher.getSettings().setLoadWithOverviewMode(true);
        mBinder.webViewVoucher.loadUrl(urlToRender);
    }

    /**
     * A missing request only shows a toast and sends nothing; otherwise the franchise id and
     * status are written into the shared request before the call.
     */
    private void updateStatus(String status, String recreateFlag) {
        if (updateStatusRequest == null) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));
            return;
        }
        updateStatusRequest.setFranchiseId(franchiseId);
        updateStatusRequest.setVoucherStatus(status);
        if (recreateFlag != null) {
            updateStatusRequest.setRecreateFlag(recreateFlag);
        }
        // Nothing is returned here; this screen acts only on the SUCCESSFUL_API_RESPONSE event
        // handled in onMessageEvent.
        CommonApiCalls.updateVoucherStatus(getActivity(), urlPrefix, mBinder.progressBarInButtonLayout, null, updateStatusRequest);
    }

    private void createDownloadPdfObject() {
        // The folder path is built by string concatenation under the app's own external files
        // directory.
        File fileParentDir = new File(requireActivity().getExternalFilesDir(null) + "/0_Freight_Documents/");
        // Both callbacks hide this bar and re-enable the download button that onClick disabled, so
        // no second conversion can start while one is running.
        EssentialMethods.showView(mBinder.progressBarWebViewVoucher);
        WebViewToPdfHelper.downloadConvertedPdf(getActivity(), mBinder.webViewVoucher, fileParentDir, documentName, new WebViewToPdfHelper.PdfResultCallback() {
            @Override
            public void success(String filePath) {
                EssentialMethods.hideView(mBinder.progressBarWebViewVoucher);
                EssentialMethods.enableView(mBinder.fabDownloadVoucher);
                WebViewToPdfHelper.openPdfFile(getActivity(), getString(R.string.download_successful), getString(R.string.alert_message_open_downloaded_file), filePath);
            }

            @Override
            public void failure() {
                EssentialMethods.hideView(mBinder.progressBarWebViewVoucher);
                EssentialMethods.enableView(mBinder.fabDownloadVoucher);
                Toast.makeText(getActivity(), R.string.error_downloading_document, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fabDownloadVoucher) {
            // When a permission is missing, this tap only asks for it; the download runs on a
            // later tap once both permissions are granted.
            if (new PermissionsChecker(requireActivity()).lacksPermissions(REQUIRED_PERMISSION)) {
                PermissionsActivity.startActivityForResult(getActivity(), 100, REQUIRED_PERMISSION);
            } else {
                EssentialMethods.disableView(mBinder.fabDownloadVoucher);
                createDownloadPdfObject();
            }
        } else if (id == R.id.buttonSubmitVoucher) {
            // Each status button disables itself before the call, so repeated taps send one
            // request; on success the screen is popped.
            EssentialMethods.disableView(v);
            updateStatus("Submitted", null);
        } else if (id == R.id.buttonCancelVoucher) {
            EssentialMethods.disableView(v);
            updateStatus("Cancelled", null);
        } else if (id == R.id.buttonRecreateVoucher) {
            EssentialMethods.disableView(v);
            // Recreate is the only status that sends a recreate flag, here "Y".
            updateStatus("Recreate", "Y");
        } else if (id == R.id.buttonReceivedPayment) {
            // The dialog offers a single choice, full payment; its selection comes back through
            // onOptionSelected.
            final String[] choices = {getString(R.string.full_payment)};
            new AlertDialog.Builder(requireActivity())
                    .setItems(choices, new DocumentClickListener(this, choices, 1))
                    .show();
        }
    }

    /** The choice of the payment dialog (DocumentClickListener): a voucher is paid in full. */
    public static void onOptionSelected(WebViewVoucherFragment owner, String[] choices, DialogInterface dialog, int which) {
        // With only one choice, the selected index and the choices are not needed; any pick marks
        // the voucher Paid.
        owner.updateStatus("Paid", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.eventBusMessage == EventBusMessage.SUCCESSFUL_API_RESPONSE) {
            // Every "Trip" in the shared success message becomes "Voucher", so one string resource
            // serves both screens.
            EssentialMethods.showShortToast(getActivity(), getString(R.string.success_trip_updated).replace("Trip", "Voucher"));
            requireActivity().getSupportFragmentManager().popBackStack();
        } else if (messageEvent.eventBusMessage == EventBusMessage.ON_BACK_PRESS_CALLBACK) {
            // Back first walks the WebView's own page history; the fragment is popped only when
            // there is no earlier page.
            if (mBinder.webViewVoucher.canGoBack()) {
                mBinder.webViewVoucher.goBack();
            } else {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow pops straight away, without walking the page history the way back does.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart sets the title, menu, up arrow and EventBus registration, and onStop undoes each
        // of them, so only the visible fragment gets events and toolbar state.
        requireActivity().setTitle(getString(R.string.voucher));
        setHasOptionsMenu(true);
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // EventBus throws if a subscriber registers twice, so the check guards against a repeated
        // onStart.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        setHasOptionsMenu(false);
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
