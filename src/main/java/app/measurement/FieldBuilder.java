/*
 * Builder for v_2 messages, with setters for a timestamp, a name and a long value.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.v_2;

import app.compose.BundleUtils;

public final class FieldBuilder extends AbstractMessageBuilder<v_2, FieldBuilder> {
    public FieldBuilder() {
        super(v_2.w());
    }

    /**
     * Each setter first copies an instance that has already been handed out, so an earlier result
     * stays unchanged, and then writes through the matching static setter on v_2.
     */
    public final FieldBuilder setTimestamp(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        v_2.D((v_2) this.instance, j);
        return this;
    }

    public final FieldBuilder setName(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        v_2.A((v_2) this.instance, str);
        return this;
    }

    public final FieldBuilder setLongValue(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        v_2.z((v_2) this.instance, j);
        return this;
    }

    public FieldBuilder(BundleUtils bundleUtils) {
        super(v_2.w());
    }
}
