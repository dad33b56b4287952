/*
 * An IllegalStateException that stores the given cause in a public field and returns it from
 * getCause().
 */
package app.error;

public class WrappedStateException extends IllegalStateException {

    public Throwable cause;

    public WrappedStateException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
