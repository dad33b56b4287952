/*
 * Final subclass of DeviceOrientationListenerStub that adds no members of its own.
 */
package location.internal;

import orientation.DeviceOrientationListenerStub;

public final class LocationBinderStub extends DeviceOrientationListenerStub {}
