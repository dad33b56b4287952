/*
 * Routes clicks from many screens through one View.OnClickListener. The int passed at construction
 * picks a branch, and the delegate object is cast to the type that branch expects. Kinds 0 to 2
 * update single selection in payment option lists, and kinds 3 to 10 forward to static handlers on
 * booking, resource, invoice and voucher screens. Kinds 11 to 15 drive the payment options and
 * paycode screens, and any other kind treats the delegate as a Bank. Kind 13 is the payment submit
 * path: it validates the order, then either opens WebViewActivity or posts the form inside a new
 * WebView for a UPI app.
 */
package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.analytics.ApiConstants;

import app.listeners.ValidationListener;
import app.databinding.PaycodeBinding;
import app.dialogs.CommonUtilsKt;
import app.drawables.PaymentSheetAnimEndListener;
import app.drawables.ColorRes;
import app.drawables.PayOptionsAnimEndListener;
import app.drawables.PaymentActivityListener;
import app.progress.ProgressDialog2;
import encoding.RequestEncoder;

import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddAccountTransactionFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditBookingExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditVehicleExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.list.InvoiceListFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.driver.ResourceDriverFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.voucher.create.FillVoucherFormFragment;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.WebViewActivity;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.zenrovex.indiasdk.model.CCTransModel;
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;
import com.payu.custombrowser.Bank;

import java.util.Date;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 15 have their own cases, and every other value
     * falls to the Bank branch.
     */
    public final int switching_field;
    /**
     * Must be an instance of the type that the chosen kind casts to, or the click throws
     * ClassCastException.
     */
    public final Object update_delegate;

    public ClickHandler(Object delegate, int kind) {
        this.switching_field = kind;
        this.update_delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            default: {
                // Kind values outside 0 to 15 reach here, so a wrong kind with a non-Bank delegate
                // fails at this cast.
                Bank bank = (Bank) this.update_delegate;
                // payu-custom-browser 7.10.1 keeps the snooze counters protected and its event
                // logging package-private: the click reaches them through the public members, and the
                // backward-journey count stays the browser's own.
                bank.dismissSnoozeWindow();
                // The logged value is a fixed JSON object string with a single action field.
                bank.logPayUAnalytics("{\"snooze_backward_window_action\":\"confirm_deduction_n\"}");
                return;
            }
            case 15: {
                PaycodeGenerationFragment paycodeFragment = (PaycodeGenerationFragment) this.update_delegate;
                // The keyboard is hidden on every tap, and validateData runs only when the input
                // holds at least one character.
                CommonUtilsKt.hideKeyboardFrom(paycodeFragment.requireActivity(), null);
                PaycodeBinding paycodeBinding = paycodeFragment.paycodeBinding;
                if (paycodeBinding.autoCompleteInput.getText().toString().length() > 0) {
                    paycodeFragment.validateData();
                }
                return;
            }
            case 14: {
                com.zenrovex.indiasdk.PaymentOptionsSheet optionsSheet = (com.zenrovex.indiasdk.PaymentOptionsSheet) this.update_delegate;
                // Each tap turns the arrow a further 180 degrees over 200 ms, so it alternates
                // between two orientations.
                optionsSheet.arrowImage.animate().rotationBy(180.0f).setDuration(200L).start();
                // Only the fade-out is started here; what follows once it ends is left to
                // PaymentSheetAnimEndListener.
                optionsSheet.breakupLayout.animate().translationY(0.0f).alpha(0.0f).setListener(new PaymentSheetAnimEndListener(optionsSheet));
                return;
            }
            case 13: {
                com.zenrovex.indiasdk.PayDetailsFragment payFragment = (com.zenrovex.indiasdk.PayDetailsFragment) this.update_delegate;
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - payFragment.startTime < 1000L) return;
                // The time is stamped before validation, so a tap that then fails validation still
                // blocks taps for the next second. For example, taps at 5000 ms and 5600 ms act
                // once, and a third tap at 6100 ms acts again.
                payFragment.startTime = SystemClock.elapsedRealtime();
                // Each accepted tap builds fresh payment data from the view model's order,
                // replacing whatever an earlier tap built.
                payFragment.payData = new CCPayDataModel(payFragment.viewModel.order);
                // The validator is the fragment tagged "frag" in the manager of the parent's
                // parent. If it is absent the tap does nothing; if it does not implement
                // ValidationListener the cast throws.
                ValidationListener validator = (ValidationListener) payFragment.getParentFragment().getParentFragmentManager().findFragmentByTag("frag");
                if (validator == null) return;
                if (!validator.validate(payFragment.payData)) return;
                // Gateway settings and the tracking ID are attached only after validation has
                // passed.
                payFragment.payData.setGatewaySettings(payFragment.viewModel.extras);
                CCPayDataModel trackedData = payFragment.payData;
                CCTransModel transModel = payFragment.viewModel.transModel;
                // Without a transaction model, the tracking ID is sent as an empty string.
                trackedData.setTrackingId(transModel == null ? "" : transModel.getTrackingId());
                // A null UPI package name leads to WebViewActivity carrying the payment data; a
                // non-null name leads to the inline post further down.
                if (payFragment.payData.getUpiPkgName() == null) {
                    // For hosts other than the two options activities, the sheet to close is found
                    // among the parent fragments. Otherwise dismissSheet is called on this
                    // fragment after launch.
                    if (!(payFragment.getActivity() instanceof PayOptionsActivity) && !(payFragment.getActivity() instanceof PayOptionsListViewActivity)) {
                        CCPayDataModel payData = payFragment.payData;
                        // The options sheet is taken from two levels up when it is of type PaymentOptionsSheet,
                        // otherwise from three levels up; that fragment is then cast to PaymentOptionsSheet, so
                        // any other type throws here.
                        Fragment parentFragment = payFragment.getParentFragment().getParentFragment() != null && payFragment.getParentFragment().getParentFragment() instanceof com.zenrovex.indiasdk.PaymentOptionsSheet ? payFragment.getParentFragment().getParentFragment() : payFragment.getParentFragment().getParentFragment().getParentFragment();
                        Intent intent = new Intent(parentFragment.getContext(), WebViewActivity.class);
                        intent.putExtra("payData", payData);
                        // A WebViewActivity already on top is reused.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        payFragment.startActivity(intent);
                        com.zenrovex.indiasdk.PaymentOptionsSheet optionsSheet = (com.zenrovex.indiasdk.PaymentOptionsSheet) parentFragment;
                        // The sheet is dismissed only when it is showing as a dialog.
                        if (!optionsSheet.getShowsDialog()) return;
                        optionsSheet.dismiss();
                        return;
                    }
                    CCPayDataModel payData = payFragment.payData;
                    Intent intent = new Intent(payFragment.getActivity(), WebViewActivity.class);
                    intent.putExtra("payData", payData);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    payFragment.startActivity(intent);
                    payFragment.dismissSheet();
                    return;
                }
                // An empty package name ends the tap after validation with no further action.
                if (payFragment.payData.getUpiPkgName().equals("")) return;
                // A new WebView is created on each submit and stored on the fragment, replacing
                // any earlier one.
                payFragment.webView = new WebView(payFragment.getActivity());
                payFragment.webView.getSettings().setJavaScriptEnabled(true);
                payFragment.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                payFragment.webView.getSettings().setBuiltInZoomControls(true);
                payFragment.webView.getSettings().setLoadWithOverviewMode(true);
                payFragment.webView.getSettings().setSupportZoom(true);
                payFragment.webView.getSettings().setBuiltInZoomControls(true);
                payFragment.webView.getSettings().setDisplayZoomControls(false);
                payFragment.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                payFragment.webView.getSettings().setTextZoom(110);
                payFragment.webView.getSettings().setAppCacheEnabled(false);
                // Every request goes to the network.
                payFragment.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                payFragment.webView.getSettings().setDomStorageEnabled(true);
                payFragment.webView.getSettings().setDatabaseEnabled(true);
                payFragment.webView.getSettings().setUseWideViewPort(false);
                payFragment.webView.getSettings().setSupportMultipleWindows(true);
                // Pages loaded here can call the bridge's exposed methods through a JavaScript
                // object named HTMLOUT.
                payFragment.webView.addJavascriptInterface(payFragment.new HtmlResponseBridge(), "HTMLOUT");
                payFragment.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                payFragment.webView.setWebChromeClient(new WebChromeClient());
                // The fragment's own WebViewClient receives the page loads caused by the post
                // below.
                payFragment.webView.setWebViewClient(payFragment.webViewClient);
                DisplayMetrics metrics = new DisplayMetrics();
                payFragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Colour depth is filled from the display's pixel format constant, not from a bit
                // count.
                payFragment.payData.setColorDepth(payFragment.getActivity().getWindowManager().getDefaultDisplay().getPixelFormat());
                payFragment.payData.setJavaEnabled("true");
                payFragment.payData.setScreenHeight(metrics.heightPixels);
                payFragment.payData.setScreenWidth(metrics.widthPixels);
                // getTimezoneOffset gives the minutes from local time to UTC, so a device at
                // UTC+5:30 sends -330.
                payFragment.payData.setTimezone(new Date().getTimezoneOffset());
                // The browser field is the WebView's user agent string, read after all the
                // settings above are applied.
                payFragment.payData.setBrowser(payFragment.webView.getSettings().getUserAgentString());
                try {
                    ProgressDialog2 progressDialog = payFragment.progressDialog;
                    // A single progress dialog is kept on the fragment and is shown again under
                    // the same tag on later submits.
                    if (progressDialog == null) {
                        payFragment.progressDialog = new ProgressDialog2();
                        payFragment.progressDialog.show(payFragment.getChildFragmentManager(), "progress_dialog");
                    } else {
                        progressDialog.show(payFragment.getChildFragmentManager(), "progress_dialog");
                    }
                    // This inline post is the UPI app payment (a package name is set), so the page is
                    // asked for the app's intent.
                    String postData = new RequestEncoder().encode(payFragment.payData, true);
                    // The form fields are sent as a UTF-8 POST body to the payment page.
                    payFragment.webView.postUrl(ApiConstants.initTransUrl, postData.getBytes("UTF-8"));
                }
                catch (Exception exception) {
                    // Errors go to the shared listener held in ColorRes, and reset runs only when
                    // such a listener was set.
                    ColorRes colorRes = ColorRes.getInstance();
                    PaymentActivityListener activityListener = colorRes.listener;
                    if (activityListener != null) {
                        activityListener.onError("Exception occured while opening webview.");
                        colorRes.reset();
                    }
                    // The sheet is closed on failure whether or not any listener was told.
                    payFragment.dismissSheet();
                }
                return;
            }
            case 12: {
                ((PayOptionsListViewActivity) this.update_delegate).breakupText.performClick();
                return;
            }
            case 11: {
                PayOptionsActivity activity = (PayOptionsActivity) this.update_delegate;
                // Tapping toggles the panel: a visible panel fades out,
                // and a hidden one is made visible at alpha 0 before fading in, so it does not
                // flash at full opacity.
                if (activity.breakupLayout.getVisibility() == View.VISIBLE) {
                    activity.breakupLayout.animate().translationY(0.0f).alpha(0.0f).setListener(new PayOptionsAnimEndListener(activity));
                } else {
                    activity.breakupLayout.setVisibility(View.VISIBLE);
                    activity.breakupLayout.setAlpha(0.0f);
                    activity.breakupLayout.animate().translationY(0.0f).alpha(1.0f).setListener(null);
                }
                // The arrow turns 180 degrees on every tap, keeping in step with the panel's open
                // or closed state.
                activity.arrowImage.animate().rotationBy(180.0f).setDuration(200L).start();
                return;
            }
            case 10: {
                // Kinds 3 to 10 only cast the delegate and pass it, with the clicked view, to a
                // static handler of that screen.
                FillVoucherFormFragment.onDeductionDialogCancelClick((androidx.appcompat.app.AlertDialog) this.update_delegate, view);
                return;
            }
            case 9: {
                BottomSheetBookingSearchAccounts.onTruckerClick((BottomSheetBookingSearchAccounts) this.update_delegate, view);
                return;
            }
            case 8: {
                ResourceVehicleFragment.dispatchVehicleTypeClick((ResourceVehicleFragment) this.update_delegate, view);
                return;
            }
            case 7: {
                ResourceDriverFragment.dispatchTruckerClick((ResourceDriverFragment) this.update_delegate, view);
                return;
            }
            case 6: {
                InvoiceListFragment.handleDropdownClick((InvoiceListFragment) this.update_delegate, view);
                return;
            }
            case 5: {
                AddEditVehicleExpenseFragment.onAppliedDateClick((AddEditVehicleExpenseFragment) this.update_delegate, view);
                return;
            }
            case 4: {
                AddEditBookingExpenseFragment.onExpenseTypeClicked((AddEditBookingExpenseFragment) this.update_delegate, view);
                return;
            }
            case 3: {
                AddAccountTransactionFragment.onAmountTypeClicked((AddAccountTransactionFragment) this.update_delegate, view);
                return;
            }
            case 2: {
                UpiAdapter.UpiViewHolder upiHolder = (UpiAdapter.UpiViewHolder) this.update_delegate;
                // getAdapterPosition returns -1 (NO_POSITION) while a layout is pending; such a
                // tap is ignored.
                if (upiHolder.getAdapterPosition() == -1) return;
                // Clearing every option first leaves exactly one selected once the next line runs.
                for (CCPayOptionDetail detail : upiHolder.adapter().options) {
                    detail.setSelected(false);
                }
                upiHolder.adapter().options.get(upiHolder.getAdapterPosition()).setSelected(true);
                LayoutListener upiListener = upiHolder.adapter().listener;
                if (upiListener != null) {
                    // The listener hears the new position before the list is rebound.
                    upiListener.onOptionSelected(upiHolder.getAdapterPosition());
                }
                // Rebinding every row makes backgrounds and text colours follow the new selection
                // flags.
                upiHolder.adapter().notifyDataSetChanged();
                return;
            }
            case 1: {
                SavedCardEmiAdapter.EmiCardViewHolder cardHolder = (SavedCardEmiAdapter.EmiCardViewHolder) this.update_delegate;
                if (cardHolder.getAdapterPosition() == -1) return;
                // Here selection is cleared through the adapter's owner rather than by a loop over
                // the cards, and no rebind is requested.
                cardHolder.adapter().owner.clearSelections();
                cardHolder.adapter().cards.get(cardHolder.getAdapterPosition()).setSelected(true);
                // Focus moves to this card's CVV field so it can be typed straight away.
                cardHolder.cvvInput.requestFocus();
                LayoutListener cardListener = cardHolder.adapter().listener;
                if (cardListener == null) return;
                // The listener is told of a page change to this card's position, with 0 as the
                // second argument.
                cardListener.onPageChanged(cardHolder.getAdapterPosition(), 0);
                return;
            }
            case 0: {
                BankListAdapter.BankViewHolder bankHolder = (BankListAdapter.BankViewHolder) this.update_delegate;
                if (bankHolder.getAdapterPosition() == -1) return;
                // These are the same single-selection steps as kind 2, applied to the bank list:
                // tapping the third of six banks clears all six and then selects index 2.
                for (CCPayOptionDetail detail : bankHolder.adapter().options) {
                    detail.setSelected(false);
                }
                bankHolder.adapter().options.get(bankHolder.getAdapterPosition()).setSelected(true);
                LayoutListener bankListener = bankHolder.adapter().listener;
                if (bankListener != null) {
                    // When the rebind below reaches the selected row, BankListAdapter reports this
                    // position to the listener again.
                    bankListener.onOptionSelected(bankHolder.getAdapterPosition());
                }
                bankHolder.adapter().notifyDataSetChanged();
                return;
            }
        }
    }
}
