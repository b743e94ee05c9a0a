/*
 * Declares the Retrofit calls to the config server: each suspend method makes one HTTP request
 * relative to BASE_URL and returns the decoded BaseResult, four of them wrapping a page of items.
 */
package api

import com.garvevia.base.data.bean.ActivityBean
import com.garvevia.base.data.bean.ActivityRecord
import com.garvevia.base.data.bean.BaseResult
import com.garvevia.base.data.bean.PageData
import com.garvevia.base.data.bean.ServiceConfig
import com.garvevia.base.data.bean.StoreUpload
import com.garvevia.base.data.bean.UpdateInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The maker's config server: service configs, update (audit) records, activities and stage uploads. */
interface BaseApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null channel sends only
     * app_id.
     */
    @GET("config/list")
    suspend fun fetchServiceConfigs(
        @Query("app_id") appId: Int,
        @Query("channel") channel: String?
    ): BaseResult<PageData<ServiceConfig>>

    @GET("config/update")
    suspend fun fetchUpdateInfos(
        @Query("version_code") versionCode: Int,
        @Query("app_id") appId: Int,
        @Query("channel") channel: String?
    ): BaseResult<PageData<UpdateInfo>>

    @GET("store/activities")
    suspend fun fetchActivities(
        @Query("app_id") appId: Int,
        @Query("channel") channel: String?
    ): BaseResult<PageData<ActivityBean>>

    @GET("store/records")
    suspend fun fetchActivityRecords(@Query("activity_id") activityId: Int): BaseResult<PageData<ActivityRecord>>

    /**
     * The upload goes out as the request body, encoded by the Retrofit converter; the result's
     * data is untyped.
     */
    @POST("store/upload")
    suspend fun storeUpload(@Body upload: StoreUpload): BaseResult<Any?>

    companion object {
        // Retrofit needs a base URL ending in "/" for the relative paths above to resolve under
        // it.
        const val BASE_URL = "https://config.garvevia.example/"
    }
}
