/*
 * Reacts to each UiState of the payment-gateway request for RechargeAccountFragment, first
 * restoring the content view. Message and failure states show an information dialog, with a
 * fallback string when the text is null. A successful, non-empty response is stored as the
 * fragment's gatewayList and searched for gateway "267", and its entries become (paymentId,
 * paymentName) pairs. Those pairs feed a new RechargeAccountAdapter in the payment-mode list. The
 * fragment is set as the adapter's listener, so row selections flow back to it.
 */
package app.recharge;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.pelnonor.viewers.cardbalance.recharge.PaymentGatewayNameResponse;
import com.pelnonor.viewers.cardbalance.recharge.RechargeAccountFragment;

import app.dialogs.CommonUtilsKt;

import app.state.UiState;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PaymentGatewayObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final RechargeAccountFragment fragment;

	@Override
	public Object invoke(Object o) {
		UiState state = (UiState) o;
		RechargeAccountFragment.showContent(this.fragment);

		// States other than these three get only the showContent call.
		if (state instanceof UiState.Message) {
			FragmentActivity activity = this.fragment.getActivity();
			// The dialog is skipped when the fragment has no activity, since there is no window to
			// show it in.
			if (activity != null) {
				String message = ((UiState.Message) state).message;
				CommonUtilsKt.showInformationDialog(activity, message == null ? this.fragment.getString(R.string.something_went_wrong_try_again) : message, DismissDialogAction.INSTANCE);
			}
		} else if (state instanceof UiState.Failure) {
			FragmentActivity activity = this.fragment.getActivity();
			if (activity != null) {
				String message = ((UiState.Failure) state).error.getMessage();
				CommonUtilsKt.showInformationDialog(activity, message == null ? this.fragment.getString(R.string.something_went_wrong_try_again) : message, DismissDialogOnlyAction.INSTANCE);
			}
		} else if (state instanceof UiState.Success) {
			UiState.Success success = (UiState.Success) state;
			Response response = (Response) success.value;
			List data;
			// A null response, null data or an empty list leaves the list, the adapter and the
			// earlier gatewayList untouched.
			if (response != null && (data = (List) response.getData()) != null && !data.isEmpty()) {
				this.fragment.gatewayList = (List) ((Response) success.value).getData();
				// Look for the gateway with id "267"
				Iterator<PaymentGatewayNameResponse> iterator = this.fragment.gatewayList.iterator();
				PaymentGatewayNameResponse gatewayName = null;
				while (iterator.hasNext()) {
					PaymentGatewayNameResponse candidate = iterator.next();
					if (Intrinsics.areEqual(candidate.getPaymentId(), "267")) {
						gatewayName = candidate;
						break;
					}
				}

				// When "267" is found, its id becomes the selected gateway and the picker is
				// hidden. Otherwise the heading and list are shown so a gateway can be chosen. The
				// adapter below is built in both cases.
				if (gatewayName != null) {
					this.fragment.setSelectedGatewayId(gatewayName.getPaymentId());
					this.fragment.binding.selectPaymentModeHeading.setVisibility(View.GONE);
					this.fragment.binding.paymentModeList.setVisibility(View.GONE);
				} else {
					this.fragment.binding.selectPaymentModeHeading.setVisibility(View.VISIBLE);
					this.fragment.binding.paymentModeList.setVisibility(View.VISIBLE);
				}

				CardBalanceViewModel viewModel = this.fragment.getViewModel();
				List<PaymentGatewayNameResponse> gatewayList = this.fragment.gatewayList;
				Objects.requireNonNull(viewModel);
				ArrayList gatewayPairs = new ArrayList<>();
				// Pairs keep the gateway order. The second value is the row label, and both values
				// are passed back through AccountCheckedListener.
				for (PaymentGatewayNameResponse gateway : gatewayList) {
					gatewayPairs.add(new kotlin.Pair(gateway.getPaymentId(), gateway.getPaymentName()));
				}

				LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.requireContext());
				this.fragment.binding.paymentModeList.setLayoutManager(layoutManager);
				this.fragment.binding.paymentModeList.setNestedScrollingEnabled(false);
				// The new adapter starts with selectedPosition -1, so no row is checked until the
				// user picks one.
				RechargeAccountAdapter adapter = new RechargeAccountAdapter(gatewayPairs);
				this.fragment.adapter = adapter;
				adapter.listener = this.fragment;
				this.fragment.binding.paymentModeList.setAdapter(adapter);
				this.fragment.binding.paymentModeList.addItemDecoration(new DividerItemDecoration(this.fragment.requireContext(), layoutManager.getOrientation()));
			}
		}

		return Unit.INSTANCE;
	}

	public PaymentGatewayObserver(RechargeAccountFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
