/*
 * Receives callbacks from the Paytm payment SDK for the card balance screen. Every callback hides
 * the fragment's loader. A response bundle whose status is TXN_SUCCESS in any letter case starts a
 * server call with the amount, transaction ID and order ID, observed by PaytmRechargeObserver.
 * Other statuses, a missing bundle, and the error and cancel callbacks show an information dialog
 * when the fragment has an activity, each with its own dismiss callback. A lost network only hides
 * the loader.
 */
package cardbalance.callbacks;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import app.dialogs.CommonUtilsKt;
import kotlin.text.StringsKt;
import extensions.LifecycleExtensionsKt;
import app.state.UiState;

import java.util.List;

public final class PaytmCallback implements PaytmPaymentTransactionCallback 
{
	public final CardBalanceFragment fragment;

	public PaytmCallback(CardBalanceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTransactionResponse(Bundle bundle) 
	{
		// The loader is hidden first; the success branch shows it again so it stays up during the
		// follow-up request.
		fragment.hideBaseLoader();
		
		if (bundle != null) {
			
			String  status        = bundle.getString("STATUS");
			String  amount        = bundle.getString("TXNAMOUNT");
			String  transactionId = bundle.getString("TXNID");
			String  orderId       = bundle.getString("ORDERID");
			
			// The comparison ignores case, so "txn_success" also matches, and a null status never
			// matches.
			if (StringsKt.equals(status, "TXN_SUCCESS", true)) {
				fragment.showBaseLoader();

				CardBalanceViewModel model = fragment.getCardBalanceViewModel();
				MutableLiveData<UiState<Response<List<PaytmRechargeResponse>>>> data = new MutableLiveData<>();
				// The three bundle values are passed as read, so any of them may be null if the
				// SDK omitted the key.
				BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					(scope, continuation) -> PaytmPaymentMobileResponseCoroutineKt.paytmPaymentMobileResponseCoroutine(model, data, amount, transactionId, orderId, continuation));
				LifecycleExtensionsKt.observe(fragment, data, new PaytmRechargeObserver(fragment));

				// Returning here keeps the error dialog below from appearing after a success.
				return;
			}
			
			// Any other status is shown as the raw text, for example "TXN_FAILURE".
			FragmentActivity activity = fragment.getActivity();
			if (activity != null) {
				// A null or empty status reaching this point shows the
				// generic retry message instead.
				CommonUtilsKt.showInformationDialog(activity, (status == null || status.isEmpty()) ? 
					fragment.getString(R.string.something_went_wrong_try_again) : status, DismissResponseErrorDialog.INSTANCE);
			}
		} else {
			// A null bundle always gets the generic retry message.
			if ((fragment.getActivity() != null))
				CommonUtilsKt.showInformationDialog(fragment.getActivity(), 
						fragment.getString(R.string.something_went_wrong_try_again), DismissNoResponseDialog.INSTANCE);

		}
	}

	@Override
	public void networkNotAvailable() 
	{
		// No dialog is shown for a lost network; only the loader is removed.
		fragment.hideBaseLoader();
	}

	@Override
	public void clientAuthenticationFailed(String errorMessage) 
	{
		// The SDK's message is shown as given, then the loader is hidden.
		if ((fragment.getActivity() != null))
			CommonUtilsKt.showInformationDialog(fragment.getActivity(), errorMessage, DismissErrorDialog.INSTANCE);

		fragment.hideBaseLoader();
	}

	@Override
	public void someUIErrorOccurred(String errorMessage) 
	{
		if ((fragment.getActivity() != null))
			CommonUtilsKt.showInformationDialog(fragment.getActivity(), errorMessage, DismissUiErrorDialog.INSTANCE);

		fragment.hideBaseLoader();
	}

	@Override
	public void onErrorLoadingWebPage(int errorCode, String errorMessage, String failingUrl) 
	{
		if ((fragment.getActivity() != null))
			CommonUtilsKt.showInformationDialog(fragment.getActivity(), errorMessage, DismissWebErrorDialog.INSTANCE);

		fragment.hideBaseLoader();
	}

	@Override
	public void onBackPressedCancelTransaction() 
	{
		// A back-press cancel shows the fixed cancelled text, not any SDK message.
		if ((fragment.getActivity() != null))
			CommonUtilsKt.showInformationDialog(fragment.getActivity(), 
					fragment.getString(R.string.transaction_cancelled), DismissCancelDialog.INSTANCE);

		fragment.hideBaseLoader();
	}

	@Override
	public void onTransactionCancel(String errorMessage, Bundle bundle) 
	{
		// Both the error message and bundle are ignored; the fixed cancelled text is shown
		// instead.
		if ((fragment.getActivity() != null))
			CommonUtilsKt.showInformationDialog(fragment.getActivity(), 
					fragment.getString(R.string.transaction_cancelled), DismissTransactionCancelDialog.INSTANCE);

		fragment.hideBaseLoader();
	}

	@Override
	public void onErrorProceed(String errorMessage) 
	{
		// The proceed error text from the SDK is shown as given.
		if ((fragment.getActivity() != null))
			CommonUtilsKt.showInformationDialog(fragment.getActivity(), errorMessage, DismissProceedErrorDialog.INSTANCE);

		fragment.hideBaseLoader();
	}
}
