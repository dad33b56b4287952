/*
 * Sets up the app process at start: it hands the connectivity system service to the shared
 * WifiService instance, initialises TrustKit pinning from the network security config, and builds
 * a TLS socket factory that uses TrustKit's trust manager for the API host. It also tracks whether
 * the process went to the background. A lifecycle observer sets a flag on stop, and the next
 * onCreate that finds the flag resets the logged-in mode to -1 and then clears the flag. MultiDex
 * is installed in attachBaseContext, which runs before onCreate.
 */
package com.pelnonor

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.datatheorem.android.trustkit.TrustKit
import com.pelnonor.service.networkchecker.WifiService
import dagger.hilt.android.HiltAndroidApp
import java.net.URL
import java.security.GeneralSecurityException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

@HiltAndroidApp
class PelnoNorApplication : Hilt_PelnoNorApplication() {

    var ready = false

    override fun onCreate() {
        super.onCreate()
        // Create a shared preferences instance accessible to entire app
        applicationContext.getSharedPreferences("com.pelnonor.singleton.user_pref", MODE_PRIVATE)

        // Initialise WiFi Manager
        val shared = WifiService.shared
        val wifiService = WifiService.instance
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // Application.onCreate runs before any activity is created, so the manager is set here
        // before any screen can use WifiService.
        wifiService.connectivityManager = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Add a security config i.e. check for pinnings etc
        synchronized(TrustKit::class.java) {
            // TrustKit.getInstance below only works after this initialisation, so this call must
            // come first; the config is looked up by resource name, not by an R constant.
            TrustKit.initializeWithNetworkSecurityConfiguration(
                this,
                resources
                    .getIdentifier("network_security_config", "xml", packageName)
            )
        }
        val url = URL("https://mobapi.example.com/api/app/")
        val serverHostname = url.host
        val urlConnectionTls: HttpsURLConnection = url.openConnection() as HttpsURLConnection
        val pinningTrustManager: TrustKit = TrustKit.getInstance()

        // Create an SSLSocketFactory that uses our TrustManager
        try {
            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            // Null key managers and a null SecureRandom select the platform defaults; the only
            // trust manager is TrustKit's for this host, so its certificates are checked against
            // the configured pins.
            sslContext.init(null, arrayOf<TrustManager>(pinningTrustManager.getTrustManager(serverHostname)), null)
            urlConnectionTls.sslSocketFactory = sslContext.socketFactory
        } catch (e:GeneralSecurityException) {
            e.printStackTrace()
            // Any GeneralSecurityException becomes an unchecked exception, so a failure to build
            // the TLS context ends app start instead of carrying on without pinning.
            throw IllegalStateException("Should not happen")
        }

        val savedData = getSharedPreferences("com.pelnonor.secure_data_preference", MODE_PRIVATE)
        // Example: the process was sent to the background (flag true) and later started cold;
        // LoggedInMode becomes -1, then the flag goes back to false. On a first run the default
        // false leaves LoggedInMode untouched.
        val initialising = savedData.getBoolean("WasInBackground", false)
        if(initialising){
            savedData.edit().putInt("LoggedInMode",-1).apply()
        }
        savedData.edit().putBoolean("WasInBackground", false).apply()

        // Use the LifeCycleObserver to update the app preferences when the app goes to the background
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {

            }

            override fun onStart(owner: LifecycleOwner) {

            }

            override fun onStop(owner: LifecycleOwner) {
                // The process lifecycle stops only when the whole app leaves the foreground, not
                // when a single activity stops, so moving between screens does not set the flag.
                savedData.edit().putBoolean("WasInBackground", true).apply()
            }

            override fun onResume(owner: LifecycleOwner) {

            }

            override fun onPause(owner: LifecycleOwner) {

            }

            override fun onDestroy(owner: LifecycleOwner) {

            }

        })

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
