package com.gartatra.tickets.data.bean

/** One train of a route as the train API sends it; [TrainDataParse] turns it into a [Train]. */
data class ApiTrain(
    val trainumber: String?,
    val traintype: String?,
    val departstation: String?,
    val arrivestation: String?,
    val departtime: String?,
    val arrivetime: String?,
    val runtime: String?,
    val ticket_info: List<ApiSeat>?
)

/** One seat class of an [ApiTrain]: its name, price in yuan and tickets left. */
data class ApiSeat(val seatname: String?, val seatprice: Double, val seatinventory: Int)
