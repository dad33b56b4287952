/*
 * Shows the given progress bar while a page is loading in a WebView and hides it once the page has
 * finished.
 */
package com.mirafen.sdk.dtplus.views.fragments.webview_documents;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.mirafen.sdk.dtplus.utils.EssentialMethods;

/**
 * The progress bar is fixed by the constructor, so one client drives one bar for every page loaded
 * into its WebView.
 */
class CustomWebViewClient extends WebViewClient {

    private ProgressBar progressBar;

    public CustomWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            super.onPageFinished(view, url);
            EssentialMethods.hideView(progressBar);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            super.onPageStarted(view, url, favicon);
            EssentialMethods.showView(progressBar);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
