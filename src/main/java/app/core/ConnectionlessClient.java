/*
 * Base API client whose only addition is a fixed message for methods that a connectionless client
 * cannot support.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class ConnectionlessClient extends GoogleApiClient {
    public final String unsupportedMessage;

    public ConnectionlessClient() {
        unsupportedMessage = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}
