/*
 * Implements the city DAO on a RoomDatabase. Writes go through CityInsertOrReplaceAdapter inside
 * one transaction. Each read acquires a pooled RoomSQLiteQuery, binds its arguments by 1-based
 * index, checks that no suspending transaction is open and runs the query, and closes the cursor
 * and releases the statement in a finally block. getAll, getByLetter and search share __readCities
 * for the row mapping, and count reads one column itself.
 */
package com.gartatra.tickets.data.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.gartatra.tickets.data.bean.City

import dao.CityDao

/**
 * Room-style implementation of CityDao; every read is a blocking query on the calling thread.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class CityDao_Impl(
  __db: RoomDatabase,
) : CityDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfCity: EntityInsertionAdapter<City>
  init {
    this.__db = __db
    this.__insertionAdapterOfCity = CityInsertOrReplaceAdapter(__db)
  }

  /**
   * The whole list shares one transaction: if insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls back, so no city of the list is kept.
   */
  public override fun insertAll(cities: List<City>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfCity.insert(cities)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM city"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Int
      // COUNT(*) returns one row even on an empty table; the else branch covers a cursor with no
      // row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getAll(): List<City> {
    val _sql: String = "SELECT * FROM city ORDER BY letter, pinyin"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return __readCities(_statement)
  }

  public override fun getByLetter(letter: String): List<City> {
    val _sql: String = "SELECT * FROM city WHERE letter = ? ORDER BY pinyin"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, letter)
    return __readCities(_statement)
  }

  public override fun search(text: String): List<City> {
    // Each '?' is a separate argument, so text is bound twice. For example, "bei" matches the
    // pinyin "beijing" anywhere in the word. An empty text gives '%%', which matches every row.
    val _sql: String = "SELECT * FROM city WHERE name LIKE '%' || ? || '%' OR pinyin LIKE '%' || ? || '%' ORDER BY letter, pinyin"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, text)
    _argIndex = 2
    _statement.bindString(_argIndex, text)
    return __readCities(_statement)
  }

  /**
   * Runs a bound SELECT * over city and maps each row; the statement goes back to the pool
   * afterwards.
   */
  private fun __readCities(_statement: RoomSQLiteQuery): List<City> {
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Indices are looked up by column name, so the column order of SELECT * does not matter; a
      // missing column throws.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfLetter: Int = getColumnIndexOrThrow(_cursor, "letter")
      val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfPinyin: Int = getColumnIndexOrThrow(_cursor, "pinyin")
      val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor, "label")
      // getCount only sizes the list up front.
      val _result: MutableList<City> = ArrayList<City>(_cursor.getCount())
      // The cursor starts before the first row, so the first moveToNext reaches row 0; an empty
      // result gives an empty list.
      while (_cursor.moveToNext()) {
        val _item: City
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpLetter: String
        _tmpLetter = _cursor.getString(_cursorIndexOfLetter)
        val _tmpCode: String
        _tmpCode = _cursor.getString(_cursorIndexOfCode)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpPinyin: String
        _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin)
        val _tmpLabel: String
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
        _item = City(_tmpId,_tmpLetter,_tmpCode,_tmpName,_tmpPinyin,_tmpLabel)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs even when mapping throws, so the cursor and the pooled statement are never left open.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every City column is an Int or a String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
