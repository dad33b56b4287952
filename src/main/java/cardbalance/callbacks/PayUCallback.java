/*
 * Receives PayU Checkout Pro results and hash requests for one payment, holding the fragment that
 * shows dialogs and the loader, and the payment parameters whose transaction ID appears in the
 * cancel message. Failure, cancel and error each hide the loader and show an information dialog
 * when the fragment still has an activity. Success reads the transaction ID from the JSON in the
 * result map's payuResponse entry, posts it with the customer ID to the server, and observes the
 * reply with TransactionDetailsResultHandler. Hash requests with both required values go to a
 * coroutine that is handed the PayU listener.
 */
package cardbalance.callbacks;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;
import app.dialogs.CommonUtilsKt;
import extensions.LifecycleExtensionsKt;
import repository.BaseRepository;
import app.home.requests.RawJsonCallback;
import app.support.StringHelper;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class PayUCallback implements PayUCheckoutProListener
{
	public final CardBalanceFragment fragment;
	public final PayUPaymentParams   paymentParams;

	public PayUCallback(CardBalanceFragment fragment, PayUPaymentParams paymentParams) {
		this.fragment      = fragment;
		this.paymentParams = paymentParams;
	}

	@Override
	public void onPaymentFailure(Object response) 
	{
		fragment.hideBaseLoader();

		// The response must be a HashMap; a missing payuResponse entry becomes the text "null",
		// which is not a JSON object, so parsing fails.
		HashMap<?, ?> result = (HashMap<?, ?>) response;
		final String payuResponse = String.valueOf(result.get("payuResponse"));

		JSONObject responseObj;
		try {
			responseObj = new JSONObject(payuResponse);
		} catch (Exception e) {
			// On any parse failure an empty object is used, so optString("Error_Message") below
			// yields "" and the dialog shows no text.
			responseObj = new JSONObject();
		}

		final FragmentActivity activity = fragment.getActivity();
		if (activity != null) {
			CommonUtilsKt.showInformationDialog(activity, responseObj.optString("Error_Message"), 
				DismissPayUFailureDialog.INSTANCE);
		}
	}

	@Override
	public void onPaymentSuccess(Object response) 
	{
		// JSONObject.put declares the checked JSONException, so the whole body is wrapped and any
		// throwable is rethrown unchanged through sneakyThrow.
		try {
			HashMap<?, ?> result = (HashMap<?, ?>) response;
			final String payuResponse = String.valueOf(result.get("payuResponse"));

			JSONObject responseObj;
			try {
				responseObj = new JSONObject(payuResponse);
			} catch (Exception e) {
				responseObj = new JSONObject();
			}

			// A missing txnid gives "", which is still posted.
			String transactionId = responseObj.optString("txnid");

			// The loader stays visible until an observer of the posted result hides it; this
			// method does not hide it.
			fragment.showBaseLoader();

			CardBalanceViewModel model = fragment.getCardBalanceViewModel();
			String customerId = fragment.customerId;
			MutableLiveData data = new MutableLiveData();
			BaseRepository repository = model.repository;
			PostResultCallback callback = new PostResultCallback(data);
			ApiService api = repository.apiService;
			RequestBody.Companion companion = RequestBody.Companion;
			// The body starts from the repository's base JSON object and gets the customer ID and
			// transaction ID, then is sent as UTF-8 JSON.
			JSONObject body = repository.createJsonObject();
			body.put("CustomerID", customerId);
			body.put("txnid", transactionId);
			// RawJsonCallback wraps PostResultCallback, which fills data once the server answers.
			api.payuPgMobileResponse(companion.create(body.toString(), MediaType.Companion.get("application/json; charset=utf-8")))
				.enqueue(new RawJsonCallback(callback));
			// The observer is bound to the fragment's lifecycle, so it only sees results while the
			// fragment is alive.
			LifecycleExtensionsKt.observe(fragment, data, new TransactionDetailsResultHandler(fragment));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onPaymentCancel(boolean isTxnInitiated) 
	{
		fragment.hideBaseLoader();

		final FragmentActivity activity = fragment.getActivity();
		if (activity != null) {

			CharSequence transactionId = paymentParams.getTransactionId();
			// The message is built from three pieces: "Your transaction ", then "with order ID - "
			// and the ID only when the ID is neither null nor empty, then " has been cancelled.".
			CommonUtilsKt.showInformationDialog(activity, StringHelper.concat(new StringBuilder("Your transaction "),
				(transactionId == null || transactionId.length() == 0) ? "" : new StringBuilder("with order ID - ").append(paymentParams.getTransactionId()).toString(),
				" has been cancelled."), DismissPayUCancelDialog.INSTANCE);
		}
	}

	@Override
	public void onError(ErrorResponse errorResponse) 
	{
		fragment.hideBaseLoader();

		final FragmentActivity activity = fragment.getActivity();
		if (activity != null) {
			CommonUtilsKt.showInformationDialog(activity, errorResponse.getErrorMessage(), DismissPayUErrorDialog.INSTANCE);
		}
	}

	@Override
	public void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener) 
	{
		// Both keys must be present; otherwise nothing is launched and the listener is not called
		// here.
		if (valueMap.containsKey("hashString") && valueMap
			.containsKey("hashName")) {

			String hashData = valueMap.get("hashString");
			String hashName = valueMap.get("hashName");

			// An empty hash name becomes "", which fails the next check, so an empty name also
			// ends the request without a hash.
			if (TextUtils.isEmpty(hashName)) hashName = "";

			if (!TextUtils.isEmpty(hashData) && !TextUtils.isEmpty(hashName)) {
				// TextUtils.isEmpty already rejected null, so hashString is hashData itself.
				String hashString = hashData == null ? "" : hashData;
				CardBalanceViewModel model = fragment.getCardBalanceViewModel();
				String customerId = fragment.customerId;
				MutableLiveData data = new MutableLiveData();
				BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					new HashGenerationCoroutine(model, hashString, hashGenerationListener, hashName, customerId, data, null));
				// NoticeHandler watches the coroutine's output on the fragment's lifecycle.
				LifecycleExtensionsKt.observe(fragment, data, new NoticeHandler(fragment));
			}
		}
	}

	/**
	 * The SDK's web view is left as the SDK configured it.
	 */
	@Override
	public void setWebViewProperties(WebView webView, Object o)
	{
	}

	// Rethrows a checked exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The return type lets callers write "throw sneakyThrow(e)"; the method itself never
		// returns.
		throw (T) thrown;
	}
}
