/*
 * Runs a payment in a full-screen WebView, either by posting encoded payment data, enriched with
 * device and browser details, to the transaction start address, or by loading a supplied HTML
 * response. The WebViewClient records the last fully loaded address, runs per-gateway and
 * bank-page steps on matching addresses, closes the progress dialog and reacts to the redirect and
 * callback addresses. Page script reports back through the ResponseBridge registered as HTMLOUT:
 * processHTML turns the result table into a Bundle and either verifies it with the server or hands
 * it to the listener held by ColorRes, then finishes. SMS user consent is requested in each
 * onResume, and a granted message's six-digit code is typed into the page in onActivityResult.
 */
package com.zenrovex.indiasdk;

import androidx.core.content.ContextCompat;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.network.ApiClient;
import app.analytics.ApiConstants;
import app.progress.ProgressDialog2;
import app.dispatch.ActionRunnable;
import encoding.RequestEncoder;
import gateway.GatewayRunnable;
import org.jsoup.select.Elements;
import runnables.ActivityRunnable;
import app.drawables.ColorRes;
import com.pelnonor.R;
import app.drawables.DialogClickDispatcher;
import app.drawables.ViewportStyleCallback;
import app.drawables.NoOpDialogClickListener;
import sdk.OtpValueCallback;
import sdk.ResponseObserver;
import sdk.TaskFailureListener;
import sdk.TaskSuccessListener;
import app.drawables.PaymentActivityListener;
import sdk.VerifyResultListener;
import app.payment.SummaryViewModel;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import io.reactivex.disposables.CompositeDisposable;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Element;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;

/**
 * Neither back nor the toolbar's up arrow leaves directly; both open the cancel confirmation built
 * in onCreate.
 */
public class WebViewActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressDialog2 progressDialog;
    public AlertDialog cancelDialog;
    public static final int DEFAULT_CODE = 0;
    public TextView passwordView;

    public CCPayDataModel payData;

    /**
     * Released in onDestroy; once a CompositeDisposable is disposed, anything added later is
     * disposed at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public SummaryViewModel viewModel;

    public Toolbar toolbar;

    /** The address of the page last loaded in full; null while the next page loads. */
    public volatile String loadedUrl;

    /**
     * Shows the progress dialog and then POSTs data as a UTF-8 body; on any failure the error is
     * reported and the activity closes, so callers need no error handling of their own.
     */
    public final void postData(String url, String data) {
        try {
            showProgress();
            webView.postUrl(url, data.getBytes("UTF-8"));
        } catch (Exception e) {
            // The listener is told and the config released only when a listener is set; the
            // activity finishes either way.
            ColorRes config = ColorRes.getInstance();
            PaymentActivityListener listener = config.listener;
            if (listener != null) {
                listener.onError("Exception occured while opening webview.");
                config.release();
            }
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 200, the consent screen, is handled; other codes are ignored.
        switch (requestCode) {
            case 200: // SMS user consent request
                if (resultCode == RESULT_OK && data != null) {
                    String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    // The empty alternative in (|^) matches at any position, so this finds the
                    // first run of six digits: "Your code is 482913" yields 482913, and a
                    // seven-digit run gives its first six.
                    String pattern = "(|^)\\d{6}";
                    Pattern p = Pattern.compile(pattern);
                    Matcher m = p.matcher(message);
                    if (m.find()) {
                        // Writes the code into the page's txtOtpPassword field; the script result
                        // goes to an OtpValueCallback.
                        webView.evaluateJavascript("javascript:document.getElementById('txtOtpPassword').value = '" + m.group(0) + "'", new OtpValueCallback(WebViewActivity.this));
                    }
                }
        }
    }

    @Override
    public void onBackPressed() {
        // Back only shows the cancel dialog, whose OK button goes to a DialogClickDispatcher; the
        // activity is not closed here.
        if (cancelDialog != null && !cancelDialog.isShowing()) {
            cancelDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc_avenues_activity_webview);

        webView = findViewById(R.id.webview);
        toolbar = findViewById(R.id.toolbar);
        TextView timer = findViewById(R.id.txtTimer);
        passwordView = findViewById(R.id.txtPassword);
        passwordView.setText("");

        // JavaScript is needed for the HTMLOUT bridge and the scripts run on bank pages; with
        // LOAD_NO_CACHE every load comes from the network.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Page text is drawn at 110 percent of its normal size.
        webView.getSettings().setTextZoom(110);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setSupportMultipleWindows(true);
        // Page scripts reach ResponseBridge as window.HTMLOUT.
        webView.addJavascriptInterface(new ResponseBridge(), "HTMLOUT");
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // Built once and reused: onBackPressed shows it, onStop dismisses it.
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setMessage("Do you really want to cancel this transaction?");
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", NoOpDialogClickListener.WEBVIEW_INSTANCE);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogClickDispatcher(this, 1));
        cancelDialog = alertDialog;

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Payment");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewModel = new ViewModelProvider(this).get(SummaryViewModel.class);

        // Two entry modes: a payData extra starts a fresh POST to the start address, while the
        // response extra loads ready-made HTML.
        if (getIntent().hasExtra("payData")) {
            payData = getIntent().getParcelableExtra("payData");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Device details are written into payData before encoding: the display pixel format,
            // the screen size in pixels, the time zone offset and the WebView user agent.
            payData.setColorDepth(getWindowManager().getDefaultDisplay().getPixelFormat());
            payData.setJavaEnabled("true");
            payData.setScreenHeight(displayMetrics.heightPixels);
            payData.setScreenWidth(displayMetrics.widthPixels);
            // getTimezoneOffset gives UTC minus local time in minutes, so UTC+5:30 yields -330.
            payData.setTimezone(new Date().getTimezoneOffset());
            payData.setBrowser(webView.getSettings().getUserAgentString());
            String dataString = new RequestEncoder().encode(payData, false);
            postData(ApiConstants.initTransUrl, dataString);
        } else if (getIntent().hasExtra("paytm_response")) {
            String dataString = getIntent().getStringExtra("paytm_response");
            payData = getIntent().getParcelableExtra("payData");
            try {
                showProgress();
                // With a null base URL the HTML is loaded under an about:blank origin.
                webView.loadDataWithBaseURL(null, dataString, "text/html", "utf-8", null);
            } catch (Exception e) {
                ColorRes config = ColorRes.getInstance();
                PaymentActivityListener listener = config.listener;
                if (listener != null) {
                    listener.onError("Exception occured while opening webview.");
                    config.release();
                }
                finish();
            }
        }
    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Clearing loadedUrl on every start makes processHTML ignore calls until the new page
            // has fully finished.
            loadedUrl = null;
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            // Recorded first, so any bridge call arriving from now on is checked against the page
            // that just finished.
            loadedUrl = url;

            if (payData != null && payData.getGatewaySettings() != null && payData.getGatewaySettings().size() > 0) {
                // Gateway steps are skipped on the transaction start page itself.
                if (!ApiConstants.initTransUrl.equals(url)) {
                    final HashMap<String, HashMap<String, String>> settings = payData.getGatewaySettings();
                    try {
                        // Only the first setting whose key occurs in the address runs; its
                        // GatewayRunnable is posted with the whole settings map and that entry.
                        for (final Map.Entry<String, HashMap<String, String>> entrySet : settings.entrySet()) {
                            if (url.contains(entrySet.getKey())) {
                                new Handler(Looper.getMainLooper()).postDelayed(new GatewayRunnable(WebViewActivity.this, settings, entrySet, 1), 0);
                                break;
                            }
                        }
                        // Two bank netbanking addresses get their own handling: one posts an
                        // ActionRunnable after 100 ms, the other reads the first input1 field
                        // inside the first frame into a ViewportStyleCallback.
                        if (url.contains("https://netbanking.hdfcbank.com/netbanking/merchant")) { //Hdfc
                            new Handler(Looper.getMainLooper()).postDelayed(new app.support.ActionRunnable(WebViewActivity.this, 3), 100);
                        }
                        if (url.contains("https://netbanking.yesbank.co.in/netbanking/merchant")) { //Yes bank
                            webView.evaluateJavascript("window.frames[0].document.getElementsByClassName('input1')[0].value;", new ViewportStyleCallback(WebViewActivity.this));
                        }
                    } catch (Exception e) {

                    }
                }
            }
            // Closed after every finished page, not only the last one.
            if (progressDialog != null && progressDialog.isVisible()) {
                progressDialog.dismissAllowingStateLoss();
            }
            // payData is checked because getParcelableExtra returns null when the response-mode
            // intent lacks it; the redirect check is exact, the callback check a substring match.
            if (payData != null && url.equals(payData.getRedirectUrl())) {
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(WebViewActivity.this, 6), 0);
            } else if (url.contains("/theia/paytmCallback?ORDER_ID")) {
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(WebViewActivity.this, 6), 0);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(getApplicationContext(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // No package is set, so Android picks among installed UPI apps; with none,
                // startActivity throws and the page's intent-off element is clicked instead.
                if (url.contains("upi://pay?pa")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (ActivityNotFoundException t) {
                view.stopLoading();
                Toast.makeText(getApplicationContext(), "UPI supported applications not found", Toast.LENGTH_LONG).show();
                view.loadUrl("javascript:(function() { document.getElementsByClassName(\"intent-off\")[0].click();})()");
            }
            return false;
        }
    };

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loading about:blank replaces the page, stopping its scripts before the reference is
            // dropped.
            webView.loadUrl("about:blank");
            webView = null;
        }
        super.onDestroy();
        if (!disposables.isDisposed())
            disposables.dispose();
        // Removes the abortLiveData observers registered with this activity as owner in onResume.
        viewModel.abortLiveData.removeObservers(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back, so it too only opens the cancel dialog.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume with this activity as lifecycle owner.
        viewModel.abortLiveData.observe(this, new ResponseObserver(this, 2));
        if (ColorRes.backgroundRes != 0) {
            // With a resource set it must be a GradientDrawable; the corners are squared for the
            // full-width bar.
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getApplicationContext(), ColorRes.backgroundRes).mutate();
            getSupportActionBar().setBackgroundDrawable(drawable);
            drawable.setCornerRadius(0);
        } else {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ColorRes.backgroundColor));
        }

        // A null sender accepts consent prompts for messages from any sender; the success and
        // failure listeners run on the main thread.
        Task<Void> task = SmsRetriever.getClient(this).startSmsUserConsent(null); //Consent Request
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, TaskSuccessListener.INSTANCE);
        task.addOnFailureListener(executor, TaskFailureListener.INSTANCE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Dismissed on stop so the dialog window is not kept over an activity that is no longer
        // visible.
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
        super.onStop();
    }

    /**
     * Creates the non-cancelable dialog once and shows it under the tag progress_dialog on every
     * call; each finished page closes it again.
     */
    public final void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog2();
            progressDialog.setCancelable(false);
            progressDialog.show(getSupportFragmentManager(), "progress_dialog");
        } else {
            progressDialog.show(getSupportFragmentManager(), "progress_dialog");
        }
    }

    /**
     * Registered as HTMLOUT; its methods run on a WebView background thread, which is why
     * processResponse moves to the UI thread before posting.
     */
    public class ResponseBridge {
        @JavascriptInterface
        public void showPassword(String password) {
            passwordView.setText(password);
        }

        @JavascriptInterface
        public void processHTML(final String html) {
            // Only the redirect page, which this activity reads itself once loaded, may hand in the answer.
            if (payData == null || loadedUrl == null || !loadedUrl.equals(payData.getRedirectUrl())) return;
            showProgress();
            Bundle bundle = htmlToBundle(html);
            // A non-empty tracking_id starts server verification, whose outcome goes to a
            // VerifyResultListener with this bundle; without one, the bundle goes straight to the
            // listener and the activity closes.
            if (bundle.getString("tracking_id") != null && !bundle.getString("tracking_id").equals("")) {
                HashMap<String, String> request = new HashMap<>();
                request.put("orderId", payData.getOrderId());
                request.put("tId", payData.getTId());
                request.put("amount", payData.getAmount());
                request.put("currency", payData.getCurrency());
                request.put("accessCode", payData.getAccessCode());
                request.put("request_hash", payData.getResponseHash());
                // grossAmount falls back to the plain amount when no CTC amount is set.
                request.put("grossAmount", (payData.getCTCAmount() == null) ? payData.getAmount() : payData.getCTCAmount());
                request.put("trackingId", bundle.getString("tracking_id"));
                request.put("merchantOrderStatus", bundle.getString("order_status"));
                ApiClient.getInstance(getApplicationContext()).verifyTransaction(request)
                        .subscribe(new VerifyResultListener(WebViewActivity.this, bundle));
            } else {
                ColorRes config = ColorRes.getInstance();
                PaymentActivityListener listener = config.listener;
                if (listener != null) {
                    listener.onTransactionResponse(bundle);
                    config.release();
                }
                finish();
            }
        }

        @JavascriptInterface
        public synchronized void processResponse(final String res) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String url = ApiConstants.baseUrl + "/servlet/BankRespReceive";
                    postData(url, "jsonData=" + res);
                }
            });
        }

        /**
         * Same table reading as the fragment's bridge: first cell is the key, second the value,
         * single cells map to empty strings, and a page without a table yields only "response"
         * holding the raw HTML.
         */
        private Bundle htmlToBundle(String html) {
            Bundle bundle = new Bundle();
            try {
                HtmlTreeBuilder treeBuilder = new HtmlTreeBuilder();
                ArrayList tr = new Parser(treeBuilder).parseInput(new StringReader(html), "").select("table").get(0).select("tr");
                for (int i = 0; i < tr.size(); i++) {
                    ArrayList<String> arrayList = (ArrayList) ((Element) tr.get(i)).select("td").eachText();
                    if (arrayList.size() > 1)
                        bundle.putString(arrayList.get(0), arrayList.get(1));
                    else if (!arrayList.isEmpty())
                        bundle.putString(arrayList.get(0), "");
                }
            } catch (Exception e) {
                bundle.putString("response", html);
            }
            return bundle;
        }
    }
}
