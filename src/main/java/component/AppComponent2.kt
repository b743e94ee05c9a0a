package component

import com.garvevia.base.config.AdManager
import com.garvevia.base.config.ServiceConfigManager

/** The app's singletons as the screens read them. */
interface AppComponent2 {
    /**
     * In AppComponent, each call returns the same lazily built instance.
     */
    fun serviceConfigManager(): ServiceConfigManager
    fun adManager(): AdManager
    fun appSettings(): AppSettings
}

/** Build settings: usePublicApi picks the public train API over the maker's own. */
class AppSettings(@JvmField val usePublicApi: Boolean = true)
