/*
 * Base for connection tasks built on the library task type. Subclasses decide, for a given client
 * helper, whether they can run and which features they need.
 */
package app.core;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.zai;

public abstract class ConnectionTask extends zai {
    public ConnectionTask(int dividerMode) {
        super(dividerMode);
    }

    public abstract boolean canHandle(com.google.android.gms.common.api.internal.zabq clientHelper);

    public abstract Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.zabq clientHelper);
}
