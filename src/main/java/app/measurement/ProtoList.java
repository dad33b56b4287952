/*
 * A List of untyped elements that also supports byte-string appends, mutable copies and
 * unmodifiable views.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzka;

import java.util.List;

public interface ProtoList extends List {
    Object getElement(int i);

    void addByteString(zzka byteString);

    ProtoList mutableCopy();

    List<?> toUnmodifiable();
}
