package app.noop;

import results.Result;
import results.ResultCallback;

import java.util.Objects;

/**
 * Every result passed in ends in an exception, so this callback can only be installed where
 * results are never expected.
 */
public final class NullCallback implements ResultCallback {
    public static final NullCallback INSTANCE = new NullCallback();

    @Override
    public final void onResult(Result result) {
        Objects.requireNonNull(result);
        throw null;
    }
}
