package com.zenrovex.indiasdk;

import android.content.Context;

/** Sizes of the system bars that the payment screens keep clear of. */
public final class MiscUtils {

    private MiscUtils() {
    }

    /** The status bar's height in pixels, 0 where the platform names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
