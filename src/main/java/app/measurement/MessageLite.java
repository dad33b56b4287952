/*
 * Contract for messages: getCount, two builder factories, zzka unknown-field data, and a default
 * instance through HasDefaultInstance.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzig;
import com.google.android.gms.internal.measurement.zzka;

public interface MessageLite extends HasDefaultInstance {
    int getCount();

    zzig newBuilder();

    zzka getUnknownFields();

    zzig toBuilder();
}
