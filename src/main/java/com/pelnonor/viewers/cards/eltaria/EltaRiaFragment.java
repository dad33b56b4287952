package com.pelnonor.viewers.cards.eltaria;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.EltaRiaBinding;
import app.eltaria.di.BaseEltaRiaFragment;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The card's PIN unblock screen (card options 12 and 50): the layout's handler sends the entered
 * PIN through the shared HomeViewModel and EltaRiaResultHandler shows the answer.
 */
public final class EltaRiaFragment extends BaseEltaRiaFragment {
    public EltaRiaBinding binding;
    public ViewLimitCardsResponse cardResponse;
    public String loginType;
    public String customerId;
    /** The activity's HomeViewModel, shared with the other screens of the home activity. */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    public EltaRiaFragment() {
        super(R.layout.fragment_pin_unblock);
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            loginType = arguments.getString("LoginType");
            customerId = arguments.getString("CustomerID");
            cardResponse = (ViewLimitCardsResponse) arguments.getParcelable("INTENT_DATA_3");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding = DataBindingUtil.bind(view);
        binding.setActionHandler(new EltaRiaMarker(this));
    }

    /** The layout's action handler; its submit sends the PIN of this fragment's form. */
    public static final class EltaRiaMarker {
        public final EltaRiaFragment fragment;

        public EltaRiaMarker(EltaRiaFragment fragment) {
            this.fragment = fragment;
        }
    }
}
