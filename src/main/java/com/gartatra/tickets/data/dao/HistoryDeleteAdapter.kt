/*
 * Deletes query history rows by primary key, binding only each entity's id.
 */
package com.gartatra.tickets.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.gartatra.tickets.data.bean.QueryHistory

internal class HistoryDeleteAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<QueryHistory>(database) {
  protected override fun createQuery(): String = "DELETE FROM `table_history` WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: QueryHistory) {
    // Other fields are not compared, so an outdated entity still deletes the row that has its id.
    statement.bindLong(1, entity.id)
  }
}
