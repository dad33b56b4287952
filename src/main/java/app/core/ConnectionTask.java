package app.core;

import common.Feature;

/**
 * API call that can check a client helper and declare the features it needs.
 */
public abstract class ConnectionTask extends ApiCall {
    public ConnectionTask(int dividerMode) {
        super(dividerMode);
    }

    public abstract boolean canHandle(com.google.android.gms.common.api.internal.p_2<?> clientHelper);

    public abstract Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.p_2<?> clientHelper);
}
