package com.bumptech.glide.manager

/**
 * A connectivity monitor: [register] registers for network changes (false when that failed),
 * [unregister] unregisters.
 */
interface ConnectivityMonitor {
    /**
     * False means no change events will arrive.
     */
    fun register(): Boolean

    fun unregister()
}
