/*
 * Turns a URL into a configured but not yet connected HttpURLConnection with default caching off,
 * a 60,000 ms connect timeout, a 61,000 ms read timeout, redirects not followed and input enabled.
 * A URL whose connection is not HTTP, such as a file URL, fails with IOException.
 */
package app.analytics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

public final class HttpConnectionFactory extends NetworkComponent {
    public HttpConnectionFactory(MeasurementContext context2) {
        super(context2);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        if (openConnection instanceof HttpURLConnection) {
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            // setDefaultUseCaches sets the default for every URLConnection created afterwards, not
            // only this one.
            httpURLConnection.setDefaultUseCaches(false);
            Objects.requireNonNull((MeasurementContext) this.context);
            httpURLConnection.setConnectTimeout(60000);
            Objects.requireNonNull((MeasurementContext) this.context);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        throw new IOException("Failed to obtain HTTP connection");
    }
}
