/*
 * Binds MessageBuilderBase to the h_2 message type. Both constructors pass the result of h_2.x()
 * to the base class.
 */
package app.measurement;

import common.ViewBinder;

public final class GeneratedMessageBuilder extends MessageBuilderBase<com.google.android.gms.internal.measurement.h_2, GeneratedMessageBuilder> {
    public GeneratedMessageBuilder() {
        super(com.google.android.gms.internal.measurement.h_2.x());
    }

    public GeneratedMessageBuilder(ViewBinder viewBinder) {
        super(com.google.android.gms.internal.measurement.h_2.x());
    }
}
