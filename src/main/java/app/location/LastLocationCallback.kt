/*
 * Handles the result of a last-known-location lookup and either reports coordinates or falls back
 * to a one-shot fresh request. Results reach the caller through resultCallback as a status pair
 * plus latitude and longitude strings. The found location and any started client are written into
 * the shared Ref holders.
 */
package app.location

import android.location.Location
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import app.state2.ResultStatus

/**
 * Handles the last-known-location task: reports the cached location, or starts
 * location updates when no location is available.
 */
internal class LastLocationCallback(
    private val locationHolder: Ref.ObjectRef<Location>,
    private val requestHolder: Ref.ObjectRef<FusedLocationProviderClient>,
    private val activity: AppCompatActivity,
    private val locationCallback: LocationCallback,
    private val resultCallback: (Pair<ResultStatus, String?>, String, String) -> Unit,
) : OnCompleteListener<Location> {

    override fun onComplete(task: Task<Location>) {
        if (task.isSuccessful) {
            // A successful task can still carry a null location, which triggers the fresh request
            // instead of a report.
            locationHolder.element = task.result
            if (locationHolder.element == null) {
                // High accuracy, zero intervals and a single update ask for one fix as soon as
                // possible. That fix arrives on the main thread through locationCallback, not
                // through resultCallback.
                val locationRequest =
                    LocationRequest.create().apply {
                        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        setInterval(0L)
                        setFastestInterval(0L)
                        setNumUpdates(1)
                    }
                val locationApi = LocationServices.API
                val locationClient = LocationServices.getFusedLocationProviderClient(activity)
                locationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper(),
                )
                // Storing the client in the shared holder lets whoever created the refs reach the
                // client that owns the pending request.
                requestHolder.element = locationClient
            } else {
                val status = Pair<ResultStatus, String?>(ResultStatus.SUCCESS, "1000")
                val lat = (locationHolder.element as Location).latitude?.toString() ?: "0"
                val long = (locationHolder.element as Location?)?.longitude?.toString() ?: "0"
                resultCallback(status, lat, long)
            }
        } else {
            // Failures report the exception message, which may be null, together with empty
            // coordinates.
            val status = Pair(ResultStatus.ERROR, task.exception?.message)
            resultCallback(status, "", "")
        }
    }
}
