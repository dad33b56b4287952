/*
 * Abstract, member-less subclass of IStatusCallback.Stub that adds nothing to it.
 */
package location.internal;

import com.google.android.gms.common.api.internal.IStatusCallback;

public abstract class StatusCallbackStub extends IStatusCallback.Stub {}
