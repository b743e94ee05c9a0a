package com.gartatra.tickets.data.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One searched route; the query time is stored in the column time. */
@Entity(tableName = "table_history")
data class QueryHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val departureCity: String,
    val arrivalCity: String,
    @ColumnInfo(name = "time") val queryTime: Long
) {
    val time: Long get() = queryTime
}
