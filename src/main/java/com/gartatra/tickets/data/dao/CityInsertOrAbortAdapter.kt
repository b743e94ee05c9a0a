/*
 * Inserts City rows and aborts on a conflicting id; the parameter order in bind must match the
 * column list in the query.
 */
package com.gartatra.tickets.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.gartatra.tickets.data.bean.City

internal class CityInsertOrAbortAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<City>(database) {
  /**
   * nullif turns an id of 0 into NULL so SQLite assigns a fresh id; an id of 7 is stored as given.
   */
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `city` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: City) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindString(2, entity.letter)
    statement.bindString(3, entity.code)
    statement.bindString(4, entity.name)
    statement.bindString(5, entity.pinyin)
    statement.bindString(6, entity.label)
  }
}
