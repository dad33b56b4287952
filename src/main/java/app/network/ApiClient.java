package app.network;

import android.content.Context;

import app.analytics.ApiConstants;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.zenrovex.indiasdk.model.CCTxnVerificationModel;

/**
 * The payment SDK's client of its transaction API, one per process. Each request carries its full
 * address (ApiConstants.transApiUrl and the request's name), so the base URL only serves Retrofit.
 */
public final class ApiClient {
    /**
     * The setting that sends the transaction API's requests to another gateway address (the
     * gateway's stand-in on this machine), read at each request; unset, or for a request already
     * addressed to that host, they go where they name.
     */
    public static final String GATEWAY_URL_PROPERTY = "indiasdk.gateway.url";

    private static ApiClient instance;

    public final TransApiService apiService;

    private ApiClient(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    okhttp3.Request request = chain.request();
                    okhttp3.HttpUrl gateway = okhttp3.HttpUrl.parse(System.getProperty(GATEWAY_URL_PROPERTY, ""));
                    if (gateway == null || gateway.host().equals(request.url().host())) return chain.proceed(request);
                    okhttp3.HttpUrl.Builder url = gateway.newBuilder();
                    for (String segment : request.url().pathSegments()) url.addPathSegment(segment);
                    return chain.proceed(request.newBuilder().url(url.query(request.url().query()).build()).build());
                })
                .build();
        String base = ApiConstants.baseUrl == null || ApiConstants.baseUrl.isEmpty()
                ? "http://localhost/" : ApiConstants.baseUrl + "/";
        apiService = new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TransApiService.class);
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context);
        }
        return instance;
    }

    /** Asks the service for the verdict on a transaction; the answer arrives on the main thread. */
    public Observable<CCTxnVerificationModel> verifyTransaction(HashMap<String, String> request) {
        return apiService.verifyTransaction(ApiConstants.transApiUrl + "verifyTransaction", request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
