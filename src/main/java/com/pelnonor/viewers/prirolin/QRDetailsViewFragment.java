package com.pelnonor.viewers.prirolin;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.QrDetailsViewBinding2;
import app.dialogs.CommonUtilsKt;
import observers.LiveDataObserver;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.prirolin.model.UpiData;

import kotlin.Pair;

/**
 * Details of a scanned outlet QR code (outlet, product, amount): the customer enters the mobile
 * number that gets the sale's OTP and the DCS token number, then asks for the OTP;
 * OtpGenerateResultHandler opens the OTP verification.
 */
public final class QRDetailsViewFragment extends BaseFragment {
    public QrDetailsViewBinding2 binding;
    /**
     * Whether the code was a UPI code, and the QR's data.
     */
    public Pair<Boolean, UpiData> qrData = new Pair<>(false, new UpiData());

    public QRDetailsViewFragment() {
        super(R.layout.fragment_q_r_details_view);
    }

    public final HomeViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        Object data = arguments == null ? null : arguments.getSerializable("QrData");
        if (data instanceof Pair) {
            this.qrData = (Pair<Boolean, UpiData>) data;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = DataBindingUtil.bind(view);
        this.binding.setHandler(new DetailsHandler());
        UpiData upi = this.qrData.getSecond();
        this.binding.outletText.setText(upi.getPn());
        this.binding.productText.setText(upi.getProductName());
        this.binding.amountText.setText(getString(R.string.dynamic_amount, upi.getAm()));
    }

    /**
     * The binding's handler: the submit button asks for the OTP.
     */
    public final class DetailsHandler {
        public final QRDetailsViewFragment fragment = QRDetailsViewFragment.this;

        public final void onSubmit() {
            String mobileNo = String.valueOf(binding.amountInput.getText()).trim();
            if (mobileNo.length() != 10) {
                CommonUtilsKt.showInformationDialog(requireActivity(), getString(R.string.invalid_mobile_number), new DetailsDialogDismissHandler(fragment));
                return;
            }
            CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
            showBaseLoader();
            LiveDataObserver.observe(fragment, getViewModel().generateQrOtp(qrData, mobileNo), new OtpGenerateResultHandler(fragment));
        }
    }
}
