/*
 * Coroutine body that posts a form-number request and hands the answer to a callback instead of
 * returning it. invokeSuspend reads the login type from the repository and puts it in a JSON
 * object. It sends that object as a JSON request body through the repository's ApiService, then
 * enqueues a FormNumberResponseCallback, which later passes the parsed FormResponse or an error
 * message to onResult. The body returns as soon as the call is enqueued, so the caller resumes
 * before the network answer arrives.
 */
package app.home.requests;

import api.ApiService;
import kotlin.ResultKt;
import app.state.UiState;
import com.pelnonor.viewers.addcards.FormResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import repository.BaseRepository;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

@DebugMetadata(c = "com.pelnonor.viewers.home.HomeRepository$doGetFormNumber$2", f = "HomeRepository.kt", l = {}, m = "invokeSuspend")
public final class FormNumberFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GsonRepository repository;
    public final Function2<FormResponse, String, Unit> onResult;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, before any request is built.
        ResultKt.throwOnFailure(result);
        Object outcome;
        try {
            BaseRepository repository = this.repository;
            ApiService apiService = repository.apiService;
            RequestBody.Companion companion = RequestBody.Companion;
            JSONObject json = repository.createJsonObject();
            json.put("LoginType", this.repository.getLoginType());
            // Set before enqueueing, so an exception from building or enqueueing the call replaces
            // it with a Failure, and in that case this code never registers the callback that
            // would call onResult.
            outcome = Unit.INSTANCE;
            apiService.getFormNumber(companion.create(json.toString(), MediaType.Companion.get("application/json; charset=utf-8")))
                    .enqueue(new FormNumberResponseCallback(onResult));
        } catch (Exception e) {
            outcome = new UiState.Failure(e);
        }
        return outcome;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        // Each invocation runs a new instance built from the same repository and callback, so
        // instances are not reused across calls.
        return new FormNumberFetchCoroutine(repository, onResult, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public FormNumberFetchCoroutine(GsonRepository repository, Function2<? super FormResponse, ? super String, Unit> onResult, Continuation<? super FormNumberFetchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.onResult = (Function2<FormResponse, String, Unit>) onResult;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FormNumberFetchCoroutine(repository, onResult, (Continuation) continuation);
    }
}
