package network;

import java.io.IOException;

import app.prefs.UserPrefs;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the session token that the login stored ("Token") on every request as a bearer
 * Authorization header. It is read at each request, so a login or logout takes effect at once.
 * Without a token the request goes out unchanged.
 */
public final class AuthInterceptor implements Interceptor {
    public final UserPrefs userPrefs;

    public AuthInterceptor(UserPrefs userPrefs) {
        this.userPrefs = userPrefs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = this.userPrefs.prefs.getString("Token", "");
        if (token == null || token.length() == 0) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
