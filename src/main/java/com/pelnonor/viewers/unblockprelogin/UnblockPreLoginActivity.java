/*
 * Shows a pre-login form that, from a customer id and mobile number, either requests an OTP or
 * submits those fields together with an entered OTP. onCreate inflates the layout, looks up every
 * view by id, builds the binding, wires the two action buttons and hides the OTP section. onClick
 * validates the fields in order, then shows a dialog, hides the keyboard and launches a coroutine
 * in the HomeViewModel's scope, which writes its result into a live data that a response handler
 * watches. The binding is assigned only in onCreate, so setSectionsVisible and onClick must not
 * run before it.
 */
package com.pelnonor.viewers.unblockprelogin;

import app.listeners.ActionClickListener;
import app.listeners.ViewUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;
import com.pelnonor.base.BaseActivity;
import com.pelnonor.viewers.home.HomeViewModel;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.UnblockPreLoginBinding;

import app.home.requests.GenerateOtpPreLoginContinuationKt;
import app.home.requests.UnblockUserPreLoginContinuationKt;

import di.OtpResponseHandler;
import di.UnblockResponseHandler;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import observers.LiveDataObserver;

import androidx.lifecycle.ViewModelKt;

import app.dialogs.CommonUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class UnblockPreLoginActivity extends Hilt_UnblockPreLoginActivity implements View.OnClickListener {
    public static final int $stable = 0;
    /**
     * Assigned once near the end of onCreate and null before that; it stays null if a required
     * view is missing, because onCreate then throws.
     */
    public UnblockPreLoginBinding binding;
    /**
     * Creates the HomeViewModel on the first getValue() from this activity's store, factory and
     * creation extras, then returns that same instance, so both buttons work with one view model.
     */
    public final Lazy viewModel$delegate;

    public UnblockPreLoginActivity() {
        // The layout id is also passed to the base class, while onCreate inflates the same layout
        // itself and sets it as the content view.
        super(R.layout.activity_prelogin_unblock);
        // The three providers are read lazily, so nothing touches the view model store until the
        // first click calls getValue().
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    }

    // Shows or hides the OTP entry views.
    public final void setSectionsVisible(boolean visible) {
        // Hidden sections take no layout space.
        if (visible) {
            this.binding.timerLayout.setVisibility(View.VISIBLE);
            this.binding.otpInput.setVisibility(View.VISIBLE);
            this.binding.resendOtpLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.timerLayout.setVisibility(View.GONE);
        this.binding.otpInput.setVisibility(View.GONE);
        this.binding.resendOtpLayout.setVisibility(View.GONE);
    }

    /**
     * Picks the action by comparing the clicked view with the two buttons registered in onCreate;
     * a click from any other view matches neither branch and does nothing.
     */
    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, this.binding.submitButton)) {
            String customerId = String.valueOf(this.binding.customerIdInput.getText());
            String mobileNo = String.valueOf(this.binding.mobileNoInput.getText());
            String otp = String.valueOf(this.binding.otpInput.getText());
            // Fields are checked in order (customer id, mobile number, OTP), and only the first
            // empty one is reported; for example, with both ids empty the user sees only the user
            // name message. Only length is tested, so a field holding spaces passes.
            if (customerId.length() == 0) {
                showToast("User Name required ", 0);
                return;
            } else if (mobileNo.length() == 0) {
                showToast("Mobile No required ", 0);
                return;
            } else if (otp.length() != 0) {
                // Both happen on this click before the request starts; the launch below returns at
                // once, and the result arrives later.
                showDialog();
                CommonUtilsKt.hideKeyboard(this);
                // The first getValue() creates the view model, and later clicks get the same one.
                HomeViewModel viewModel = (HomeViewModel) viewModel$delegate.getValue();
                // This live data links the request and its handler: the coroutine receives it to
                // write into, and the observer below reads from it.
                MutableLiveData liveData = ViewUtils.createLiveData(viewModel);
                // Default context and start mode.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UnblockUserPreLoginContinuationKt.doUnblockUserPreLogin(liveData, viewModel, customerId, mobileNo, otp, continuation));
                // Nothing on this screen reacts until the coroutine writes a value;
                // UnblockResponseHandler handles the outcome of the unblock request.
                LiveDataObserver.observe(this, liveData, new UnblockResponseHandler(this));
                return;
            } else {
                // Reached only with both ids filled and the OTP empty, so no request is sent.
                showToast("Otp is required.", 0);
                return;
            }
        }
        // This is not an else branch of the submit check, but every submit path returns, so at
        // most one branch runs per click.
        if (Intrinsics.areEqual(v, this.binding.generateOtpButton)) {
            String customerId = String.valueOf(this.binding.customerIdInput.getText());
            String mobileNo = String.valueOf(this.binding.mobileNoInput.getText());
            // Same order and messages as the submit path, without the OTP check, because
            // generating an OTP needs only the two ids.
            if (customerId.length() == 0) {
                showToast("User Name required ", 0);
            } else if (mobileNo.length() == 0) {
                showToast("Mobile No required ", 0);
            } else {
                showDialog();
                CommonUtilsKt.hideKeyboard(this);
                HomeViewModel viewModel = (HomeViewModel) viewModel$delegate.getValue();
                MutableLiveData liveData = ViewUtils.createLiveData(viewModel);
                // The mobile number is passed before the customer id here, the reverse of the
                // unblock call, so keep that order if the signature changes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GenerateOtpPreLoginContinuationKt.generateOtpPreLogin(liveData, viewModel, mobileNo, customerId, continuation));
                // OtpResponseHandler, not this method, handles the generated OTP result.
                LiveDataObserver.observe(this, liveData, new OtpResponseHandler(this));
            }
        }
    }

    /**
     * Builds the binding by hand, so each id must exist in the inflated layout with the view type
     * it is cast to; otherwise a lookup returns null or the cast throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent or attachment; setContentView below attaches it.
        View view = layoutInflater.inflate(R.layout.activity_prelogin_unblock, null, false);
        // Binds each required view by id; the last id tried names a missing view.
        int id = R.id.clTimer;
        ConstraintLayout timerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clTimer);
        // Every following lookup sits inside this null check, so a null anywhere skips all
        // remaining lookups and jumps to the throw after the nesting.
        if (timerLayout != null) {
            id = R.id.clTopView;
            LinearLayout topView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.clTopView);
            if (topView != null) {
                id = R.id.etCustomerID;
                AppCompatEditText customerIdInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etCustomerID);
                if (customerIdInput != null) {
                    id = R.id.etMobileNo;
                    AppCompatEditText mobileNoInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etMobileNo);
                    if (mobileNoInput != null) {
                        id = R.id.etOtp;
                        AppCompatEditText otpInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etOtp);
                        if (otpInput != null) {
                            id = R.id.ivBack;
                            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                            if (backButton != null) {
                                id = R.id.llCustomerView;
                                LinearLayout customerView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llCustomerView);
                                if (customerView != null) {
                                    id = R.id.llTerminalView;
                                    LinearLayout terminalView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTerminalView);
                                    if (terminalView != null) {
                                        id = R.id.llTopSearchingView;
                                        LinearLayout topSearchingView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTopSearchingView);
                                        if (topSearchingView != null) {
                                            id = R.id.llUnblock;
                                            LinearLayout unblockView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llUnblock);
                                            if (unblockView != null) {
                                                id = R.id.mearchantidHeading;
                                                AppCompatTextView merchantIdHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.mearchantidHeading);
                                                if (merchantIdHeading != null) {
                                                    id = R.id.tVShowTimer;
                                                    AppCompatTextView showTimerText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tVShowTimer);
                                                    if (showTimerText != null) {
                                                        id = R.id.toolbar;
                                                        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            id = R.id.tvGenerateOtp;
                                                            AppCompatTextView generateOtpButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvGenerateOtp);
                                                            if (generateOtpButton != null) {
                                                                id = R.id.tvMerchantID;
                                                                AppCompatEditText merchantIdInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.tvMerchantID);
                                                                if (merchantIdInput != null) {
                                                                    id = R.id.tvOtp;
                                                                    AppCompatTextView otpLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvOtp);
                                                                    if (otpLabel != null) {
                                                                        id = R.id.tv_Resend_otp_time;
                                                                        AppCompatTextView resendOtpTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_Resend_otp_time);
                                                                        if (resendOtpTime != null) {
                                                                            id = R.id.tvSubmit;
                                                                            AppCompatTextView submitButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSubmit);
                                                                            if (submitButton != null) {
                                                                                // The root is cast to NestedScrollView, so the
                                                                                // layout's top-level element must be one, and the
                                                                                // views must be passed in the order the binding
                                                                                // constructor declares.
                                                                                this.binding = new UnblockPreLoginBinding((NestedScrollView) view,
                                                                                        timerLayout, topView, customerIdInput, mobileNoInput, otpInput,
                                                                                        backButton, customerView, terminalView, topSearchingView,
                                                                                        unblockView, merchantIdHeading, showTimerText, toolbar, generateOtpButton,
                                                                                        merchantIdInput, otpLabel, resendOtpTime, submitButton);
                                                                                // The content view is set only after every lookup
                                                                                // succeeds, so a missing view throws before anything
                                                                                // is shown and before any listener is attached.
                                                                                setContentView(this.binding.root);
                                                                                // Both buttons share this activity as their
                                                                                // listener, and onClick tells them apart by
                                                                                // identity.
                                                                                this.binding.generateOtpButton.setOnClickListener(this);
                                                                                this.binding.submitButton.setOnClickListener(this);
                                                                                // ARGB string: alpha 0x80 gives about half opacity
                                                                                // over white.
                                                                                getWindow().setStatusBarColor(Color.parseColor("#80FFFFFF"));
                                                                                // Dark status bar icons on the light background.
                                                                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                                                                // The back button gets a separate listener rather
                                                                                // than going through onClick.
                                                                                this.binding.backButton.setOnClickListener(new ActionClickListener(this, 15));
                                                                                // The OTP entry section starts hidden, and onCreate
                                                                                // never shows it.
                                                                                setSectionsVisible(false);
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds that view's id, so a missing
        // etOtp, for example, gives a message naming its resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
