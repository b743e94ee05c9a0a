package androidx.activity

/** String joins used by the bindings and their mapper. */
object a_2 {
    /** [prefix] followed by [value], e.g. an error text and the tag it is about. */
    @JvmStatic
    fun g(value: Any?, prefix: String): String = prefix + value

    /** [prefix] followed by [value], e.g. a currency sign and a price. */
    @JvmStatic
    fun d(value: Int, prefix: String): String = prefix + value
}
