package com.pelnonor.service.networkchecker;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once, before any socket is opened, when the device has no network.
 */
public final class ConnectivityInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!WifiService.instance.isOnline()) {
            throw new IOException("No Internet Connection");
        }
        return chain.proceed(chain.request());
    }
}
