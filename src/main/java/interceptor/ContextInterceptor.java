package interceptor;

import android.content.Context;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Marks every request as a JSON call from this app: the answer type it accepts and the language
 * of the device it runs on.
 */
public final class ContextInterceptor implements Interceptor {
    public final Context context;

    public ContextInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Locale locale = this.context.getResources().getConfiguration().getLocales().get(0);
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Language", locale.toLanguageTag())
                .build();
        return chain.proceed(request);
    }
}
