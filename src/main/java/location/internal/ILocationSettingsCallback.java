/*
 * Method-less binder interface passed as the callback in checkLocationSettings.
 */
package location.internal;

import android.os.IInterface;

public interface ILocationSettingsCallback extends IInterface {}
