/*
 * Enqueues a vehicle-number lookup on ApiService.checkVehicleNo and returns without suspending.
 * The body is the repository's base JSON object plus VechileNo, encoded as UTF-8 JSON, and the
 * answer later reaches the caller's function through GetVehicleNumberCallback. The block itself
 * yields Unit when the call was enqueued, or a UiState.Failure wrapping any exception raised while
 * building or enqueuing; in that case the callback is never invoked.
 */
package app.home.requests;

import api.ApiService;
import app.state.UiState;

import com.pelnonor.viewers.addcards.CheckApiResponse;
import com.google.gson.JsonObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Objects;

import okio.Buffer;

import org.json.JSONObject;

import retrofit2.Call;

@DebugMetadata(c = "com.pelnonor.viewers.home.HomeRepository$doGetVechileNumber$2", f = "HomeRepository.kt", l = {}, m = "invokeSuspend")
public final class GetVehicleNumberCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the lookup result asynchronously; it is copied into each new instance.
    public final Function2<CheckApiResponse, String, Unit> callback;
    public final GsonRepository repository;
    public final String vehicleNo;

    public GetVehicleNumberCoroutine(GsonRepository repository, String vehicleNo, Function2<? super CheckApiResponse, ? super String, Unit> callback, Continuation<? super GetVehicleNumberCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.vehicleNo = vehicleNo;
        this.callback = (Function2<CheckApiResponse, String, Unit>) callback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Produces a copy tied to the supplied continuation; the value argument is unused.
        return (Continuation<Unit>) (Continuation) new GetVehicleNumberCoroutine(this.repository, this.vehicleNo, this.callback, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Runs a new instance immediately with Unit as the initial result; the scope is not
        // consulted.
        return new GetVehicleNumberCoroutine(this.repository, this.vehicleNo, this.callback, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object resultValue) {
        Object outcome;
        // This sits outside the try, so a failed resume result is thrown instead of being wrapped
        // as a Failure.
        ResultKt.throwOnFailure(resultValue);
        try {
            RequestBody.Companion companion = RequestBody.Companion;
            final GsonRepository repository = this.repository;
            String vehicleNo = this.vehicleNo;
            ApiService apiService = repository.apiService;
            JSONObject jsonBody = repository.createJsonObject();
            jsonBody.put("VechileNo", vehicleNo);
            String json = jsonBody.toString();
            RequestBody create = companion.create(json, MediaType.Companion.get("application/json; charset=utf-8"));
            Buffer buffer = new Buffer();
            create.writeTo(buffer);
            buffer.readUtf8();
            // Enqueue must happen exactly once on this Call object; a second enqueue throws
            // IllegalStateException.
            Call<JsonObject> checkVehicleNo = apiService.checkVehicleNo(create);
            Objects.toString(checkVehicleNo.request().url());
            checkVehicleNo.enqueue(new GetVehicleNumberCallback(this.callback));
            outcome = Unit.INSTANCE;
        } catch (Exception e) {
            // Only Exception is caught, so Errors still propagate.
            outcome = new UiState.Failure(e);
        }
        return outcome;
    }
}
