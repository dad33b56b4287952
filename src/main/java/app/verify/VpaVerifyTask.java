/*
 * Background HTTPS call whose response text is handed to a listener on the UI thread.
 * doInBackground sends the request object's body and reads the whole reply as a string.
 * onPostExecute then passes that string, with the call name given at construction, to the
 * listener. Failures do not propagate: the exception message takes the place of the response.
 */
package app.verify;

import android.os.AsyncTask;

import app.listeners.StringUtils;

import com.payu.custombrowser.cbinterface.b;
import com.payu.custombrowser.util.e;
import com.payu.custombrowser.util.h;

import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

public class VpaVerifyTask extends AsyncTask {
    public b listener;
    public String callName;

    public VpaVerifyTask(b iVPAVerifyListener, String str) {
        this.listener = iVPAVerifyListener;
        this.callName = str;
        e.b(StringUtils.newBuilder("Class Name: ").append(VpaVerifyTask.class.getCanonicalName()).append("Call ").append(str).toString());
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Only the first parameter is read; d() gives the URL, b() the method, a() the content
        // type and c() the body.
        com.payu.custombrowser.bean.a request = (com.payu.custombrowser.bean.a) params[0];
        try {
            URL url = new URL(request.d());
            e.b("Class Name: " + VpaVerifyTask.class.getCanonicalName() + "URL Verify UPI " + url);
            // The cast requires an https URL; any other scheme throws ClassCastException, which
            // the catch turns into the returned message.
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
            httpsURLConnection.setRequestMethod(request.b());
            httpsURLConnection.setSSLSocketFactory(new h());
            // Only connecting is bounded, at 120000 ms (two minutes); no read timeout is set.
            httpsURLConnection.setConnectTimeout(120000);
            httpsURLConnection.setRequestProperty("Content-Type", request.a());
            StringBuilder sb = new StringBuilder();
            sb.append("");
            String str = request.c();
            // The header value is the body's length() as text, or 0 when the body is null.
            sb.append(str != null ? str.length() : 0);
            httpsURLConnection.setRequestProperty("Content-Length", sb.toString());
            byte[] bytes = request.c().getBytes();
            e.b("Class Name: " + VpaVerifyTask.class.getCanonicalName() + "Request Data Verify: " + request.c());
            httpsURLConnection.getOutputStream().write(bytes);
            // getInputStream throws IOException for HTTP error statuses of 400 and above, so such
            // responses also end in the catch.
            InputStream inputStream = httpsURLConnection.getInputStream();
            e.b("Class Name: " + VpaVerifyTask.class.getCanonicalName() + "Response Code : : : " + httpsURLConnection.getResponseCode());
            e.b("Class Name: " + VpaVerifyTask.class.getCanonicalName() + "Response URL : : : " + httpsURLConnection.getURL());
            e.b("Class Name: " + VpaVerifyTask.class.getCanonicalName() + "Request : : : " + httpsURLConnection.getRequestMethod());
            StringBuffer stringBuffer = new StringBuffer();
            byte[] readBuffer = new byte[1024];
            // Reads in 1024-byte chunks until read returns -1, decoding each chunk with the
            // platform default charset.
            while (true) {
                int read = inputStream.read(readBuffer);
                if (read == -1) {
                    break;
                }
                stringBuffer.append(new String(readBuffer, 0, read));
            }
            e.b("Class Name: " + VpaVerifyTask.class.getCanonicalName() + "VPA Verify Response " + stringBuffer.toString());
            return stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            com.payu.custombrowser.util.e.a("Class Name: " + VpaVerifyTask.class.getCanonicalName() + " Verify Error " + e.getMessage());
            // Returns the exception's message, possibly null, as the result, so onPostExecute
            // forwards it like any response.
            return e.getMessage();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast holds because doInBackground returns only strings or the exception message.
        String str = (String) result;
        super.onPostExecute(str);
        e.b(StringUtils.newBuilder("Class Name: ").append(VpaVerifyTask.class.getCanonicalName()).append("Res ").append(str).toString());
        // The listener is checked for null and handed the result with the call's name.
        Objects.requireNonNull(this.listener).a(str, this.callName);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
