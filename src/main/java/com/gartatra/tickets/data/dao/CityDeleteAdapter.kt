/*
 * Deletes rows from city matched by primary key, binding only each entity's id into the single
 * placeholder.
 */
package com.gartatra.tickets.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.gartatra.tickets.data.bean.City

internal class CityDeleteAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<City>(database) {
  protected override fun createQuery(): String = "DELETE FROM `city` WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: City) {
    // A City whose id has no stored row deletes nothing.
    statement.bindLong(1, entity.id.toLong())
  }
}
