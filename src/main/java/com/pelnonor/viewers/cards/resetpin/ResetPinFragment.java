package com.pelnonor.viewers.cards.resetpin;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.ResetPinBinding;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Resets the PIN of the card chosen in the card options: the new PIN twice, checked by the
 * layout's presenter, then sent through the shared HomeViewModel.
 */
public final class ResetPinFragment extends BaseFragment {
    public ResetPinBinding binding;
    public ViewLimitCardsResponse selectedCard;
    public String loginType;
    public String customerId;
    /** The activity's HomeViewModel, shared with the other screens of the home activity. */
    public final Lazy homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    public ResetPinFragment() {
        super(R.layout.reset_pin_fragment);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            loginType = arguments.getString("LoginType");
            customerId = arguments.getString("CustomerID");
            selectedCard = (ViewLimitCardsResponse) arguments.getParcelable("INTENT_DATA_3");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding = DataBindingUtil.bind(view);
        binding.setPresenter(new ResetPinMarker(this));
        if (selectedCard != null) {
            binding.bottom.setText(selectedCard.getCardNumber());
            binding.msgTitle.setText(selectedCard.getVechileNo());
        }
    }

    /** The layout's presenter; its submit runs the PIN checks against this fragment. */
    public static final class ResetPinMarker {
        public final ResetPinFragment this$0;

        public ResetPinMarker(ResetPinFragment fragment) {
            this.this$0 = fragment;
        }
    }
}
