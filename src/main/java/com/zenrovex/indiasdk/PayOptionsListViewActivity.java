/*
 * Shows the list-style payment-options screen. It reads the same intent extras as
 * PayOptionsActivity (orderDetails, merchantSetting, trans_detail, paymentOption), initialises
 * PaymentOptionsViewModel, fills the header with amount and order id, and passes the order,
 * settings and options to SavedCardsFragment as arguments. Most SummaryViewModel streams use
 * inline observers. A CCCTCModel result rebuilds the amount breakup and may notify a fragment
 * tagged "frag". A map result becomes the view model's extras, and a message replaces the breakup
 * with one row. Back first pops the fragment back stack and asks for cancellation only when the
 * stack is empty.
 */
package com.zenrovex.indiasdk;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickHandler;
import app.payment.PaymentOptionsViewModel;
import app.payment.SummaryViewModel;
import app.payment.ui.SavedCardsFragment;
import app.progress.ProgressDialog2;
import app.listeners.SelectionListener;
import androidx.lifecycle.Observer;
import app.drawables.ColorRes;
import app.drawables.ConsumeTouchListener;
import app.drawables.DialogClickDispatcher;
import com.pelnonor.R;
import app.drawables.NoOpDialogClickListener;
import drawables.StatusObserver;
import app.drawables.StringRes;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zenrovex.indiasdk.model.CCCTCModel;
import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCTransModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class PayOptionsListViewActivity extends AppCompatActivity {
    public ConstraintLayout contentLayout;
    public PaymentOptionsViewModel payOptionsViewModel;
    public SummaryViewModel transactionViewModel;
    public TextView orderIdText;
    public TextView amountText;
    public ImageView merchantLogo;

    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;

    public ImageView arrowImage;
    public TextView breakupText;
    public RelativeLayout breakupLayout;
    public LinearLayout amountBreakupLayout;
    public ImageView closeImage;
    public View backgroundLayer;
    public static final int DEFAULT_CODE = 0;
    public AlertDialog cancelDialog;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc_avenues_activity_pay_options2);
        toolbar = findViewById(R.id.toolbar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        contentLayout = findViewById(R.id.llContent);
        orderIdText = findViewById(R.id.txtOrderId);
        amountText = findViewById(R.id.txtAmount);
        amountBreakupLayout = findViewById(R.id.llAmountBreakup);
        breakupText = findViewById(R.id.txtBreakup);
        merchantLogo = findViewById(R.id.imgMerchantLogo);
        breakupLayout = findViewById(R.id.layoutBreakUp);
        arrowImage = findViewById(R.id.imgArrow);
        closeImage = findViewById(R.id.imgClose);
        backgroundLayer = findViewById(R.id.bgLayer);

        ProgressDialog2 dialog = new ProgressDialog2();
        dialog.setCancelable(false);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        AlertDialog alertDialog = alert.create();
        alertDialog.setMessage("Do you really want to cancel this transaction?");
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "CANCEL", NoOpDialogClickListener.PAYOPTIONS_INSTANCE);
        // Here the OK button uses DialogClickDispatcher with this activity and code 0, where
        // PayOptionsActivity uses CancelDialogClickListener.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogClickDispatcher(this, 0));

        cancelDialog = alertDialog;


        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Payment details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CCMerchantSettings merchantSettings = null;
        // avenueOrder is null when orderDetails is absent. The header lines below dereference it,
        // so the intent must carry it.
        AvenueOrder avenueOrder = getIntent().getParcelableExtra("orderDetails") != null ? (AvenueOrder) getIntent().getParcelableExtra("orderDetails") : null;
        CCTransModel trans_details = null;

        if (getIntent().getParcelableExtra("merchantSetting") != null) {
            merchantSettings = (CCMerchantSettings) getIntent().getParcelableExtra("merchantSetting");
            trans_details = (CCTransModel) getIntent().getParcelableExtra("trans_detail");
        }

        payOptionsViewModel = new ViewModelProvider(this).get(PaymentOptionsViewModel.class);
        transactionViewModel = new ViewModelProvider(this).get(SummaryViewModel.class);

        ArrayList options = null;

        if (getIntent().getParcelableArrayListExtra("paymentOption") != null) {
            options = getIntent().getParcelableArrayListExtra("paymentOption");
            // init runs only when a paymentOption list is present, and only then does the view
            // model receive the order and settings.
            payOptionsViewModel.init(getApplicationContext(), options, merchantSettings, avenueOrder, trans_details);
        }

        // Shows the cc_avenues_rs string, a space, then the raw order amount, so amount "250.00"
        // ends in " 250.00". The ctc and message observers later replace this text with
        // netAmountText.
        amountText.setText(getResources().getString(StringRes.cc_avenues_rs) + " " + avenueOrder.amount);
        // The order id label is built inline with two tabs, not from a format resource as in
        // PayOptionsActivity.
        orderIdText.setText("Order ID:\t\t" + avenueOrder.orderId);

        String logoName = avenueOrder.logoName != null ? avenueOrder.logoName : "";
        int resourceId = getResources().getIdentifier(logoName, "drawable", getPackageName());
        merchantLogo.setImageResource(resourceId);

        SavedCardsFragment fragment = new SavedCardsFragment();

        // Passing data as arguments lets the framework recreate the fragment with the same order,
        // settings and options. trans_details is not included.
        Bundle args = new Bundle();
        args.putParcelable("orderDetails", avenueOrder);
        args.putParcelable("merchantSetting", merchantSettings);
        args.putParcelableArrayList("paymentOption", options);

        fragment.setArguments(args);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tr = fm.beginTransaction();
        tr.add(R.id.main_container, fragment);
        tr.commit();

        backgroundLayer.setOnTouchListener(ConsumeTouchListener.INSTANCE);

        // These are the same three listener classes as in PayOptionsActivity, but on different
        // views and with different codes, so the two screens' codes are not interchangeable.
        arrowImage.setOnClickListener(new ClickHandler(this, 12));
        breakupText.setOnClickListener(new ActionClickListener(this, 10));
        closeImage.setOnClickListener(new ClickDispatcher(this, 11));


        transactionViewModel.ctcLiveData.observe(this, new Observer<CCCTCModel>() {
            @Override
            public void onChanged(CCCTCModel ctcModel) {
                // Status 0 rebuilds the breakup: the breakup text becomes visible, old rows are
                // removed, a summary view is added and the header shows netAmountText. Status 1
                // skips that work but still notifies the fragment. Status 2 is only logged and
                // other values are ignored, and both return before the notification.
                switch (ctcModel.getStatus()) {
                    case 0:
                        breakupText.setVisibility(View.VISIBLE);
                        amountBreakupLayout.removeAllViews();
                        // Double.parseDouble needs the order amount to be a plain number such as
                        // "250.00"; a null or non-numeric amount throws here.
                        amountBreakupLayout.addView(transactionViewModel.buildSummaryView(getApplicationContext(), ctcModel, Double.parseDouble(payOptionsViewModel.order.amount)));
                        amountText.setText(transactionViewModel.netAmountText);
                        break;
                    case 1:
                        break;
                    case 2:
                        ColorRes.logger().d(ctcModel.getDescription());
                        return;
                    default:
                        return;
                }
                // The fragment is looked up by the tag "frag" and cast to SelectionListener. When
                // none is attached under that tag, the notification is skipped.
                SelectionListener accept = (SelectionListener) getSupportFragmentManager().findFragmentByTag("frag");
                if (accept != null) {
                    accept.onGatewayChanged(ctcModel.getStatus(), ctcModel.getDescription());
                }
            }
        });

        transactionViewModel.hashLiveData.observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> stringStringHashMap) {
                // A null map is ignored, so the previously stored extras stay in place.
                if (stringStringHashMap != null) {
                    payOptionsViewModel.extras = stringStringHashMap;
                }
            }
        });

        transactionViewModel.messageLiveData.observe(PayOptionsListViewActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each message clears the whole breakup area and leaves a single row from
                // buildMessageRow, discarding any earlier summary rows.
                breakupText.setVisibility(View.VISIBLE);
                amountBreakupLayout.removeAllViews();
                amountBreakupLayout.addView(transactionViewModel.buildMessageRow(getApplicationContext(), s));
                amountText.setText(transactionViewModel.netAmountText);

            }
        });

        // Only the abort stream uses an external observer here, StatusObserver with code 1.
        // PayOptionsActivity uses StatusObserver with code 0 on hashLiveData instead.
        transactionViewModel.abortLiveData.observe(PayOptionsListViewActivity.this, new StatusObserver(this, 1));


        AppBarLayout appBarLayout = findViewById(R.id.appbar);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        transactionViewModel.ctcLiveData.removeObservers(this);
        transactionViewModel.messageLiveData.removeObservers(this);
        transactionViewModel.abortLiveData.removeObservers(this);
    }

    /**
     * The up arrow goes through the back-stack-aware onBackPressed below.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A pending back-stack entry is popped instead of prompting, so the dialog appears only at the
     * root. super is never called, so back alone never finishes the activity.
     */
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            if (cancelDialog != null && !cancelDialog.isShowing()) {
                cancelDialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Same breakable block as PayOptionsActivity. On the drawable path, this screen puts
            // the zero-radius drawable on both the action bar and contentLayout and leaves the
            // collapsing toolbar unchanged.
            do {
                if (ColorRes.drawableRes == 0) {
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ColorRes.primaryColor));
                    collapsingToolbar.setBackgroundColor(ColorRes.primaryColor);
                    collapsingToolbar.setStatusBarScrimColor(ColorRes.primaryColor);
                    collapsingToolbar.setContentScrimColor(ColorRes.primaryColor);
                    break;
                }
                // mutate keeps the zero corner radius on this drawable instance only; that one
                // instance is then set on both views.
                GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(contentLayout.getContext(), ColorRes.drawableRes).mutate();
                drawable.setCornerRadius(0);
                getSupportActionBar().setBackgroundDrawable(drawable);
                contentLayout.setBackground(drawable);
            } while (false);

            toolbar.setTitleTextColor(ColorRes.textColor);
            Drawable drawable = toolbar.getNavigationIcon();
            drawable.setColorFilter(ColorRes.textColor, PorterDuff.Mode.SRC_ATOP);
            DrawableCompat.setTint(arrowImage.getDrawable(), ColorRes.textColor);
            amountText.setTextColor(ColorRes.textColor);
            orderIdText.setTextColor(ColorRes.textColor);
            breakupText.setTextColor(ColorRes.textColor);
        } catch (Exception ex) {
            // Any theming failure, such as a drawable resource that is not a GradientDrawable, is
            // logged and the screen finishes.
            ColorRes.logger().d(ex.getMessage());
            finish();
        }
    }


}
