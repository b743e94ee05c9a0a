/*
 * Inserts QueryHistory rows and replaces any existing row whose id matches; bind follows the
 * query's column order.
 */
package com.gartatra.tickets.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.gartatra.tickets.data.bean.QueryHistory

internal class HistoryInsertOrReplaceAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<QueryHistory>(database) {
  /**
   * With id 0 a new row is added; with an existing id, say 3, row 3 is removed and written again.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `table_history` (`id`,`departureCity`,`arrivalCity`,`time`) VALUES (nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: QueryHistory) {
    statement.bindLong(1, entity.id)
    statement.bindString(2, entity.departureCity)
    statement.bindString(3, entity.arrivalCity)
    statement.bindLong(4, entity.time)
  }
}
