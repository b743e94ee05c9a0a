// Stand-in for the AndroidAutoSize library's per-activity adapt settings
// (me.jessyan.autosize.external.ExternalAdaptManager).
package me.jessyan.autosize.external

/** Holds the activities that are adapted with their own [ExternalAdaptInfo] instead of the global size. */
class ExternalAdaptManager {
    private val infos = HashMap<String, ExternalAdaptInfo>()

    /** Adapts activities of [activityClass] with [info]. */
    fun addExternalAdaptInfoOfActivity(activityClass: Class<*>, info: ExternalAdaptInfo): ExternalAdaptManager {
        infos[activityClass.name] = info
        return this
    }

    /** The info added for [activityClass], or null when it uses the global size. */
    fun getExternalAdaptInfoOfActivity(activityClass: Class<*>): ExternalAdaptInfo? = infos[activityClass.name]
}
