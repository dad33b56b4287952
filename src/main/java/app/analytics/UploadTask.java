/*
 * Performs one HTTP upload. It opens a connection through NetworkClient, adds the given headers,
 * and, when there is a body, compresses it with the serializer and posts it with a gzip
 * Content-Encoding header. It then reads the whole response and passes an UploadResult to the
 * host's upload result handler. Once the try block is entered, every outcome is reported: success
 * carries the response bytes, an IOException carries the exception, and any other Throwable is
 * reported with neither and then rethrown. The response code and header fields reported are
 * whatever had been read before any failure, starting from 0 and null.
 */
package app.analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import app.common.Checks;

public final class UploadTask implements Runnable {
  public final String appId;
  public final byte[] body;
  public final Map<String, String> headers;
  public final ResponseCallback listener;
  public final NetworkClient networkClient;
  public final URL url;

  public UploadTask(NetworkClient networkClient, String appId, URL url, byte[] body, Map<String, String> headers, ResponseCallback listener) {
    this.networkClient = networkClient;
    Checks.checkNotEmpty(appId);
    this.url = url;
    this.body = body;
    this.listener = listener;
    this.appId = appId;
    this.headers = headers;
  }

  @Override
  public final void run() {
    HttpURLConnection openConnection = null;
    // This check runs outside the try, so if it throws, no UploadResult is reported.
    this.networkClient.checkInitialized();
    OutputStream outputStream = null;
    int responseCode = 0;
    Map<String, List<String>> headerFields = null;
    try {
      openConnection = this.networkClient.openConnection(this.url);
      Map<String, String> map = this.headers;
      // Headers are added before any body handling, so they are already set when connect is
      // called.
      if (map != null) {
        for (Map.Entry<String, String> next : map.entrySet()) {
          openConnection.addRequestProperty(next.getKey(), next.getValue());
        }
      }
      if (this.body != null) {
        Serializer serializer = this.networkClient.container.serializer;
        HomeRepository.requireInitialized(serializer);
        byte[] compress = serializer.compress(this.body);
        ((MeasurementHost) this.networkClient.host).getLogger().verbose.log("Uploading data. size", compress.length);
        openConnection.setDoOutput(true);
        openConnection.addRequestProperty("Content-Encoding", "gzip");
        // Fixed-length streaming uses the compressed size, so the count declared here has to equal
        // the bytes written below; HttpURLConnection fails the write or close on a mismatch.
        openConnection.setFixedLengthStreamingMode(compress.length);
        openConnection.connect();
        outputStream = openConnection.getOutputStream();
        outputStream.write(compress);
        outputStream.close();
        // Only a stream that failed to write or close is closed again on error.
        outputStream = null;
      }
      // With no body, connect was never called, so getResponseCode sends the request here.
      responseCode = openConnection.getResponseCode();
      headerFields = openConnection.getHeaderFields();
      byte[] responseBody;
      InputStream inputStream = null;
      try {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // getInputStream throws for HTTP status 400 and above, so such responses land in the
        // IOException branch with responseCode already set.
        inputStream = openConnection.getInputStream();
        byte[] buffer = new byte[1024];
        while (true) {
          int read = inputStream.read(buffer);
          // The loop stops on -1 at end of stream and also on a zero-byte read, collecting the
          // response in 1024-byte chunks.
          if (read <= 0) {
            break;
          }
          byteArrayOutputStream.write(buffer, 0, read);
        }
        responseBody = byteArrayOutputStream.toByteArray();
      } catch (Throwable th2) {
        // A read failure closes the input stream and rethrows into the outer handlers, which
        // disconnect and report.
        if (inputStream != null) {
          inputStream.close();
        }
        throw th2;
      }
      inputStream.close();
      // The connection is disconnected before the result is handed on.
      openConnection.disconnect();
      ((MeasurementHost) this.networkClient.host).getUploadResultHandler().handleResult(new UploadResult(this.appId, this.listener, responseCode, null, responseBody, headerFields));
    } catch (IOException e) {
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e2) {
          ((MeasurementHost) this.networkClient.host).getLogger().warning.log("Error closing HTTP compressed POST connection output stream. appId", LogFormatter.formatAppId(this.appId), e2);
        }
      }
      // The IOException path reports the exception with no response body; responseCode is still 0
      // if the failure happened before the status was read.
      if (openConnection != null) {
        openConnection.disconnect();
      }
      ((MeasurementHost) this.networkClient.host).getUploadResultHandler().handleResult(new UploadResult(this.appId, this.listener, responseCode, e, null, headerFields));
    } catch (Throwable th) {
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e3) {
          ((MeasurementHost) this.networkClient.host).getLogger().warning.log("Error closing HTTP compressed POST connection output stream. appId", LogFormatter.formatAppId(this.appId), e3);
        }
      }
      if (openConnection != null) {
        openConnection.disconnect();
      }
      ((MeasurementHost) this.networkClient.host).getUploadResultHandler().handleResult(new UploadResult(this.appId, this.listener, responseCode, null, null, headerFields));
      // After reporting a result with no exception and no body, the Throwable propagates to the
      // thread that runs this task.
      throw th;
    }
  }
}
