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

@ko.e_2(c = "com.pelnonor.viewers.cardbalance.CardBalanceViewModel$doInitiateHashGeneration$1", f = "CardBalanceViewModel.kt", l = {}, m = "invokeSuspend")
public final class HashGenerationCoroutine extends ko.i_2 implements no.p_2 {
    public final CardBalanceViewModel viewModel;
    public final String requestString;
    public final PayUHashGenerationListener hashListener;
    public final String merchantId;
    public final String customerId;
    public final MutableLiveData<kotlin.Pair<JSONObject, String>> resultData;

    public HashGenerationCoroutine(CardBalanceViewModel viewModel, String str, PayUHashGenerationListener hashListener, String merchantid, String custid, MutableLiveData<kotlin.Pair<JSONObject, String>> data, io.d_2<? super HashGenerationCoroutine> continuation) {
        super(2, (io.d_2) continuation);
        this.viewModel = viewModel;
        this.requestString = str;
        this.hashListener = hashListener;
        this.merchantId = merchantid;
        this.customerId = custid;
        this.resultData = data;
    }

    @Override
    public final io.d_2<kotlin.Unit> a(Object obj, io.d_2<?> continuation) {
        // Builds a fresh copy bound to the new continuation, carrying all captured arguments
        // across.
        return (io.d_2<kotlin.Unit>) (io.d_2) new HashGenerationCoroutine(viewModel, requestString, hashListener, merchantId, customerId, resultData, (io.d_2) continuation);
    }

    @Override
    public Object r(Object obj, Object obj2) {
        HashGenerationCoroutine coroutine = (HashGenerationCoroutine) a(obj, (io.d_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        jo.a_2 coroutineSingleton = jo.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before any work starts.
        c1.u_2.M(result);
        BaseRepository baseRepository = viewModel.repository;
        String str = requestString;
        PayUHashGenerationListener payUHashGenerationListener = hashListener;
        String str2 = merchantId;
        String str3 = customerId;
        ResultCallback resultCallback = new ResultCallback(resultData);

        Objects.requireNonNull(baseRepository);
        try {
            ApiService apiService = (ApiService) baseRepository.apiService;
            // The request is the common request body plus CustomerID and RequestString, sent as
            // UTF-8 JSON.
            RequestBody create = RequestBody.Companion_2.create(baseRepository.createCommonRequest().put("CustomerID", str3).put("RequestString", str).toString(), MediaType.Companion.get("application/json; charset=utf-8"));
            // The call is queued asynchronously, so this body returns before any reply arrives.
            apiService.getPayuHash(create).m0(new HashGenerationCallback(str2, payUHashGenerationListener, resultCallback));
        } catch (Exception e){
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }

    // Forwards the hash reply or error text into the view model's LiveData.
    public static final class ResultCallback extends kotlin.jvm.internal.Lambda implements no.p_2 {
        public final MutableLiveData<kotlin.Pair<JSONObject, String>> liveData;

        public ResultCallback(MutableLiveData<kotlin.Pair<JSONObject, String>> data) {
            super(2);
            this.liveData = data;
        }

        @Override
        public Object r(Object obj, Object obj2) {
            JsonResponseParser.postResult((JSONObject) obj, (String) obj2, liveData);
            return kotlin.Unit.INSTANCE;
        }
    }
}
