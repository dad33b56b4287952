/*
 * Acts as the shared base for the payment-option fragments. It finds the PaymentOptionsViewModel
 * in onCreate and offers helpers that turn that model's option, EMI and saved-card lists into
 * spinner labels or filtered lists. In PayOptionsActivity or PayOptionsListViewActivity the view
 * models are scoped to the activity. Otherwise it walks up to three parent fragments looking for a
 * PaymentOptionsSheet and scopes them there, so children of the same host share one instance.
 * Subclasses override validate and the listener callbacks, call showPayDetail while building their
 * views, and call submitPayment when an option is picked. submitPayment runs its requests on the
 * io scheduler and passes the results to observers built around the shared SummaryViewModel on the
 * main thread.
 */
package app.payment.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.ApiConstants;
import com.pelnonor.R;
import app.listeners.LayoutListener;
import app.listeners.SelectionListener;
import app.listeners.ValidationListener;
import app.network.ApiClient;
import app.payment2.GatewaySettingsObserver;
import app.payment2.TransactionResultObserver;
import app.payment.PaymentOptionsViewModel;
import app.payment.SummaryViewModel;
import app.support.StringHelper;

import com.zenrovex.indiasdk.AvenueStandardInstructions;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.model.CCCTCModel;
import com.zenrovex.indiasdk.model.CCEmiData;
import com.zenrovex.indiasdk.model.CCEmiOptionsList;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.zenrovex.indiasdk.model.CCVaultSettingList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The three listener callbacks do nothing here and validate returns false, so a subclass that does
 * not override validate never passes validation.
 */
public class BasePayFragment extends Fragment implements ValidationListener, LayoutListener, SelectionListener {
    /**
     * Set in onCreate from the activity or PaymentOptionsSheet scope. The list helpers and
     * getStandardInstructions read it, so they can only run after onCreate.
     */
    public PaymentOptionsViewModel viewModel;
    /**
     * Refreshed from viewModel.vaultSettings on every filterVaultCards call.
     */
    public ArrayList<CCVaultSettingList> vaultSettings;

    /**
     * Builds spinner labels: one card name per pay option in list order, then the action label
     * last as a placeholder. For example, options A and B with action "Select" give [A, B,
     * Select]. It also clears every option's selected flag. An empty option list gives an empty
     * result with no placeholder.
     */
    public ArrayList<String> buildCardNameList(String action) {
        ArrayList<String> cardNames = new ArrayList<>();
        for (CCPayOptionDetail option : viewModel.payOptionDetails) {
            option.setSelected(false);
            cardNames.add(option.getCardName());
        }
        if (viewModel.payOptionDetails.size() > 0) {
            cardNames.add(action);
        }
        return cardNames;
    }

    /**
     * Base default that always rejects; each concrete option screen supplies its own checks.
     */
    @Override
    public boolean validate(CCPayDataModel payData) {

        return false;
    }

    @Override
    public void onPageChanged(int cardType, int structureType) {

    }

    @Override
    public void onGatewayChanged(int pos, String bank) {

    }



    @Override
    public void onOptionSelected(int position) {

    }

    /**
     * Reports a chosen option to the shared SummaryViewModel. With payData present it may start
     * two independent requests: a customer-charge lookup and a gateway-settings lookup. Either,
     * both or neither may run, and results arrive asynchronously. With null payData no request is
     * made.
     */
    public void submitPayment(CCPayDataModel payData, String gtwId) {
        SummaryViewModel model = null;

        // Activity hosts scope SummaryViewModel to the activity. Otherwise the nearest
        // PaymentOptionsSheet among the parent, grandparent and great-grandparent is used, so this
        // is the same model the sheet shares with its other children.
        if (getActivity() instanceof PayOptionsActivity || getActivity() instanceof PayOptionsListViewActivity) {
            model = new ViewModelProvider(getActivity()).get(SummaryViewModel.class);
        } else {

            if (getParentFragment() instanceof com.zenrovex.indiasdk.PaymentOptionsSheet) {
                model = new ViewModelProvider(getParentFragment()).get(SummaryViewModel.class);
            } else if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof com.zenrovex.indiasdk.PaymentOptionsSheet) {
                model = new ViewModelProvider(getParentFragment().getParentFragment()).get(SummaryViewModel.class);
            } else if (getParentFragment().getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment().getParentFragment() instanceof com.zenrovex.indiasdk.PaymentOptionsSheet) {
                model = new ViewModelProvider(getParentFragment().getParentFragment().getParentFragment()).get(SummaryViewModel.class);
            }
        }


        if (payData != null) {

            PaymentOptionsViewModel optionsModel = null;

            // Same host lookup as above, here for the options model that holds the order and the
            // merchant settings.
            if (getActivity() instanceof PayOptionsActivity || getActivity() instanceof PayOptionsListViewActivity) {
                optionsModel = new ViewModelProvider(getActivity()).get(PaymentOptionsViewModel.class);
            } else {

                if (getParentFragment() instanceof com.zenrovex.indiasdk.PaymentOptionsSheet) {
                    optionsModel = new ViewModelProvider(getParentFragment()).get(PaymentOptionsViewModel.class);
                } else if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof com.zenrovex.indiasdk.PaymentOptionsSheet) {
                    optionsModel = new ViewModelProvider(getParentFragment().getParentFragment()).get(PaymentOptionsViewModel.class);
                } else if (getParentFragment().getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment().getParentFragment() instanceof com.zenrovex.indiasdk.PaymentOptionsSheet) {
                    optionsModel = new ViewModelProvider(getParentFragment().getParentFragment().getParentFragment()).get(PaymentOptionsViewModel.class);
                }
            }

            // The activity is stored before the requests because ApiClient.getInstance is obtained
            // from model.context below.
            model.context = getActivity();


            // A null fee setting skips the charge request, as does the value "merchant".
            if (optionsModel.merchantSettings.getSettingFeeCharged() != null && !optionsModel.merchantSettings.getSettingFeeCharged().equals("merchant")) {
                // the fee is charged to the customer: fetch the extra charge
                HashMap<String, String> data = new HashMap<>();
                data.put("paymentOption", payData.getPaymentOption());
                data.put("cardName", payData.getCardName());
                data.put("cardType", payData.getCardType());
                // A missing card number is sent as an empty string rather than null.
                data.put("cardNumber", payData.getCardNumber() == null ? "" : payData.getCardNumber());
                data.put("settingSeamlessIntegration", optionsModel.merchantSettings.getSettingSeamlessIntegration());
                data.put("orderId", optionsModel.order.orderId);
                data.put("tId", optionsModel.order.tId);
                data.put("amount", optionsModel.order.amount);
                data.put("currency", optionsModel.order.currency);
                data.put("accessCode", optionsModel.order.accessCode);
                data.put("settingFeeCharged", optionsModel.merchantSettings.getSettingFeeCharged());
                data.put("request_hash", optionsModel.order.responseHash);
                data.put("customerToken", payData.getCustomerToken());

                // The URL is transApiUrl with getchargeToCustomer appended. The call runs on the
                // io scheduler and TransactionResultObserver receives the result on the main
                // thread.
                ApiClient.getInstance(model.context).apiService
                        .chargeToCustomer(StringHelper.concat(new StringBuilder(), ApiConstants.transApiUrl, "getchargeToCustomer"), data.get("orderId"), data.get("tId"),
                                data.get("currency"), data.get("amount"), data.get("accessCode"), data.get("request_hash"),
                                data.get("paymentOption"), data.get("cardName"), data.get("cardType"), data.get("cardNumber"),
                                data.get("grossAmt"), data.get("settingFeeCharged"), data.get("settingSeamlessIntegration"),
                                data.get("customerToken"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TransactionResultObserver(model));
            }

            // Both null and empty gtwId skip the gateway lookup. The subclasses pass null, so for
            // them only the fee request can start.
            if (gtwId != null && !gtwId.equals("")) {
                HashMap<String, String> data = new HashMap<>();
                data.put("orderId", optionsModel.order.orderId);
                data.put("tId", optionsModel.order.tId);
                data.put("amount", optionsModel.order.amount);
                data.put("currency", optionsModel.order.currency);
                data.put("accessCode", optionsModel.order.accessCode);
                data.put("request_hash", optionsModel.order.responseHash);
                data.put("gtwId", gtwId);
                // The gateway-setting result is turned into an Observable so
                // GatewaySettingsObserver can subscribe to it, using the same io/main threading as
                // the charge call.
                ApiClient.getInstance(model.context).apiService
                        .getGatewaySetting(StringHelper.concat(new StringBuilder(), ApiConstants.transApiUrl, "getGatewaySetting"), data.get("orderId"), data.get("tId"),
                                data.get("currency"), data.get("amount"), data.get("accessCode"), data.get("request_hash"), data.get("gtwId"))
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GatewaySettingsObserver(model));


            }
        } else {
            // Without pay data an empty CCCTCModel is set on ctcLiveData directly instead of being
            // fetched.
            CCCTCModel ctcModel = new CCCTCModel();
            model.ctcLiveData.setValue(ctcModel);
        }


    }

    /**
     * Collects gateway names from the EMI options. The LinkedHashSet drops duplicates but keeps
     * first-seen order, and "Select Bank" is appended last. For example, gateways X, Y, X yield
     * [X, Y, Select Bank], and no options yield just [Select Bank].
     */
    public ArrayList<String> getBankNames() {
        Set<String> bankNames = new LinkedHashSet<>();
        ArrayList<String> result = new ArrayList<>();
        for (CCEmiOptionsList option : viewModel.emiOptions) {
            bankNames.add(option.getGtwName());
        }
        result.addAll(bankNames);
        result.add("Select Bank");
        return result;
    }


    /**
     * Only the first CCEmiData of each EMI option is inspected. When its gateway name matches
     * bankName ignoring case, the card type code is mapped to a display label and any other code
     * is ignored. Each label appears once, in first-seen order, and "Select Card" always comes
     * last, so an unmatched bank gives [Select Card].
     */
    public ArrayList<String> getCardTypes(String bankName) {
        Set<String> cardTypes = new LinkedHashSet<>();
        ArrayList<String> result = new ArrayList<>();
        ArrayList<CCEmiData> emiDataList = new ArrayList<>();
        for (CCEmiOptionsList option : viewModel.emiOptions) {
            emiDataList.add(option.getData().get(0));
        }
        for (CCEmiData emiData : emiDataList) {
            if (emiData.getGtwName().equalsIgnoreCase(bankName)) {
                if (emiData.getEmiCardType().equals("CRDC")) {
                    cardTypes.add("Credit card");
                } else if (emiData.getEmiCardType().equals("DBCRD")) {
                    cardTypes.add("Debit card");
                }
            }
        }
        result.addAll(cardTypes);
        result.add("Select Card");
        return result;
    }

    /**
     * Returns, in stored order, the saved cards whose pay option type equals cardType exactly.
     * When the model holds no vault list the result is null for any cardType, so callers must
     * check for it.
     */
    public ArrayList<CCVaultSettingList> filterVaultCards(String cardType) {
        ArrayList<CCVaultSettingList> filteredCard = new ArrayList<>();
        vaultSettings = viewModel.vaultSettings;
        if (vaultSettings != null && !cardType.equals("ALL")) {
            for (int i = 0; i < vaultSettings.size(); i++) {

                if (vaultSettings.get(i).getCustomerPayOptType().equals(cardType)) {
                    filteredCard.add(vaultSettings.get(i));
                }
            }
        } else {
            // "ALL" (or no saved cards) hands back the stored list itself
            filteredCard = vaultSettings;
        }
        return filteredCard;
    }

    /**
     * Resolves viewModel through the same host chain as submitPayment: activity first, then the
     * nearest PaymentOptionsSheet among up to three ancestor fragments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof PayOptionsActivity || getActivity() instanceof PayOptionsListViewActivity) {
            viewModel = new ViewModelProvider(getActivity()).get(PaymentOptionsViewModel.class);
        } else {

            if (getParentFragment() instanceof com.zenrovex.indiasdk.PaymentOptionsSheet) {
                viewModel = new ViewModelProvider(getParentFragment()).get(PaymentOptionsViewModel.class);
            } else if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof com.zenrovex.indiasdk.PaymentOptionsSheet) {
                viewModel = new ViewModelProvider(getParentFragment().getParentFragment()).get(PaymentOptionsViewModel.class);
            } else if (getParentFragment().getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment().getParentFragment() instanceof com.zenrovex.indiasdk.PaymentOptionsSheet) {
                viewModel = new ViewModelProvider(getParentFragment().getParentFragment().getParentFragment()).get(PaymentOptionsViewModel.class);
            }
        }
    }

    /**
     * Reads the instructions carried on the current order, so it is only usable after onCreate has
     * set viewModel.
     */
    public AvenueStandardInstructions getStandardInstructions() {
        return viewModel.order.instructions;
    }

    /**
     * Places a new PayDetailsFragment tagged "pay" into container_pay_detail through the child
     * fragment manager, replacing whatever was there. The subclasses call this from onCreateView;
     * commit only schedules the transaction, and the inflated layout must contain that container.
     */
    void showPayDetail() {
        Fragment fragment = new com.zenrovex.indiasdk.PayDetailsFragment();
        final FragmentManager transaction = getChildFragmentManager();
        FragmentTransaction trans = transaction.beginTransaction();
        trans.replace(R.id.container_pay_detail, fragment, "pay");
        trans.commit();
    }
}
