/*
 * Unchecked exception that wraps an IOException as its cause or carries a plain message.
 */
package app.verify;

import java.io.IOException;

public class ConnectionException extends RuntimeException {
    public ConnectionException(IOException cause) {
        super(cause);
    }

    public ConnectionException(String message) {
        super(message);
    }
}
