/*
 * Stores each location result in DeviceInfo as latitude and longitude strings and reports them as
 * SUCCESS; a missing last location yields "0" for both values.
 */
package com.pelnonor.base

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import app.settings.DeviceInfo
import app.state2.ResultStatus

class LocationUpdateCallback(private val callback: (ResultStatus, String, String) -> Unit): LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        DeviceInfo.latitude = result.lastLocation?.latitude?.toString() ?: "0"
        DeviceInfo.longitude = result.lastLocation?.longitude?.toString() ?: "0"
        callback(ResultStatus.SUCCESS,
                result.lastLocation?.latitude?.toString() ?: "0",
                result.lastLocation?.longitude?.toString() ?: "0")
    }
}
