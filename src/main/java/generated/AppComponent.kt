/*
 * Holds one Application's singletons. The API service and both managers are built lazily on first
 * request and share one BaseApi, while settings use their defaults.
 */
package generated

import android.app.Application
import api.BaseApi
import com.garvevia.base.config.AdManager
import com.garvevia.base.config.ServiceConfigManager
import com.gartatra.tickets.data.net.RetrofitClient
import com.google.gson.Gson
import component.AppComponent2
import component.AppSettings
import dagger.hilt.internal.GeneratedComponent
import entrypoint.AppConfigService

/** The hand-written singleton component: built once per application and holding its singletons. */
class AppComponent(private val app: Application) : GeneratedComponent, AppConfigService, AppComponent2 {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
     * service for both managers.
     */
    private val baseApi: BaseApi by lazy { RetrofitClient.createService(BaseApi::class.java, BaseApi.BASE_URL) }
    private val serviceConfigManager by lazy { ServiceConfigManager(baseApi, Gson(), app) }
    private val adManager by lazy { AdManager(app, baseApi) }
    /**
     * Built eagerly with defaults, so usePublicApi is true.
     */
    private val appSettings = AppSettings()

    override fun serviceConfigManager(): ServiceConfigManager = serviceConfigManager
    override fun adManager(): AdManager = adManager
    override fun appSettings(): AppSettings = appSettings
}
