package com.gartatra.tickets.module.train

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartatra.tickets.data.bean.Seat
import com.gartatra.tickets.data.bean.TabTime
import com.gartatra.tickets.data.bean.Train
import com.gartatra.tickets.data.net.ApiService
import com.gartatra.tickets.data.net.RetrofitClient
import entrypoint.AppConfigService
import component.AppComponent2
import kotlinx.coroutines.launch

class TrainDetailViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The usePublicApi flag decides the base URL and is also passed into every Seat.
     */
    val usePublicApi = (com.bumptech.glide.PictureUtils.getEntryPoint(app.applicationContext, AppConfigService::class.java) as AppComponent2)
        .appSettings().usePublicApi

    val apiService = RetrofitClient.createService(
        ApiService::class.java,
        if (usePublicApi) "https://api.pearktrue.cn/api/" else "http://203.0.113.10:3001/api/ticket/"
    )
    
    var selectedTrain: Train? = null
    var fragment: TrainDetailFragment? = null

    val seatList = MutableLiveData<ArrayList<Seat>>()
    val weekdayNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    val dateTabs = ArrayList<TabTime>()
    val selectedPosition = MutableLiveData(0)

    var departureCity = ""
    var arrivalCity = ""

    /** Loads the seats of the selected train on [date] ("yyyy-MM-dd") behind the loading popup. */
    fun fetchDetail(date: String) {
        fragment?.setLoading(true)
        viewModelScope.launch {
            try {
                fetchTrainDetail(date)
            } catch (e: Exception) {
                // No earlier date's seats stay shown for this one.
                seatList.value = arrayListOf()
                fragment?.setLoading(false)
            }
        }
    }

    /** Reloads the seats for the selected date tab. */
    fun updateTickets() = fetchDetail(dateTabs[selectedPosition.value ?: 0].apiDate)

    fun buildSeats(train: Train?): ArrayList<Seat> {
        val seats = ArrayList<Seat>()
        // Each piaojia entry is a text like "二等座 ¥123.5": the name ends at the first 座 (or 卧 if
        // there is no 座), and the price follows ¥.
        if (train != null && train.piaojia != null) {
            for ((seatIndex, seatInfo) in train.piaojia.withIndex()) {
                var nameIndex = seatInfo.indexOf("座")
                if (!seatInfo.contains("座")) {
                    nameIndex = seatInfo.indexOf("卧")
                }
                // If neither 座 nor 卧 is found, the index is -1 and the name becomes an empty
                // string.
                val name = seatInfo.substring(0, nameIndex + 1).replace("选一", "").replace("　", "").trim()
                var price = 0.0f
                val priceIndex = seatInfo.indexOf("¥")
                // An entry with no ¥ or with an unparsable price keeps a price of 0.
                if (priceIndex >= 0) {
                    try {
                        price = seatInfo.substring(priceIndex + 1).toFloat()
                    } catch (ignored: Exception) {}
                }
                var remainCount = 0
                try {
                    // yupiao is matched to piaojia by position. "有" (available) counts as 99, like
                    // "99张"; any other entry that is missing or not numeric once "张" is removed
                    // gives 0 remaining.
                    remainCount = train.yupiao?.get(seatIndex)?.replace("张", "")?.toInt() ?: 0
                } catch (ignored: Exception) {
                    if (train.yupiao?.getOrNull(seatIndex) == "有") remainCount = 99
                }
                
                seats.add(Seat(name, price, remainCount, usePublicApi))
            }
        }
        return seats
    }
}
