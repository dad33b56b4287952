/*
 * Sends a card PIN reset request and returns without suspending. It adds CardNo and NewPin to the
 * repository's base JSON object, posts it as UTF-8 JSON through ApiService.resetCardPin, and
 * routes the reply through OopsRetryJsonCallback to a ResetCardPinObserver that holds the
 * LiveData. Unlike the check coroutines in this package, it returns no UiState.Failure; any
 * exception leaves invokeSuspend as thrown.
 */
package app.home.requests;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import com.pelnonor.viewers.home.HomeViewModel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import repository.BaseRepository;

@DebugMetadata(c = "com.pelnonor.viewers.home.HomeViewModel$resetCardPin$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetCardPinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String cardNo;
    public final String newPin;
    // Handed to ResetCardPinObserver, which forwards each reply with it.
    public final MutableLiveData<Pair<JSONObject, String>> result;
    public final HomeViewModel viewModel;

    public ResetCardPinCoroutine(HomeViewModel viewModel, String cardNo, String newPin, MutableLiveData<Pair<JSONObject, String>> result, Continuation<? super ResetCardPinCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.cardNo = cardNo;
        this.newPin = newPin;
        this.result = result;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured view model, card number, PIN and LiveData into an instance for the
        // given continuation.
        return (Continuation<Unit>) (Continuation) new ResetCardPinCoroutine(this.viewModel, this.cardNo, this.newPin, this.result, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Builds and runs a fresh instance immediately; the scope argument is unused.
        return new ResetCardPinCoroutine(this.viewModel, this.cardNo, this.newPin, this.result, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object resultValue) {
        try {
            // This is inside the try, but the catch only rethrows, so a failed resume result still
            // propagates.
            ResultKt.throwOnFailure(resultValue);
            // The repository is fetched from the view model on each run instead of being captured.
            BaseRepository repository = this.viewModel.getRepository();
            String cardNo = this.cardNo;
            String newPin = this.newPin;
            ApiService apiService = repository.apiService;
            RequestBody.Companion companion = RequestBody.Companion;
            JSONObject jsonBody = repository.createJsonObject();
            jsonBody.put("CardNo", cardNo);
            jsonBody.put("NewPin", newPin);
            String json = jsonBody.toString();
            apiService.resetCardPin(companion.create(json, MediaType.Companion.get("application/json; charset=utf-8"))).enqueue(new OopsRetryJsonCallback(new ResetCardPinObserver(this.result)));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows the exception unchanged, so a JSONException from put reaches the caller
            // even though it is checked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
