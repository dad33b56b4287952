package app.measurement;

import com.google.android.gms.internal.measurement.zzig;

/**
 * Message with a default instance, unknown fields and builders.
 */
public interface MessageLite extends HasDefaultInstance {
    int getCount();

    zzig newBuilder();

    ByteString getUnknownFields();

    zzig toBuilder();
}
