package reactive;

/** Reactive publisher interface. */
public interface Publisher<T> {
    /**
     * Takes a subscriber of any supertype of T, so it can accept T values.
     */
    void subscribe(Subscriber<? super T> subscriber);
}
