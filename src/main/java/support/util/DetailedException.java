/*
 * Checked exception whose only constructor needs a non-empty detail message, as its parent
 * enforces.
 */
package support.util;

public class DetailedException extends NonEmptyMessageException {

    public DetailedException(String pMessage) {
        super(pMessage);
    }

}
