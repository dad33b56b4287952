/*
 * Base for the app's activities, with shared helpers for immersive system bars, one reusable
 * loader dialog, permission checks, fragment transactions with slide transitions, a location
 * request and the in-app update check. The loader dialog is created lazily and guarded by
 * dialogVisible, so showDialog and hideDialog can be called repeatedly. requestLocationPermission
 * has two paths. When location services are off, it connects a GoogleApiClient and checks location
 * settings, and PlayStatusCallback gets the result together with the launcher. When they are on,
 * it asks the fused provider for the last location and reports coordinates through the caller's
 * callback. setupPermissionListener must run before permissionListener is read, because the field
 * is lateinit.
 */
package com.pelnonor.base

import app.activity.ActivityConnectionListener
import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import androidx.core.content.ContextCompat
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.transition.Slide
import com.pelnonor.R
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.karumi.dexter.listener.single.CompositePermissionListener
import com.karumi.dexter.listener.single.PermissionListener
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener
import app.settings.DeviceInfo
import app.dialog.LoaderDialog
import kotlin.jvm.internal.Ref
import app.location.GpsAvailability
import app.location.LastLocationCallback
import app.location.PlayStatusCallback
import permissions.listeners.ActivityPermissionListener
import app.state2.ResultStatus
import java.util.Collections

/**
 * A contentLayoutId of 0 means the constructor sets no layout, so subclasses then call
 * setContentView themselves.
 */
abstract class BaseActivity(contentLayoutId: Int = 0): Hilt_BaseActivity(contentLayoutId) {

    var fragmentHost: Fragment? = null
    private var progressDialog: LoaderDialog? = null
    /**
     * True between a showDialog and the next hideDialog; showDialog checks it so repeated calls
     * neither create nor show a second dialog.
     */
    private var dialogVisible = false

    lateinit var permissionListener: PermissionListener

    /**
     * The flag is cleared even if no dialog was ever made; the dialog instance is kept so the next
     * showDialog reuses it.
     */
    fun hideDialog() {
        dialogVisible = false
        progressDialog?.dismiss()
    }

    /**
     * Returns the permissions not yet granted, in input order. Example: [FINE, COARSE] with only
     * COARSE granted gives [FINE]; an empty input gives an empty list.
     */
    fun getMissingPermissions(permissions: List<String>) : List<String> {
        val result = ArrayList<String>()
        for(permission in permissions) {
            if(ContextCompat.checkSelfPermission(this, permission) != PERMISSION_GRANTED) {
                result.add(permission)
            }
        }
        return result
    }

    open fun onStatusChanged(status: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sticky immersive mode hides the navigation bar; it reappears briefly on swipe. The flags
        // a screen set before this call (the intro's layout flags) are kept.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // This overload runs only for activities with a persistable mode, and it assigns the flags
        // rather than OR-ing them, so any flags set earlier are replaced.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun isFragmentShowing(fragTag: String): Boolean {
        val ft: Fragment? = supportFragmentManager.findFragmentByTag(fragTag)
        // A fragment that is found by tag but not added, or one added without a tag, gives false.
        return if (ft != null && ft.isAdded) {
            true
        } else {
            false
        }
    }

    fun showDialog(){
        if (!dialogVisible) {
            if (progressDialog == null) {
                progressDialog = LoaderDialog(this)
            }
            dialogVisible = true

            // Report a timeout through the dialog's listener
            progressDialog?.run {
                if(!isShowing) {
                    // A new TimeoutCallback is attached each time the dialog is shown, and show()
                    // runs only while the dialog is not already on screen.
                    listener = TimeoutCallback()
                    show()
                }
            }
        }
    }

    fun setupPermissionListener() {
        // The snackbar is anchored to the view with id content, so this must run after the layout
        // is set; every permission result goes to both the activity listener and this snackbar
        // listener.
        val dialogPermissionListener = SnackbarOnDeniedPermissionListener.Builder.with(findViewById(
            R.id.content), "Permission is needed")
            .withOpenSettingsButton("Open")
            .withCallback(SnackbarCallback())
            .build()
        permissionListener = CompositePermissionListener(ActivityPermissionListener(this),
        dialogPermissionListener)
    }

    fun requestLocationPermission(startCallback: ActivityResultLauncher<IntentSenderRequest>,
                                  permissionCallback: (ResultStatus, String, String) -> Unit){
        // Location services off: the settings check lets the user be asked to turn location on,
        // through the launcher that PlayStatusCallback receives.
        if(!GpsAvailability.isLocationEnabled(this)) {
            val connectionAdapter = object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {
                    val permissions = getMissingPermissions(Collections.singletonList(
                        Manifest.permission.ACCESS_COARSE_LOCATION))
                    val allAllowed = permissions.isEmpty()
                }

                override fun onConnectionSuspended(i: Int) {}
            }
            val failListener = ActivityConnectionListener(this)
            val googleApiClient: GoogleApiClient = GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(connectionAdapter)
                .addOnConnectionFailedListener(failListener)
                .build()
            googleApiClient.connect()
            // Every 3000 ms, at fastest every 1000 ms, at high accuracy; this request only
            // describes the settings to check, and no updates are requested on this path.
            val locationRequest = LocationRequest.create()
            locationRequest.setInterval(3000L)
            locationRequest.setFastestInterval(1000L)
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

            val builder: LocationSettingsRequest.Builder =
                LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            builder.setAlwaysShow(true)

            val locationSettingsRequest = builder.build()

            val pendingResult = LocationServices.SettingsApi.checkLocationSettings(
                    googleApiClient,
                    locationSettingsRequest)
            // The client is disconnected once the result has been handed on, so each call builds
            // and tears down its own client.
            pendingResult.setResultCallback { result ->
                PlayStatusCallback(startCallback).onResult(result)
                googleApiClient.disconnect()
            }

        } else {

            val locationCallback = LocationUpdateCallback(permissionCallback)
            // Example: SUCCESS with "52.1" and "4.3" stores both in DeviceInfo and forwards them
            // as SUCCESS; any other status forwards WARNING with "0" and "0" and leaves DeviceInfo
            // unchanged.
            val resultHandler = { success: Pair<ResultStatus, String?>, lat: String, long: String ->
                if(success.first == ResultStatus.SUCCESS) {
                    DeviceInfo.latitude = lat
                    DeviceInfo.longitude = long
                    permissionCallback(ResultStatus.SUCCESS, lat, long)
                }else {
                    permissionCallback(ResultStatus.WARNING, "0", "0")
                }
            }
            // Holders shared with the last-location callback
            val locationClient = Ref.ObjectRef<FusedLocationProviderClient>()
            val client = LocationServices.API
            // The ObjectRef holders are passed to LastLocationCallback, so it works with the same
            // client and location slot as this method.
            locationClient.element = LocationServices.getFusedLocationProviderClient(this)
            val loc = Ref.ObjectRef<Location>()
            if(GpsAvailability.isLocationEnabled(this)) {
                // The last-location task completes asynchronously, so the coordinates reach
                // permissionCallback later, not before this method returns.
                locationClient.element.getLastLocation()
                    .addOnCompleteListener(LastLocationCallback(loc, locationClient, this@BaseActivity, locationCallback, resultHandler))
            }
            val lastLocation: Location? = loc.element
        }

    }

    fun showToast(message: String, length: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, length).show()
    }

    /**
     * The fragment is added on top of whatever the container already holds. With addToBackStack,
     * the unnamed entry lets back undo just this add. It slides in from the end side and out
     * toward the start.
     */
    fun addFragment(fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean = true, tagName: String = "") {
        val fragmentManager = supportFragmentManager
        val trans: FragmentTransaction = fragmentManager.beginTransaction()

        if (addToBackStack)
            trans.addToBackStack(null)

        fragment.setEnterTransition(Slide(Gravity.END))
        fragment.setExitTransition(Slide(Gravity.START))
        // An empty tagName adds the fragment untagged, so isFragmentShowing cannot find it later.
        if(tagName.isNotEmpty()) {
            trans.add(containerId, fragment, tagName).commit()
        } else {
            trans.add(containerId, fragment, null).commit()
        }
    }

    /**
     * Unlike addFragment, replace first removes the fragments already in the container; the
     * back-stack and tag rules are the same.
     */
    fun replaceFragment(fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean = true, tagName: String = "") {
        val fragmentManager = supportFragmentManager
        val trans: FragmentTransaction = fragmentManager.beginTransaction()

        if (addToBackStack)
            trans.addToBackStack(null)

        fragment.setEnterTransition(Slide(Gravity.END))
        fragment.setExitTransition(Slide(Gravity.START))
        if(tagName.isNotEmpty()) {
            trans.replace(containerId, fragment, tagName).commit()
        } else {
            trans.replace(containerId, fragment, null).commit()
        }
    }

    /**
     * Default Slide arguments are evaluated on each call, so every call gets its own transition
     * objects unless the caller passes some.
     */
    fun replaceFragmentWithTransitions(fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean = true, tagName: String = "", enterTransition: Slide = Slide(Gravity.END), exitTransition: Slide = Slide(Gravity.START)) {
        val fragmentManager = supportFragmentManager
        val trans: FragmentTransaction = fragmentManager.beginTransaction()

        if (addToBackStack)
            trans.addToBackStack(null)

        fragment.setEnterTransition(enterTransition)
        fragment.setExitTransition(exitTransition)
        if(tagName.isNotEmpty()) {
            trans.replace(containerId, fragment, tagName).commit()
        } else {
            trans.replace(containerId, fragment, null).commit()
        }
    }

    companion object {

        const val NO_FLAGS = 0
    }

    /**
     * Asks Play for an update of the app: an available one starts the immediate update flow
     * through startCallback; none, or no answer from Play, runs onNoUpdate.
     */
    fun checkForAppUpdate(startCallback: ActivityResultLauncher<IntentSenderRequest>, onNoUpdate: () -> Unit) {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        // Both conditions must hold. Example: an update that is available but only allows the
        // flexible type runs onNoUpdate. A failed info request also runs onNoUpdate, as the
        // failure listener shows.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(info, startCallback, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
            } else {
                onNoUpdate()
            }
        }.addOnFailureListener { onNoUpdate() }
    }
}
