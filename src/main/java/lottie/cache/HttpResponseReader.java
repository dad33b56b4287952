/*
 * Wraps an HttpURLConnection so a caller can check the response and later disconnect through
 * Closeable.
 */
package lottie.cache;

import com.airbnb.lottie.utils.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class HttpResponseReader implements Closeable {
	public final HttpURLConnection connection;

	public HttpResponseReader(HttpURLConnection connection) {
		this.connection = connection;
	}

	/**
	 * Returns null for a 2xx response, otherwise a message holding the URL, the status code and the error body.
	 */
	public String errorMessage() {
		boolean success = false;
		try {
			// An IOException here leaves success false, so the failure path below builds a
			// message.
			success = connection.getResponseCode() / 100 == 2;
		} catch (IOException ignored) {
		}
		String error = null;
		if (!success) {
			try {
				StringBuilder builder = new StringBuilder();
				// getResponseCode or getErrorStream can throw again here. The catch below then
				// logs a warning and returns the exception's message instead of the built text.
				builder.append("Unable to fetch ").append(connection.getURL()).append(". Failed with ").append(connection.getResponseCode()).append("\n");
				BufferedReader errorStream = new BufferedReader(
						new InputStreamReader(connection.getErrorStream()));
				try {
					String s;
					while ((s = errorStream.readLine()) != null) {
						builder.append(s);
						builder.append('\n');
					}
					error = builder.toString();
				} finally {
					try {
						errorStream.close();
					} catch (Exception ignored) {
					}
				}
			} catch (IOException e) {
				Logger.warning("get error failed ", e);
				error = e.getMessage();
			}
		}
		return error;
	}

	@Override
	public void close() {
		// Closing only disconnects the connection. It does not read or close any response stream.
		connection.disconnect();
	}
}
