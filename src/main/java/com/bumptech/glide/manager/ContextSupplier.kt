package com.bumptech.glide.manager

/** Supplies a system service on demand; the connectivity monitor's supplies the ConnectivityManager. */
fun interface ContextSupplier {
    /**
     * Returns Any, so the caller casts it to the service it asked for.
     */
    fun get(): Any
}
