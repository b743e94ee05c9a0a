/*
 * Rewrites a stored QueryHistory row, found by id, with the entity's departure, arrival and time
 * values.
 */
package com.gartatra.tickets.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.gartatra.tickets.data.bean.QueryHistory

internal class HistoryUpdateAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<QueryHistory>(database) {
  protected override fun createQuery(): String = "UPDATE OR ABORT `table_history` SET `id` = ?,`departureCity` = ?,`arrivalCity` = ?,`time` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: QueryHistory) {
    statement.bindLong(1, entity.id)
    statement.bindString(2, entity.departureCity)
    statement.bindString(3, entity.arrivalCity)
    statement.bindLong(4, entity.time)
    // Position 5 feeds the WHERE clause, so the same id appears twice; an id with no row updates
    // zero rows.
    statement.bindLong(5, entity.id)
  }
}
