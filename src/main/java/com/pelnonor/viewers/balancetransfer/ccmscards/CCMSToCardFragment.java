package com.pelnonor.viewers.balancetransfer.ccmscards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.balancetransfer.ccms.CardSelectionListener;
import app.balancetransfer.ccms.HiltCCMSToCardFragment;
import app.balancetransfer.ccms.LoadCardsResultHandler;
import app.databinding.CcmsToCardBinding;
import app.dialogs.CommonUtilsKt;
import observers.LiveDataObserver;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

import java.util.ArrayList;

/**
 * Screen that moves an amount from the customer's CCMS account to one of the customer's cards:
 * the cards are loaded into the spinner, the submit button validates the card and amount and,
 * once confirmed, starts the transfer through HomeViewModel.
 */
public final class CCMSToCardFragment extends HiltCCMSToCardFragment {
    public CcmsToCardBinding binding;
    public String customerId;
    /**
     * The mobile number of the selected card, sent with the transfer.
     */
    public String filterText = "";
    /**
     * Shared with the spinner's adapter and listeners, so it is cleared and refilled in place.
     */
    public final ArrayList<ViewLimitCardsResponse> viewLimitCards = new ArrayList<>();

    public CCMSToCardFragment() {
        super(R.layout.fragment_cccms_to_card);
    }

    /**
     * The activity's HomeViewModel, shared with the other screens of the home activity.
     */
    public final HomeViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String customerIdArg = arguments == null ? null : arguments.getString("CustomerID");
        if (customerIdArg == null) {
            customerIdArg = getViewModel().getCustomerNumber();
        }
        this.customerId = customerIdArg;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = DataBindingUtil.bind(view);
        this.binding.setHandler(new LayoutHolder(this));
        this.binding.cardSpinner.setOnItemSelectedListener(new CardSelectionListener(this));
        CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
        showBaseLoader();
        LiveDataObserver.observe(this, getViewModel().doViewMireLixCall(this.customerId), new LoadCardsResultHandler(this));
    }

    /**
     * The binding's handler: its click reads the fragment's binding and view model.
     */
    public static final class LayoutHolder {
        public final CCMSToCardFragment fragment;

        public LayoutHolder(CCMSToCardFragment fragment) {
            this.fragment = fragment;
        }
    }
}
