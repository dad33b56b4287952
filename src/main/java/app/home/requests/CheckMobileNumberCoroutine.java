/*
 * Sends a mobile-number check to ApiService.checkMobileNo without suspending: it builds a JSON
 * body from the repository's base object plus MobileNo, enqueues the call and returns. The result
 * reaches the supplied function later, through CheckMobileNumberCallback. This block's own return
 * is Unit once the call is enqueued, or a UiState.Failure if building or enqueuing threw.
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

@DebugMetadata(c = "com.pelnonor.viewers.home.HomeRepository$doCheckMobileNumber$2", f = "HomeRepository.kt", l = {}, m = "invokeSuspend")
public final class CheckMobileNumberCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Invoked later from CheckMobileNumberCallback, never from invokeSuspend itself.
    public final Function2<CheckApiResponse, String, Unit> callback;
    public final String mobileNo;
    public final GsonRepository repository;

    public CheckMobileNumberCoroutine(GsonRepository repository, String mobileNo, Function2<? super CheckApiResponse, ? super String, Unit> callback, Continuation<? super CheckMobileNumberCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.mobileNo = mobileNo;
        this.callback = (Function2<CheckApiResponse, String, Unit>) callback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Rebuilds the block with the same captured values for a new continuation; the value
        // parameter carries nothing here.
        return (Continuation<Unit>) (Continuation) new CheckMobileNumberCoroutine(this.repository, this.mobileNo, this.callback, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance for the given continuation and runs it immediately with Unit as
        // the resume value; the scope is not read.
        return new CheckMobileNumberCoroutine(this.repository, this.mobileNo, this.callback, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object resultValue) {
        Object outcome;
        // A failed resume result is thrown here, not converted to a Failure.
        ResultKt.throwOnFailure(resultValue);
        // Errors while building or enqueuing are returned as a Failure, and the
        // callback is never called for them.
        try {
            GsonRepository repository = this.repository;
            String mobileNo = this.mobileNo;
            ApiService apiService = repository.apiService;
            RequestBody.Companion companion = RequestBody.Companion;
            JSONObject jsonBody = repository.createJsonObject();
            // MobileNo is added on top of whatever the base object already holds; a null mobileNo
            // makes put remove the key instead of adding it.
            jsonBody.put("MobileNo", mobileNo);
            String json = jsonBody.toString();
            // The MediaType string sets both the content type and the charset of the body.
            apiService.checkMobileNo(companion.create(json, MediaType.Companion.get("application/json; charset=utf-8"))).enqueue(new CheckMobileNumberCallback(this.callback));
            outcome = Unit.INSTANCE;
        } catch (Exception e) {
            outcome = new UiState.Failure(e);
        }
        return outcome;
    }
}
