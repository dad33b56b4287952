/*
 * Abstract, member-less subclass of zzbk that adds nothing to it.
 */
package location.internal;

import com.google.android.gms.location.zzbk;

public abstract class LocationServiceCallbackStub extends zzbk {}
