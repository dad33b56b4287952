/*
 * Unchecked exception for a message missing required fields; the no-argument form supplies fixed
 * text saying the missing fields are unknown.
 */
package tlv;

public class MissingFieldException extends RuntimeException {
    public MissingFieldException(String message) {
        super(message);
    }

    public MissingFieldException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
