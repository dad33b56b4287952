package app.measurement;

/**
 * The result that holds no value: never ready, and get() refuses.
 */
public final class AbsentOptional extends AbstractResult<Object> {
    public static final AbsentOptional INSTANCE = new AbsentOptional();

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
