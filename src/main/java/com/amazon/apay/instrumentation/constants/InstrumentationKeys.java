/*
 * Holds a fixed lookup table of encoded public keys, indexed by key-id strings, that is built once
 * when the class loads. The table lives in a static field and can be read without creating an
 * instance; the singleton instance carries no state of its own.
 */
package com.amazon.apay.instrumentation.constants;

import kotlin.Pair;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class InstrumentationKeys {
    /**
     * Filled once in the static initializer below and never reassigned afterwards; a lookup with
     * an id not among the three entries yields null.
     */
    public static final Map<String, String> publicKeys;

    /**
     * Created during class initialization; every caller shares this one instance.
     */
    public static final InstrumentationKeys INSTANCE = new InstrumentationKeys();

    // Public keys indexed by key id
    static {
        // Each pair maps a key id to its encoded key text, and mapOf keeps the three entries keyed
        // by id.
        Map<String, String> keys = MapsKt.mapOf(new Pair<>("99541bef-5031-48f9-be9e-1c461ea7f7a9", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4QaFxFp+SJiA0qGASeFb/GiHyhi4+MTq4IhBakzxUpt1HwSjodsP6OvhsVyrt0dhYY/SDT0agdY8kvnmdE5tRb8A4sJsuq8qqudE2rNmvVHZYA2KiS0syE73/BcXqhUppQbmgarG7YxvVeJXfDWwA8jmTNzORfzyURoFl4tW3zMsLJtgly7RNnoP3ZDeuZj51i/pRlqetD7dXlXZmNH45ixdX4pHv7yp5Q2iUaMBKAhPNJwYrifwQOZrnRjoCAXF/ypE+mHiMF3OwE+k9+zLpTpid1+dp3cPujzPv+wnxWLerhuSA1KJYl40WFhYhzEzbdOzXFr4RTn3jgQLGD9kdQIDAQAB"), new Pair<>("f6feefbb-ec15-40fc-a95d-920d767d36f0", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA8CDwZQKMbA3uzofCmrRU/y0A1NMu9s8CK1dxccSDMBWzhtyK32kgTC5OiGwlxXDbCb8OrA4BNOL+1+OT2ZDa9LH9te+UqSpfD8d2ZGCnEEFrzhZSwGU+RJ+XdN+4KAfJkKAzxftXTeK4QYMGZhanntQCCqFyYJMt415uU8CsM93cyME+slzg3I/c9Esx7TAKVv2leTvk5/A9WV0NdijFpLwvYzdzg2Vo+bSFZ4rj7LtJcsQCEvZFlTZYulKa/i9eeHSDlVJD32eZ2vnB+iZWDkNtKGx6xN4i4XKQJtg/Cb2YQmEdUR0I6yuVDfFxGO81R013ZcbiUCE9rIqMPTpVQQIDAQAB"), new Pair<>("66342e6a-221b-4be7-acdf-953a00dabf02", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmHqeYAAErDJ4U2srkiFOiQ9quTW6dJPJLUUpYA6YmcxRn0dMlKfDHfSUcKiCrLdqlENEJ7uT8x3ph/qLNdKGUVBT2zwLRNHdV/KLD0ZocspoD9gyfXI8SWXANmcQySeCEioSkISwzXOzgV6ILfHp7rIXDIQjuPpGfiZxRkWYXa3OFBigr0TDFQOSZAhlXrV3o7dHP/e2V+Po0UVNXYIF7iRJ78T3fNweX1vgWs7f5mnj21YIY7KoyneOXbuV+cmIrD6/NQP/oZWhL6qaDdqBftrCc0GN2WGQ6cB1jLV2uS4Xs25Xfirj0FHZOcFyCRY4BgKDnn/d0VIK7MiGd7gsUwIDAQAB"));
        publicKeys = keys;
    }
}
