/*
 * Sends a POST to the payment host's paytxn endpoint on whatever thread runs it, with the host's
 * WebView cookies from CookieManager as a Cookie header. The cookies are rebuilt as name=value
 * pairs joined by ';'. The connection uses com.payu.upisdk.util.b as its socket factory. The
 * response code only chooses which of two status strings goes to util.a.a. Each failure is caught
 * and printed, and the task neither returns nor rethrows anything.
 */
package app.dorvefen;

import android.webkit.CookieManager;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class PaytxnPostTask implements Runnable {

    @Override
    public void run() {
        try {
            StringBuilder cookiestring = new StringBuilder();
            HttpsURLConnection ohttpsURLConnection = null;

            try {
                // A null result means the host has no cookies, and the header is then sent empty.
                String cookies = CookieManager.getInstance().getCookie("https://secure.payu.in");
                if (cookies != null) {
                    String[] temp = cookies.split(";");
                    for (String ar1 : temp) {
                        // Because of limit 2, any '=' inside a value is kept: ' sid=a=b' gives '
                        // sid' and 'a=b'. A pair with no '=' throws here, and the catch keeps the
                        // text built so far.
                        String[] temp1 = ar1.split("=", 2);
                        cookiestring.append(temp1[0]).append("=").append(temp1[1]).append(";");
                    }
                }

                // Removes the ';' appended after the last pair, so 'a=1; b=2;' becomes 'a=1; b=2'.
                if (cookiestring.length() > 0)
                    cookiestring = new StringBuilder(cookiestring.substring(0, cookiestring.length() - 1));

            } catch (Exception e) {
                e.printStackTrace();
            }
                try {
                URL myurl = new URL("https://secure.payu.in/paytxn");
                ohttpsURLConnection = (HttpsURLConnection)myurl.openConnection();
                ohttpsURLConnection.setRequestMethod("POST");
                ohttpsURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    if (cookiestring != null) {
                        ohttpsURLConnection.setRequestProperty("Cookie", cookiestring.toString());
                    }
                    ohttpsURLConnection.setSSLSocketFactory(new com.payu.upisdk.util.b());
                    ohttpsURLConnection.setDoOutput(true);
            } catch (Exception e) {
                // If opening or configuring the connection fails, it is reset to null, so the
                // response step below throws and is caught there.
                ohttpsURLConnection = null;
            }

            int connectionStatus;
            try {
                // getResponseCode sends the request implicitly, because nothing opens the
                // connection or writes a body beforehand.
                connectionStatus = ohttpsURLConnection.getResponseCode();
                if (connectionStatus != HttpURLConnection.HTTP_OK)
                    com.payu.upisdk.util.a.a("BackButtonClick - UnSuccessful post to Paytxn");
                else
                    com.payu.upisdk.util.a.a("BackButtonClick - Successful post to Paytxn");
            } catch(Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
