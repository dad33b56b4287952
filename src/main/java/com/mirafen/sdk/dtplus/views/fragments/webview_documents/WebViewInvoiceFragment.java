/*
 * Renders an invoice page in a WebView and turns taps into actions on it: arguments and cached
 * values are read once when the view is created, and the action buttons then either change the
 * invoice status or convert the loaded page to a PDF. Each status button reuses one request object
 * passed in the arguments, fills in the status and sends it through CommonApiCalls. Results and
 * back presses come in as events on the default EventBus, which the fragment listens to only
 * between onStart and onStop. The received-payment button opens a choice dialog whose selection,
 * handled by the static onOptionSelected, replaces this screen with the full or partial payment
 * form.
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
import com.mirafen.sdk.dtplus.WebViewInvoiceBinder;
import com.mirafen.sdk.dtplus.models.requests.UpdateInvoiceStatusRequest;
import com.mirafen.sdk.dtplus.models.responses.InvoiceListResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.EventBusMessage;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.utils.PermissionsActivity;
import com.mirafen.sdk.dtplus.utils.PermissionsChecker;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.fragments.invoice.payment.FullPaymentInvoiceFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.payment.PartialPaymentInvoiceFragment;
import androidx.fragment.app.FragmentTransaction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import app.webview.dialogs.DocumentClickListener;

/**
 * Shows a rendered invoice (the URL the backend rendered it at) and lets the user submit, cancel
 * or recreate it, download it as a PDF, or record a payment received for it. Back from here is handled through
 * ON_BACK_PRESS_CALLBACK, which SdkMainActivity posts.
 */
public class WebViewInvoiceFragment extends Fragment implements View.OnClickListener {

    /**
     * The download button checks these first; if any is missing it starts PermissionsActivity with
     * request code 100 and returns without converting, so the button stays enabled for another
     * tap.
     */
    private final String[] REQUIRED_PERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private WebViewInvoiceBinder mBinder;
    /**
     * Bundle.getString returns null when a key is absent, and TextUtils.isEmpty treats null like
     * "", so the render check in onViewCreated covers both cases.
     */
    private String urlToRender = "";
    private String documentName = "";
    private String urlPrefix = "";
    private String franchiseId = "";
    /**
     * Comes from the arguments and is changed in place by updateStatus. Once the flag is set to
     * "Y" by Recreate, a later Submit keeps it, because a null flag leaves it unchanged.
     */
    private UpdateInvoiceStatusRequest updateStatusRequest;
    /**
     * Used for the paid check, which hides the buttons, and as the data source for the payment
     * forms.
     */
    private InvoiceListResponse.Data documentData;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = WebViewInvoiceBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinder.fabDownloadInvoice.setOnClickListener(this);
        mBinder.buttonSubmitInvoice.setOnClickListener(this);
        mBinder.buttonCancelInvoice.setOnClickListener(this);
        mBinder.buttonRecreateInvoice.setOnClickListener(this);
        mBinder.buttonReceivedPayment.setOnClickListener(this);
        urlPrefix = DataCache.getInstance(requireActivity()).getData("url_prefix");
        franchiseId = DataCache.getInstance(requireActivity()).getData("franchise_id");
        if (getArguments() != null) {
            urlToRender = getArguments().getString("bundle_url_to_render");
            documentName = getArguments().getString("bundle_document_name");
            updateStatusRequest = (UpdateInvoiceStatusRequest) getArguments().getSerializable("update_invoice_status_request");
            documentData = (InvoiceListResponse.Data) getArguments().getSerializable("bundle_invoice_data");
        } else {
            // Missing arguments leave urlToRender as "", so the render check below also fails and
            // a second error toast follows this one.
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));
        }
        // A document that is already paid can only be downloaded.
        if (documentData != null && "Paid".equalsIgnoreCase(documentData.getPaymentStatus())) {
            EssentialMethods.hideView(mBinder.layoutButtons);
        }
        // documentName is also the file name used when the page is saved as a PDF, so both values
        // are required.
        if (!TextUtils.isEmpty(urlToRender) && !TextUtils.isEmpty(documentName)) {
            setupWebView();
        } else {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_document));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        mBinder.webViewInvoice.setWebViewClient(new CustomWebViewClient(mBinder.progressBarWebViewInvoice));
        mBinder.webViewInvoice.getSettings().setDomStorageEnabled(true);
        mBinder.webViewInvoice.getSettings().setJavaScriptEnabled(true);
        mBinder.webViewInvoice.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // With these two settings the page is laid out at its own declared width and zoomed out to
        // fit the screen.
        mBinder.webViewInvoice.getSettings().setUseWideViewPort(true);
        mBinder.webViewInvoice.getSettings().setLoadWithOverviewMode(true);
        // Loaded only after all settings above, so the first page load already uses them.
        mBinder.webViewInvoice.loadUrl(urlToRender);
    }

    private void updateStatus(String status, String recreateFlag) {
        // onClick has already disabled the tapped button, so on this early return that button
        // stays disabled.
        if (updateStatusRequest == null) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));
            return;
        }
        updateStatusRequest.setFranchiseId(franchiseId);
        updateStatusRequest.setInvoiceStatus(status);
        if (recreateFlag != null) {
            updateStatusRequest.setRecreateFlag(recreateFlag);
        }
        // No result is returned here; success is handled in onMessageEvent, which shows a message
        // and leaves the screen.
        CommonApiCalls.updateInvoiceStatus(getActivity(), urlPrefix, mBinder.progressBarInButtonLayout, null, updateStatusRequest);
    }

    private void createDownloadPdfObject() {
        // The folder path is built by appending a subfolder name to the app's external files
        // directory path.
        File fileParentDir = new File(requireActivity().getExternalFilesDir(null) + "/0_Freight_Documents/");
        // Both callbacks hide this progress bar and re-enable the download button, which onClick
        // disabled so that a second conversion can't start while one runs.
        EssentialMethods.showView(mBinder.progressBarWebViewInvoice);
        WebViewToPdfHelper.downloadConvertedPdf(getActivity(), mBinder.webViewInvoice, fileParentDir, documentName, new WebViewToPdfHelper.PdfResultCallback() {
            @Override
            public void success(String filePath) {
                EssentialMethods.hideView(mBinder.progressBarWebViewInvoice);
                EssentialMethods.enableView(mBinder.fabDownloadInvoice);
                WebViewToPdfHelper.openPdfFile(getActivity(), getString(R.string.download_successful), getString(R.string.alert_message_open_downloaded_file), filePath);
            }

            @Override
            public void failure() {
                EssentialMethods.hideView(mBinder.progressBarWebViewInvoice);
                EssentialMethods.enableView(mBinder.fabDownloadInvoice);
                Toast.makeText(getActivity(), R.string.error_downloading_document, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fabDownloadInvoice) {
            if (new PermissionsChecker(requireActivity()).lacksPermissions(REQUIRED_PERMISSION)) {
                PermissionsActivity.startActivityForResult(getActivity(), 100, REQUIRED_PERMISSION);
            } else {
                EssentialMethods.disableView(mBinder.fabDownloadInvoice);
                createDownloadPdfObject();
            }
        } else if (id == R.id.buttonSubmitInvoice) {
            // Each status button disables itself before sending, which blocks repeated requests
            // from quick taps.
            EssentialMethods.disableView(v);
            updateStatus("Submitted", null);
        } else if (id == R.id.buttonCancelInvoice) {
            EssentialMethods.disableView(v);
            updateStatus("Cancelled", null);
        } else if (id == R.id.buttonRecreateInvoice) {
            EssentialMethods.disableView(v);
            // Recreate is the only action that sets the recreate flag.
            updateStatus("Recreate", "Y");
        } else if (id == R.id.buttonReceivedPayment) {
            showPaymentChoice();
        }
    }

    /** Asks whether the whole balance or a part of it was received, and opens that form. */
    private void showPaymentChoice() {
        // onOptionSelected reads the invoice number, dockets and amounts from documentData, so the
        // dialog is only offered when it exists.
        if (documentData == null) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));
            return;
        }
        // The order matters: index 0 maps to the full payment form and every other index to the
        // partial one in onOptionSelected.
        final String[] choices = {getString(R.string.full_payment), getString(R.string.partial_payment)};
        new AlertDialog.Builder(requireActivity())
                .setItems(choices, new DocumentClickListener(this, choices, 0))
                .show();
    }

    /** The choice of the payment dialog (DocumentClickListener): 0 opens the full payment form, 1 the partial one. */
    public static void onOptionSelected(WebViewInvoiceFragment owner, String[] choices, DialogInterface dialog, int which) {
        // The method is static, so the dialog's listener needs only a reference to the owning
        // fragment to reach its data.
        InvoiceListResponse.Data documentData = owner.documentData;
        Fragment fragment = which == 0 ? new FullPaymentInvoiceFragment() : new PartialPaymentInvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_invoice_no", documentData.getInvoiceNo());
        bundle.putString("bundle_docket_no", documentData.getDockets());
        // Null amounts become 0.0; for example, a null balance sends 0.0 as the pending collection
        // amount.
        bundle.putDouble("pending_collection_amount", documentData.getBalanceAmount() == null ? 0.0 : documentData.getBalanceAmount());
        bundle.putDouble("total_amount_without_gst", documentData.getTotalAmount() == null ? 0.0 : documentData.getTotalAmount());
        fragment.setArguments(bundle);
        FragmentTransaction transaction = owner.requireActivity().getSupportFragmentManager().beginTransaction();
        // Added to the back stack, so popping the payment form returns to this invoice.
        transaction.replace(R.id.layout_container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Runs on the main thread because both branches touch views and the fragment manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.eventBusMessage == EventBusMessage.SUCCESSFUL_API_RESPONSE) {
            // Reuses the trip success text, replacing only an exact, case-sensitive "Trip" with
            // "Invoice".
            EssentialMethods.showShortToast(getActivity(), getString(R.string.success_trip_updated).replace("Trip", "Invoice"));
            requireActivity().getSupportFragmentManager().popBackStack();
        } else if (messageEvent.eventBusMessage == EventBusMessage.ON_BACK_PRESS_CALLBACK) {
            // Back first steps through the WebView's own page history and leaves the screen only
            // when there is none.
            if (mBinder.webViewInvoice.canGoBack()) {
                mBinder.webViewInvoice.goBack();
            } else {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle(getString(R.string.invoice));
        // Turned on here and off in onStop, so this fragment's menu handling applies only while it
        // is started.
        setHasOptionsMenu(true);
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The guard keeps a repeated onStart from registering twice, which EventBus rejects.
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
        // Unregistering here means events sent while the fragment is stopped do not pop the back
        // stack or touch its views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
