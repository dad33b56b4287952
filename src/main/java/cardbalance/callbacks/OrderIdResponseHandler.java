/*
 * Reacts to each state of the order ID request. A message or failure state is shown in an
 * information dialog, falling back to the generic retry text. A successful response starts the
 * next payment step: it takes the first order entry, hides the keyboard, launches a payment
 * initiation coroutine in the view model scope that fills a new LiveData, and observes that
 * LiveData with RechargeResultHandler. Other states, and success states whose response is null or
 * not successful, change nothing.
 */
package cardbalance.callbacks;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.pelnonor.viewers.cardbalance.recharge.IMSLGenerateOrderIdResponse;
import com.pelnonor.viewers.cardbalance.recharge.InitiateIMSLPGRechargeResponse;
import kotlin.Unit;
import app.dialogs.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import extensions.LifecycleExtensionsKt;
import app.state.UiState;

import java.util.List;
import java.util.Objects;

/**
 * Handles the response for generated order ID.
 */
public final class OrderIdResponseHandler extends Lambda<Unit> implements Function1<UiState<Response<List<IMSLGenerateOrderIdResponse>>>, Unit>
{
	public final CardBalanceFragment fragment;
	
	/**
	 * Creates a new handler.
	 *
	 * @param fragment Parent fragment; never {@code null}.
	 */
	public OrderIdResponseHandler(CardBalanceFragment fragment)
	{
		super(1);
		this.fragment = fragment;
	}
	
	// from Function1<UiState<Response<List<IMSLGenerateOrderIdResponse>>>, Unit>
	
	@Override
	public Unit invoke(UiState<Response<List<IMSLGenerateOrderIdResponse>>> state)
	{
		if (state instanceof UiState.Message) {
			FragmentActivity activity = fragment.getActivity();
			if (activity != null) {
				// Objects.toString uses the fallback only for a null message; an empty message is
				// shown as an empty dialog.
				CommonUtilsKt.showInformationDialog(activity, Objects.toString(((UiState.Message) state).message, 
					fragment.getString(R.string.something_went_wrong_try_again)), DismissMessageDialog.INSTANCE);
			}
		} else if (state instanceof UiState.Failure) {
			FragmentActivity activity = fragment.getActivity();
			if (activity != null) {
				// The failure's exception message is used the same way, with the retry text when
				// it is null.
				CommonUtilsKt.showInformationDialog(activity, Objects.toString(((UiState.Failure) state).error.getMessage(), 
					fragment.getString(R.string.something_went_wrong_try_again)), DismissDialogFifteen.INSTANCE);
			}
		} else if (state instanceof UiState.Success) {
			UiState.Success success = (UiState.Success) state;
			Response response = (Response) success.value;
			if ((response != null) && response.isSuccess()) {
				// The data list must hold at least one entry; only the first is used and any
				// further entries are ignored.
				IMSLGenerateOrderIdResponse _response = (IMSLGenerateOrderIdResponse) ((List) ((Response) success.value).getData()).get(0);
				
				CommonUtilsKt.hideKeyboardFrom(fragment.requireActivity(), null);
				
				CardBalanceViewModel model = fragment.getCardBalanceViewModel();
				MutableLiveData<UiState<Response<InitiateIMSLPGRechargeResponse>>> data = new MutableLiveData<>();
				// Each successful state creates its own LiveData and launch, so two success states
				// start two initiations.
				BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					(scope, continuation) -> ImslPaymentInitiationKt.imslPaymentInitiation(data, model, _response, continuation));
				// The observer is bound to the fragment's lifecycle and carries the fragment on to
				// the recharge result step.
				LifecycleExtensionsKt.observe(fragment, data, new RechargeResultHandler(fragment));
			}
		}
		
		return Unit.INSTANCE;
	}
}
