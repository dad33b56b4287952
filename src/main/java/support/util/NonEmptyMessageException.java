package support.util;

import app.util.ArgumentChecks;

public class NonEmptyMessageException extends Exception {

    /**
     * This constructor skips the non-empty message check entirely.
     */
    @Deprecated
    public NonEmptyMessageException() {
    }

    public NonEmptyMessageException(String pMessage) {

        super(pMessage);
        ArgumentChecks.checkNotEmpty(pMessage, "Detail message must not be empty");
    }

}
