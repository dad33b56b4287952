/*
 * Variable storage keyed by name: check, read and write values.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzap;

public interface Scope {
    boolean hasVariable(String name);

    zzap getVariable(String name);

    void setVariable(String name, zzap value);
}
