package com.pelnonor.service.networkchecker

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The app-wide view of the network, given its ConnectivityManager by the Application.
 */
class WifiService private constructor() {

    var connectivityManager: ConnectivityManager? = null

    /**
     * True while the active network can reach the internet. Before the Application sets the
     * manager nothing is known, and requests are let through.
     */
    fun isOnline(): Boolean {
        val manager = connectivityManager ?: return true
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network)
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return true
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    companion object {
        @JvmField
        val instance = WifiService()

        @JvmStatic
        val shared: WifiService
            get() = instance
    }
}
