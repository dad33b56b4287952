package errors;

/**
 * Amazon Pay's prefetch could not reach a usable prefetch service of the Amazon app; carries the
 * response code and details the prefetch answers with.
 */
public final class PrefetchException extends Exception {
    public final String details;
    public final int responseCode;

    public PrefetchException(String details, int responseCode) {
        super(details);
        this.details = details;
        this.responseCode = responseCode;
    }
}
