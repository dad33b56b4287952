package support.util;

import app.analytics.FlagHolder;
import app.analytics.FlagKeys;
import app.analytics.FlagSource;
import app.collections.Evaluable;

import com.google.android.gms.internal.measurement.zznm;

/**
 * The measurement flag supplier that R8 had merged into ViewBinder, moved out of it: it reads a
 * flag of play-services-measurement's minified internals, so it stays out of the build (README).
 */
public final class ViewBinderFlagSupplier implements Evaluable, FlagSource {
    @Override
    public Object zza() {
        FlagHolder<Long> flagHolder = FlagKeys.longFlag;
        return zznm.b.zza().z();
    }
}
