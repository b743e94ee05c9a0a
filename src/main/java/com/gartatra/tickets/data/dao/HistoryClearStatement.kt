/*
 * Holds a reusable statement that deletes every row of table_history, with no filter.
 */
package com.gartatra.tickets.data.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class HistoryClearStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "delete from table_history"
}
