/*
 * AsyncTask that posts a pinning failure report as UTF-8 JSON to a series of URLs in the
 * background. The arguments are the report first and then the target URLs, and each URL gets its
 * own connection. HTTPS connections use the shared socket factory built once in the static block,
 * and the task's result is an HTTP status code or null.
 */
package app.network;

import android.os.AsyncTask;
import android.util.Base64;

import com.datatheorem.android.trustkit.pinning.SystemTrustManager;
import com.datatheorem.android.trustkit.reporting.PinningFailureReport;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class PinnedPostTask extends AsyncTask {
   /**
    * Built once when the class loads and reused by every HTTPS post in doInBackground.
    */
   public static final SSLSocketFactory pinnedSocketFactory;

   @Override
   public Object doInBackground(Object[] urlList) {
      // Index 0 must be the report and every later argument a URL; other types fail the casts.
      PinningFailureReport postData = (PinningFailureReport)urlList[0];
      // Stays null when no URL is given or when every attempt throws IOException.
      Integer response = null;

      // The payload is posted to every URL; the code of the last successful post is returned.
      for(int i = 1; i < urlList.length; ++i) {
         URL url = (URL)urlList[i];
         HttpURLConnection urlConnection = null;

         try {
            urlConnection = (HttpURLConnection)url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setDoOutput(true);
            // A chunk length of 0 selects the connection's default chunk size, so the body length
            // need not be known in advance.
            urlConnection.setChunkedStreamingMode(0);
            // Credentials embedded in the URL become a Basic Authorization header;
            // Base64.NO_WRAP keeps the encoded value on a single line.
            if (url.getUserInfo() != null) {
               String basicAuth = "Basic " + new String(Base64.encode(url.getUserInfo().getBytes(), Base64.NO_WRAP));
               urlConnection.setRequestProperty("Authorization", basicAuth);
            }

            if (urlConnection instanceof HttpsURLConnection) {
               ((HttpsURLConnection)urlConnection).setSSLSocketFactory(pinnedSocketFactory);
            }

            urlConnection.connect();
            // Closing the stream finishes the chunked body before getResponseCode reads the reply.
            OutputStream out = new BufferedOutputStream(urlConnection.getOutputStream());
            out.write(postData.toString().getBytes("UTF-8"));
            out.flush();
            out.close();
            response = urlConnection.getResponseCode();
         } catch (IOException e) {
            // A failing URL is skipped and the loop moves on to the next one, while the finally
            // block still disconnects it.
            e.getMessage();
         } finally {
            if (urlConnection != null) {
               urlConnection.disconnect();
            }

         }
      }

      return response;
   }

   static {
      // The TLS context trusts only what SystemTrustManager's instance accepts, with default key
      // managers and the default random source.
      SSLContext sslcontext = null;

      // Every setup failure is thrown from the static initializer, so the class does not load
      // without a factory.
      try {
         sslcontext = SSLContext.getInstance("TLS");
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException("Should never happen");
      }

      if (sslcontext == null) {
         throw new IllegalStateException("Should never happen");
      } else {
         try {
            TrustManager trustManager = SystemTrustManager.getInstance();
            sslcontext.init(null, new TrustManager[]{trustManager}, null);
         } catch (KeyManagementException e) {
            throw new IllegalStateException("Should never happen");
         }

         pinnedSocketFactory = sslcontext.getSocketFactory();
      }
   }
}
