/*
 * Collects the OTP for a QR sale and submits the sale through the activity's HomeViewModel.
 * onCreate reads the QR pair, mobile number and DCS token from the arguments before onViewCreated
 * shows the mobile number. Missing arguments leave the defaults: a false pair with an empty
 * UpiData, and empty strings. The handler set on the binding checks the OTP, then shows the loader
 * and passes the sale's LiveData to SaleResultHandler.
 */
package com.pelnonor.viewers.prirolin;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.QrOtpVerificationBinding;
import app.dialogs.CommonUtilsKt;
import observers.LiveDataObserver;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.prirolin.model.UpiData;

import kotlin.Pair;

/**
 * OTP verification of a QR sale: the OTP sent to the mobile number completes the sale, and
 * SaleResultHandler opens its receipt.
 */
public final class PriroLinOTPVerificationFragment extends BaseFragment {
    public QrOtpVerificationBinding binding;
    public Pair<Boolean, UpiData> qrData = new Pair<>(false, new UpiData());
    public String mobileNo = "";
    public String dcsTokenNo = "";

    public PriroLinOTPVerificationFragment() {
        super(R.layout.fragment_q_r_sale_o_t_p_verification);
    }

    public final HomeViewModel getViewModel() {
        // A new provider is made on each call, but it is scoped to the activity, so it returns the
        // same view model every time.
        return new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Object data = arguments.getSerializable("QrData");
            // An absent or non-Pair value keeps the default pair. The cast is unchecked, so the
            // element types are not verified.
            if (data instanceof Pair) {
                this.qrData = (Pair<Boolean, UpiData>) data;
            }
            String mobile = arguments.getString("MobileNo");
            this.mobileNo = mobile == null ? "" : mobile;
            String token = arguments.getString("DCSTokenNo");
            this.dcsTokenNo = token == null ? "" : token;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = DataBindingUtil.bind(view);
        this.binding.setHandler(new VerificationHandler());
        this.binding.mobileText.setText(this.mobileNo);
    }

    /**
     * The binding's handler: the submit button sends the OTP with the sale.
     */
    public final class VerificationHandler {
        public final PriroLinOTPVerificationFragment fragment = PriroLinOTPVerificationFragment.this;

        public final void onSubmit() {
            // The input is trimmed, so an OTP of only spaces counts as empty.
            String otp = String.valueOf(binding.otpInput.getText()).trim();
            if (otp.isEmpty()) {
                CommonUtilsKt.showInformationDialog(requireActivity(), getString(R.string.enter_otp), DismissDialogSixth.INSTANCE);
                return;
            }
            // The keyboard is hidden before the loader covers the screen.
            CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
            showBaseLoader();
            // The observation is tied to this fragment, and SaleResultHandler gets the fragment so
            // it can act on the result.
            LiveDataObserver.observe(fragment, getViewModel().saleByTerminal(qrData, mobileNo, otp, dcsTokenNo), new SaleResultHandler(fragment));
        }
    }
}
