/*
 * Holds shared failure responses for prefetching. Each is built once, when the class loads, from a
 * ResponseCode entry with a false value plus that entry's code and details.
 */
package com.amazon.android.apay.upi.constants;

import com.amazon.android.apay.common.model.PrefetchResponse;
import com.amazon.android.apay.common.model.constant.ResponseCode;

public final class PrefetchConstants {
    public static final PrefetchConstants INSTANCE = new PrefetchConstants();
    /**
     * PreFetchManager's default result whenever it cannot get a usable reply from the shopping
     * app.
     */
    public static final PrefetchResponse featureNotEnabledResponse;
    /**
     * Returned by preFetch when the shopping app package is not installed.
     */
    public static final PrefetchResponse appNotFoundResponse;

    static {
        ResponseCode instance = ResponseCode.FEATURE_NOT_ENABLED;
        featureNotEnabledResponse = new PrefetchResponse(false, instance.getResponseCode(), instance.getDetails());
        ResponseCode instance2 = ResponseCode.APP_NOT_FOUND;
        appNotFoundResponse = new PrefetchResponse(false, instance2.getResponseCode(), instance2.getDetails());
        ResponseCode instance3 = ResponseCode.APP_NOT_UPDATED;
        new PrefetchResponse(false, instance3.getResponseCode(), instance3.getDetails());
    }
}
