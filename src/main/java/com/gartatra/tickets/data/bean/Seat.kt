package com.gartatra.tickets.data.bean

/** One seat class of a train: name, price, tickets left and whether ordering is offered. */
data class Seat(val seatName: String, val seatPrice: Float, val seatresidue: Int?, val showOrder: Boolean)
