/*
 * Room's implementation of the comic database: it creates, drops, validates and opens the tables
 * t_comic_history and t_comic_favour, and hands out lazily built DAOs. Room calls createOpenHelper
 * when the database is built. The delegate inside it creates tables on a fresh file, drops them on
 * a destructive migration, and on open checks the on-disk schema against the expected one. onOpen
 * stores the live database and starts the invalidation tracker from createInvalidationTracker,
 * which watches both tables so observers hear of writes.
 */
package com.bramenia.tvcat.utils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bramenia.tvcat.ui.bean.ComicFavourDao;
import com.bramenia.tvcat.ui.bean.ComicFavourDao_Impl;
import com.bramenia.tvcat.ui.bean.ComicHistoryDao;
import com.bramenia.tvcat.ui.bean.ComicHistoryDao_Impl;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ComicDBManager.getInstance obtains this class through Room.databaseBuilder, not by direct
 * construction.
 */
public final class ComicDBManager_Impl extends ComicDBManager {
  /**
   * Cached DAO, created on the first call to historyDao. It is volatile so the unlocked null check
   * there sees a fully built object published by another thread.
   */
  private volatile ComicHistoryDao _comicHistoryDao;

  /**
   * Cached DAO for favourDao, published the same way as _comicHistoryDao.
   */
  private volatile ComicFavourDao _comicFavourDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate version 4 must equal the @Database version on ComicDBManager. If the file on disk
    // has another version and no migration exists, Room takes the destructive path through
    // dropAllTables and then createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // History table: id autoincrements, so rows are told apart by id rather than comicId.
        // Numeric columns are NOT NULL, while text columns allow null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_comic_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `comicId` TEXT, `title` TEXT, `image_url` TEXT, `description` TEXT, `focus` TEXT, `score` REAL NOT NULL, `video_count` INTEGER NOT NULL, `latest_order` INTEGER NOT NULL, `vod_class` TEXT, `playUrl` TEXT, `remarks` TEXT, `history_episode` INTEGER NOT NULL, `history_episode_intro` TEXT, `history_position` INTEGER NOT NULL, `history_duration` INTEGER NOT NULL, `created` INTEGER NOT NULL, `isVault` INTEGER NOT NULL)");
        // Non-unique index on comicId: lookups by comic are faster, but several rows may still
        // share one comicId.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_comic_history_comicId` ON `t_comic_history` (`comicId`)");
        // The favour table has the same columns as history, with remarks and playUrl declared in
        // the other order. Validation compares columns by name, so that order does not matter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_comic_favour` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `comicId` TEXT, `title` TEXT, `image_url` TEXT, `description` TEXT, `focus` TEXT, `score` REAL NOT NULL, `video_count` INTEGER NOT NULL, `latest_order` INTEGER NOT NULL, `vod_class` TEXT, `remarks` TEXT, `playUrl` TEXT, `history_episode` INTEGER NOT NULL, `history_episode_intro` TEXT, `history_position` INTEGER NOT NULL, `history_duration` INTEGER NOT NULL, `created` INTEGER NOT NULL, `isVault` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_comic_favour_comicId` ON `t_comic_favour` (`comicId`)");
        // room_master_table keeps the schema identity hash. On later opens Room compares it with
        // the hash passed to RoomOpenHelper below to tell whether the schema changed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd71d04c6fdd3e883293465f48641cbd6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room discards the old schema, as fallbackToDestructiveMigration in
        // ComicDBManager allows. All stored history and favourites are lost before registered
        // callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `t_comic_history`");
        _db.execSQL("DROP TABLE IF EXISTS `t_comic_favour`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file. It forwards to any callbacks added on
      // the builder, and ComicDBManager adds none.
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
        // Stores the opened database for the base class first. It then sets up the invalidation
        // tracker on it before user callbacks run, so those callbacks already have change
        // tracking.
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
        // Removes Room's full-text sync triggers before a migration. No FTS tables are declared
        // here, so there are none of this database's own to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected shape of each table and compares it with TableInfo.read from the
      // file. The first mismatch returns a failed result whose text lists the expected and found
      // shapes, and Room then refuses to open the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTComicHistory = new HashMap<String, TableInfo.Column>(18);
        // Column arguments are name, SQLite type, not-null flag, primary-key position (1 for id, 0
        // for all others) and default value (none). They must agree with the CREATE TABLE
        // statement above, or validation fails on every open.
        _columnsTComicHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTComicHistory.put("comicId", new TableInfo.Column("comicId", "TEXT", false, 0, null, 1));
        _columnsTComicHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTComicHistory.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsTComicHistory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTComicHistory.put("focus", new TableInfo.Column("focus", "TEXT", false, 0, null, 1));
        _columnsTComicHistory.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsTComicHistory.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0, null, 1));
        _columnsTComicHistory.put("latest_order", new TableInfo.Column("latest_order", "INTEGER", true, 0, null, 1));
        _columnsTComicHistory.put("vod_class", new TableInfo.Column("vod_class", "TEXT", false, 0, null, 1));
        _columnsTComicHistory.put("playUrl", new TableInfo.Column("playUrl", "TEXT", false, 0, null, 1));
        _columnsTComicHistory.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsTComicHistory.put("history_episode", new TableInfo.Column("history_episode", "INTEGER", true, 0, null, 1));
        _columnsTComicHistory.put("history_episode_intro", new TableInfo.Column("history_episode_intro", "TEXT", false, 0, null, 1));
        _columnsTComicHistory.put("history_position", new TableInfo.Column("history_position", "INTEGER", true, 0, null, 1));
        _columnsTComicHistory.put("history_duration", new TableInfo.Column("history_duration", "INTEGER", true, 0, null, 1));
        _columnsTComicHistory.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsTComicHistory.put("isVault", new TableInfo.Column("isVault", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTComicHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTComicHistory = new HashSet<TableInfo.Index>(1);
        // The expected index mirrors the CREATE INDEX statement: not unique, one ascending column.
        _indicesTComicHistory.add(new TableInfo.Index("index_t_comic_history_comicId", false, Arrays.asList("comicId"), Arrays.asList("ASC")));
        final TableInfo _infoTComicHistory = new TableInfo("t_comic_history", _columnsTComicHistory, _foreignKeysTComicHistory, _indicesTComicHistory);
        final TableInfo _existingTComicHistory = TableInfo.read(_db, "t_comic_history");
        if (! _infoTComicHistory.equals(_existingTComicHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "t_comic_history(com.bramenia.tvcat.ui.bean.ComicHistory).\n"
                  + " Expected:\n" + _infoTComicHistory + "\n"
                  + " Found:\n" + _existingTComicHistory);
        }
        // Same check for the favour table. It runs only if the history table matched.
        final HashMap<String, TableInfo.Column> _columnsTComicFavour = new HashMap<String, TableInfo.Column>(18);
        _columnsTComicFavour.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTComicFavour.put("comicId", new TableInfo.Column("comicId", "TEXT", false, 0, null, 1));
        _columnsTComicFavour.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTComicFavour.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsTComicFavour.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTComicFavour.put("focus", new TableInfo.Column("focus", "TEXT", false, 0, null, 1));
        _columnsTComicFavour.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsTComicFavour.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0, null, 1));
        _columnsTComicFavour.put("latest_order", new TableInfo.Column("latest_order", "INTEGER", true, 0, null, 1));
        _columnsTComicFavour.put("vod_class", new TableInfo.Column("vod_class", "TEXT", false, 0, null, 1));
        _columnsTComicFavour.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsTComicFavour.put("playUrl", new TableInfo.Column("playUrl", "TEXT", false, 0, null, 1));
        _columnsTComicFavour.put("history_episode", new TableInfo.Column("history_episode", "INTEGER", true, 0, null, 1));
        _columnsTComicFavour.put("history_episode_intro", new TableInfo.Column("history_episode_intro", "TEXT", false, 0, null, 1));
        _columnsTComicFavour.put("history_position", new TableInfo.Column("history_position", "INTEGER", true, 0, null, 1));
        _columnsTComicFavour.put("history_duration", new TableInfo.Column("history_duration", "INTEGER", true, 0, null, 1));
        _columnsTComicFavour.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsTComicFavour.put("isVault", new TableInfo.Column("isVault", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTComicFavour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTComicFavour = new HashSet<TableInfo.Index>(1);
        _indicesTComicFavour.add(new TableInfo.Index("index_t_comic_favour_comicId", false, Arrays.asList("comicId"), Arrays.asList("ASC")));
        final TableInfo _infoTComicFavour = new TableInfo("t_comic_favour", _columnsTComicFavour, _foreignKeysTComicFavour, _indicesTComicFavour);
        final TableInfo _existingTComicFavour = TableInfo.read(_db, "t_comic_favour");
        if (! _infoTComicFavour.equals(_existingTComicFavour)) {
          return new RoomOpenHelper.ValidationResult(false, "t_comic_favour(com.bramenia.tvcat.ui.bean.ComicFavour).\n"
                  + " Expected:\n" + _infoTComicFavour + "\n"
                  + " Found:\n" + _existingTComicFavour);
        }
        // Both tables matched, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d71d04c6fdd3e883293465f48641cbd6", "60e6c7f3c8a15f5967747fdbd2891cd4");
    // The helper opens the file named in the configuration, "comic.db" from ComicDBManager, and
    // routes its lifecycle events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_builder);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the two listed
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_comic_history","t_comic_favour");
  }

  @Override
  public void clearAllTables() {
    // Applies the builder's main-thread policy before the blocking deletes run.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_comic_history`");
      _db.execSQL("DELETE FROM `t_comic_favour`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back. The checkpoint and VACUUM then run whether or not
      // the deletes succeeded, flushing the write-ahead log into the file and then shrinking it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if one is still open on this
      // connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so a version change relies on the destructive
    // fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO to the type converters it needs, so Room can check that all of them were
   * supplied when the database is built.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ComicHistoryDao.class, ComicHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComicFavourDao.class, ComicFavourDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ComicHistoryDao historyDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
    // check inside the lock stops two racing threads from each creating a DAO.
    if (_comicHistoryDao != null) {
      return _comicHistoryDao;
    } else {
      synchronized(this) {
        if(_comicHistoryDao == null) {
          _comicHistoryDao = new ComicHistoryDao_Impl(this);
        }
        return _comicHistoryDao;
      }
    }
  }

  @Override
  public ComicFavourDao favourDao() {
    // Same lazy, single-instance creation as historyDao, also locking on this database object.
    if (_comicFavourDao != null) {
      return _comicFavourDao;
    } else {
      synchronized(this) {
        if(_comicFavourDao == null) {
          _comicFavourDao = new ComicFavourDao_Impl(this);
        }
        return _comicFavourDao;
      }
    }
  }
}
