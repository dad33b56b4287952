/*
 * Suspend block that posts a customer ID to the customer name and RO endpoint and routes the reply
 * through CustomerDetailsCallback to the stored callback. It has no suspension point: it builds
 * the body, enqueues the Retrofit call and returns Unit at once. The real result therefore arrives
 * later through the callback, not as the coroutine's value. An exception while building or
 * enqueuing is returned as a UiState.Failure value instead of being thrown.
 */
package app.home.requests;

import api.ApiService;
import repository.BaseRepository;
import app.state.UiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

@DebugMetadata(c = "com.pelnonor.viewers.home.HomeRepository$doGetCustomerAndRODetails$2", f = "HomeRepository.kt", l = {}, m = "invokeSuspend")
public final class CustomerDetailsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Supplies apiService and the base request JSON from createJsonObject.
    @NotNull
    public final GsonRepository repository;
    @NotNull
    public final String customerId;
    // Handed to CustomerDetailsCallback; receives the parsed JSON, or null with an error message.
    @NotNull
    public final Function2<JSONObject, String, Unit> callback;

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance around the given continuation and runs it directly, reusing the
        // captured repository, ID and callback.
        return new CustomerDetailsCoroutine(this.repository, this.customerId, this.callback, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public CustomerDetailsCoroutine(@NotNull GsonRepository repository, @NotNull String customerId, @NotNull Function2<? super JSONObject, ? super String, Unit> callback, @Nullable Continuation<? super CustomerDetailsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.customerId = customerId;
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CustomerDetailsCoroutine(this.repository, this.customerId, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure before any request is built.
        ResultKt.throwOnFailure(result);
        try {
            BaseRepository baseRepository = this.repository;
            ApiService apiService = baseRepository.apiService;
            RequestBody.Companion companion = RequestBody.Companion;
            JSONObject jsonBody = baseRepository.createJsonObject();
            // The ID is added under "CustomerID" to whatever fields createJsonObject supplies; put
            // overwrites a base field with the same name.
            jsonBody.put("CustomerID", this.customerId);
            // The body is sent as UTF-8 JSON. enqueue is asynchronous, so returning Unit below
            // does not mean the request has finished.
            apiService.getCustomerNameAndRoByCustomerId(companion.create(jsonBody.toString(), MediaType.Companion.get("application/json; charset=utf-8")))
                    .enqueue(new CustomerDetailsCallback(this.callback));
            return Unit.INSTANCE;
        } catch (Exception exception) {
            // In this case the callback is never invoked, so callers that wait only on the
            // callback get no signal.
            return new UiState.Failure(exception);
        }
    }
}
