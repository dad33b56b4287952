package com.pelnonor.viewers.smsalert;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeActivity;
import com.pelnonor.viewers.home.HomeViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.SmsAlertBinding;
import app.dialogs.CommonUtilsKt;
import app.presenter.SmsAlertPresenter;
import app.smsalert.HiltSmsAlertBaseFragment;
import app.smsalert.SmsAlertAdapter;
import app.smsalert.SmsAlertDismissDialog;
import app.smsalert.SmsAlertLaunchers;
import app.smsalert.SmsAlertResponseHandler;
import observers.LiveDataObserver;

/**
 * The SMS alert settings of a customer: one checkbox row per alert type, a box that turns every
 * alert off, and send, which stores the changed rows. The customer is the CustomerID argument, or
 * the logged-in customer.
 */
public final class SmsAlertFragment extends HiltSmsAlertBaseFragment implements SmsAlertPresenter {

    public SmsAlertBinding binding;
    public SmsAlertAdapter adapter;
    /** The alerts as last loaded; the adapter shows this list. */
    public final List<SmsAlertResponse> alerts = new ArrayList<>();
    /** The alerts to send, by transaction id: those on at load time and every row changed since. */
    public final Map<Integer, SmsAlertResponse> updatedAlerts = new LinkedHashMap<>();
    /** Stays true while no loaded alert is on; the response handler then checks the all-off box. */
    public boolean firstLoad = true;
    /** The customer number the alerts belong to. */
    public String referenceId;

    public SmsAlertFragment() {
        super(R.layout.fragment_sms_alert);
    }

    public final HomeViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String customerId = getArguments() != null ? getArguments().getString("CustomerID") : null;
        this.referenceId = customerId != null ? customerId : getViewModel().getCustomerNumber();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = SmsAlertBinding.bind(view);
        this.binding.setHandler(new ViewBindingCallback(this));
        this.adapter = new SmsAlertAdapter(this.alerts);
        this.adapter.listener = this;
        this.binding.recyclerViewSmsAlert.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.recyclerViewSmsAlert.setAdapter(this.adapter);
        loadAlerts();
    }

    public final void loadAlerts() {
        showBaseLoader();
        MutableLiveData data = new MutableLiveData();
        SmsAlertLaunchers.launchSmsAlertDetails(getViewModel(), data, this.referenceId);
        LiveDataObserver.observe(this, data, new SmsAlertResponseHandler(this));
    }

    /**
     * While the all-on or all-off override shows, a row's status follows what it shows, so send
     * stores what the user sees.
     */
    @Override
    public void onAlertBound(int position, SmsAlertResponse response, boolean isChecked, boolean selectAll, boolean deselectAll) {
        if (selectAll || deselectAll) {
            response.setSmsStatus(isChecked ? 1 : 0);
            this.updatedAlerts.put(response.getTransactionID(), response);
        }
    }

    /** A row's checkbox was clicked: its status changes and it is sent with the next send. */
    @Override
    public void updateSelection(int position, SmsAlertResponse response, boolean isChecked, boolean selectAll, boolean deselectAll) {
        response.setSmsStatus(isChecked ? 1 : 0);
        this.updatedAlerts.put(response.getTransactionID(), response);
        // Turning one alert on ends "all alerts off".
        if (isChecked && this.binding.checkBox.isChecked()) {
            this.binding.checkBox.setChecked(false);
            this.adapter.deselectAll = false;
            this.binding.generateMasterPinHeading.setVisibility(View.VISIBLE);
        }
    }

    /** Send was pressed with no alert on. */
    public static final void showSelectionError(SmsAlertFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.core_select_an_sms_alert), new SmsAlertDismissDialog());
        }
    }

    /** Back to the home screen of the home activity. */
    public static final void navigateToHome(SmsAlertFragment fragment) {
        ((HomeActivity) fragment.requireActivity()).showHomeFragment();
    }

    /** The layout's handler; the binding reads this screen through it. */
    public static final class ViewBindingCallback {
        public final SmsAlertFragment this$0;

        public ViewBindingCallback(SmsAlertFragment fragment) {
            this.this$0 = fragment;
        }
    }
}
