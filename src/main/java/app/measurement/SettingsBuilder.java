/*
 * Builder for s_2 messages, starting from the instance returned by s_2.s().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s_2;

import app.util.BundleUtils;

public final class SettingsBuilder extends GeneratedMessageLite<s_2, SettingsBuilder> {
    public SettingsBuilder(BundleUtils bundleUtils) {
        super(s_2.s());
    }
}
