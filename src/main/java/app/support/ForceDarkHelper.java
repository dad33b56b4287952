/*
 * Opts one view out of automatic force-dark theming. View.setForceDarkAllowed requires API 29 or
 * later.
 */
package app.support;

import android.view.View;

public final class ForceDarkHelper {
    public static final ForceDarkHelper INSTANCE = new ForceDarkHelper();

    public final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
