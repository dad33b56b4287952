package functions;

/**
 * A functional interface (callback) that accepts a single value.
 *
 * @param <T> the value type
 */
public interface Consumer<T> {

    /**
     * Consume the given value.
     *
     * @param t the value
     * @throws Exception if something goes wrong with the processing
     */
    void accept(T t) throws Exception;

}
