/*
 * Shows the payment-options screen. It reads an AvenueOrder, merchant settings, a transaction
 * model and a payment-option list from the launching intent, hands them to
 * PaymentOptionsViewModel, fills the order-id header and merchant logo, and adds
 * PayOptionsFragment into main_container. SummaryViewModel's LiveData streams and the header's
 * click targets are served by listener objects from other packages, each built with this activity
 * and an integer code. Back and the toolbar's up button open a confirmation dialog rather than
 * leaving directly. Each onResume recolours the toolbar and header from the static values held by
 * ColorRes.
 */
package com.zenrovex.indiasdk;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickHandler;
import app.payment.PaymentOptionsViewModel;
import app.payment.SummaryViewModel;
import app.payment.ui.PayOptionsFragment;
import app.progress.ProgressDialog2;
import drawables.CancelDialogClickListener;
import app.drawables.ColorRes;
import app.drawables.NoOpDialogClickListener;
import app.drawables.DrawableIds;
import com.pelnonor.R;
import app.drawables.ResultConsumer;
import drawables.StatusObserver;
import app.drawables.StringRes;
import app.drawables.ConsumeTouchListener;
import drawables.ValueObserver;

import android.app.AlertDialog;
import android.content.res.Resources;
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
import androidx.lifecycle.ViewModelProvider;

import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCTransModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public class PayOptionsActivity extends AppCompatActivity {
    public ConstraintLayout contentLayout;
    public PaymentOptionsViewModel payOptionsViewModel;
    public SummaryViewModel transactionViewModel;
    public TextView orderIdText;
    public TextView amountText;
    public ImageView merchantLogo;
    public ImageView arrowImage;
    public TextView breakupText;
    public RelativeLayout breakupLayout;
    public LinearLayout amountBreakupLayout;
    public ImageView closeImage;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public View backgroundLayer;
    public static final int DEFAULT_CODE = 0;
    /**
     * Built once in onCreate and reused. It is shown only when it exists and is not already
     * showing, so repeated back presses do not stack dialogs.
     */
    public AlertDialog cancelDialog;

    public PayOptionsActivity() {
        new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        };
    }

    /**
     * super is not called, so a back press never finishes the activity by itself. Leaving has to
     * go through the dialog's OK button, whose listener receives this activity.
     */
    public void onBackPressed() {
        if (cancelDialog != null && !cancelDialog.isShowing()) {
            cancelDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc_avenues_activity_pay_options);
        toolbar = findViewById(R.id.toolbar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        contentLayout = findViewById(R.id.llContent);
        orderIdText = findViewById(R.id.txtOrderId);
        amountText = findViewById(R.id.txtAmount);
        merchantLogo = findViewById(R.id.imgMerchantLogo);
        amountBreakupLayout = findViewById(R.id.llAmountBreakup);
        breakupText = findViewById(R.id.txtBreakup);
        breakupLayout = findViewById(R.id.layoutBreakUp);
        arrowImage = findViewById(R.id.imgArrow);
        closeImage = findViewById(R.id.imgClose);
        backgroundLayer = findViewById(R.id.bgLayer);

        ProgressDialog2 dialog = new ProgressDialog2();
        dialog.setCancelable(false);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // The dialog is created from the builder first, then its message and buttons are set on
        // the AlertDialog itself. The negative button uses a shared listener instance.
        AlertDialog alertDialog = alert.create();
        alertDialog.setMessage("Do you really want to cancel this transaction?");
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "CANCEL", NoOpDialogClickListener.PAYOPTIONS_INSTANCE);
        // The OK button hands this activity and code 0 to CancelDialogClickListener, which decides
        // what confirming does.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new CancelDialogClickListener(this, 0));

        cancelDialog = alertDialog;

        // The following getSupportActionBar calls rely on this toolbar having been installed as
        // the action bar first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Payment details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final AvenueOrder avenueOrder;
        // The extra is fetched twice, once for the null test and once for the assignment.
        // avenueOrder stays null when the intent has no orderDetails.
        if (getIntent().getParcelableExtra("orderDetails") != null) {
            avenueOrder = getIntent().getParcelableExtra("orderDetails");
        } else {
            avenueOrder = null;
        }

        CCTransModel trans_details = null;
        CCMerchantSettings merchantSettings = null;
        // trans_detail is read only when merchantSetting is present. Otherwise both values stay
        // null and are passed to init as null.
        if (getIntent().getParcelableExtra("merchantSetting") != null) {
            merchantSettings = getIntent().getParcelableExtra("merchantSetting");
            trans_details = getIntent().getParcelableExtra("trans_detail");

        }

        // ViewModelProvider(this) scopes both view models to this activity, so they survive
        // configuration changes and fragments that request the activity scope get the same
        // instances.
        payOptionsViewModel = new ViewModelProvider(this).get(PaymentOptionsViewModel.class);
        transactionViewModel = new ViewModelProvider(this).get(SummaryViewModel.class);

        ArrayList options = null;
        // init runs only when a paymentOption list is in the intent. Without one, the view model
        // is never initialised by this screen.
        if (getIntent().getParcelableArrayListExtra("paymentOption") != null) {
            options = getIntent().getParcelableArrayListExtra("paymentOption");
            payOptionsViewModel.init(getApplicationContext(), options, merchantSettings, avenueOrder, trans_details);
        }

        // Puts the order id into the StringRes.cc_avenues_string_order_id format string. This
        // dereferences avenueOrder, so the screen requires orderDetails in the intent.
        final String markup = getResources().getString(StringRes.cc_avenues_string_order_id, avenueOrder.orderId);

        orderIdText.setText(markup);

        final Resources resources = getResources();
        // A null logoName becomes an empty string before lookup. getIdentifier returns 0 when no
        // drawable of that name exists in this package.
        String logoName = avenueOrder.logoName != null ? avenueOrder.logoName : "";
        int resourceId = resources.getIdentifier(logoName, "drawable", getPackageName());
        merchantLogo.setImageResource(resourceId);

        // This fragment gets no arguments and is added without a tag or back-stack entry.
        PayOptionsFragment fragment = new PayOptionsFragment();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tr = fm.beginTransaction();
        tr.add(R.id.main_container, fragment);
        tr.commit();

        backgroundLayer.setOnTouchListener(ConsumeTouchListener.INSTANCE);

        // Each listener is built with this activity and a code. The list-view screen uses the same
        // classes on different views with different codes, so these pairings belong to this screen
        // only.
        arrowImage.setOnClickListener(new ClickDispatcher(this, 10));
        breakupText.setOnClickListener(new ClickHandler(this, 11));
        closeImage.setOnClickListener(new ActionClickListener(this, 9));


        // Observers are bound to this activity's lifecycle, so they receive values only while it
        // is at least started, and LiveData detaches them when it is destroyed.
        transactionViewModel.ctcLiveData.observe(this, new ValueObserver(this, 0));

        transactionViewModel.hashLiveData.observe(PayOptionsActivity.this, new StatusObserver(this, 0));

        transactionViewModel.messageLiveData.observe(PayOptionsActivity.this, new ResultConsumer(this, 0));

        // ValueObserver is registered on both ctcLiveData and abortLiveData; the code passed (0 or
        // 1) is the only difference between the two registrations.
        transactionViewModel.abortLiveData.observe(PayOptionsActivity.this, new ValueObserver(this, 1));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        transactionViewModel.ctcLiveData.removeObservers(this);
        transactionViewModel.messageLiveData.removeObservers(this);
        transactionViewModel.abortLiveData.removeObservers(this);
    }

    /**
     * The up arrow (android.R.id.home) goes through onBackPressed, so it shows the same
     * confirmation instead of navigating up. The item is still passed to the superclass
     * afterwards.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every resume, so colour values changed in ColorRes while the screen was paused are
     * applied when it returns.
     */
    public void onResume() {
        super.onResume();
        try {
            // The do/while(false) works as a breakable block. When ColorRes.drawableRes is 0, the
            // solid primaryColor path runs and break skips the drawable path; otherwise the
            // drawable resource is applied.
            do {
                if (ColorRes.drawableRes == 0) {
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ColorRes.primaryColor));
                    collapsingToolbar.setBackgroundColor(ColorRes.primaryColor);
                    collapsingToolbar.setStatusBarScrimColor(ColorRes.primaryColor);
                    collapsingToolbar.setContentScrimColor(ColorRes.primaryColor);
                    break;
                }
                // mutate gives this screen its own drawable state, so the zero corner radius does
                // not change other users of the resource. The cast needs a GradientDrawable, and
                // any other type fails into the catch below.
                GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(contentLayout.getContext(), ColorRes.drawableRes).mutate();
                drawable.setCornerRadius(0);
                getSupportActionBar().setBackgroundDrawable(drawable);
                getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(contentLayout.getContext(), ColorRes.drawableRes));
                collapsingToolbar.setBackground(ContextCompat.getDrawable(contentLayout.getContext(), ColorRes.drawableRes));
                collapsingToolbar.setStatusBarScrim(ContextCompat.getDrawable(contentLayout.getContext(), ColorRes.drawableRes));
                collapsingToolbar.setContentScrim(ContextCompat.getDrawable(contentLayout.getContext(), ColorRes.drawableRes));
            } while (false);

            toolbar.setTitleTextColor(ColorRes.textColor);
            Drawable drawable = toolbar.getNavigationIcon();
            // SRC_ATOP keeps the navigation icon's shape and alpha while replacing its colour with
            // textColor.
            drawable.setColorFilter(ColorRes.textColor, PorterDuff.Mode.SRC_ATOP);
            amountText.setTextColor(ColorRes.textColor);
            orderIdText.setTextColor(ColorRes.textColor);
            breakupText.setTextColor(ColorRes.textColor);

            Drawable drawable2 = getResources().getDrawable(DrawableIds.cc_avenues_border1).mutate();
            drawable2.setColorFilter(ColorRes.textColor, PorterDuff.Mode.CLEAR);
            DrawableCompat.setTint(arrowImage.getDrawable(), ColorRes.textColor);
        } catch (Exception ex) {
            ColorRes.logger().d(ex.getMessage());
            finish();
        }
    }

    public void onStop() {
        super.onStop();
    }
}
