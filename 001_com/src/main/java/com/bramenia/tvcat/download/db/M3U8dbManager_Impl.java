/*
 * Defines the SQLite schema behind the download database: one table for downloads in progress and
 * one for finished ones, each indexed on task_id. Room calls createOpenHelper to build the helper.
 * Its delegate creates the tables in a fresh file and, on each open, checks that the stored schema
 * matches the expected columns and indices before handing the database to the base class. The
 * invalidation tracker watches both tables so observers hear of writes. The two DAO getters each
 * lazily build one DAO instance that is then shared.
 */
package com.bramenia.tvcat.download.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bramenia.tvcat.download.db.dao.DoneDao;
import com.bramenia.tvcat.download.db.dao.DoneDao_Impl;
import com.bramenia.tvcat.download.db.dao.DowningDao;
import com.bramenia.tvcat.download.db.dao.DowningDao_Impl;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class M3U8dbManager_Impl extends M3U8dbManager {
  /**
   * Set lazily by doneDao; volatile so a thread reading it outside the lock sees a fully published
   * instance.
   */
  private volatile DoneDao _doneDao;

  /**
   * Set lazily by downingDao, following the same pattern as _doneDao.
   */
  private volatile DowningDao _downingDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version; when a stored file carries another
    // version, Room looks for migrations between the two before opening.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These columns, types and NOT NULL flags must match those built in onValidateSchema
        // exactly. The downing table has task_state and isChecked, which the done table lacks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_m3u8_downing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT, `task_name` TEXT, `task_poster` TEXT, `task_state` INTEGER NOT NULL, `task_size` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `task_data` TEXT, `channel_type` INTEGER NOT NULL, `watch_position` INTEGER NOT NULL, `watch_duration` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `channel_id` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_m3u8_downing_task_id` ON `t_m3u8_downing` (`task_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_m3u8_done` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT, `task_data` TEXT, `task_name` TEXT, `task_poster` TEXT, `task_size` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `channel_type` INTEGER NOT NULL, `watch_position` INTEGER NOT NULL, `watch_duration` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `channel_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_m3u8_done_task_id` ON `t_m3u8_done` (`task_id`)");
        // The identity hash written here must equal the first hash given to RoomOpenHelper below,
        // or later opens fail Room's identity check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26bc33c30ce0d36cdaca31994ce8786e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the tables are dropped, since SQLite removes their task_id indices with them;
        // callbacks are then told that existing data was discarded.
        _db.execSQL("DROP TABLE IF EXISTS `t_m3u8_downing`");
        _db.execSQL("DROP TABLE IF EXISTS `t_m3u8_done`");
        // The null check covers a database built without any registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before user callbacks run, so a
        // callback can already use this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrating; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of t_m3u8_downing and compares it with what TableInfo.read
        // finds in the file. In each Column the boolean is the NOT NULL flag and the next int is
        // the primary key position, so only id has position 1.
        final HashMap<String, TableInfo.Column> _columnsTDownoing = new HashMap<String, TableInfo.Column>(14);
        _columnsTDownoing.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTDownoing.put("task_id", new TableInfo.Column("task_id", "TEXT", false, 0, null, 1));
        _columnsTDownoing.put("task_name", new TableInfo.Column("task_name", "TEXT", false, 0, null, 1));
        _columnsTDownoing.put("task_poster", new TableInfo.Column("task_poster", "TEXT", false, 0, null, 1));
        _columnsTDownoing.put("task_state", new TableInfo.Column("task_state", "INTEGER", true, 0, null, 1));
        _columnsTDownoing.put("task_size", new TableInfo.Column("task_size", "INTEGER", true, 0, null, 1));
        _columnsTDownoing.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, 1));
        _columnsTDownoing.put("task_data", new TableInfo.Column("task_data", "TEXT", false, 0, null, 1));
        _columnsTDownoing.put("channel_type", new TableInfo.Column("channel_type", "INTEGER", true, 0, null, 1));
        _columnsTDownoing.put("watch_position", new TableInfo.Column("watch_position", "INTEGER", true, 0, null, 1));
        _columnsTDownoing.put("watch_duration", new TableInfo.Column("watch_duration", "INTEGER", true, 0, null, 1));
        _columnsTDownoing.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsTDownoing.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 0, null, 1));
        _columnsTDownoing.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDownoing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTDownoing = new HashSet<TableInfo.Index>(1);
        _indicesTDownoing.add(new TableInfo.Index("index_t_m3u8_downing_task_id", false, Arrays.asList("task_id"), Arrays.asList("ASC")));
        final TableInfo _infoTDownoing = new TableInfo("t_m3u8_downing", _columnsTDownoing, _foreignKeysTDownoing, _indicesTDownoing);
        final TableInfo _existingTDownoing = TableInfo.read(_db, "t_m3u8_downing");
        // On a mismatch, returns a failed result carrying both the expected and found
        // descriptions, which Room reports when it rejects the open. In that case t_m3u8_done is
        // never checked.
        if (! _infoTDownoing.equals(_existingTDownoing)) {
          return new RoomOpenHelper.ValidationResult(false, "t_m3u8_downing(com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo).\n"
                  + " Expected:\n" + _infoTDownoing + "\n"
                  + " Found:\n" + _existingTDownoing);
        }
        // Same check for t_m3u8_done, with its twelve columns and task_id index.
        final HashMap<String, TableInfo.Column> _columnsTDone = new HashMap<String, TableInfo.Column>(12);
        _columnsTDone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTDone.put("task_id", new TableInfo.Column("task_id", "TEXT", false, 0, null, 1));
        _columnsTDone.put("task_data", new TableInfo.Column("task_data", "TEXT", false, 0, null, 1));
        _columnsTDone.put("task_name", new TableInfo.Column("task_name", "TEXT", false, 0, null, 1));
        _columnsTDone.put("task_poster", new TableInfo.Column("task_poster", "TEXT", false, 0, null, 1));
        _columnsTDone.put("task_size", new TableInfo.Column("task_size", "INTEGER", true, 0, null, 1));
        _columnsTDone.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, 1));
        _columnsTDone.put("channel_type", new TableInfo.Column("channel_type", "INTEGER", true, 0, null, 1));
        _columnsTDone.put("watch_position", new TableInfo.Column("watch_position", "INTEGER", true, 0, null, 1));
        _columnsTDone.put("watch_duration", new TableInfo.Column("watch_duration", "INTEGER", true, 0, null, 1));
        _columnsTDone.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsTDone.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTDone = new HashSet<TableInfo.Index>(1);
        _indicesTDone.add(new TableInfo.Index("index_t_m3u8_done_task_id", false, Arrays.asList("task_id"), Arrays.asList("ASC")));
        final TableInfo _infoTDone = new TableInfo("t_m3u8_done", _columnsTDone, _foreignKeysTDone, _indicesTDone);
        final TableInfo _existingTDone = TableInfo.read(_db, "t_m3u8_done");
        if (! _infoTDone.equals(_existingTDone)) {
          return new RoomOpenHelper.ValidationResult(false, "t_m3u8_done(com.bramenia.tvcat.download.db.table.M3u8DoneInfo).\n"
                  + " Expected:\n" + _infoTDone + "\n"
                  + " Found:\n" + _existingTDone);
        }
        // Reached only when both tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "26bc33c30ce0d36cdaca31994ce8786e", "f062ae9bcb8947290f1b09fda4590803");
    // Installs the RoomOpenHelper as the SQLite callback, so create, upgrade and open events from
    // the factory's helper all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openHelper)
        .build();
    return configuration.sqliteOpenHelperFactory.create(builder);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to these two named tables notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_m3u8_downing","t_m3u8_done");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming can be slow, so calls from the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or neither does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_m3u8_downing`");
      _db.execSQL("DELETE FROM `t_m3u8_done`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file,
      // and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is still open,
      // because SQLite refuses to run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DoneDao.class, DoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DowningDao.class, DowningDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set stays empty and getAutoMigrations below
    // returns no migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public DoneDao doneDao() {
    // Double-checked locking: the unlocked read is the fast path, and the second null test under
    // the lock stops two threads from each building a DAO.
    if (_doneDao != null) {
      return _doneDao;
    } else {
      synchronized(this) {
        if(_doneDao == null) {
          _doneDao = new DoneDao_Impl(this);
        }
        return _doneDao;
      }
    }
  }

  @Override
  public DowningDao downingDao() {
    // Same pattern as doneDao, guarded by the same lock on this instance.
    if (_downingDao != null) {
      return _downingDao;
    } else {
      synchronized(this) {
        if(_downingDao == null) {
          _downingDao = new DowningDao_Impl(this);
        }
        return _downingDao;
      }
    }
  }
}
