/*
 * Accepts an int only when EnumUtils.lookup maps it to a nonzero value; INSTANCE is a shared
 * instance with no state.
 */
package app.measurement;

import enums.EnumUtils;

public final class IntValidator implements ResetPasswordMerchantCoroutine {
    public static final ResetPasswordMerchantCoroutine INSTANCE = new IntValidator();

    @Override
    public final boolean isInRange(int i) {
        return EnumUtils.lookup(i) != 0;
    }
}
