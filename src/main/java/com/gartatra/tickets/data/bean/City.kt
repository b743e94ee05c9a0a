package com.gartatra.tickets.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A station city of the bundled city list (table city). */
@Entity(tableName = "city")
data class City(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val letter: String,
    val code: String,
    val name: String,
    val pinyin: String,
    val label: String
)
