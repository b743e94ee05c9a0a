/*
 * Implements the history DAO on a RoomDatabase. insert goes through HistoryInsertOrReplaceAdapter
 * inside one transaction. The list and the route lookup each acquire a pooled query, read their
 * cursor and release both in finally. clearAllStatement is built once in the constructor with the
 * same database, so callers that run it share its compiled statement.
 */
package com.gartatra.tickets.data.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.gartatra.tickets.data.bean.QueryHistory

import dao.HistoryDao

/**
 * Room-style implementation of HistoryDao; database and clearAllStatement are public because
 * ClearHistoryClickListener runs the clear statement itself.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class HistoryDao_Impl(
  __db: RoomDatabase,
) : HistoryDao {
  public val database: RoomDatabase

  private val __insertionAdapterOfQueryHistory: EntityInsertionAdapter<QueryHistory>

  public val clearAllStatement: SharedSQLiteStatement
  init {
    this.database = __db
    this.__insertionAdapterOfQueryHistory = HistoryInsertOrReplaceAdapter(__db)
    this.clearAllStatement = HistoryClearStatement(__db)
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns, so a failing insert is rolled
   * back by endTransaction.
   */
  public override fun insert(history: QueryHistory) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      __insertionAdapterOfQueryHistory.insert(history)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  public override val allHistoryList: List<QueryHistory>
    get() {
      // Newest first, with id breaking ties. For example, rows (id 3, time 100), (id 5, time 100)
      // and (id 4, time 90) come out as 5, 3, 4.
      val _sql: String = "SELECT * FROM table_history ORDER BY time DESC, id DESC"
      val _statement: RoomSQLiteQuery = acquire(_sql, 0)
      database.assertNotSuspendingTransaction()
      val _cursor: Cursor = query(database, _statement, false, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfDepartureCity: Int = getColumnIndexOrThrow(_cursor, "departureCity")
        val _cursorIndexOfArrivalCity: Int = getColumnIndexOrThrow(_cursor, "arrivalCity")
        // The column is named time because QueryHistory maps queryTime to it.
        val _cursorIndexOfQueryTime: Int = getColumnIndexOrThrow(_cursor, "time")
        val _result: MutableList<QueryHistory> = ArrayList<QueryHistory>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: QueryHistory
          val _tmpId: Long
          _tmpId = _cursor.getLong(_cursorIndexOfId)
          val _tmpDepartureCity: String
          _tmpDepartureCity = _cursor.getString(_cursorIndexOfDepartureCity)
          val _tmpArrivalCity: String
          _tmpArrivalCity = _cursor.getString(_cursorIndexOfArrivalCity)
          val _tmpQueryTime: Long
          _tmpQueryTime = _cursor.getLong(_cursorIndexOfQueryTime)
          _item = QueryHistory(_tmpId,_tmpDepartureCity,_tmpArrivalCity,_tmpQueryTime)
          _result.add(_item)
        }
        return _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    }

  public override fun getByCity(departureCity: String, arrivalCity: String): Long {
    // LIMIT 1 reads only the first matching row; with no ORDER BY, which row that is is left to
    // SQLite when a route is stored more than once.
    val _sql: String = "SELECT id FROM table_history WHERE departureCity = ? AND arrivalCity = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, departureCity)
    _argIndex = 2
    _statement.bindString(_argIndex, arrivalCity)
    database.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(database, _statement, false, null)
    try {
      // No row for the route gives 0, which callers read as "insert a new row".
      val _result: Long
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0)
      } else {
        _result = 0L
      }
      return _result
    } finally {
      // Both are released whether or not reading the row throws.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column is a Long or a String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
