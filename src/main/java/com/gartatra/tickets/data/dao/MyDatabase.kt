package com.gartatra.tickets.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.gartatra.tickets.data.bean.City
import com.gartatra.tickets.data.bean.QueryHistory

import dao.CityDao
import dao.HistoryDao

/**
 * Bumping version without a migration fails schema validation on devices that already hold version
 * 1 data.
 */
@Database(entities = [QueryHistory::class, City::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {
    /**
     * Holds no value until assigned elsewhere; callers must handle null.
     */
    companion object {
        @JvmField
        var instance: MyDatabase? = null

        /**
         * The one database of the app, built on the first call. Main-thread queries are allowed
         * because history is saved from a click.
         */
        @JvmStatic
        fun getInstance(context: Context): MyDatabase = synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "tickets.db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }

    abstract fun historyDao(): HistoryDao
    abstract fun cityDao(): CityDao
}
