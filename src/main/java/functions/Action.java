package functions;

/**
 * Represents an operation with no input and no output. Unlike {@link java.lang.Runnable}, {@code Action} is allowed to
 * throw checked exception.
 */
public interface Action {
    /**
     * Runs the action and optionally throws a checked exception.
     *
     * @throws Exception if the implementation wishes to throw a checked exception
     */
    void run() throws Exception;
}
