package com.gartatra.tickets.data.net

import com.gartatra.tickets.data.bean.ApiResult
import com.gartatra.tickets.data.bean.ApiTrain
import com.gartatra.tickets.data.bean.DayWeather
import com.gartatra.tickets.data.bean.Weather
import retrofit2.http.GET
import retrofit2.http.Query

/** The train API (trains of a route on a date) and the weather API (today and the coming days). */
interface ApiService {

    /** [date] is "yyyy-MM-dd"; a route without trains answers an empty list. */
    @GET("train/search")
    suspend fun getTrainData(
        @Query("departure") departure: String,
        @Query("arrival") arrival: String,
        @Query("date") date: String
    ): ApiResult<List<ApiTrain>>

    /** An unknown city answers with data null. */
    @GET("weather/now")
    suspend fun getWeather(@Query("city") city: String): ApiResult<Weather>

    /** The forecast from today on; an unknown city answers with data null. */
    @GET("weather/days")
    suspend fun getDayWeather(@Query("city") city: String): ApiResult<MutableList<DayWeather>>
}
