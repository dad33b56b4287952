/*
 * Decides whether a URI names the phenotype content provider of a system-installed
 * "com.google.android.gms" package. The answer is stored in a volatile static and read through
 * double-checked locking.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;

public final class PhenotypeProviderCheck {
    public static final Object lock = new Object();
    /**
     * Starts as AbsentOptional.INSTANCE and is replaced by a MerchantConfirmationBindingBase
     * holding the boolean from the check.
     */
    public static volatile AbstractResult<Boolean> phenotypeCache = (AbstractResult<Boolean>) (AbstractResult) AbsentOptional.INSTANCE;

    public static boolean isPhenotypeUri(Context context, Uri uri) {
        String authority = uri.getAuthority();
        boolean isSystemGms = false;
        // Any other authority, including a null one, returns false without reading or setting the
        // stored result.
        if (!"com.google.android.gms.phenotype".equals(authority)) {
            int length = String.valueOf(authority).length();
            new StringBuilder(length + 91);
            return false;
        }
        // This unlocked read is safe only because the field is volatile. The second read inside
        // the lock keeps a thread that waited from repeating the package lookups.
        if (phenotypeCache.isReady()) {
            return phenotypeCache.get().booleanValue();
        }
        synchronized (lock) {
            if (phenotypeCache.isReady()) {
                return phenotypeCache.get().booleanValue();
            }
            check: {
                // When the caller is the gms package itself, provider resolution is skipped and
                // only the system flags are checked.
                if (!"com.google.android.gms".equals(context.getPackageName())) {
                    // On Android Q and later, MATCH_DIRECT_BOOT_AUTO lets resolution include
                    // providers in both direct-boot states.
                    ProviderInfo resolveContentProvider = context.getPackageManager().resolveContentProvider("com.google.android.gms.phenotype", Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? 0 : PackageManager.MATCH_DIRECT_BOOT_AUTO);
                    if (resolveContentProvider == null || !"com.google.android.gms".equals(resolveContentProvider.packageName)) {
                        // Breaking out of the labeled block leaves isSystemGms false, so a missing
                        // provider, one owned by another package, or a missing gms app is stored
                        // as false.
                        break check;
                    }
                }
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    break check;
                }
                // System app or updated system app
                if ((applicationInfo.flags & 129) != 0) {
                    isSystemGms = true;
                }
            }
            phenotypeCache = new MerchantConfirmationBindingBase<>(isSystemGms);
        }
        return phenotypeCache.get().booleanValue();
    }
}
