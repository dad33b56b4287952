package functions;

/**
 * A functional interface that takes a value of type T
 * and returns a value of type R.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public interface Function<T, R> {

    /**
     * Applies the function to the given value and returns
     * the result.
     *
     * @param t the input value
     * @return the output value
     * @throws Exception on error
     */
    R apply(T t) throws Exception;

}
