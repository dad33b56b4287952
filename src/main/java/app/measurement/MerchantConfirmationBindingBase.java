package app.measurement;

/**
 * The result that holds a value: always ready.
 */
public final class MerchantConfirmationBindingBase<T> extends AbstractResult<T> {
    public final T value;

    public MerchantConfirmationBindingBase(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return this.value;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
