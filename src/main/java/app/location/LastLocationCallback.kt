package app.location

import android.location.Location
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import callback.PaymentResultCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import result.Pair2
import services.LocationServicesConfig
import status.ResultStatus

/**
 * Handles the last-known-location task: reports the cached location, or starts
 * location updates when no location is available.
 */
internal class LastLocationCallback(
    private val locationHolder: Ref.ObjectRef<Any?>,
    private val requestHolder: Ref.ObjectRef<Any?>,
    private val activity: AppCompatActivity,
    private val locationCallback: LocationCallback,
    private val resultCallback: PaymentResultCallback,
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // Only a successful task reaches the location branches; a failure reports the error with
        // empty coordinates.
        if (task.l()) {
            locationHolder.element = task.i()
            // Null means no cached location, so fresh updates are requested and the result arrives
            // through locationCallback.
            if (locationHolder.element == null) {
                val locationRequest =
                    LocationRequest().apply {
                        i0(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        Y(0L)
                        V(0L)
                        b0(1)
                    }
                val locationApi = LocationServicesConfig.api
                val locationClient = FusedLocationProviderClient(activity)
                locationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper(),
                )
                // The client is stored so the caller can later reach it, for example to stop the
                // updates.
                requestHolder.element = locationClient
            } else {
                // A cached location is reported at once with a success status and text
                // coordinates.
                val status = Pair2(ResultStatus.SUCCESS, "1000")
                val lat = (locationHolder.element as Location).latitude?.toString() ?: "0"
                // Missing coordinates are sent as "0" rather than null.
                val long = (locationHolder.element as Location?)?.longitude?.toString() ?: "0"
                resultCallback.onResult(status, lat, long)
            }
        } else {
            val status = Pair2(ResultStatus.ERROR, task.h()?.message)
            resultCallback.onResult(status, "", "")
        }
    }
}
