package com.bumptech.glide.manager

import android.net.ConnectivityManager
import android.net.Network

/** The connectivity monitor's network callback: tells [listener] whether the default network is up. */
class ConnectivityNetworkCallback @JvmOverloads constructor(
    private val listener: (connected: Boolean) -> Unit = {}
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        listener(true)
    }

    // Called for each network that is lost; capability changes are not passed on.
    override fun onLost(network: Network) {
        listener(false)
    }
}
