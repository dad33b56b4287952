/*
 * Drives an OTP step of a card payment in a bottom-sheet dialog that offers a faster-payment
 * choice, an auto-read wait with a countdown, manual entry, a loader and a cancel confirmation.
 * showUiState hides every section it manages and reveals one per state string; each show method
 * calls it and then sets titles and extra sections. An OtpCountDownTimer runs the wait and falls
 * back to showManualOtpEntry when it ends, while a TimeAnimator fills the tap-to-pause button's
 * clip layer once an OTP arrives with autoApprove set. Submitting, registering, resending and
 * choosing the password option pass javascript: URLs to bank.P1.loadUrl, reading the function name
 * from bank.Y under a resource-string key, and most steps log analytics on the Bank and set its
 * field c. Views are bound only in onCreateView, so the show methods and onClick need it to have
 * run first.
 */
package otp.ui;

import android.animation.TimeAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.format2.DateFormatUtils;
import app.listeners.CbBottomSheetListener;
import app.listeners.StringUtils;
import app.provider.SetBundleProvider;
import app.text.HtmlText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.payu.custombrowser.Bank;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, TimeAnimator.TimeListener {
    /**
     * Told through onCbBottomSheetCancel when the sheet is cancelled; may be null, and each call
     * is guarded.
     */
    @Nullable
    public final CbBottomSheetListener listener;
    public RelativeLayout otpSectionFasterLayout;
    public RelativeLayout otpFasterLayout;
    public RelativeLayout passwordFasterLayout;
    public RelativeLayout contentLayout;
    public RelativeLayout otpCardNotRegisteredLayout;
    public RelativeLayout otpSectionCardNotRegisteredLayout;
    public RelativeLayout manualPasswordLayout;
    public RelativeLayout passwordSectionLayout;
    public RelativeLayout registerCardLayout;
    public LinearLayout fasterPaymentOptionsLayout;
    public LinearLayout cardNotRegisteredPinLayout;
    public RelativeLayout waitingForOtpLayout;
    public RelativeLayout cancelLayout;
    public RelativeLayout manualOtpLayout;
    public RelativeLayout tapToPauseLayout;
    public LinearLayout progressScreenLayout;
    // views
    public EditText otpEditText;
    public Button submitOtpButton, tapToPauseButton, yesButton;
    public TextView titleText, resendOtpText, progressSubText, waitingForOtpText, errorText, noText;
    /**
     * otpSubmitted makes the cancel prompt's No return to the loader; otpTimerStopped (set by
     * cancelOtpTimer or the timer finishing, cleared when a new countdown starts) sends arriving
     * OTPs straight to manual entry; otpTimerRunning is set by the timer's ticks and keeps
     * showEnterOtp from starting a second countdown.
     */
    public boolean otpPaused, otpSubmitted = false, otpTimerStopped, otpTimerRunning;
    public CountDownTimer countDownTimer;
    @Nullable
    public final Bank bank;
    /**
     * Last JSON passed to showChooseFasterAction or showEnterOtp; reread by the password option,
     * resend and showManualOtpEntry, and copied to bank.u2 on cancel.
     */
    public String responseJson;
    /**
     * Set to the full timeout when a countdown starts and lowered by 1000 on each tick; copied to
     * bank.v2 on cancel while the countdown is in effect.
     */
    public long millisRemaining = 0;
    public ClipDrawable progressClip;
    /**
     * Level for progressClip, 0 to 10000; onTimeUpdate adds 25 per frame, so a fill from empty
     * takes 400 increments.
     */
    public int progressLevel = 0;
    /**
     * Created in onCreateView; stopTimers nulls it only while it is running, and once null
     * onOtpReceived no longer starts the auto-approve fill.
     */
    public TimeAnimator progressAnimator;

    /**
     * Either argument may be null; every Bank access below checks for null, so with no Bank the
     * sheet only changes its own views.
     */
    public OtpBottomSheet(@Nullable CbBottomSheetListener listener, @Nullable Bank bank) {
        this.listener = listener;
        this.bank = bank;
    }

    /**
     * Disables the submit button and tints it with the primary color at reduced opacity.
     *
     * @param bottomSheet sheet whose submit button is tinted
     */
    public static void tintSubmitButton(OtpBottomSheet bottomSheet) {
        bottomSheet.submitOtpButton.setEnabled(false);
        // NOTE: Need to convert it to [percentageInHex]+RRGGBB else it adds default opacity to RGB color
        String alpha = Long.toHexString(Math.round(0.68 * 255));

        StringBuilder builder = new StringBuilder().append("#");

        FragmentActivity activity = bottomSheet.requireActivity();

        // Masking with 0x00ffffff drops the color's alpha byte so only RRGGBB is formatted into a
        // builder that starts with '#'.
        String color = DateFormatUtils.toHexString(ContextCompat.getColor(activity, PayuColorIds.payu_cb_primary_color) & 0x00ffffff, builder);

        // Puts the alpha right after '#': 0.68 × 255 = 173.4 rounds to 173, hex "ad", giving
        // #adRRGGBB; a one-digit hex alpha would be left-padded with "0" to keep eight digits.
        color = color.replace("#", "#" + (alpha.length() == 1 ? HtmlText.padLeft("0", alpha) : alpha));
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and then
        // the secondary primary color is used at full opacity.
        try {
            ViewCompat.setBackgroundTintList(bottomSheet.submitOtpButton, ColorStateList.valueOf(Color.parseColor(color)));
        } catch (IllegalArgumentException e) {
            ViewCompat.setBackgroundTintList(bottomSheet.submitOtpButton, ColorStateList.valueOf(ContextCompat.getColor(bottomSheet.requireActivity(), PayuColorIds.payu_cb_primary_color_secendary)));
        }
    }

    /**
     * Resets all ten managed views to hidden, with contentLayout shown, then reveals the section
     * for state; a string matching no case leaves only the empty content area, and a null state
     * throws NullPointerException in the switch. The inner option sections hidden elsewhere
     * (otpSectionFasterLayout, passwordSectionLayout, otpSectionCardNotRegisteredLayout) are never
     * made visible again here.
     */
    public final void showUiState(String state) {
        contentLayout.setVisibility(View.VISIBLE);
        waitingForOtpLayout.setVisibility(View.GONE);
        cardNotRegisteredPinLayout.setVisibility(View.GONE);
        manualPasswordLayout.setVisibility(View.GONE);
        tapToPauseLayout.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.GONE);
        manualOtpLayout.setVisibility(View.GONE);
        progressScreenLayout.setVisibility(View.GONE);
        fasterPaymentOptionsLayout.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);

        switch (state) {
            // The cancel prompt and the loader replace the content area entirely; every other
            // state shows inside it.
            case "ui_cancel_transaction":
                contentLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_faster_password":
                cardNotRegisteredPinLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_choose_faster_action":
                fasterPaymentOptionsLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_loading":
                contentLayout.setVisibility(View.GONE);
                progressScreenLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_enter_otp":
                waitingForOtpLayout.setVisibility(View.VISIBLE);
                break;
            case "ui_manual_otp":
                manualOtpLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the faster-payment choice from a JSON string whose pin, otp and error keys (read
     * through resource strings) decide which options stay and whether OTP is picked automatically.
     * The sheet stays cancelable here.
     */
    public void showChooseFasterAction(String data) {
        this.setCancelable(true);
        if (bank != null) {
            // bank.c becomes 6 and pageType is cleared before parsing, so malformed JSON leaves
            // pageType empty.
            bank.c = 6;
            bank.pageType = "";
        }

        this.responseJson = data;
        showUiState("ui_choose_faster_action");
        titleText.setText(getString(PayuStringIds.cb_select_an_option_for_faster_payment));

        try {
            // getBoolean throws JSONException when a key holds a non-boolean value, which skips
            // the remaining steps and keeps what has already been applied.
            JSONObject values = new JSONObject(data);

            // Check if there is an option for a password.
            if ((values.has(getString(PayuStringIds.cb_pin)) && values.getBoolean(getString(PayuStringIds.cb_pin))) || (values.has(getString(PayuStringIds.cb_otp)) && values.getBoolean(getString(PayuStringIds.cb_otp)))) {
                // pageType becomes "Choose Screen" when pin or otp is explicitly true, for example
                // {"pin":true}; if neither key is true it stays empty.
                if (bank != null) {
                    bank.pageType = "Choose Screen";
                }
            } else {
                if (bank != null) {
                    bank.pageType = "";
                }
            }

            // Check if there is an option for Otp.
            if (values.has(getString(PayuStringIds.cb_otp)) && !values.getBoolean(getString(PayuStringIds.cb_otp))) {
                // Only an explicit false hides the OTP option; a missing otp key counts as
                // available.
                otpSectionFasterLayout.setVisibility(View.GONE);
            } else {
                // directly go to Otp
                if (bank != null && bank.autoSelectOtp) {
                    // autoSelectOtp is one-shot: it is cleared after otpClicked, so a later call
                    // with the same data does not jump to OTP again.
                    bank.addEventAnalytics("user_input", "auto_otp_select");
                    bank.otpClicked();
                    bank.autoSelectOtp = false;
                }
            }

            // Check if there is an option for card registration.
            if (values.has(getString(PayuStringIds.cb_pin)) && !values.getBoolean(getString(PayuStringIds.cb_pin))) {
                // As with otp, only an explicit pin false hides the password option.
                passwordSectionLayout.setVisibility(View.GONE);
            } else {
                // directly go to Faster payment
                passwordFasterLayout.setOnClickListener(OtpBottomSheet.this);
            }

            // Check if there is any error in choose action.
            if (bank != null && values.has(getString(PayuStringIds.cb_error))) {
                // An error key is only logged; errorText stays hidden.
                if (bank != null) {
                    bank.addEventAnalytics("user_input", "error_occured_when_choose_faster_payment");
                }
            }

        } catch (JSONException exception) {
            // Exceptions without a message are not logged; others become "chooseFasterAction_"
            // plus the message.
            String msg = exception.getMessage();
            if (msg != null) {
                String event = StringUtils.newBuilder("chooseFasterAction_").append(msg).toString();
                if (bank != null) {
                    bank.addEventAnalytics("cb_exception", event);
                }
            }
        }
    }


    /**
     * Cancels the running OTP timer and resets the timer state flags.
     */
    public void cancelOtpTimer() {
        // The flags change even when no timer exists, so calling this before any countdown still
        // sends later OTPs to manual entry.
        otpTimerStopped = true;
        otpTimerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Called whenever the sheet closes; a TimeAnimator that is not running is left as it is and
     * not nulled.
     */
    public final void stopTimers() {
        cancelOtpTimer();
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.pause();
            progressAnimator = null;
        }
    }

    /**
     * Shows the waiting-for-OTP state and starts the auto-read countdown when applicable.
     */
    public void showEnterOtp(String message) {
        // The sheet stays cancelable here, unlike the loader.
        this.setCancelable(true);
        this.responseJson = message;
        showUiState("ui_enter_otp");
        try {
            // c_2.x is given the message with the regenerate key and then with the pin key; a true
            // result for either, or bank.G2 being set, selects the auto-read wait.
            boolean isPageLoadEnterOtp = com.payu.custombrowser.util.c_2.x(message, getString(PayuStringIds.cb_regenerate));

            boolean isCardNotRegisteredEnterOtp = com.payu.custombrowser.util.c_2.x(message, getString(PayuStringIds.cb_pin));

            if (isPageLoadEnterOtp || isCardNotRegisteredEnterOtp || (bank != null && bank.G2)) {
                manualOtpLayout.setVisibility(View.GONE);

                waitingForOtpLayout.setVisibility(View.VISIBLE);

                titleText.setText(getString(PayuStringIds.cb_auto_reading_otp));

                // A countdown that has already ticked is left alone, so a repeat call does not
                // restart it.
                if (!otpTimerRunning) {
                    cancelOtpTimer();
                    otpTimerStopped = false;
                    // 45 seconds when bank.G2 is set, 30 otherwise, ticking each 1000 ms; a 30000
                    // ms timer shows about 30 seconds of "SEC" text before finishing.
                    long finalOtpTimer = (bank != null && bank.G2) ? 45000L : 30000L;
                    millisRemaining = finalOtpTimer;
                    countDownTimer = new OtpCountDownTimer(OtpBottomSheet.this, finalOtpTimer, 1000);
                    countDownTimer.start();
                }

                // Resend OTP stays hidden while auto reading
                resendOtpText.setVisibility(View.GONE);
            }

            // When G2 is false the sheet moves straight to manual entry, and showManualOtpEntry
            // cancels the countdown just started, so only waits with G2 set keep counting; with a
            // null Bank neither happens.
            if (bank != null && !bank.G2) {
                showManualOtpEntry();
            }
        } catch (Exception exception) {
            // Catches any exception, including from view access or getString; it is logged only
            // when it has a message, with SetBundleProvider building the event text from the
            // "enter_otp_" prefix.
            String msg = exception.getMessage();
            String event = "enter_otp_";
            if (msg != null) {
                event = SetBundleProvider.appendExceptionMessage(exception, StringUtils.newBuilder(event));
                if (bank != null) {
                    bank.addEventAnalytics("cb_exception", event);
                }
            }
        }
    }

    /**
     * Shows the loader UI with the given message and makes the sheet non-cancelable.
     */
    public void showLoading(String message) {
        // Non-cancelable, so back presses and outside taps cannot close the sheet while the loader
        // shows.
        this.setCancelable(false);
        showUiState("ui_loading");
        progressSubText.setText(message);
    }

    /**
     * Logs "bank_error_" plus the error only when a Bank is present, then dismisses and stops both
     * timers. With a Bank present, a null error throws NullPointerException at isEmpty before the
     * dismiss.
     */
    public void dismissWithError(String error) {

        if (bank != null) {
            if (error.isEmpty()) {
                error = "";
            }

            if (bank != null) {
                bank.addEventAnalytics("arrival", "bank_error_" + error);
            }
        }
        dismiss();
        stopTimers();
    }

    /**
     * Stores the pin in bank.d, which tap-to-pause later puts back in the field. While
     * otpTimerStopped is false it shows the tap-to-pause section and, with autoApprove, starts the
     * fill animation; otherwise it goes to manual entry with the pin filled in.
     */
    public void onOtpReceived(String pin) {
        if (bank != null) {
            bank.d = pin;
        }
        if (!otpTimerStopped) {
            tapToPauseLayout.setVisibility(View.VISIBLE);
            // Do not change visibility for manualOtp instead we have to make it hide
            manualOtpLayout.setVisibility(View.GONE);
            waitingForOtpLayout.setVisibility(View.GONE);
            cancelLayout.setVisibility(View.GONE);
            setOtpText(pin);
            if (bank != null && bank.autoApprove) {
                // Only starts when an animator exists and is idle, so a second OTP during the fill
                // does not restart it, and after stopTimers has nulled it nothing starts.
                if (progressAnimator != null && !progressAnimator.isRunning()) {
                    titleText.setText(getString(PayuStringIds.cb_submitting_otp));

                    resendOtpText.setVisibility(View.GONE);

                    final String pin1 = pin;

                    String buttonText = String.format("%s %s - %s", getString(PayuStringIds.cb_payu_otp), pin1, getString(PayuStringIds.cb_tap_to_pause));

                    SpannableString spannableString = new SpannableString(buttonText);

                    int colorHex = ContextCompat.getColor(requireContext(), PayuColorIds.payu_cb_primary_color);

                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorHex);

                    // Colors indexes 4 up to 4 plus the pin length (end exclusive), which matches
                    // the pin when the cb_payu_otp text is three characters followed by the space;
                    // for a six-digit pin that is indexes 4 through 9.
                    int start = 4;
                    int end = 4 + pin1.length();

                    spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    tapToPauseButton.setText(spannableString);
                    // Cancelling the countdown sets otpTimerStopped, so OTPs arriving during the
                    // fill go to manual entry instead.
                    cancelOtpTimer();
                    otpPaused = false;
                    progressAnimator.start();
                }
            } else {
                showManualOtpEntry();
                setOtpText(pin);
            }
        } else {
            showManualOtpEntry();
            setOtpText(pin);
        }
    }

    /**
     * Moves the cursor to the end so typing continues after the inserted pin.
     */
    public final void setOtpText(String pin) {
        otpEditText.setText(pin);
        otpEditText.setSelection(otpEditText.getText().length());
    }

    /**
     * Cancels the countdown, sets bank.c to 1 and switches to the manual state with the "submit
     * OTP" title. Resend is shown only when c_2.x returns true for the saved response and the
     * regenerate key while an activity is attached; with no saved response, or no activity, resend
     * keeps its current visibility.
     */
    public final void showManualOtpEntry() {
        cancelOtpTimer();
        if (responseJson != null && !responseJson.isEmpty()) {
            boolean regen = com.payu.custombrowser.util.c_2.x(responseJson, getString(PayuStringIds.cb_regenerate));

            if (getActivity() != null) {
                if (regen) {
                    resendOtpText.setVisibility(View.VISIBLE);
                } else {
                    resendOtpText.setVisibility(View.GONE);
                }
            }
        }
        if (bank != null) {
            bank.c = 1;
        }

        titleText.setText(getString(PayuStringIds.cb_submit_otp));
        showUiState("ui_manual_otp");
    }

    /**
     * Submits the OTP to the bank page through its JS function when it has 6 to 8 characters,
     * and shows the loading message.
     *
     * @param otp the entered or received OTP
     */
    public final void submitOtp(final String otp) {
        try {
            // A null OTP or one outside 6 to 8 characters returns silently; a 5-character entry
            // passes onClick's 4-to-8 check but stops here.
            if (otp == null || otp.length() < 6 || otp.length() > 8) {
                return;
            }
            // Set before the script runs, so the cancel prompt's No returns to the loader even if
            // the script step later throws.
            otpSubmitted = true;
            showLoading(getString(PayuStringIds.cb_confirming_your_payment));
            if (bank != null) {
                // Builds "javascript:" + name + "(" + quoted OTP + ")", with the name read from
                // bank.Y under the cb_process_otp string; JSONObject.quote wraps and escapes the
                // OTP as a JSON string literal. A missing key throws JSONException after the
                // loader is already showing.
                bank.P1.loadUrl("javascript:" + bank.Y.getString(getString(PayuStringIds.cb_process_otp)) + "(" + JSONObject.quote(otp) + ")");
            }
        } catch (JSONException exception) {

            String msg = exception.getMessage();

            String event = "submit_otp_click_";
            if (msg != null) {
                event = StringUtils.newBuilder(event).append(msg).toString();

                if (bank != null) {
                    bank.addEventAnalytics("cb_exception", event);
                }
            }
        }
    }


    /**
     * Saves the remaining time on the Bank only while the countdown is in effect, and always saves
     * the last response and clears isCbBottomSheetExpanded. Then it stops the timers and notifies
     * the listener.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        if (!otpTimerStopped && bank != null) {
            bank.v2 = millisRemaining;
        }
        if (bank != null) {
            bank.isCbBottomSheetExpanded = false;
            bank.u2 = responseJson;
        }
        stopTimers();
        if (listener != null) {
            listener.onCbBottomSheetCancel();
        }
    }

    /**
     * Dispatches on view id; every branch that touches the Bank checks it for null first.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ResourceIds.btnSubmitOtpManual) {

            // Needs a live activity and 4 to 8 characters in the field; submitOtp then applies its
            // own 6-to-8 limit.
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && otpEditText != null && otpEditText.getText().length() >= 4 && otpEditText.getText().length() <= 8) {
                if (bank != null) {
                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(otpEditText.getWindowToken(), 0);

                    if (bank != null) {
                        bank.addEventAnalytics("user_input", "approved_otp");
                    }

                    submitOtp(otpEditText.getText().toString());
                }
            }

        } else if (view.getId() == ResourceIds.btnSubmittingOtpTapToPause) {

            // Resetting progressLevel and cancelling the animator leaves the fill incomplete; the
            // stored pin from bank.d is put back in the field.
            otpPaused = true;
            progressLevel = 0;

            if (progressAnimator != null) {
                progressAnimator.cancel();
            }

            showManualOtpEntry();

            if (bank != null) {
                setOtpText(bank.d);
                if (bank != null) {
                    bank.addEventAnalytics("user_input", "tap_to_pause_pressed");
                }
            }

        } else if (view.getId() == ResourceIds.tvNo) {

            // No on the cancel prompt returns to the loader after a submit, otherwise to manual
            // entry.
            if (otpSubmitted) {
                showLoading(getString(PayuStringIds.cb_confirming_your_payment));
            } else {
                otpPaused = true;
                showManualOtpEntry();
            }

        } else if (view.getId() == ResourceIds.btnYes) {
            // Yes calls postToPaytxn and onBackApproved on the Bank when present; the dismiss,
            // timer stop and finishing of the host activity happen even without a Bank.
            if (bank != null) {
                bank.postToPaytxn();
                if (bank != null) {
                    bank.addEventAnalytics("user_input", "back_button_ok");
                }

                bank.onBackApproved();
            }
            this.dismiss();

            stopTimers();

            requireActivity().finish();
        } else if (view.getId() == ResourceIds.rlRegisterCardNotRegistered) {

            try {

                // Runs the script named in bank.Y under the cb_pin string, with no arguments.
                if (bank != null) {
                    bank.addEventAnalytics("user_input", "register_click");
                    bank.P1.loadUrl("javascript:" + bank.Y.getString(getString(PayuStringIds.cb_pin)));
                }
            } catch (JSONException exception) {

                String msg = exception.getMessage();

                String event = "register_click_";
                if (msg != null) {
                    event = StringUtils.newBuilder(event).append(msg).toString();

                    if (bank != null) {
                        bank.addEventAnalytics("cb_exception", event);
                    }
                }
            }
        } else if (view.getId() == ResourceIds.rlOtpCardNotRegistered) {
            if (bank != null) {
                bank.otpClicked();
            }
        } else if (view.getId() == ResourceIds.rlOtpFaster) {
            if (bank != null) {
                bank.otpClicked();
            }
        } else if (view.getId() == ResourceIds.tvResendOtp) {
            try {

                // Resend: showEnterOtp runs before G2 is set to true, so this call's timer length
                // and manual fallback follow the previous G2 value. Afterwards C2 is cleared, the
                // regenerate script runs, isListenerAttached is reset, d0 is called and both the
                // stored and the shown OTP are emptied.
                if (bank != null) {
                    showEnterOtp(responseJson);

                    if (bank != null) {
                        bank.addEventAnalytics("user_input", "regenerate_click");
                    }

                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(otpEditText.getWindowToken(), 0);

                    bank.C2 = null;
                    bank.P1.loadUrl(
                            "javascript:" + bank.Y.getString(getString(PayuStringIds.cb_regen_otp))
                    );

                    bank.isListenerAttached = false;
                    bank.G2 = true;
                    bank.d0();

                    bank.d = "";
                    setOtpText("");
                }

            } catch (JSONException exception) {

                String msg = exception.getMessage();

                String event = "resend_otp_click_";
                if (msg != null) {
                    event = StringUtils.newBuilder(event).append(msg).toString();

                    if (bank != null) {
                        bank.addEventAnalytics("cb_exception", event);
                    }
                }
            }
        } else if (view.getId() == ResourceIds.rlPasswordFaster) {

            // z2 and D2 are set even if parsing then fails. When register is true, the
            // card-not-registered screen is shown, with its OTP option hidden if otp is false;
            // otherwise a loader appears and the cb_pin script runs.
            if (bank != null) {
                bank.z2 = true;
                bank.D2 = true;
            }

            try {
                JSONObject values = new JSONObject(responseJson);

                if (values.has(getString(PayuStringIds.cb_register)) && values.getBoolean(getString(PayuStringIds.cb_register))) {

                    titleText.setText(getString(PayuStringIds.cb_your_card_has_not_been_registered_for_pin));

                    showUiState("ui_faster_password");

                    if (values.has(getString(PayuStringIds.cb_otp)) && !values.getBoolean(getString(PayuStringIds.cb_otp))) {
                        otpSectionCardNotRegisteredLayout.setVisibility(View.GONE);
                    }
                } else {

                    showLoading(getString(PayuStringIds.cb_please_wait));

                    if (bank != null) {
                        bank.addEventAnalytics("user_input", "password_click");
                        bank.P1.loadUrl("javascript:" + bank.Y.getString(getString(PayuStringIds.cb_pin)));
                    }
                }
            } catch (JSONException exception) {

                String msg = exception.getMessage();

                String event = "faster_password_click";
                if (msg != null) {
                    event = StringUtils.newBuilder(event).append(msg).toString();

                    if (bank != null) {
                        bank.addEventAnalytics("cb_exception", event);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, ResourceStyles.Cb_Otp_CustomBottomSheetDialogTheme);
    }

    /**
     * Binds every view field; showUiState and the click handlers dereference them without null
     * checks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(ResourceLayouts.bottom_sheet_cb, container, false);

        if (bank != null) {
            // Cleared again in onCancel.
            bank.isCbBottomSheetExpanded = true;
        }

        // Initialize views
        progressScreenLayout = view.findViewById(ResourceIds.llProgressScreen);
        manualOtpLayout = view.findViewById(ResourceIds.rlManualOtpSubmit);
        contentLayout = view.findViewById(ResourceIds.rlContent);
        cancelLayout = view.findViewById(ResourceIds.rlCancelLayout);
        tapToPauseLayout = view.findViewById(ResourceIds.rlSubmittingOtpTapToPause);
        waitingForOtpLayout = view.findViewById(ResourceIds.waitingForOtp);
        fasterPaymentOptionsLayout = view.findViewById(ResourceIds.llOptionForFasterPayment);
        cardNotRegisteredPinLayout = view.findViewById(ResourceIds.llCardNotRegisteredForPin);
        manualPasswordLayout = view.findViewById(ResourceIds.rlManualPasswordSubmit);
        waitingForOtpText = view.findViewById(ResourceIds.tvWaitingForOtp);
        passwordSectionLayout = view.findViewById(ResourceIds.rlPasswordSectionFaster);
        registerCardLayout = view.findViewById(ResourceIds.rlRegisterCardNotRegistered);
        otpSectionCardNotRegisteredLayout = view.findViewById(ResourceIds.rlOtpSectionForCardNotRegistered);
        otpCardNotRegisteredLayout = view.findViewById(ResourceIds.rlOtpCardNotRegistered);
        passwordFasterLayout = view.findViewById(ResourceIds.rlPasswordFaster);
        otpSectionFasterLayout = view.findViewById(ResourceIds.rlOtpSectionFaster);
        otpFasterLayout = view.findViewById(ResourceIds.rlOtpFaster);
        titleText = view.findViewById(ResourceIds.tvTitleText);

        resendOtpText = view.findViewById(ResourceIds.tvResendOtp);
        errorText = view.findViewById(ResourceIds.tvErrorMsg);
        errorText.setVisibility(View.GONE);

        otpEditText = view.findViewById(ResourceIds.etEnterOtpEditTextSubmitOtp);
        submitOtpButton = view.findViewById(ResourceIds.btnSubmitOtpManual);
        tapToPauseButton = view.findViewById(ResourceIds.btnSubmittingOtpTapToPause);
        yesButton = view.findViewById(ResourceIds.btnYes);
        progressSubText = view.findViewById(ResourceIds.tvProgressDialogSubText);
        noText = view.findViewById(ResourceIds.tvNo);

        // Initialize progress animator
        LayerDrawable layers = (LayerDrawable) tapToPauseButton.getBackground();
        // The tap-to-pause background must be a LayerDrawable with a ClipDrawable layer under the
        // clip_drawable id, or these casts throw ClassCastException; layers 0 and 1 get the track
        // and fill colors below.
        progressClip = (ClipDrawable) layers.findDrawableByLayerId(ResourceIds.clip_drawable);
        progressAnimator = new TimeAnimator();

        Drawable backgroundDrawable = layers.getDrawable(0);
        Drawable progressDrawable = layers.getDrawable(1);

        // SRC_IN keeps each layer's shape and alpha but replaces its color with the given one.
        backgroundDrawable.setColorFilter(
                ContextCompat.getColor(requireContext(), PayuColorIds.cb_slide_color_primary_bg),
                PorterDuff.Mode.SRC_IN
        );
        progressDrawable.setColorFilter(
                ContextCompat.getColor(requireContext(), PayuColorIds.cb_slide_color_primary),
                PorterDuff.Mode.SRC_IN
        );

        // Set on-click listeners
        noText.setOnClickListener(OtpBottomSheet.this);
        yesButton.setOnClickListener(OtpBottomSheet.this);
        passwordFasterLayout.setOnClickListener(OtpBottomSheet.this);
        otpFasterLayout.setOnClickListener(OtpBottomSheet.this);
        submitOtpButton.setOnClickListener(OtpBottomSheet.this);
        tapToPauseButton.setOnClickListener(OtpBottomSheet.this);
        registerCardLayout.setOnClickListener(OtpBottomSheet.this);
        otpCardNotRegisteredLayout.setOnClickListener(OtpBottomSheet.this);
        resendOtpText.setOnClickListener(OtpBottomSheet.this);
        // The sheet itself receives each animator frame in onTimeUpdate.
        progressAnimator.setTimeListener(this);

        otpEditText.addTextChangedListener(new OtpTextWatcher(OtpBottomSheet.this));

        progressAnimator.addListener(new AutoApproveListener(OtpBottomSheet.this));

        Dialog dialog = getDialog();

        // Throws NullPointerException when the fragment has no dialog, for example when it is
        // shown as a plain embedded fragment.
        Objects.requireNonNull(dialog);

        dialog.setOnKeyListener(new BackKeyListener2(OtpBottomSheet.this));

        return view;
    }

    /**
     * Each frame applies the current level, then adds 25, capped at 10000, and sets bank.c to 5.
     * Starting at 0, frame 401 applies 10000 and, finding the cap reached, cancels the animator in
     * that same frame.
     */
    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        progressClip.setLevel(progressLevel);
        if (progressLevel < 10000) {
            if (bank != null) {
                bank.c = 5;
            }
            progressLevel += 25;
            progressLevel = Math.min(progressLevel, 10000);
        } else {
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
        }
    }
}
