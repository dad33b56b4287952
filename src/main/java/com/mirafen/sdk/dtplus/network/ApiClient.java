/*
 * Builds the Retrofit instances the SDK uses to reach its backend, picking a host from a domain
 * keyword and letting the dtplus.base.url system property override it. Both builders write the
 * static BASE_URL, which every host computation overwrites. Each caches its Retrofit on first use:
 * the general client in a static field, the login client per ApiClient instance.
 */
package com.mirafen.sdk.dtplus.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static final String IMAGE_URL = "https://s3.ap-south-1.amazonaws.com/";
    public static Retrofit retrofit = null;
    private Retrofit retrofitForLogin = null;
    private static String BASE_URL = "";
    /** The setting that points the SDK at another backend (the stub server on this machine). */
    public static final String BASE_URL_PROPERTY = "dtplus.base.url";

    /** Callbacks run on the main thread, as Retrofit does on Android, wherever this runs. */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private static String baseUrlSetting(String url) {
        String setting = System.getProperty(BASE_URL_PROPERTY);
        if (setting == null || setting.isEmpty()) return url;
        return setting.endsWith("/") ? setting : setting + "/";
    }


    /**
     * Gives the host without the api path or a trailing slash and stores it in BASE_URL as a side
     * effect; a null domain throws NullPointerException at the first equalsIgnoreCase.
     */
    public static String getBaseUrl(String domain) {
        if (domain.equalsIgnoreCase("prod")) {
            BASE_URL = "https://freightapp.example";
        } else if (domain.equalsIgnoreCase("trent") || domain.equalsIgnoreCase("contact") || domain.equalsIgnoreCase("dtplus")) {
            BASE_URL = "https://" + domain + ".freightapp.example";
        } else {
            BASE_URL = "https://" + domain + ".freightapp.example";
        }
        return baseUrlSetting(BASE_URL);
    }

    /**
     * Only the first call builds the client; later calls return that same instance whatever domain
     * they pass, so the first caller's domain fixes the host until retrofit is set back to null.
     */
    public static Retrofit getClient(String domain) {
        if (retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(logging);
            if (domain.equalsIgnoreCase("prod")) {
                BASE_URL = "https://freightapp.example/api/v1/";
            } else if (domain.equalsIgnoreCase("trent") || domain.equalsIgnoreCase("contact") || domain.equalsIgnoreCase("dtplus")) {
                BASE_URL = "https://" + domain + ".freightapp.example/api/v1/";
            } else {
                BASE_URL = "https://" + domain + ".freightapp.example/api/v1/";
            }

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrlSetting(BASE_URL));
            // Lenient Gson accepts loose JSON such as unquoted names or single-quoted strings,
            // which the plain Gson of the login client rejects.
            Gson gson = new GsonBuilder().setLenient().create();
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            builder.client(httpClient.build());
            builder.callbackExecutor(MAIN_THREAD);
            retrofit = builder.build();
        }
        return retrofit;
    }

    public Retrofit getClientForLogin(String domain) {
        // Cached in an instance field, unlike the static general client, so each new ApiClient
        // builds its own login Retrofit on its first call.
        if (retrofitForLogin == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Request bodies carry credentials here, so only request lines are logged
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(logging);
            if (domain.equalsIgnoreCase("prod")) {
                BASE_URL = "https://freightapp.example/api/v1/";
            } else if (domain.equalsIgnoreCase("trent") || domain.equalsIgnoreCase("contact")) {
                BASE_URL = "https://" + domain + ".freightapp.example/api/v1/";
            } else {
                BASE_URL = "https://" + domain + ".freightapp.example/api/v1/";
            }

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrlSetting(BASE_URL));
            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            builder.client(httpClient.build());
            builder.callbackExecutor(MAIN_THREAD);
            retrofitForLogin = builder.build();
        }
        return retrofitForLogin;
    }

}
