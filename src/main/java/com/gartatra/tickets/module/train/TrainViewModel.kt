/*
 * Holds the train search state for TrainFragment and fetches trains for one date at a time. The
 * fragment fills the route, date and tab fields, then calls loadTrains, which shows the fragment's
 * loading popup, runs the request on the IO dispatcher, posts the parsed trains to trainsLiveData
 * and hides the popup back on the main thread.
 */
package com.gartatra.tickets.module.train

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartatra.tickets.data.bean.TabTime
import com.gartatra.tickets.data.bean.Train
import com.gartatra.tickets.data.bean.TrainDataParse
import com.gartatra.tickets.data.net.ApiService
import com.gartatra.tickets.data.net.RetrofitClient
import component.AppComponent2
import entrypoint.AppConfigService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrainViewModel(app: Application) : AndroidViewModel(app) {

    var departCity = ""
    var arriveCity = ""
    var travelDate = ""
    var highOnly   = 0

    val tabTimes = arrayListOf<TabTime>()
    var selectedDayIndex = 0
    val weekNames = arrayOf("周日","周一","周二","周三","周四","周五","周六")

    val trainsLiveData = MutableLiveData<List<Train>>()
    var fragment: TrainFragment? = null

    /**
     * The base URL is picked once, when the view model is built, from the usePublicApi setting; a
     * later change to that setting does not affect this instance.
     */
    private val apiService: ApiService = RetrofitClient.createService(
        ApiService::class.java,
        if ((com.bumptech.glide.PictureUtils.getEntryPoint(app.applicationContext, AppConfigService::class.java) as AppComponent2).appSettings().usePublicApi)
            "https://api.pearktrue.cn/api/"
        else
            "http://203.0.113.10:3001/api/ticket/"
    )

    /**
     * fragment is nullable, so with no fragment attached the request still runs but no popup is
     * shown or hidden.
     */
    fun loadTrains(apiDate: String) {
        fragment?.showLoading(true)
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Any failure in the request or parsing is caught here. trainsLiveData then gets an
                // empty list, so no earlier query's trains stay shown, and the loading view is
                // still hidden afterwards.
                runCatching {
                    val resp = apiService.getTrainData(departCity, arriveCity, apiDate)
                    val list = arrayListOf<Train>()
                    // Entries with a null or empty train number are skipped in every mode, not
                    // only when highOnly is set.
                    resp.data?.forEach { api ->
                        // With high-speed only, just G, D and C trains are kept.
                        if (!api.trainumber.isNullOrEmpty() && (highOnly == 0 || api.trainumber[0] in "GDC"))
                            list.add(TrainDataParse.parseApiTrain(api))
                    }
                    trainsLiveData.postValue(list)
                }.onFailure { trainsLiveData.postValue(emptyList()) }
            }
            fragment?.showLoading(false)
        }
    }
}
