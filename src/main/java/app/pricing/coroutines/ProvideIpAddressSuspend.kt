/*
 * Awaits the string that PublicIpAsync produces in a coroutine scope and stores it as
 * DeviceInfo.deviceId.
 */
package app.pricing.coroutines

import app.settings.DeviceInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

suspend fun provideIpAddressSuspend() {
    val result: Deferred<*> = coroutineScope(PublicIpAsync(null)) as Deferred<*>
    val ipAddress = result.await() as String
    DeviceInfo.deviceId = ipAddress
}
