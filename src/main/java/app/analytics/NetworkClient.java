/*
 * Opens HTTP connections configured for uploads and reports whether the device has a connected
 * active network. openConnection throws an IOException for any URL whose connection is not HTTP.
 * isOptedOut always returns false for this client.
 */
package app.analytics;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

public final class NetworkClient extends BaseNetwork {

  public NetworkClient(HomeRepository homeRepository) {
    super(homeRepository);
  }

  public final HttpURLConnection openConnection(URL url) throws IOException {
    URLConnection openConnection = url.openConnection();
    if (openConnection instanceof HttpURLConnection) {
      HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
      // Clears the default cache flag, uses a 60000 ms connect timeout and a 61000 ms read
      // timeout, and turns off redirect following, so a redirect response reaches the caller
      // unchanged.
      httpURLConnection.setDefaultUseCaches(false);
      Objects.requireNonNull((MeasurementHost) this.host);
      httpURLConnection.setConnectTimeout(60000);
      Objects.requireNonNull((MeasurementHost) this.host);
      httpURLConnection.setReadTimeout(61000);
      httpURLConnection.setInstanceFollowRedirects(false);
      httpURLConnection.setDoInput(true);
      return httpURLConnection;
    }
    throw new IOException("Failed to obtain HTTP connection");
  }

  public final boolean isNetworkAvailable() {
    ensureConnected();
    ConnectivityManager connectivityManager = (ConnectivityManager) ((MeasurementHost) this.host).context.getSystemService("connectivity");
    NetworkInfo networkInfo = null;
    if (connectivityManager != null) {
      // A SecurityException from getActiveNetworkInfo is swallowed and leaves networkInfo null,
      // which counts as no network.
      try {
        networkInfo = connectivityManager.getActiveNetworkInfo();
      } catch (SecurityException e) {
      }
    }
    // A null ConnectivityManager, a null NetworkInfo or a disconnected network each yield false.
    return networkInfo != null && networkInfo.isConnected();
  }

  @Override
  public final boolean isOptedOut() {
    return false;
  }
}
