/*
 * Builder for the a_2 message, seeded from a_2.v(); both constructors set it up the same way.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a_2;

public final class AppBuilder extends AbstractMessageBuilder<a_2, AppBuilder> {
    public AppBuilder() {
        super(a_2.v());
    }

    public AppBuilder(ProtoBuilder protoBuilder) {
        super(a_2.v());
    }
}
