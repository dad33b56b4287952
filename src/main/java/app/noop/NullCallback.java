/*
 * Single shared ResultCallback whose onResult always throws NullPointerException: from
 * requireNonNull on a null result, and from throw null otherwise.
 */
package app.noop;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import java.util.Objects;

public final class NullCallback implements ResultCallback {
    public static final NullCallback INSTANCE = new NullCallback();

    @Override
    public final void onResult(Result result) {
        Objects.requireNonNull(result);
        throw null;
    }
}
