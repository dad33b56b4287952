/*
 * Runs as a coroutine body that builds one JSON request from the captured form values, posts it
 * through the repository's apiService and returns without waiting. create puts the captured
 * references into a fresh instance for each start, and invoke runs create and then invokeSuspend.
 * The HTTP result arrives later on CyneLixResponseCallback, which passes it to callback. The value
 * returned by invokeSuspend only tells whether building and enqueuing the request threw.
 */
package app.home.requests;

import app.state.UiState;
import kotlin.ResultKt;
import com.pelnonor.viewers.addcards.CheckApiResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import repository.BaseRepository;

import org.json.JSONArray;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends the add-on card request built from the given details and reports the result to the callback.
 */
@DebugMetadata(c = "com.pelnonor.viewers.home.HomeRepository$doGetCyneLixRequest$2", f = "HomeRepository.kt", l = {}, m = "invokeSuspend")
public final class CyneLixRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GsonRepository dataSource;
    public final String customerId;
    public final long formNumber;
    public final int noOfCards;
    public final int feeWaiver;
    public final String cardPreference;
    public final JSONArray cyneLixDetails;
    public final String createdBy;
    public final int vehicleCountForAllCards;
    public final int vehicleNoVerifiedManually;
    public final int paymentMethod;
    // Receives the parsed response and a message once the network call ends; it is not invoked
    // when invokeSuspend itself catches an exception.
    public final Function2<CheckApiResponse, String, Unit> callback;

    public CyneLixRequestCoroutine(GsonRepository dataSource, String customerId, long formNumber, int noOfCards, int feeWaiver, String cardPreference, JSONArray cyneLixDetails, String createdBy, int vehicleCountForAllCards, int vehicleNoVerifiedManually, int paymentMethod, Function2<? super CheckApiResponse, ? super String, Unit> callback, Continuation<? super CyneLixRequestCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.dataSource = dataSource;
        this.customerId = customerId;
        this.formNumber = formNumber;
        this.noOfCards = noOfCards;
        this.feeWaiver = feeWaiver;
        this.cardPreference = cardPreference;
        this.cyneLixDetails = cyneLixDetails;
        this.createdBy = createdBy;
        this.vehicleCountForAllCards = vehicleCountForAllCards;
        this.vehicleNoVerifiedManually = vehicleNoVerifiedManually;
        this.paymentMethod = paymentMethod;
        this.callback = (Function2<CheckApiResponse, String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The same field references, including the JSONArray, go into the new instance; nothing is
        // duplicated here.
        return (Continuation<Unit>) (Continuation) new CyneLixRequestCoroutine(dataSource, customerId, formNumber, noOfCards, feeWaiver, cardPreference, cyneLixDetails, createdBy, vehicleCountForAllCards, vehicleNoVerifiedManually, paymentMethod, callback, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CyneLixRequestCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        Object outcome;

        // Rethrows if the value resumed with is a failure result; on first start invoke passes
        // Unit.
        ResultKt.throwOnFailure(any);
        try {
            BaseRepository repository = dataSource;
            // JSON keys are sent exactly as written, so changing their spelling changes the body
            // the server receives; cyneLixDetails is nested as an array under ObjCyneLixDetail.
            repository.apiService
                    .cyneLixRequestWithPayment(RequestBody.Companion.create(repository.createJsonObject()
                            .put("CustomerID", customerId)
                            .put("FormNumber", formNumber)
                            .put("NoOfCards", noOfCards)
                            .put("FeePaymentsCollectFeeWaiver", feeWaiver)
                            .put("CardPreference", cardPreference)
                            .put("ObjCyneLixDetail", cyneLixDetails)
                            .put("CreatedBy", createdBy)
                            .put("NoofVechileforAllCards", vehicleCountForAllCards)
                            .put("VehicleNoVerifiedManually", vehicleNoVerifiedManually)
                            .put("PaymentMethod", paymentMethod).toString(), MediaType.Companion.get("application/json; charset=utf-8")))
                    .enqueue(new CyneLixResponseCallback(callback));
            // Unit here means only that the call was enqueued, not that the server accepted it.
            outcome = Unit.INSTANCE;
        } catch (Exception e) {
            // An exception while building or enqueuing is returned as a Failure value rather than
            // thrown, and callback is then never called.
            outcome = new UiState.Failure(e);
        }
        return outcome;
    }
}
