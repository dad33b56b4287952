/*
 * Method-less binder interface passed as the callback in getLastLocationWithRequest.
 */
package location.internal;

import android.os.IInterface;

public interface ILastLocationCallback extends IInterface {}
