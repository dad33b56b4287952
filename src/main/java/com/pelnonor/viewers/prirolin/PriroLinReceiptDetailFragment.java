/*
 * Shows a QR sale receipt built only from string arguments, and offers to download or share it.
 * Any missing argument appears as empty text. The binding gets a BindingCallback whose share click
 * opens a two-item list handled by DialogClickListener kind 1. Back presses go to
 * BackToHomeCallback instead of the usual back behaviour.
 */
package com.pelnonor.viewers.prirolin;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.activity.DialogClickListener;
import app.databinding.PriroLinFragmentBinding;
import app.prirolin.BackToHomeCallback;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;

/**
 * Receipt of a completed QR sale, from the sale's answer (SaleResultHandler's arguments): it can be
 * downloaded or shared, and back returns to the home screen.
 */
public final class PriroLinReceiptDetailFragment extends BaseFragment {
    public PriroLinFragmentBinding binding;
    /**
     * Posts the download and share work after the dialog has closed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PriroLinReceiptDetailFragment() {
        super(R.layout.fragment_q_r_sale_receipt_detail);
    }

    private String argument(String key) {
        Bundle arguments = getArguments();
        // A null bundle and a missing key both give an empty string, so no field shows the text
        // "null".
        String value = arguments == null ? null : arguments.getString(key);
        return value == null ? "" : value;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = DataBindingUtil.bind(view);
        this.binding.setPriroLinReceiptDetailFragment(new BindingCallback());
        this.binding.receiptTitleText.setText(R.string.qr_receipt_title);
        // The amount is inserted into the dynamic_amount format string, not shown as it arrives.
        this.binding.receiptAmountText.setText(getString(R.string.dynamic_amount, argument("Amount")));
        this.binding.receiptDateText.setText(argument("TransactionDate"));
        this.binding.receiptRefText.setText(argument("TransactioNumber"));
        this.binding.receiptStatusText.setText(argument("TRANS_TYPE"));
        // Name and location are joined by one space, so if both are missing the line is a single
        // space.
        this.binding.receiptMerchantText.setText(argument("Name") + " " + argument("MerchantLocation"));
        this.binding.receiptLabelOne.setText("Card No");
        this.binding.receiptValueOne.setText(argument("CardNo"));
        this.binding.receiptLabelTwo.setText("Product");
        this.binding.receiptValueTwo.setText(argument("Sourceid"));
        this.binding.receiptLabelThree.setText("Volume");
        this.binding.receiptValueThree.setText(argument("VOLUME"));
        this.binding.receiptLabelFour.setText("Balance");
        this.binding.receiptValueFour.setText(argument("Balance"));
        // For example, Terminalid T1, BatchNO 7 and ROC 12 give "Terminal T1 / Batch 7 / ROC 12";
        // missing values leave the labels with empty gaps.
        this.binding.receiptFooterText.setText("Terminal " + argument("Terminalid") + " / Batch " + argument("BatchNO") + " / ROC " + argument("ROC"));
        // Registered against the view's lifecycle, so the callback is removed when the view is
        // destroyed and a recreated view adds a fresh one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackToHomeCallback(this));
    }

    /**
     * The binding's handler: the share button offers to download or share the receipt.
     */
    public final class BindingCallback {
        public final PriroLinReceiptDetailFragment fragment = PriroLinReceiptDetailFragment.this;

        /**
         * The list item order matters: the listener gets the clicked index, 0 for download and 1
         * for share.
         */
        public final void onShareClicked() {
            new AlertDialog.Builder(requireContext())
                    .setItems(new CharSequence[]{getString(R.string.qr_receipt_download), getString(R.string.qr_receipt_share)}, new DialogClickListener(this, 1))
                    .show();
        }
    }
}
