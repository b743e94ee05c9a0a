package com.gartatra.tickets.data.bean

import java.math.BigDecimal

/** Turns the train API's type into the app's [Train]. */
object TrainDataParse {

    /** piaojia gets "二等座 ¥123.5" texts and yupiao the matching "N张" counts, in the API's order. */
    fun parseApiTrain(api: ApiTrain): Train {
        // A null ticket_info gives empty lists rather than nulls.
        val seats = api.ticket_info.orEmpty()
        // Both lists are mapped from the same seats, so piaojia[i] and yupiao[i] describe one
        // seat. A null seat name leaves " ¥price".
        return Train(
            trainno = api.trainumber,
            station = api.departstation,
            endstation = api.arrivestation,
            departuretime = api.departtime,
            arrivaltime = api.arrivetime,
            costtime = api.runtime,
            piaojia = seats.map { "${it.seatname.orEmpty()} ¥${formatPrice(it.seatprice)}" },
            yupiao = seats.map { "${it.seatinventory}张" }
        )
    }

    /** 553.0 -> "553", 123.50 -> "123.5". */
    private fun formatPrice(price: Double): String =
        BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()
}
