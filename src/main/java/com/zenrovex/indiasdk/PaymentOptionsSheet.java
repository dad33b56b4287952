/*
 * Shows a non-cancelable bottom sheet that lists payment choices for one order and a fee breakup
 * for the chosen option. onViewCreated reads the order, merchant settings, transaction details and
 * option list from the fragment arguments. It hands them to PaymentOptionsViewModel and places a
 * child fragment for the first option in the container. It then observes SummaryViewModel: charge
 * updates rebuild the breakup rows and totals, a map holding "hash" closes the progress dialog,
 * messages other than "success" appear as a top snackbar, and an abort status of 1 detaches the
 * sheet. onResume styles the header from static ColorRes values, so it depends on the views bound
 * in onViewCreated.
 */
package com.zenrovex.indiasdk;

import androidx.fragment.app.FragmentTransaction;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.androidadvance.topsnackbar.TSnackbar;
import com.androidadvance.topsnackbar.TSnackbar;

import sdk.BottomSheetShowListener;
import app.drawables.ColorRes;
import com.pelnonor.R;
import sdk.DialogActionListener;
import app.drawables.NoOpDialogClickListener;
import com.pelnonor.R;
import app.drawables.PaymentActivityListener;
import app.drawables.ConsumeTouchListener;

import app.listeners.StringUtils;

import app.payment.PaymentOptionsViewModel;
import app.payment.SummaryViewModel;

import app.payment.ui.CardPagerFragment;
import app.payment.ui.CashCardFragment;
import app.payment.ui.EmiOptionFragment;
import app.payment.ui.MobilePayFragment;
import app.payment.ui.NeftFragment;
import app.payment.ui.NetBankingFragment;
import app.payment.ui.PayOptionTextFragment;
import app.payment.ui.SavedCardFragment;
import app.payment.ui.UpiPaymentFragment;
import app.payment.ui.UpiPaymentFragment2;
import app.payment.ui.WalletPaymentFragment;

import app.progress.ProgressDialog2;

import com.zenrovex.indiasdk.model.CCCTCModel;
import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCPayOptionsModel;
import com.zenrovex.indiasdk.model.CCTransModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentOptionsSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public PaymentOptionsViewModel payOptionsViewModel;
    public SummaryViewModel viewModel;
    public ImageView dismissButton, arrowImage, closeImage;
    public TextView titleText, breakupText, orderIdText;
    public LinearLayout amountBreakupLayout, headerLayout;
    public static final int DEFAULT_VALUE = 0;
    public View backgroundLayer;
    public RelativeLayout breakupLayout;
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog =
                (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // BottomSheetShowListener is given this same dialog and runs when the dialog is shown.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog));
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cc_avenues_activity_pay_options1, container);
        // Resizing the activity window for the soft keyboard makes the keyboard shrink the usable
        // area rather than cover the input fields of the child payment fragments.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With cancel turned off, back presses and taps outside do not close the sheet, and the
        // toolbar dismiss button asks for confirmation instead.
        setCancelable(false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        dismissButton = view.findViewById(R.id.toolbarDismiss);
        titleText = view.findViewById(R.id.toolbarTitle);
        amountBreakupLayout = view.findViewById(R.id.llAmountBreakup);
        LinearLayout orderDetail = view.findViewById(R.id.llOrderId);
        orderIdText = view.findViewById(R.id.txtOrderId);
        breakupText = view.findViewById(R.id.txtBreakup);
        headerLayout = view.findViewById(R.id.llHeader);
        breakupLayout = view.findViewById(R.id.layoutBreakUp);
        arrowImage = view.findViewById(R.id.imgArrow);

        closeImage = view.findViewById(R.id.imgClose);
        backgroundLayer = view.findViewById(R.id.bgLayer);
        dismissButton.setOnClickListener(this);
        ProgressDialog2 progressDialog = new ProgressDialog2();
        progressDialog.setCancelable(false); // disable outside touch
        AvenueOrder order = null;
        CCMerchantSettings settings;
        CCTransModel model;
        // getArguments() must be non-null here, and each key is read twice: once to test it and
        // once to assign it.
        if (getArguments().getParcelable("orderDetails") != null) {
            order = getArguments().getParcelable("orderDetails");
        }
        // trans_detail is read only when merchantSetting is present; without merchantSetting, both
        // settings and model stay null and are passed to init as null.
        if (getArguments().getParcelable("merchantSetting") != null) {
            settings = getArguments().getParcelable("merchantSetting");
            model = getArguments().getParcelable("trans_detail");
        } else {
            settings = null;
            model = null;
        }
        // Both view models are scoped to this fragment, so later requests with this fragment as
        // owner return these same instances.
        payOptionsViewModel = new ViewModelProvider(this).get(PaymentOptionsViewModel.class);
        viewModel = new ViewModelProvider(this).get(SummaryViewModel.class);

        AvenueOrder avenueOrder = order;
        // Without a paymentOption list, no child fragment is added, and neither the error report
        // nor the dismiss below runs.
        if (getArguments().getParcelableArrayList("paymentOption") != null) {
            ArrayList<CCPayOptionsModel> modelArrayList = getArguments().getParcelableArrayList("paymentOption");
            payOptionsViewModel.init(getActivity(), modelArrayList, settings, order, model);

            // This local viewModel shadows the SummaryViewModel field inside this block; it is the
            // same PaymentOptionsViewModel instance just initialised, so payOptions holds what
            // init built from modelArrayList.
            PaymentOptionsViewModel viewModel = new ViewModelProvider(this).get(PaymentOptionsViewModel.class);
            List<CCPayOptionsModel> modelList = viewModel.payOptions;
            Bundle bundle = new Bundle();
            Fragment fragment;
            // Only the first option opens a fragment and is marked selected. For example, a list
            // starting with OPTDBCRD opens CardPagerFragment with type "OPTDBCRD" in its
            // arguments.
            if (modelList.size() > 0) {
                String payOptType = modelList.get(0).getPayOptType();
                viewModel.selectPayOption(0);
                // payOptType must be non-null, because a switch on a null String throws
                // NullPointerException.
                switch (payOptType) {
                    case "OPTNBK":
                        fragment = new NetBankingFragment();
                        break;
                    case "OPTCRDC":
                        fragment = new CardPagerFragment();
                        bundle.putString("type","OPTCRDC");
                        break;
                    case "OPTDBCRD":
                        fragment = new CardPagerFragment();
                        bundle.putString("type","OPTDBCRD");
                        break;
                    case "OPTCASHC":
                        fragment = new CashCardFragment();
                        break;
                    case "SAVED_CARDS":
                        fragment = new SavedCardFragment();
                        break;
                    case "OPTUPI":
                        String upiQr = viewModel.joinUpiQrs();
                        bundle.putString("account_upiqr", upiQr);
                        if (upiQr.contains("I") || upiQr.contains("B")){
                            fragment = new UpiPaymentFragment2();
                        }else{
                            fragment = new UpiPaymentFragment();
                        }
                        break;
                    case "OPTMOBP":
                        fragment = new MobilePayFragment();
                        break;
                    case "OPTNEFT":
                        fragment = new NeftFragment();
                        break;
                    case "OPTEMI":
                        fragment = new EmiOptionFragment();
                        break;
                    case "OPTWLT":
                        fragment = new WalletPaymentFragment();
                        break;
                    // Option types that match no case fall back to a text fragment, which receives
                    // the option's description under "payOpt".
                    default:
                        fragment = new PayOptionTextFragment();
                        bundle.putString("payOpt", modelList.get(0).getPayOptDesc());
                }
                // Every branch gets this bundle, but only the card, UPI and default cases put keys
                // in it, so the other fragments receive an empty bundle.
                fragment.setArguments(bundle);
                // The child manager ties the payment fragment to this sheet. replace swaps out
                // whatever sits in R.id.container and tags the new fragment "frag", and commit
                // schedules the transaction rather than running it at once.
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container, fragment, "frag");
                fragmentTransaction.commit();
            } else {
                // An empty option list reports an error through the shared listener and then
                // releases ColorRes, both only when a listener is set. The sheet then dismisses
                // itself if it is showing as a dialog.
                ColorRes colorRes=ColorRes.getInstance();
                PaymentActivityListener activityListener=colorRes.listener;
                 if(activityListener!=null){
                    activityListener.onError("Payment option not available for transaction!");
                colorRes.release();}

                if (getDialog() != null && getShowsDialog()) {
                    dismiss();
                }
            }
        }
        // This relies on an orderDetails argument, since avenueOrder is read here outside the
        // option-list check. The text is "Order ID:" followed by two tabs and the id.
        orderIdText.setText(StringUtils.newBuilder("Order ID:" + '\t' + '\t').append(avenueOrder.orderId).toString());
        backgroundLayer.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        // The arrow shows the amount breakup panel and hides breakupLayout, and the breakup text
        // does the reverse. Close hides only the panel and leaves breakupLayout as it was.
        arrowImage.setOnClickListener(view1 -> {
            breakupLayout.setVisibility(View.GONE);
            amountBreakupLayout.setVisibility(View.VISIBLE);
        });
        breakupText.setOnClickListener(view12 -> {
            amountBreakupLayout.setVisibility(View.GONE);
            breakupLayout.setVisibility(View.VISIBLE);
        });
        closeImage.setOnClickListener(v -> {
            amountBreakupLayout.setVisibility(View.GONE);
        });

        // This observer is registered with the fragment itself as owner, unlike the hash and
        // message observers below, which use the view lifecycle; onDestroy removes it.
        viewModel.ctcLiveData.observe(this, ctcModel -> {
            // ctcLiveData holds one charge model: it is the one breakup row, and the seed model
            // (no payment option yet) counts as no rows.
            java.util.List<CCCTCModel> e1 = (ctcModel == null || ctcModel.getPaymentOption() == null)
                    ? java.util.Collections.emptyList() : java.util.Collections.singletonList(ctcModel);
            if (!e1.isEmpty()) {
                for (int i = 0; i < e1.size(); i++) {
                    // OPTNBK and OPTEMI are always looked up by payment option. Other types are
                    // looked up by card name, or by payment option when the card name is null.
                    if (e1.get(i).getPaymentOption().equals("OPTNBK") || e1.get(i).getPaymentOption().equals("OPTEMI")) {
                        // Removing the row that carries the same tag before inflating a new one
                        // keeps one row per option across updates, instead of stacking duplicates.
                        amountBreakupLayout.removeView(amountBreakupLayout.findViewWithTag(e1.get(i).getPaymentOption()));
                    } else {
                        amountBreakupLayout.removeView(amountBreakupLayout.findViewWithTag(e1.get(i).getCardName() == null ? e1.get(i).getPaymentOption() : e1.get(i).getCardName()));
                    }
                }
                // The totals are decimals: each fee, tax and net amount is added in full,
                // including its fractional part.
                BigDecimal opttotal = BigDecimal.ZERO;
                BigDecimal Markup = BigDecimal.ZERO;
                BigDecimal taxAmount = BigDecimal.ZERO;
                for (CCCTCModel model1 : e1) {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View child;
                    // With a null root, the row's own layout_ attributes are not applied, and
                    // addView below gives it the LinearLayout's default params.
                    child = inflater.inflate(R.layout.cc_avenues_amount_breakup_item, null);

                    TextView txtOptName = child.findViewById(R.id.txtOptName);
                    TextView txtOptMarkup = child.findViewById(R.id.txtOptMarkup);
                    TextView txtOptAmount = child.findViewById(R.id.txtOptAmount);

                    // The tag set here is the key that the removal step looks up on the next
                    // update: the card name for credit, debit and wallet rows, and the payment
                    // option for EMI and all other rows.
                    if (model1.getPaymentOption().equals("OPTCRDC")) {
                        child.setTag(model1.getCardName());
                        txtOptName.setText(EnumCardDetail.getDetail(model1.getCardName()) + "Credit Card");
                    } else if (model1.getPaymentOption().equals("OPTDBCRD")) {
                        child.setTag(model1.getCardName());
                        txtOptName.setText(EnumCardDetail.getDetail(model1.getCardName()) + "Debit Card");
                    } else if (model1.getPaymentOption().equals("OPTEMI")) {
                        child.setTag(model1.getPaymentOption());
                        String nameFull = model1.getCardName();
                        // The EMI card name must have at least four space-separated words, and the
                        // fourth is used; for example, "a b c d" gives "d".
                        String[] nameSplit = nameFull.split(" ");
                        String name = nameSplit[3];
                        txtOptName.setText(EnumCardDetail.getDetail(name) + " " + "EMI");
                    }
                    else if (model1.getPaymentOption().equals("OPTWLT")) {
                        child.setTag(model1.getCardName());
                        txtOptName.setText(model1.getCardName());
                    }
                    else {
                        child.setTag(model1.getPaymentOption());
                        txtOptName.setText(EnumPaymentOpt.getPaymentDesc(model1.getPaymentOption()));
                    }
                    // The net amount prints through Double.toString, so 1000 shows as " ₹ 1000.0",
                    // while the totals below use toPlainString.
                    txtOptAmount.setText(" ₹ " + model1.getNetAmt());
                    // Going through toString keeps the decimal digits as printed, so fees of 0.1
                    // and 0.2 sum to exactly 0.3 rather than the double sum 0.30000000000000004.
                    // Fee, tax and net must be non-null; the model's constructor starts them at
                    // 0.0.
                    Markup = Markup.add(new BigDecimal(model1.getTransactionFee().toString()));
                    // intValue drops the fraction, so the markup text is hidden whenever the fee's
                    // whole part is 0, for example 0.0 or 0.75, though its text is still set
                    // either way.
                    int int_markup = model1.getTransactionFee().intValue();
                    taxAmount = taxAmount.add(new BigDecimal(model1.getServiceTax().toString()));
                    if (int_markup == 0) {
                        txtOptMarkup.setVisibility(View.GONE);
                    } else {
                        txtOptMarkup.setVisibility(View.VISIBLE);
                    }
                    txtOptMarkup.setText("₹ " + model1.getTransactionFee());
                    opttotal = opttotal.add(new BigDecimal(model1.getNetAmt().toString()));
                    amountBreakupLayout.addView(child);
                }
                ((TextView) amountBreakupLayout.findViewById(R.id.txtAmountrTotal)).setText("₹ " + opttotal.toPlainString());
                ((TextView) amountBreakupLayout.findViewById(R.id.txtTaxesTotal)).setText("₹ " + taxAmount.toPlainString());
                ((TextView) amountBreakupLayout.findViewById(R.id.txtMarkuptotal)).setText("₹ " + Markup.toPlainString());
                ((TextView) amountBreakupLayout.findViewById(R.id.txtFinalAmounttotal)).setText("₹ " + opttotal.add(taxAmount).add(Markup).toPlainString());
            } else {
                // An empty list removes the option rows (each tagged when added above) and keeps
                // the total rows, which the lookups above read on the next update.
                for (int i = amountBreakupLayout.getChildCount() - 1; i >= 0; i--) {
                    if (amountBreakupLayout.getChildAt(i).getTag() != null) {
                        amountBreakupLayout.removeViewAt(i);
                    }
                }
            }
        });
        viewModel.hashLiveData.observe(getViewLifecycleOwner(), e -> {
            // The progress dialog closes only for a map with a "hash" key, and only when the
            // dialog is visible. progressDialog is the local instance created above and captured
            // by this lambda, and the map must be non-null.
            if (e.containsKey("hash")) {
                if (progressDialog.isVisible()) {
                    progressDialog.dismissDialog();
                }
            }
        });
        viewModel.messageLiveData.observe(getViewLifecycleOwner(), s -> {
            // "success" is ignored; any other non-null string, including an empty one, shows a
            // snackbar.
            if (!s.equals("success")) {
                // progressDuration is scaled by 1000 and truncated to int to give the snackbar
                // duration; for example, 3 becomes 3000.
                TSnackbar snackbar = TSnackbar.make(view, s, (int) (ColorRes.progressDuration * 1000));
                View snackbarView = snackbar.getView();
                // When statusbar is set on API 21 and later, the snackbar's top margin grows by
                // the status bar height so it sits below the bar. This cast requires the snackbar
                // view to have FrameLayout params.
                if (ColorRes.statusbar) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        ((FrameLayout.LayoutParams) snackbarView.getLayoutParams()).topMargin += MiscUtils.getStatusBarHeight(getContext());
                }
                snackbar.setActionTextColor(Color.WHITE);
                // The background is a fully opaque ARGB colour, with white action and message text
                // on top.
                snackbarView.setBackgroundColor(0xFFF58E83);
                TextView tv = snackbarView.findViewById(R.id.snackbar_text);
                tv.setTextColor(Color.WHITE);
                snackbar.show();
            }
        });

        viewModel.abortLiveData.observe(this, resp -> {
            // Only status 1 acts; any other status leaves the sheet as it is.
            if (resp.getStatus() == 1) {
                onDetach();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The confirmation appears only while the sheet is shown as a dialog. CANCEL uses a no-op
        // listener, and OK passes this sheet and the code 1 to DialogActionListener.
        if (v.getId() == R.id.toolbarDismiss) {
            if (getShowsDialog()) {
                AlertDialog mAlertDialog = new AlertDialog.Builder(getContext()).create();
                mAlertDialog.setMessage("Do you really want to cancel this transaction?");
                mAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "CANCEL", NoOpDialogClickListener.PAYOPTIONS_INSTANCE);
                mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogActionListener(this, 1));
                if (!mAlertDialog.isShowing()) {
                    mAlertDialog.show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeObservers drops the observers registered with this fragment as owner.
        viewModel.ctcLiveData.removeObservers(this);
        viewModel.messageLiveData.removeObservers(this);
        viewModel.abortLiveData.removeObservers(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A non-zero headerDrawable takes priority over headerColor. mutate gives this header
            // its own drawable state, so setting a zero corner radius does not change other users
            // of that resource; the drawable must be a GradientDrawable for this cast.
            if (ColorRes.headerDrawable != 0) {
                GradientDrawable layershape = (GradientDrawable) ContextCompat.getDrawable(headerLayout.getContext(), ColorRes.headerDrawable).mutate();
                layershape.setCornerRadius(0);
                headerLayout.setBackground(layershape);
            } else

                headerLayout.setBackgroundColor(ColorRes.headerColor);
            titleText.setTextColor(ColorRes.textColor);
            DrawableCompat.setTint(dismissButton.getDrawable(), ColorRes.textColor);
            breakupText.setTextColor(ColorRes.textColor);
            DrawableCompat.setTint(arrowImage.getDrawable(), ColorRes.textColor);
            // orderIdText uses a fixed dark colour from resources rather than the ColorRes text
            // colour.
            orderIdText.setTextColor(getActivity().getResources().getColor(R.color.cc_avenues_text_color_dark));
        } catch (Exception ee) {
            ColorRes colorRes=ColorRes.getInstance();
            colorRes.logError(ee.getMessage());
            if (getDialog() != null && getShowsDialog()) {
                dismiss();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
