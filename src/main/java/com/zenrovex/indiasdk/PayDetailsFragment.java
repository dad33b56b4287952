/*
 * Hosts a payment web page inside a fragment of a payment options activity or sheet, and turns the
 * page's final result table into a Bundle that is checked with the server and passed to the shared
 * response dispatcher in ColorRes. A WebViewClient watches finished page loads: reaching the
 * redirect address or the callback path posts a runnable to the main looper, while UPI payment
 * links go to the UPI app named in payData through an activity-result launcher. The JavaScript
 * bridge parses the returned HTML into responseBundle, and if verifyOnResponse is already set it
 * starts verification at once. verifyTransaction sends the order fields and tracking id through
 * ApiClient; on a result or an error it closes the verify dialog and the enclosing sheet, then
 * dispatches the bundle.
 */
package com.zenrovex.indiasdk;

import androidx.core.content.ContextCompat;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.network.ApiClient;
import app.progress.ProgressDialog2;
import dialogs.VerifyDialogFragment;
import app.dispatch.ActionRunnable;
import app.listeners.ClickHandler;
import org.jsoup.select.Elements;
import app.emi.ui.VaultChangeListener;
import results.ErrorConsumer;
import runnables.ActivityRunnable;
import app.drawables.ColorRes;
import com.pelnonor.R;
import app.payment.ui.BasePayFragment;
import app.payment.SummaryViewModel;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCTxnVerificationModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.observers.DisposableObserver;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.jsoup.nodes.Element;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;

/**
 * onViewCreated and onDestroy use viewModel3 without a null check, so the fragment relies on
 * onCreateView finding a SummaryViewModel host through one of the lookups there.
 */
public class PayDetailsFragment extends BasePayFragment {

    public WebView webView;
    public CCPayDataModel payData;
    public ProgressDialog2 progressDialog;
    public Button payButton;


    public boolean ready = true;
    public long startTime = 0;
    public SummaryViewModel viewModel3;
    public boolean responseReceived = false;
    /**
     * When true, processHTML calls verifyTransaction as soon as the bundle arrives, without
     * waiting for any later call.
     */
    public boolean verifyOnResponse = false;
    public Bundle responseBundle;
    public VerifyDialogFragment verifyDialog;

    public class HtmlResponseBridge {

        @JavascriptInterface
        public void processHTML(final String html) {
            Bundle bundle = htmlToBundle(html);
            // Stored before the flag check so that verifyTransaction, which reads the field, sees
            // this result.
            responseBundle = bundle;
            if (verifyOnResponse)
                verifyTransaction();
            // Set only after verification has been started, so code that sees true also finds
            // responseBundle filled.
            responseReceived = true;
        }

        /**
         * Reads the first table of the page: each row's first cell becomes a key and its second
         * cell the value, so a row "order_status | Success" gives order_status=Success. A row with
         * one cell maps to an empty string, rows without td cells are skipped, and a later row
         * with the same key overwrites an earlier one.
         */
        Bundle htmlToBundle(String html) {
            Bundle bundle = new Bundle();
            try {
                HtmlTreeBuilder treeBuilder = new HtmlTreeBuilder();
                // get(0) throws when the page has no table, which falls into the catch below and
                // leaves only the raw HTML.
                ArrayList tr = new Parser(treeBuilder).parseInput(new StringReader(html), "").select("table").get(0).select("tr");
                for (int i = 0; i < tr.size(); i++) {
                    ArrayList<String> arrayList = (ArrayList) ((Element) tr.get(i)).select("td").eachText();
                    if (arrayList.size() > 1)
                        bundle.putString(arrayList.get(0), arrayList.get(1));
                    else if (!arrayList.isEmpty())
                        bundle.putString(arrayList.get(0), "");
                }
            } catch (Exception e) {
                // The raw HTML is kept under "response" so the caller still receives something;
                // any rows read before the failure stay in the bundle.
                bundle.putString("response", html);
            }
            return bundle;
        }
    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            // An exact match on the redirect address from payData: the page is hidden and an
            // ActivityRunnable is posted with no delay, so it runs on the main thread after this
            // callback returns.
            if (url.equals(payData.getRedirectUrl())) {
                webView.setVisibility(View.INVISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(PayDetailsFragment.this, 7), 0);
            } else if (url.contains("/theia/paytmCallback?ORDER_ID")) {
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(PayDetailsFragment.this, 7), 0);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(getActivity(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // Intercepts UPI payment links instead of letting the WebView load them; returning
                // true keeps the WebView on the current page.
                if (url.contains("upi://pay?pa")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // setPackage restricts the intent to the UPI app named in payData; if that app
                    // cannot handle it, launch throws ActivityNotFoundException, handled below.
                    intent.setPackage(payData.getUpiPkgName());
                    if (progressDialog != null && progressDialog.isVisible()) {
                        // The progress dialog is closed before the UPI app opens so it is not left
                        // over the page when the user returns.
                        progressDialog.dismissAllowingStateLoss();
                    }
                    upiLauncher.launch(intent, null);
                    return true;
                }
            } catch (ActivityNotFoundException t) {
                if (progressDialog != null && progressDialog.isVisible()) {
                    progressDialog.dismissAllowingStateLoss();
                }
                view.stopLoading();
                Toast.makeText(getActivity(), "UPI supported applications not found", Toast.LENGTH_LONG).show();
                // After stopping the load, clicks the first element with class intent-off on the
                // current page, letting the page react to the missing app.
                view.loadUrl("javascript:(function() { document.getElementsByClassName(\"intent-off\")[0].click();})()");
            }
            // false lets the WebView load every other address itself.
            return false;
        }
    };

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created; the result is handed to an ErrorConsumer.
     */
    public ActivityResultLauncher<Intent> upiLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ErrorConsumer(this, 1));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with payData and responseBundle, across configuration changes of
        // the host.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_pay_details, container, false);
        payButton = view.findViewById(R.id.btnPay);
        payButton.setTextColor(ColorRes.buttonTextColor);
        // A nonzero backgroundRes must resolve to a GradientDrawable or the cast throws; mutate
        // keeps the corner change from affecting other users of that drawable.
        if (ColorRes.backgroundRes != 0) {
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(payButton.getContext(), ColorRes.backgroundRes).mutate();
            drawable.setCornerRadius(20);
            payButton.setBackground(drawable);
        } else {
            Drawable drawable = payButton.getResources().getDrawable(R.drawable.cc_avenues_button_background);
            // SRC_OVER paints the configured color over the default button shape.
            drawable.mutate().setColorFilter(ColorRes.backgroundColor, PorterDuff.Mode.SRC_OVER);
            payButton.setBackground(drawable);
        }
        // Scopes the view model to the options activity, or else to the nearest
        // PaymentOptionsSheet up to three fragment levels up, so this fragment shares state with
        // that host; dismissSheet walks the same chain in the same order.
        if (getActivity() instanceof PayOptionsActivity || getActivity() instanceof PayOptionsListViewActivity) {
            viewModel3 = new ViewModelProvider(getActivity()).get(SummaryViewModel.class);
        } else {
            if (getParentFragment() instanceof PaymentOptionsSheet) {
                viewModel3 = new ViewModelProvider(getParentFragment()).get(SummaryViewModel.class);
            } else if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof PaymentOptionsSheet) {
                viewModel3 = new ViewModelProvider(getParentFragment().getParentFragment()).get(SummaryViewModel.class);
            } else if (getParentFragment().getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment().getParentFragment() instanceof PaymentOptionsSheet) {
                viewModel3 = new ViewModelProvider(getParentFragment().getParentFragment().getParentFragment()).get(SummaryViewModel.class);
            }
        }
        payButton.setText("Pay");
        payButton.setOnClickListener(new ClickHandler(this, 13));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle owner, so the observer is dropped when the view is destroyed
        // even if the retained fragment lives on.
        viewModel3.ctcLiveData.observe(getViewLifecycleOwner(), new VaultChangeListener(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel3.ctcLiveData.removeObservers(this);
    }

    public final void verifyTransaction() {
        // Only a non-empty tracking_id leads to a server check; otherwise the sheet is closed and
        // responseBundle, which may still be null, goes straight to the dispatcher.
        if (responseBundle != null && responseBundle.containsKey("tracking_id") && !responseBundle.getString("tracking_id").equals("")) {
            HashMap<String, String> request = new HashMap<>();
            request.put("orderId", payData.getOrderId());
            request.put("tId", payData.getTId());
            request.put("amount", payData.getAmount());
            request.put("currency", payData.getCurrency());
            request.put("accessCode", payData.getAccessCode());
            request.put("request_hash", payData.getResponseHash());
            // grossAmount falls back to the plain amount when no CTC amount is set.
            request.put("grossAmount", (payData.getCTCAmount() == null) ? payData.getAmount() : payData.getCTCAmount());
            request.put("trackingId", responseBundle.getString("tracking_id"));
            request.put("merchantOrderStatus", responseBundle.getString("order_status"));
            ApiClient.getInstance(getActivity()).verifyTransaction(request)
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onComplete() {
                            // Only closes the verify dialog; the sheet and dispatch are handled in
                            // onNext, which comes before completion when a result arrives.
                            dismissVerifyDialog(PayDetailsFragment.this);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On failure the bundle is still dispatched, with the error message as
                            // the description and no verified status or code.
                            responseBundle.putString("verified_order_status_desc", throwable.getMessage());
                            dismissVerifyDialog(PayDetailsFragment.this);
                            dismissSheet();
                            ColorRes.getInstance().dispatchResponse(responseBundle);
                        }

                        @Override
                        public void onNext(Object result) {
                            CCTxnVerificationModel txnVerificationModel = (CCTxnVerificationModel) result;
                            // Adds the server's status text, numeric code and description next to
                            // the page's own fields before dispatch.
                            responseBundle.putString("verified_order_status", txnVerificationModel.getOrderStatus());
                            responseBundle.putInt("verified_order_status_code", txnVerificationModel.getStatus());
                            responseBundle.putString("verified_order_status_desc", txnVerificationModel.getDescription());
                            dismissVerifyDialog(PayDetailsFragment.this);
                            dismissSheet();
                            ColorRes.getInstance().dispatchResponse(responseBundle);
                        }
                    });
        } else {
            dismissSheet();
            ColorRes.getInstance().dispatchResponse(responseBundle);
        }
    }

    /**
     * dismissAllowingStateLoss lets this run after the host has saved its state, where a plain
     * dismiss would throw.
     */
    public static void dismissVerifyDialog(PayDetailsFragment fragment) {
        if (fragment.verifyDialog != null && fragment.verifyDialog.isVisible()) {
            fragment.verifyDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finishes the options activity, or dismisses the nearest PaymentOptionsSheet up to three
     * fragment levels up, only when that sheet is visible.
     */
    public void dismissSheet() {
        if (getActivity() instanceof PayOptionsActivity || getActivity() instanceof PayOptionsListViewActivity) {
            getActivity().finish();
        } else {
            if (getParentFragment() instanceof PaymentOptionsSheet) {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) getParentFragment();
                if (sheet.isVisible())
                    sheet.dismiss();
            } else if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof PaymentOptionsSheet) {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) getParentFragment().getParentFragment();
                if (sheet.isVisible())
                    sheet.dismiss();
            } else if (getParentFragment().getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment().getParentFragment() instanceof PaymentOptionsSheet) {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) getParentFragment().getParentFragment().getParentFragment();
                if (sheet.isVisible())
                    sheet.dismiss();
            }
        }
    }
}
