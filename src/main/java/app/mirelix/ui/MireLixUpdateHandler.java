/*
 * Acts on the validation result for the three entered limit values. A result of 1000 hides the
 * keyboard and the save button, shows the loader and starts the update for the card and customer.
 * It then observes the returned LiveData with SetCardSalesResultHandler, which restores the button
 * and the loader. Any other value is shown as a string resource message, and null shows the
 * generic retry string.
 */
package app.mirelix.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.dialogs.CommonUtilsKt;


import app.listeners.ViewUtils;


import com.pelnonor.R;
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsFragment;
import com.pelnonor.viewers.home.HomeViewModel;

import kotlin.Unit;

import observers.LiveDataObserver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class MireLixUpdateHandler extends Lambda implements Function1 {
	public final SetCardSalesLimitsFragment fragment;

	public final String firstValue;

	public final String secondValue;

	public final String thirdValue;

	@Override
	public Object invoke(Object p1) {
		Integer result = (Integer) p1;
		// 1000 means the input is valid; any other value is a string resource with the error message.
		if (result != null && result.intValue() == 1000) {
			CommonUtilsKt.hideKeyboardFrom(this.fragment.requireActivity(), null);
			// The save button stays hidden until SetCardSalesResultHandler shows it again, so a
			// second save cannot start while this one is pending.
			this.fragment.binding.saveButton.setVisibility(View.INVISIBLE);
			this.fragment.showBaseLoader();
			HomeViewModel viewModel = this.fragment.getViewModel();
			String cardNumber = this.fragment.cardsResponse.getCardNumber();
			String customerId = this.fragment.customerId;
			MutableLiveData data = ViewUtils.createLiveData(viewModel);
			MireLixUpdateLauncher.launchMireLixUpdate(viewModel, data, cardNumber, this.firstValue, this.secondValue, this.thirdValue, customerId);
			LiveDataObserver.observe(this.fragment, data, new SetCardSalesResultHandler(this.fragment));
		} else {
			FragmentActivity activity = this.fragment.getActivity();
			// This uses getActivity rather than requireActivity, so a detached fragment just skips
			// the dialog instead of throwing.
			if (activity != null) {
				CommonUtilsKt.showInformationDialog(activity, this.fragment.getString(result != null ? result.intValue() : R.string.something_went_wrong_try_again), DismissDialogNotifier.INSTANCE);
			}
		}

		return Unit.INSTANCE;
	}

	public MireLixUpdateHandler(SetCardSalesLimitsFragment fragment, String firstValue, String secondValue, String thirdValue) {
		super(1);
		this.fragment = fragment;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
	}
}
