/*
 * Builds the card-identifier check request and hands it to Retrofit, returning at once instead of
 * suspending. The request body is the repository's base JSON object plus CardIdentifier and
 * CustomerID, sent as UTF-8 JSON to ApiService.checkCardIdentifierNo. The answer reaches the
 * caller's function later, through CheckCardIdentifierCallback, and not through this coroutine's
 * return value. That return value is only Unit or a UiState.Failure.
 */
package app.home.requests;

import api.ApiService;
import app.state.UiState;

import com.pelnonor.viewers.addcards.CheckApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@DebugMetadata(c = "com.pelnonor.viewers.home.HomeRepository$doCheckCardIdentifier$2", f = "HomeRepository.kt", l = {}, m = "invokeSuspend")
public final class CheckCardIdentifierCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the parsed response or the error message once the enqueued call finishes; it is
    // passed unchanged to every copy made by create and invoke.
    public final Function2<CheckApiResponse, String, Unit> callback;
    public final String cardIdentifier;
    public final String customerId;
    public final GsonRepository repository;

    public CheckCardIdentifierCoroutine(GsonRepository repository, String cardIdentifier, String customerId, Function2<? super CheckApiResponse, ? super String, Unit> callback, Continuation<? super CheckCardIdentifierCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.cardIdentifier = cardIdentifier;
        this.customerId = customerId;
        this.callback = (Function2<CheckApiResponse, String, Unit>) callback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured arguments into a new instance bound to the given continuation; the
        // value argument is not read.
        return (Continuation<Unit>) (Continuation) new CheckCardIdentifierCoroutine(this.repository, this.cardIdentifier, this.customerId, this.callback, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy immediately with Unit as the initial result, which throwOnFailure
        // accepts; the scope argument is unused.
        return new CheckCardIdentifierCoroutine(this.repository, this.cardIdentifier, this.customerId, this.callback, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object resultValue) {
        Object outcome;
        // A failed resume result is rethrown outside the try, so it is not wrapped as a Failure.
        ResultKt.throwOnFailure(resultValue);
        // Exceptions while building or enqueuing the request are returned as a Failure rather than
        // thrown; the callback is then never called.
        try {
            GsonRepository repository = this.repository;
            String cardIdentifier = this.cardIdentifier;
            String customerId = this.customerId;
            ApiService apiService = repository.apiService;
            RequestBody.Companion companion = RequestBody.Companion;
            // Starting from the repository's base object means whatever fields it supplies are
            // sent along with the two added below; put can throw JSONException, which the catch
            // turns into a Failure.
            JSONObject jsonBody = repository.createJsonObject();
            jsonBody.put("CardIdentifier", cardIdentifier);
            jsonBody.put("CustomerID", customerId);
            String json = jsonBody.toString();
            apiService.checkCardIdentifierNo(companion.create(json, MediaType.Companion.get("application/json; charset=utf-8"))).enqueue(new CheckCardIdentifierCallback(this.callback));
            // Unit only means the call was enqueued; the server's answer has not arrived yet.
            outcome = Unit.INSTANCE;
        } catch (Exception e) {
            outcome = new UiState.Failure(e);
        }
        return outcome;
    }
}
