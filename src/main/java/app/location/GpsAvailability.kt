package app.location

import android.content.Context
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import app.analytics.FlagHolder
import app.analytics.FlagKeys
import app.analytics.FlagSource
import com.google.android.gms.internal.measurement.zzpu

/**
 * Checks whether a location provider (GPS or network) is enabled.
 */
object GpsAvailability : FlagSource {
    /**
     * True when either GPS or network location is on; both must be off to return false.
     */
    fun isLocationEnabled(activity: AppCompatActivity) = (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).run {
        isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    override fun zza(): Any? {
        // Loads the flag definitions before the value is read.
        val longFlag: FlagHolder<Long> = FlagKeys.longFlag
        return zzpu.b.a.zza().zza()
    }
}
