/*
 * IOException with a fixed message about running out of space in a flat byte array. It keeps the
 * given cause.
 */
package app.measurement;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(String message, Throwable cause) {
        // String.valueOf means a null message appears as the text "null" after the colon, not as a
        // NullPointerException.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(message)), cause);
    }

    public OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
