/*
 * Turns a page-state label and its JSON payload into native UI on the Bank fragment. Action 0
 * builds the net-banking helper: it closes any snooze window and records the login page. For a
 * button or password-button label whose payload has button text, it then inflates cb_nb_layout
 * into f2 with a checkbox and click listeners. Any other action compares the label, first match
 * wins, against error, parse error, loading, choose, incorrect or retry OTP, enter PIN, enter OTP
 * and incorrect PIN, and updates Bank flags and the G1 bottom sheet. Most labels are matched
 * against resource strings from getString, and every exception is logged as a cb_exception event
 * rather than thrown.
 */
package otp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.payu.custombrowser.Bank;

import org.json.JSONObject;

public final class NativeHelperRunnable implements Runnable {
    public final int action;
    public final Bank bank;
    public final String label;
    public final String payload;

    public NativeHelperRunnable(Bank bank, String label, String payload, int action) {
        this.action = action;
        this.bank = bank;
        this.label = label;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                Bank bank = this.bank;
                String label = this.label;
                String payload = this.payload;
                String version = Bank.Version;
                try {
                    // When L1 is set, the open snooze window is closed and logged as dismissed by
                    // the browser, with -1 as its disappear time, before the login helper takes
                    // over.
                    if (bank.L1) {
                        bank.dismissSnoozeWindow();
                        bank.addEventAnalytics("snooze_window_action", "snooze_window_dismissed_by_cb");
                        bank.addEventAnalytics("snooze_window_automatically_disappear_time", "-1");
                    }
                    // The page type, the arrival event and onHelpAvailable are recorded before any
                    // label check, so they happen even when no helper view gets built.
                    bank.pageType = "NBLogin Page";
                    bank.addEventAnalytics("arrival", "-1");
                    bank.onHelpAvailable();
                    bank.addEventAnalytics("cb_status", "NB_CUSTOM_BROWSER");
                    // With no label or no activity, nothing beyond the state recorded above
                    // happens.
                    if (label != null && bank.b != null) {
                        bank.dismissSnoozeWindow();
                        // The layout is inflated with a null parent because it is attached to f2
                        // by hand further down; a label that matches neither branch below inflates
                        // it and then discards it.
                        View helperView = bank.b.getLayoutInflater().inflate(ResourceLayouts.cb_nb_layout, null);
                        Button button = (Button) helperView.findViewById(ResourceIds.b_continue);
                        CheckBox checkBox = (CheckBox) helperView.findViewById(ResourceIds.checkbox);
                        // The payload must be a JSON object string; a malformed one throws here
                        // and is logged by the outer catch as nativeHelperForNB_.
                        JSONObject config = new JSONObject(payload);
                        String buttonTextKey = bank.getString(StringIds.cb_btn_text);
                        // Missing or empty button text means no helper, whatever the label: help
                        // is marked unavailable and f2 is cleared. For example, the payload {}
                        // takes this branch.
                        if (!config.has(buttonTextKey) || config.getString(buttonTextKey) == null || config.getString(buttonTextKey).equalsIgnoreCase("")) {
                            bank.onHelpUnavailable();
                            bank.f2.removeAllViews();
                        } else if (label.equals(bank.getString(StringIds.cb_button))) {
                            if (config.has(bank.getString(StringIds.cb_checkbox)) && config.getBoolean(bank.getString(StringIds.cb_checkbox))) {
                                if (bank.d3) {
                                    bank.addEventAnalytics("nb_checkbox_init_state", "y");
                                    checkBox.setChecked(true);
                                } else {
                                    bank.addEventAnalytics("nb_checkbox_init_state", "n");
                                    checkBox.setChecked(false);
                                }
                                checkBox.setOnClickListener(new RememberLoginClickListener(bank, checkBox));
                                checkBox.setVisibility(View.VISIBLE);
                            } else {
                                checkBox.setVisibility(View.GONE);
                            }
                            button.setText(config.getString(buttonTextKey));
                            // A null transformation method shows the button text exactly as given
                            // in the payload, without the button's default caps transformation.
                            button.setTransformationMethod(null);
                            button.setOnClickListener(new NbLoginClickListener(bank, button));
                            // f2 is cleared before the view is added, so only one helper view is
                            // ever present in it.
                            bank.f2.removeAllViews();
                            bank.f2.addView(helperView);
                            bank.N1 = true;
                        } else if (label.equals(bank.getString(StringIds.cb_pwd_btn))) {
                            button.setText(config.getString(buttonTextKey));
                            if (bank.f3) {
                                checkBox.setChecked(true);
                            } else {
                                checkBox.setChecked(false);
                            }
                            // When the toggle starts checked, the page's toggle function named in
                            // Y is called at once with "true". If Y lacks the key, this is logged
                            // as nb_cb_pwd_btn_click_ and the helper is still attached.
                            if (checkBox.isChecked()) {
                                try {
                                    bank.P1.loadUrl("javascript:" + bank.Y.getString(bank.getString(StringIds.cb_toggle_field)) + "(\"true\")");
                                } catch (Exception e) {
                                    if (e.getMessage() != null) {
                                        bank.addEventAnalytics("cb_exception", "nb_cb_pwd_btn_click_" + e.getMessage());
                                    }
                                }
                            }
                            checkBox.setText(bank.getString(StringIds.cb_show_password));
                            checkBox.setVisibility(View.VISIBLE);
                            checkBox.setOnClickListener(new ShowPasswordClickListener(bank, checkBox));
                            button.setOnClickListener(new PasswordSubmitClickListener(bank));
                            bank.N1 = true;
                            bank.f2.removeAllViews();
                            bank.f2.addView(helperView);
                        }
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        bank.addEventAnalytics("cb_exception", "nativeHelperForNB_" + e.getMessage());
                    }
                }
                return;
            }
            default: {
                Bank bank = this.bank;
                String label = this.label;
                String payload = this.payload;
                String version = Bank.Version;
                try {
                    // The error label and the literal "parse error" are handled the same way: G1
                    // is dismissed with the label only if it is showing, then onBankError runs.
                    if (label.equals(bank.getString(StringIds.cb_error))) {
                        if (bank.G1 != null && bank.G1.isAdded()) {
                            bank.G1.dismissWithError(label);
                        }
                        bank.onBankError();
                    } else if (label.equals("parse error")) {
                        if (bank.G1 != null && bank.G1.isAdded()) {
                            bank.G1.dismissWithError(label);
                        }
                        bank.onBankError();
                    } else if (label.contentEquals("loading") && !bank.z2 && bank.E2) {
                        bank.onHelpAvailable();
                        View view = bank.j2;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    } else if (label.equals(bank.getString(StringIds.cb_choose))) {
                        bank.i0();
                        bank.V1 = 2;
                        bank.E2 = true;
                        View view2 = bank.j2;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                        }
                        // The sheet is shown only when G1 exists and is not yet added, so a sheet
                        // already on screen keeps its current content instead of switching to the
                        // choose view.
                        if (!(bank.G1 == null || bank.G1.isAdded())) {
                            bank.G1.showNow(bank.getActivity().getSupportFragmentManager(), "CbBottomSheet");
                            bank.G1.showChooseFasterAction(payload);
                        }
                    } else if (label.equals(bank.getString(StringIds.cb_incorrect_OTP_2))) {
                        bank.pageType = label;
                        bank.i0();
                        bank.E2 = true;
                        // If the bottom sheet is not expanded, the OTP state is reset through c =
                        // 1, c0() and v2 = 0, and G1 is left alone. Otherwise the sheet is shown
                        // in manual-entry mode with the payload and an invalid-OTP error.
                        if (!bank.isCbBottomSheetExpanded) {
                            bank.c = 1;
                            bank.c0();
                            bank.v2 = 0;
                        } else if (bank.G1 != null) {
                            if (!bank.G1.isAdded()) {
                                bank.G1.showNow(bank.getActivity().getSupportFragmentManager(), "CbBottomSheet");
                            }
                            bank.G1.otpSubmitted = false;
                            bank.G1.setCancelable(true);
                            bank.G1.responseJson = payload;
                            bank.G1.showManualOtpEntry();
                            bank.G1.errorText.setText(bank.G1.getString(StringIds.cb_invalid_otp_please_try_again));
                            bank.G1.errorText.setVisibility(View.VISIBLE);
                            // The resend text is hidden only when G1's own bank reference exists
                            // and its C2 is null.
                            if (!(bank.G1 == null || bank.G1.bank == null || bank.G1.bank.C2 != null)) {
                                bank.G1.resendOtpText.setVisibility(View.GONE);
                            }
                        }
                    } else if (label.equals(bank.getString(StringIds.cb_retry_otp))) {
                        // Retry OTP repeats the incorrect-OTP handling, except that it leaves
                        // pageType as it is, skips i0 and keeps the resend text visible.
                        bank.E2 = true;
                        if (!bank.isCbBottomSheetExpanded) {
                            bank.c = 1;
                            bank.c0();
                            bank.v2 = 0;
                        } else if (bank.G1 != null) {
                            if (!bank.G1.isAdded()) {
                                bank.G1.showNow(bank.getActivity().getSupportFragmentManager(), "CbBottomSheet");
                            }
                            bank.G1.otpSubmitted = false;
                            bank.G1.setCancelable(true);
                            bank.G1.responseJson = payload;
                            bank.G1.showManualOtpEntry();
                            bank.G1.errorText.setText(bank.G1.getString(StringIds.cb_invalid_otp_please_try_again));
                            bank.G1.errorText.setVisibility(View.VISIBLE);
                        }
                    } else if (label.equals(bank.getString(StringIds.cb_enter_pin))) {
                        bank.pageType = "PIN Page";
                        bank.i0();
                        View view3 = bank.i2;
                        if (view3 != null) {
                            view3.setVisibility(View.GONE);
                        }
                        // z2 and D2 mark the PIN page, and the bottom sheet is dismissed because
                        // the PIN is entered on the page itself rather than in the sheet.
                        bank.z2 = true;
                        bank.D2 = Boolean.TRUE;
                        bank.dismissCb();
                    } else if (label.equals(bank.getString(StringIds.cb_enter_otp))) {
                        bank.pageType = label;
                        bank.E2 = true;
                        // F2 keeps the payload even when I2 is set; in that case only the sheet
                        // display is skipped.
                        bank.F2 = payload;
                        if (!bank.I2) {
                            bank.i0();
                            bank.d0();
                            if (bank.G1 != null) {
                                if (!bank.G1.isAdded()) {
                                    bank.G1.showNow(bank.getActivity().getSupportFragmentManager(), "CbBottomSheet");
                                }
                                bank.G1.showEnterOtp(payload);
                            }
                        }
                    } else if (label.equals(bank.getString(StringIds.cb_incorrect_pin))) {
                        bank.pageType = "Choose Screen";
                        bank.i0();
                        // This nested catch keeps a bad payload out of the outer handler and logs
                        // it as cb_incorrect_pin_. The choose sheet opens only when the payload's
                        // cb_otp flag is true.
                        try {
                            JSONObject options = new JSONObject(payload);
                            if (options.has(bank.getString(StringIds.cb_otp)) && options.getBoolean(bank.getString(StringIds.cb_otp))) {
                                bank.E2 = true;
                                if (!(bank.G1 == null || bank.G1.isAdded())) {
                                    bank.G1.showNow(bank.getActivity().getSupportFragmentManager(), "CbBottomSheet");
                                    bank.G1.showChooseFasterAction(payload);
                                }
                            }
                        } catch (Exception e) {
                            if (e.getMessage() != null) {
                                bank.addEventAnalytics("cb_exception", "cb_incorrect_pin_" + e.getMessage());
                            }
                        }
                    } else if (!label.equals(bank.getString(StringIds.cb_register_option))) {
                        bank.addEventAnalytics("arrival", "-1");
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        bank.addEventAnalytics("cb_exception", "convertToNative_" + e.getMessage());
                    }
                }
                // This runs after every branch, including one that threw. pageType may remain from
                // an earlier call, so an error label that follows an enter-OTP label still logs an
                // extra arrival event.
                String pageType = bank.pageType;
                if (pageType != null && !pageType.equalsIgnoreCase("")) {
                    bank.addEventAnalytics("arrival", "-1");
                    return;
                }
                return;
            }
        }
    }
}
