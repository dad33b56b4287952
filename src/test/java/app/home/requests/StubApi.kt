/*
 * Turns a Context into a ready GsonRepository for tests. It opens the app's prefs file, builds an
 * OkHttp client with the connectivity, context and auth interceptors, and points Retrofit with a
 * Gson converter at the URL held in the pelnonor.api.url property. It then fills in the device
 * fields the repository expects. The property is read on each call, so a repository built before
 * the server sets it goes to the default host.
 */
package app.home.requests

import android.content.Context
import api.ApiService
import app.prefs.UserPrefs
import com.google.gson.Gson
import com.pelnonor.service.networkchecker.ConnectivityInterceptor
import interceptor.ContextInterceptor
import network.AuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the repository the way the app's component does (OkHttp with the app's interceptors,
 * Retrofit with Gson, the base URL from the pelnonor.api.url property), for tests against the
 * stub server.
 */
object StubApi {
    /**
     * The prefs file name; the test logins write Token, UserName and MobileNo into this file.
     */
    const val PREFS = "com.pelnonor.secure_data_preference"

    fun repository(context: Context): GsonRepository {
        val userPrefs = UserPrefs(context, PREFS)
        // OkHttp runs application interceptors in the order they are added: connectivity first,
        // then context, then auth last. Each of connect, read and write gets 60 seconds.
        val client = OkHttpClient.Builder()
            .addInterceptor(ConnectivityInterceptor())
            .addInterceptor(ContextInterceptor(context))
            .connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(userPrefs))
            .build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("pelnonor.api.url", "https://mobapi.fleet.example/api/app/"))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        val repository = GsonRepository(retrofit.create(ApiService::class.java), userPrefs)
        // These fields are set after construction and are not passed through the constructor, so
        // each must be assigned before the repository is used.
        repository.androidId = "robolectric-device"
        repository.ipAddress = "127.0.0.1"
        repository.gson = Gson()
        return repository
    }
}
