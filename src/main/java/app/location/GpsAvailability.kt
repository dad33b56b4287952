package app.location

import android.content.Context
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Checks whether a location provider (GPS or network) is enabled.
 */
object GpsAvailability {
    /**
     * True when either GPS or network location is on; both must be off to return false.
     */
    fun isLocationEnabled(activity: AppCompatActivity) = (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).run {
        isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
