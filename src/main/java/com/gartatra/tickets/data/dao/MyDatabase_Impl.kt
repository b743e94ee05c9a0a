/*
 * Implements the MyDatabase Room contract for schema version 1: it builds the open helper that
 * creates, validates and drops table_history and city, an invalidation tracker over those two
 * tables, and lazily made DAOs. When the file is opened, RoomOpenHelper calls the delegate, which
 * creates tables for a new file, checks the schema column by column, and then records the open
 * database and starts change tracking before callbacks run. clearAllTables empties both tables in
 * one transaction and then compacts the file. No type converters or migrations are registered.
 */
package com.gartatra.tickets.data.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import dao.CityDao
import dao.HistoryDao

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
internal class MyDatabase_Impl : MyDatabase() {
  /**
   * Each DAO is created on the first call to its accessor and reused afterwards, and it receives
   * this database.
   */
  private val historyDao: Lazy<HistoryDao> = lazy {
    HistoryDao_Impl(this)
  }

  private val cityDao: Lazy<CityDao> = lazy {
    CityDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this run on a file that already holds the tables; both ids are
        // AUTOINCREMENT, which the adapters' nullif(?, 0) relies on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departureCity` TEXT NOT NULL, `arrivalCity` TEXT NOT NULL, `time` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `letter` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `label` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema's identity hash, which is the same string passed to RoomOpenHelper
        // below, so later opens can detect a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d13a5a62ac1b33b07d1c44c6525c981')")
      }

      // Used on destructive migration: it drops both tables and then lets each registered callback
      // react.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `table_history`")
        db.execSQL("DROP TABLE IF EXISTS `city`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Forwards the creation of a new database to every registered callback; a null list means
      // none are registered.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database and the invalidation tracker are set before callbacks run, so a callback
        // that queries finds the database and change tracking ready.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes Room's FTS sync triggers before a migration runs.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares each table's expected columns, foreign keys and indices with what the file holds,
      // table_history first and then city; the first mismatch ends the check.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsTableHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // The Column arguments are name, type, not-null, primary key position (1 for id, 0
        // elsewhere), default value and origin.
        _columnsTableHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTableHistory.put("departureCity", TableInfo.Column("departureCity", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableHistory.put("arrivalCity", TableInfo.Column("arrivalCity", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableHistory.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTableHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTableHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTableHistory: TableInfo = TableInfo("table_history", _columnsTableHistory,
            _foreignKeysTableHistory, _indicesTableHistory)
        // Reads the table's actual schema from the opened file.
        val _existingTableHistory: TableInfo = TableInfo.read(db, "table_history")
        if (!_infoTableHistory.equals(_existingTableHistory)) {
          // The failure message lists both the expected and the found table so the mismatch can be
          // diagnosed.
          return RoomOpenHelper.ValidationResult(false,
              """
              |table_history(com.gartatra.tickets.data.bean.QueryHistory).
              | Expected:
              |""".trimMargin() + _infoTableHistory + """
              |
              | Found:
              |""".trimMargin() + _existingTableHistory)
        }
        val _columnsCity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsCity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("letter", TableInfo.Column("letter", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("pinyin", TableInfo.Column("pinyin", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCity: TableInfo = TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity)
        val _existingCity: TableInfo = TableInfo.read(db, "city")
        if (!_infoCity.equals(_existingCity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |city(com.gartatra.tickets.data.bean.City).
              | Expected:
              |""".trimMargin() + _infoCity + """
              |
              | Found:
              |""".trimMargin() + _existingCity)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "3d13a5a62ac1b33b07d1c44c6525c981", "d8d74ec43b316f646b93c728060358ff")
    // Passes the database name and the RoomOpenHelper callback to the configured factory, which
    // returns the helper that Room opens the database through.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables or views, so both maps are empty; the tracker watches
    // table_history and city so that writes to either notify observers.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_history", "city")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both tables are emptied in one transaction, so both deletes commit or neither does.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `table_history`")
      _db.execSQL("DELETE FROM `city`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, a full WAL checkpoint flushes the log, and the returned cursor
      // is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Neither DAO needs a type converter, so each maps to an empty list.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(HistoryDao::class.java, emptyList())
    _typeConvertersMap.put(CityDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // Version 1 has no auto migrations, so this method and getAutoMigrations return empty
    // collections.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Returns the same lazily built HistoryDao on every call.
   */
  public override fun historyDao(): HistoryDao = historyDao.value

  public override fun cityDao(): CityDao = cityDao.value
}
