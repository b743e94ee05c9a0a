package p0

/** Supplies a system service on demand; the connectivity monitor's supplies the ConnectivityManager. */
fun interface ContextSupplier {
    fun get(): Any
}
