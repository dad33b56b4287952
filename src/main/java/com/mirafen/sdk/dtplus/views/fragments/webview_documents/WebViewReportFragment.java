/*
 * Renders a report URL from the fragment arguments in a WebView and lets the user save it as a
 * PDF. The download button first checks storage permissions; if any are missing it opens
 * PermissionsActivity with request 100, whose result returns through onActivityResult. Once
 * permission is granted, createDownloadPdfObject hands the WebView to WebViewToPdfHelper and then
 * offers to open the saved file. onStart and onStop set and clear the activity title and the up
 * arrow as a pair.
 */
package com.mirafen.sdk.dtplus.views.fragments.webview_documents;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.WebViewReportBinder;
import com.mirafen.sdk.dtplus.models.requests.UpdateInvoiceStatusRequest;
import com.mirafen.sdk.dtplus.models.responses.InvoiceListResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.PermissionsActivity;
import com.mirafen.sdk.dtplus.utils.PermissionsChecker;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;

import java.io.File;

public class WebViewReportFragment extends Fragment implements View.OnClickListener {

    /**
     * These permissions are checked before every download, and the same array is passed on when
     * requesting them.
     */
    private String[] REQUIRED_PERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private WebViewReportBinder mBinder;

    private String urlToRender, documentName, documentType, invoiceStatus, franchiseId, urlPrefix,
            role, invTruckerShortName, paymentStatus, truckerId, truckerName, invoiceImageName;
    private double pendingCollection, totalAmountWithoutGst;

    private InvoiceListResponse.Data invoiceData;
    private UpdateInvoiceStatusRequest updateInvoiceStatusRequest;

    /**
     * Fields start as empty strings so the TextUtils checks in onViewCreated see empty rather than
     * null when arguments are missing.
     */
    public WebViewReportFragment() {
        urlToRender = "";
        documentName = "";
        documentType = "";
        invoiceStatus = "";
        franchiseId = "";
        urlPrefix = "";
        role = "";
        invTruckerShortName = "";
        paymentStatus = "";
        truckerId = "";
        truckerName = "";
        invoiceImageName = "";
        pendingCollection = 0.0;
        totalAmountWithoutGst = 0.0;
    }

    /**
     * Writes the PDF into a folder under the app's external files directory, named after
     * documentName. Both callbacks, and the catch below, re-enable the download button that
     * onClick disables.
     */
    private void createDownloadPdfObject() {
        try {
            File fileParentDir = new File(requireActivity().getExternalFilesDir(null) + "/0_Freight_Documents/");
            // show progressbar
            EssentialMethods.showView(mBinder.progressBarWebViewReport);
            WebViewToPdfHelper.downloadConvertedPdf(getActivity(), mBinder.webViewReport, fileParentDir, documentName, new WebViewToPdfHelper.PdfResultCallback() {
                @Override
                public void success(String filePath) {
                    // enable fab button and hide progressbar
                    EssentialMethods.hideView(mBinder.progressBarWebViewReport);
                    EssentialMethods.enableView(mBinder.fabDownloadReport);
                    // offer to open the downloaded file
                    WebViewToPdfHelper.openPdfFile(getActivity(), getString(R.string.download_successful), getString(R.string.alert_message_open_downloaded_file), filePath);

                }

                @Override
                public void failure() {
                    // enable fab button and hide progressbar
                    EssentialMethods.hideView(mBinder.progressBarWebViewReport);
                    EssentialMethods.enableView(mBinder.fabDownloadReport);

                    Toast.makeText(getActivity(), R.string.error_downloading_document, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (NullPointerException e) {
            EssentialMethods.enableView(mBinder.fabDownloadReport);
            e.printStackTrace();
        }
    }

    /**
     * The client is attached before loadUrl so the progress bar appears on the first load. Wide
     * viewport, overview mode and an initial scale of 1 make the page open zoomed out to the
     * screen width, and the built-in zoom controls let the user enlarge it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        try {
            mBinder.webViewReport.setWebViewClient(new CustomWebViewClient(mBinder.progressBarWebViewReport));
            mBinder.webViewReport.getSettings().setDomStorageEnabled(true);
            mBinder.webViewReport.getSettings().setJavaScriptEnabled(true);
            mBinder.webViewReport.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Compatibility mode lets some insecure content load inside a secure page, which a
            // strict setting would block.
            mBinder.webViewReport.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            mBinder.webViewReport.getSettings().setBuiltInZoomControls(true);
            mBinder.webViewReport.getSettings().setUseWideViewPort(true);
            mBinder.webViewReport.getSettings().setLoadWithOverviewMode(true);
            mBinder.webViewReport.setInitialScale(1);
            mBinder.webViewReport.loadUrl(urlToRender);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Only the permission screen's result (request 100) is handled here; a zero code means
            // the permissions were granted and the download starts.
            if (requestCode == 100 && resultCode == PermissionsActivity.PERMISSIONS_GRANTED)
                createDownloadPdfObject();

            // On Android 11 and above, request 1009 starts a download when all-files access was
            // granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (requestCode == 1009) {
                    if (resultCode == Activity.RESULT_OK && Environment.isExternalStorageManager())
                        createDownloadPdfObject();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * When permissions are missing the button stays enabled and the download waits for request 100
     * in onActivityResult. Otherwise the button is disabled first so a second tap cannot start a
     * parallel download.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.fabDownloadReport) {
                PermissionsChecker permissionsChecker = new PermissionsChecker(getActivity());
                if (permissionsChecker.lacksPermissions(REQUIRED_PERMISSION))
                    PermissionsActivity.startActivityForResult(getActivity(), 100,
                            REQUIRED_PERMISSION);
                else {
                    // disable fab button and start downloading pdf file
                    EssentialMethods.disableView(mBinder.fabDownloadReport);
                    createDownloadPdfObject();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view_report, container, false);
        return mBinder.getRoot();
    }

    /**
     * The up arrow pops this fragment off the back stack. Any other item returns false so other
     * handlers can process it.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * The title and up arrow set here are cleared again in onStop. The cast means the host
     * activity must be SdkMainActivity.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            getActivity().setTitle(getString(R.string.report));
            setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            getActivity().setTitle(null);
            setHasOptionsMenu(false);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with no arguments, two toasts appear, first missing data and then a rendering
     * error, because both fields keep their empty defaults. The WebView loads only when both the
     * URL and the document name are non-empty.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            mBinder.fabDownloadReport.setOnClickListener(this);

            if (getArguments() != null) {
                urlToRender = getArguments().getString("bundle_url_to_render");
                documentName = getArguments().getString("bundle_document_name");
            } else
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));

            if (!TextUtils.isEmpty(urlToRender) && !TextUtils.isEmpty(documentName))
                setupWebView();
            else
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_document));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
