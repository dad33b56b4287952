/*
 * Suspend block that asks the getVehicleType endpoint for vehicle types using the repository's
 * login type, and routes the reply through VehicleTypeCallback to the stored callback. It does not
 * suspend: it builds the body, enqueues the Retrofit call and returns Unit at once. The result
 * comes later through the callback. An exception while building or enqueuing is returned as a
 * UiState.Failure rather than thrown.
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

@DebugMetadata(c = "com.pelnonor.viewers.home.HomeRepository$doGetVehicleType$2", f = "HomeRepository.kt", l = {}, m = "invokeSuspend")
public final class VehicleTypeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Source of apiService, the base body from createJsonObject and the login type.
    @NotNull
    public final GsonRepository repository;
    // Given to VehicleTypeCallback; gets parsed JSON, or null plus an error text.
    @NotNull
    public final Function2<JSONObject, String, Unit> callback;

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs a fresh instance bound to the given continuation, carrying over only the repository
        // and callback.
        return new VehicleTypeCoroutine(this.repository, this.callback, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public VehicleTypeCoroutine(@NotNull GsonRepository repository, @NotNull Function2<? super JSONObject, ? super String, Unit> callback, @Nullable Continuation<? super VehicleTypeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.callback = (Function2<JSONObject, String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VehicleTypeCoroutine(this.repository, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws before any work if resumed with a failure.
        ResultKt.throwOnFailure(result);
        try {
            BaseRepository baseRepository = this.repository;
            ApiService apiService = baseRepository.apiService;
            RequestBody.Companion companion = RequestBody.Companion;
            JSONObject jsonBody = baseRepository.createJsonObject();
            // The login type is read when the block runs and stored under "LoginType", overwriting
            // any base field of that name.
            jsonBody.put("LoginType", this.repository.getLoginType());
            // The UTF-8 JSON request is only queued here; the Unit returned below does not wait
            // for it.
            apiService.getVehicleType(companion.create(jsonBody.toString(), MediaType.Companion.get("application/json; charset=utf-8")))
                    .enqueue(new VehicleTypeCallback(this.callback));
            return Unit.INSTANCE;
        } catch (Exception exception) {
            // The callback is not invoked on this path, so the returned Failure is the only error
            // signal.
            return new UiState.Failure(exception);
        }
    }
}
