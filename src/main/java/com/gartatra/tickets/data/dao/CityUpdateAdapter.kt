/*
 * Updates a stored City in place, matching by id and rewriting every column, including id, with
 * the entity's values.
 */
package com.gartatra.tickets.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.gartatra.tickets.data.bean.City

internal class CityUpdateAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<City>(database) {
  protected override fun createQuery(): String = "UPDATE OR ABORT `city` SET `id` = ?,`letter` = ?,`code` = ?,`name` = ?,`pinyin` = ?,`label` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: City) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindString(2, entity.letter)
    statement.bindString(3, entity.code)
    statement.bindString(4, entity.name)
    statement.bindString(5, entity.pinyin)
    statement.bindString(6, entity.label)
    // The id is bound twice, at 1 for SET and at 7 for WHERE, so a city with id 5 runs SET id = 5
    // ... WHERE id = 5.
    statement.bindLong(7, entity.id.toLong())
  }
}
