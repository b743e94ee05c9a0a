package com.gartatra.tickets.module.train

import com.gartatra.tickets.data.bean.Seat
import com.gartatra.tickets.data.bean.TrainDataParse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the seats of the selected train for [date] on the IO dispatcher, then hides the loading view. */
suspend fun TrainDetailViewModel.fetchTrainDetail(date: String) {
    withContext(Dispatchers.IO) {
        val resp = apiService.getTrainData(departureCity, arrivalCity, date)
        val seats = arrayListOf<Seat>()
        // A null data field produces an empty seat list being posted, not an error.
        val dataList = resp.data ?: emptyList()
        for (i in dataList.indices) {
            // Only the first entry whose number equals the selected train's number is used. The
            // loop stops right after it.
            if (dataList[i].trainumber == selectedTrain?.trainno) {
                val parsed = TrainDataParse.parseApiTrain(dataList[i])
                seats.addAll(buildSeats(parsed))
                break
            }
        }
        // postValue is used because this still runs on the IO dispatcher.
        seatList.postValue(seats)
    }
    // This runs after the IO block returns, in the caller's context.
    fragment?.setLoading(false)
}
