/*
 * Checked exception that rejects a null or empty detail message when constructed, unless the
 * deprecated no-argument constructor is used.
 */
package support.util;

import com.google.android.gms.common.internal.Preconditions;

public class NonEmptyMessageException extends Exception {

    @Deprecated
    public NonEmptyMessageException() {
    }

    public NonEmptyMessageException(String pMessage) {

        super(pMessage);
        Preconditions.checkNotEmpty(pMessage, "Detail message must not be empty");
    }

}
