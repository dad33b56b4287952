package com.pelnonor.viewers.cardbalance.recharge;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.HdfcResponseBinding;
import app.recharge.HdfcResponseHandler;
import observers.LiveDataObserver;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;

/**
 * Shows the answer of the HDFC payment gateway after an account recharge: the gateway's response
 * key (the intent's "Key" extra) is sent to the server, and HdfcResponseHandler shows the
 * receipt it returns, or its message.
 */
public final class HdfcResponseActivity extends Hilt_HdfcResponseActivity {
    public static final int DEFAULT_VALUE = 0;
    public HdfcResponseBinding binding;

    public final HomeViewModel getViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_hdfc_response);
        this.binding.setListener(new ActionHandler(this));
        hideAllViews();
        this.binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        String key = getIntent().getStringExtra("Key");
        LiveDataObserver.observe(this, getViewModel().fetchCustomerJson(key == null ? "" : key), new HdfcResponseHandler(this));
    }

    /**
     * Hides the loader shown while the response is fetched.
     */
    public static void hideSpinner(HdfcResponseActivity activity) {
        activity.binding.toolbar.getRoot().setVisibility(View.GONE);
    }

    /**
     * Hides the receipt and its buttons until the response is known.
     */
    public final void hideAllViews() {
        this.binding.amountText.setVisibility(View.GONE);
        this.binding.contentLayout.setVisibility(View.GONE);
        this.binding.titleText.setVisibility(View.GONE);
        this.binding.cardList.setVisibility(View.GONE);
        this.binding.headingText.setVisibility(View.GONE);
        this.binding.statusImage.setVisibility(View.GONE);
        this.binding.infoImage.setVisibility(View.GONE);
        this.binding.submitButton.setVisibility(View.GONE);
        this.binding.footerText.setVisibility(View.GONE);
    }

    /**
     * The binding's listener: download (1), share (2) and home (3) reach this activity.
     */
    public static final class ActionHandler {
        public final HdfcResponseActivity activity;

        public ActionHandler(HdfcResponseActivity activity) {
            this.activity = activity;
        }
    }
}
