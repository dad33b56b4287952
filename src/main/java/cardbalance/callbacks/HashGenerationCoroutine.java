/*
 * Coroutine body that asks the backend for a payment hash on behalf of the card balance view
 * model. The request string, listener, merchant and customer ids, and result LiveData are captured
 * at construction. create copies them into a fresh instance for each launch. invoke runs
 * invokeSuspend directly, and that method never suspends: it builds a JSON body, queues the
 * getPayuHash call and returns Unit at once. The reply arrives later through
 * HashGenerationCallback, which gets the merchant id, the listener and a ResultCallback that posts
 * into the LiveData.
 */
package cardbalance.callbacks;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import app.home.requests.HashGenerationCallback;
import app.listeners.JsonResponseParser;
import repository.BaseRepository;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.pelnonor.viewers.cardbalance.CardBalanceViewModel$doInitiateHashGeneration$1", f = "CardBalanceViewModel.kt", l = {}, m = "invokeSuspend")
public final class HashGenerationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CardBalanceViewModel viewModel;
    public final String requestString;
    public final PayUHashGenerationListener hashListener;
    public final String merchantId;
    public final String customerId;
    public final MutableLiveData<kotlin.Pair<JSONObject, String>> resultData;

    // The Continuation passed to super belongs to the coroutine machinery. All other arguments are
    // only stored for invokeSuspend.
    public HashGenerationCoroutine(CardBalanceViewModel viewModel, String requestString, PayUHashGenerationListener hashListener, String merchantid, String custid, MutableLiveData<kotlin.Pair<JSONObject, String>> data, kotlin.coroutines.Continuation<? super HashGenerationCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.requestString = requestString;
        this.hashListener = hashListener;
        this.merchantId = merchantid;
        this.customerId = custid;
        this.resultData = data;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each launch gets its own copy carrying the same captured values, so no call state is
        // shared between launches.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HashGenerationCoroutine(viewModel, requestString, hashListener, merchantId, customerId, resultData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        HashGenerationCoroutine coroutine = (HashGenerationCoroutine) (Object) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body finishes synchronously, so invoke can return Unit right after this call.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, before any request is built.
        kotlin.ResultKt.throwOnFailure(result);
        BaseRepository baseRepository = viewModel.repository;
        String request = requestString;
        PayUHashGenerationListener payUHashGenerationListener = hashListener;
        String merchant = merchantId;
        String customer = customerId;
        ResultCallback resultCallback = new ResultCallback(resultData);

        Objects.requireNonNull(baseRepository);
        try {
            ApiService apiService = baseRepository.apiService;
            // The body is the repository's base JSON object with two added keys, for example {…,
            // "CustomerID": custid, "RequestString": requestString}, sent as UTF-8 JSON.
            RequestBody body = RequestBody.Companion.create(baseRepository.createJsonObject().put("CustomerID", customer).put("RequestString", request).toString(), MediaType.Companion.get("application/json; charset=utf-8"));
            // enqueue returns at once. The response is handled on the callback, not in this
            // method.
            apiService.getPayuHash(body).enqueue(new HashGenerationCallback(merchant, payUHashGenerationListener, resultCallback));
        } catch (Exception e){
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }

    // Adapts the callback's (JSON, message) result to JsonResponseParser.postResult, together with
    // the captured LiveData.
    public static final class ResultCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<JSONObject, String, kotlin.Unit> {
        public final MutableLiveData<kotlin.Pair<JSONObject, String>> liveData;

        public ResultCallback(MutableLiveData<kotlin.Pair<JSONObject, String>> data) {
            super(2);
            this.liveData = data;
        }

        @Override
        public kotlin.Unit invoke(JSONObject json, String message) {
            JsonResponseParser.postResult(json, message, liveData);
            return kotlin.Unit.INSTANCE;
        }
    }
}
