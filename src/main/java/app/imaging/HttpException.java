/*
 * IOException for failed HTTP requests, built from a status code, a message or a URL; each
 * constructor passes a null cause.
 */
package app.imaging;


import java.io.IOException;

/** The internal exception class for http requests.  */
public final class HttpException extends IOException {
  private static final long serialVersionUID = 1L;

  public HttpException(int statusCode) {
    super("Http request failed with status code: " + statusCode, null);
  }

  public HttpException(String message) {
    super(message, null);
  }

	public HttpException(String url, int statusCode) {
		super(url, null);
	}
}
