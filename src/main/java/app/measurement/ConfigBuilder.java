/*
 * Builder for the b_2 message, seeded from b_2.v(); both constructors set it up the same way.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.b_2;

public final class ConfigBuilder extends AbstractMessageBuilder<b_2, ConfigBuilder> {
    public ConfigBuilder() {
        super(b_2.v());
    }

    public ConfigBuilder(ProtoBuilder protoBuilder) {
        super(b_2.v());
    }
}
