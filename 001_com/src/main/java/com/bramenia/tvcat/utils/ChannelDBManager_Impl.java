/*
 * Opens, creates, checks and clears the SQLite database behind ChannelDBManager. The database
 * holds four tables with one identical 23-column layout keyed by id: t_channel_history,
 * t_channel_favour, t_channel_sp_history and t_channel_sp_favour. createOpenHelper wires a
 * RoomOpenHelper delegate that creates these tables in a fresh file, drops them on a destructive
 * migration and, on each open, compares the live schema with the expected one.
 * createInvalidationTracker registers the same four tables so observers are told when they change.
 * The four DAO getters each build their implementation once, on first use, and hand it this
 * database instance.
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

import com.bramenia.tvcat.ui.bean.ChannelFavourDao;
import com.bramenia.tvcat.ui.bean.ChannelFavourDao_Impl;
import com.bramenia.tvcat.ui.bean.ChannelHistoryDao;
import com.bramenia.tvcat.ui.bean.ChannelHistoryDao_Impl;
import com.bramenia.tvcat.ui.bean.ChannelSPFavourDao;
import com.bramenia.tvcat.ui.bean.ChannelSPFavourDao_Impl;
import com.bramenia.tvcat.ui.bean.ChannelSPHistoryDao;
import com.bramenia.tvcat.ui.bean.ChannelSPHistoryDao_Impl;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's builder instantiates this class in place of ChannelDBManager. Besides the four cached DAO
 * references below, it relies on state held in RoomDatabase, namely mDatabase and mCallbacks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDBManager_Impl extends ChannelDBManager {
  // Each DAO field starts null and its getter sets it at most once. Because the field is volatile,
  // the unlocked null check in the getter sees a DAO only after another thread has finished
  // constructing it.
  private volatile ChannelFavourDao _channelFavourDao;

  // Backs historyDao(), with the same set-once rule as the field above.
  private volatile ChannelHistoryDao _channelHistoryDao;

  // Backs favourSPDao() and is set once, like the others.
  private volatile ChannelSPFavourDao _channelSPFavourDao;

  // Backs historySPDao() and is set once, like the others.
  private volatile ChannelSPHistoryDao _channelSPHistoryDao;

  // Builds the low-level open helper that Room uses for every connection, with all schema work
  // routed through the RoomOpenHelper delegate defined inline.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. The two strings passed after the delegate are hashes that
    // RoomOpenHelper compares with the value stored in room_master_table when it opens a database.
    // Raising the version without a matching Migration in the configuration leads to a failure or
    // to destructive recreation, depending on how the builder was set up.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs when RoomOpenHelper creates a new database, and again after dropAllTables during
      // destructive recreation. Each statement uses IF NOT EXISTS, so rerunning them against
      // existing tables does nothing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Because id is the INTEGER NOT NULL primary key, a second row with an existing id
        // conflicts, and how that conflict is resolved depends on the DAO's insert strategy. The
        // 23 columns here must match the 23 entries checked for this table in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_channel_history` (`id` INTEGER NOT NULL, `title` TEXT, `image_url` TEXT, `focus` TEXT, `score` REAL NOT NULL, `video_count` INTEGER NOT NULL, `latest_order` INTEGER NOT NULL, `vod_class` TEXT, `director` TEXT, `main_charactor` TEXT, `remarks` TEXT, `channel_type` INTEGER NOT NULL, `history_episode` INTEGER NOT NULL, `history_episode_intro` TEXT, `history_position` INTEGER NOT NULL, `history_duration` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `typeId1` INTEGER NOT NULL, `channelCat` TEXT, `year` TEXT, `region` TEXT, `sourceName` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // onValidateSchema expects a non-unique index with exactly this name on id. Dropping or
        // renaming it here without changing that check makes validation fail on the next open.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_channel_history_id` ON `t_channel_history` (`id`)");
        // Has the same columns and key as t_channel_history. A column change has to be made in all
        // four CREATE statements and in the four matching blocks of onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_channel_favour` (`id` INTEGER NOT NULL, `title` TEXT, `image_url` TEXT, `focus` TEXT, `score` REAL NOT NULL, `video_count` INTEGER NOT NULL, `latest_order` INTEGER NOT NULL, `vod_class` TEXT, `director` TEXT, `main_charactor` TEXT, `remarks` TEXT, `channel_type` INTEGER NOT NULL, `history_episode` INTEGER NOT NULL, `history_episode_intro` TEXT, `history_position` INTEGER NOT NULL, `history_duration` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `typeId1` INTEGER NOT NULL, `channelCat` TEXT, `year` TEXT, `region` TEXT, `sourceName` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_channel_favour_id` ON `t_channel_favour` (`id`)");
        // Has the same layout again, under its own table and index names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_channel_sp_history` (`id` INTEGER NOT NULL, `title` TEXT, `image_url` TEXT, `focus` TEXT, `score` REAL NOT NULL, `video_count` INTEGER NOT NULL, `latest_order` INTEGER NOT NULL, `vod_class` TEXT, `director` TEXT, `main_charactor` TEXT, `remarks` TEXT, `channel_type` INTEGER NOT NULL, `history_episode` INTEGER NOT NULL, `history_episode_intro` TEXT, `history_position` INTEGER NOT NULL, `history_duration` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `typeId1` INTEGER NOT NULL, `channelCat` TEXT, `year` TEXT, `region` TEXT, `sourceName` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_channel_sp_history_id` ON `t_channel_sp_history` (`id`)");
        // The fourth copy of the layout, with its index on id created on the next line.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_channel_sp_favour` (`id` INTEGER NOT NULL, `title` TEXT, `image_url` TEXT, `focus` TEXT, `score` REAL NOT NULL, `video_count` INTEGER NOT NULL, `latest_order` INTEGER NOT NULL, `vod_class` TEXT, `director` TEXT, `main_charactor` TEXT, `remarks` TEXT, `channel_type` INTEGER NOT NULL, `history_episode` INTEGER NOT NULL, `history_episode_intro` TEXT, `history_position` INTEGER NOT NULL, `history_duration` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `typeId1` INTEGER NOT NULL, `channelCat` TEXT, `year` TEXT, `region` TEXT, `sourceName` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_channel_sp_favour_id` ON `t_channel_sp_favour` (`id`)");
        // Holds the stored identity hash that RoomOpenHelper reads on later opens to detect a
        // schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42, together with INSERT OR REPLACE, keeps a single row in this table,
        // so rerunning the statement overwrites the hash instead of adding another row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9dffad875b3a073d201e5741ea74ff6')");
      }

      // Room calls this when it rebuilds the database instead of migrating it. All rows in the
      // four tables are lost, and createAllTables then creates the tables empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping a table also drops its index, so the four index names need no separate DROP
        // statement.
        _db.execSQL("DROP TABLE IF EXISTS `t_channel_history`");
        _db.execSQL("DROP TABLE IF EXISTS `t_channel_favour`");
        _db.execSQL("DROP TABLE IF EXISTS `t_channel_sp_history`");
        _db.execSQL("DROP TABLE IF EXISTS `t_channel_sp_favour`");
        // mCallbacks is null when no callback was added to the builder. Each registered callback
        // is told about the destructive migration after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards creation to registered callbacks, because the tables themselves are made in
      // createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be set before the invalidation tracker is initialised and before
        // callbacks run, so that both work against this open connection.
        mDatabase = _db;
        // Sets up the tracking that createInvalidationTracker's four table names rely on. Without
        // it, observers of those tables would never be notified.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. DBUtil.dropFtsSyncTriggers removes Room's full-text sync
      // triggers so that migrations can alter tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Does nothing after migrating, because no table here has full-text triggers to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table and compares it with what TableInfo.read
      // finds in the file. It returns false at the first table that differs, with a message
      // showing both forms, and returns true only when all four match. The four blocks are
      // identical apart from the table and index names.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 23 matches the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsTChannelHistory = new HashMap<String, TableInfo.Column>(23);
        // The arguments are name, declared type, NOT NULL, position in the primary key (1 for id,
        // 0 for every other column), default value (none) and a Room origin flag. Changing any of
        // these without changing the CREATE statement makes validation fail.
        _columnsTChannelHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Nullable TEXT columns pass false for NOT NULL. Primitive fields such as score or created
        // pass true, matching NOT NULL in the CREATE statement.
        _columnsTChannelHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("focus", new TableInfo.Column("focus", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsTChannelHistory.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0, null, 1));
        _columnsTChannelHistory.put("latest_order", new TableInfo.Column("latest_order", "INTEGER", true, 0, null, 1));
        _columnsTChannelHistory.put("vod_class", new TableInfo.Column("vod_class", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("main_charactor", new TableInfo.Column("main_charactor", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("channel_type", new TableInfo.Column("channel_type", "INTEGER", true, 0, null, 1));
        _columnsTChannelHistory.put("history_episode", new TableInfo.Column("history_episode", "INTEGER", true, 0, null, 1));
        _columnsTChannelHistory.put("history_episode_intro", new TableInfo.Column("history_episode_intro", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("history_position", new TableInfo.Column("history_position", "INTEGER", true, 0, null, 1));
        _columnsTChannelHistory.put("history_duration", new TableInfo.Column("history_duration", "INTEGER", true, 0, null, 1));
        _columnsTChannelHistory.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        _columnsTChannelHistory.put("typeId1", new TableInfo.Column("typeId1", "INTEGER", true, 0, null, 1));
        _columnsTChannelHistory.put("channelCat", new TableInfo.Column("channelCat", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("sourceName", new TableInfo.Column("sourceName", "TEXT", false, 0, null, 1));
        _columnsTChannelHistory.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        // No foreign keys are expected, so an existing table that has one fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTChannelHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTChannelHistory = new HashSet<TableInfo.Index>(1);
        // This must describe the index created by createAllTables: same name, non-unique, on id
        // ascending.
        _indicesTChannelHistory.add(new TableInfo.Index("index_t_channel_history_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTChannelHistory = new TableInfo("t_channel_history", _columnsTChannelHistory, _foreignKeysTChannelHistory, _indicesTChannelHistory);
        // Reads columns, foreign keys and indices from SQLite's table metadata for the table as it
        // actually exists in the file.
        final TableInfo _existingTChannelHistory = TableInfo.read(_db, "t_channel_history");
        // TableInfo.equals compares the name, columns, foreign keys and indices. For example, if a
        // migration left title declared as INTEGER, this check fails and the message prints both
        // the expected and the found description.
        if (!_infoTChannelHistory.equals(_existingTChannelHistory)) {
          // The message names the table and the entity class it is checked against, so a migration
          // error points at the mismatched pair.
          return new RoomOpenHelper.ValidationResult(false, "t_channel_history(com.bramenia.tvcat.ui.bean.ChannelHistory).\n"
                  + " Expected:\n" + _infoTChannelHistory + "\n"
                  + " Found:\n" + _existingTChannelHistory);
        }
        // Repeats the same check for t_channel_favour, with an identical column set.
        final HashMap<String, TableInfo.Column> _columnsTChannelFavour = new HashMap<String, TableInfo.Column>(23);
        _columnsTChannelFavour.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTChannelFavour.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("focus", new TableInfo.Column("focus", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsTChannelFavour.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0, null, 1));
        _columnsTChannelFavour.put("latest_order", new TableInfo.Column("latest_order", "INTEGER", true, 0, null, 1));
        _columnsTChannelFavour.put("vod_class", new TableInfo.Column("vod_class", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("main_charactor", new TableInfo.Column("main_charactor", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("channel_type", new TableInfo.Column("channel_type", "INTEGER", true, 0, null, 1));
        _columnsTChannelFavour.put("history_episode", new TableInfo.Column("history_episode", "INTEGER", true, 0, null, 1));
        _columnsTChannelFavour.put("history_episode_intro", new TableInfo.Column("history_episode_intro", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("history_position", new TableInfo.Column("history_position", "INTEGER", true, 0, null, 1));
        _columnsTChannelFavour.put("history_duration", new TableInfo.Column("history_duration", "INTEGER", true, 0, null, 1));
        _columnsTChannelFavour.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        _columnsTChannelFavour.put("typeId1", new TableInfo.Column("typeId1", "INTEGER", true, 0, null, 1));
        _columnsTChannelFavour.put("channelCat", new TableInfo.Column("channelCat", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("sourceName", new TableInfo.Column("sourceName", "TEXT", false, 0, null, 1));
        _columnsTChannelFavour.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTChannelFavour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTChannelFavour = new HashSet<TableInfo.Index>(1);
        _indicesTChannelFavour.add(new TableInfo.Index("index_t_channel_favour_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTChannelFavour = new TableInfo("t_channel_favour", _columnsTChannelFavour, _foreignKeysTChannelFavour, _indicesTChannelFavour);
        final TableInfo _existingTChannelFavour = TableInfo.read(_db, "t_channel_favour");
        if (!_infoTChannelFavour.equals(_existingTChannelFavour)) {
          return new RoomOpenHelper.ValidationResult(false, "t_channel_favour(com.bramenia.tvcat.ui.bean.ChannelFavour).\n"
                  + " Expected:\n" + _infoTChannelFavour + "\n"
                  + " Found:\n" + _existingTChannelFavour);
        }
        // Repeats the same check for t_channel_sp_history.
        final HashMap<String, TableInfo.Column> _columnsTChannelSpHistory = new HashMap<String, TableInfo.Column>(23);
        _columnsTChannelSpHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTChannelSpHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("focus", new TableInfo.Column("focus", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsTChannelSpHistory.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpHistory.put("latest_order", new TableInfo.Column("latest_order", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpHistory.put("vod_class", new TableInfo.Column("vod_class", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("main_charactor", new TableInfo.Column("main_charactor", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("channel_type", new TableInfo.Column("channel_type", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpHistory.put("history_episode", new TableInfo.Column("history_episode", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpHistory.put("history_episode_intro", new TableInfo.Column("history_episode_intro", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("history_position", new TableInfo.Column("history_position", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpHistory.put("history_duration", new TableInfo.Column("history_duration", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpHistory.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpHistory.put("typeId1", new TableInfo.Column("typeId1", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpHistory.put("channelCat", new TableInfo.Column("channelCat", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("sourceName", new TableInfo.Column("sourceName", "TEXT", false, 0, null, 1));
        _columnsTChannelSpHistory.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTChannelSpHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTChannelSpHistory = new HashSet<TableInfo.Index>(1);
        _indicesTChannelSpHistory.add(new TableInfo.Index("index_t_channel_sp_history_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTChannelSpHistory = new TableInfo("t_channel_sp_history", _columnsTChannelSpHistory, _foreignKeysTChannelSpHistory, _indicesTChannelSpHistory);
        final TableInfo _existingTChannelSpHistory = TableInfo.read(_db, "t_channel_sp_history");
        if (!_infoTChannelSpHistory.equals(_existingTChannelSpHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "t_channel_sp_history(com.bramenia.tvcat.ui.bean.ChannelSPHistory).\n"
                  + " Expected:\n" + _infoTChannelSpHistory + "\n"
                  + " Found:\n" + _existingTChannelSpHistory);
        }
        // Repeats the same check for t_channel_sp_favour, the last of the four.
        final HashMap<String, TableInfo.Column> _columnsTChannelSpFavour = new HashMap<String, TableInfo.Column>(23);
        _columnsTChannelSpFavour.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTChannelSpFavour.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("focus", new TableInfo.Column("focus", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsTChannelSpFavour.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpFavour.put("latest_order", new TableInfo.Column("latest_order", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpFavour.put("vod_class", new TableInfo.Column("vod_class", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("main_charactor", new TableInfo.Column("main_charactor", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("channel_type", new TableInfo.Column("channel_type", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpFavour.put("history_episode", new TableInfo.Column("history_episode", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpFavour.put("history_episode_intro", new TableInfo.Column("history_episode_intro", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("history_position", new TableInfo.Column("history_position", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpFavour.put("history_duration", new TableInfo.Column("history_duration", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpFavour.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpFavour.put("typeId1", new TableInfo.Column("typeId1", "INTEGER", true, 0, null, 1));
        _columnsTChannelSpFavour.put("channelCat", new TableInfo.Column("channelCat", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("sourceName", new TableInfo.Column("sourceName", "TEXT", false, 0, null, 1));
        _columnsTChannelSpFavour.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTChannelSpFavour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTChannelSpFavour = new HashSet<TableInfo.Index>(1);
        _indicesTChannelSpFavour.add(new TableInfo.Index("index_t_channel_sp_favour_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTChannelSpFavour = new TableInfo("t_channel_sp_favour", _columnsTChannelSpFavour, _foreignKeysTChannelSpFavour, _indicesTChannelSpFavour);
        final TableInfo _existingTChannelSpFavour = TableInfo.read(_db, "t_channel_sp_favour");
        if (!_infoTChannelSpFavour.equals(_existingTChannelSpFavour)) {
          return new RoomOpenHelper.ValidationResult(false, "t_channel_sp_favour(com.bramenia.tvcat.ui.bean.ChannelSPFavour).\n"
                  + " Expected:\n" + _infoTChannelSpFavour + "\n"
                  + " Found:\n" + _existingTChannelSpFavour);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a9dffad875b3a073d201e5741ea74ff6", "7dbfe6c99aaf1bf7686f6ccedfc51f28");
    // The configured name decides which database file is opened, and _openCallback receives the
    // create, upgrade and open events that drive the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite implementation used is
    // chosen there and not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteBuilder);
    return _helper;
  }

  // Returns the tracker that Room uses to notify observers after writes to the listed tables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table created later and left out of this list would never trigger observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_channel_history","t_channel_favour","t_channel_sp_history","t_channel_sp_favour");
  }

  // Deletes every row from all four tables inside one transaction, so either every table is
  // emptied or, on failure, none is.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_channel_history`");
      _db.execSQL("DELETE FROM `t_channel_favour`");
      _db.execSQL("DELETE FROM `t_channel_sp_history`");
      _db.execSQL("DELETE FROM `t_channel_sp_favour`");
      // Without this call, endTransaction rolls back the four DELETE statements.
      super.setTransactionSuccessful();
    } finally {
      // The clean-up runs in finally, so the transaction is closed even when a DELETE throws.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies logged changes into the main file before it is
      // compacted. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this call was made within an outer
      // transaction that is still open after endTransaction, compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, and Room checks
  // this against the converters supplied to the builder. Each list comes from a static method on
  // the matching DAO implementation.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelHistoryDao.class, ChannelHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelFavourDao.class, ChannelFavourDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelSPHistoryDao.class, ChannelSPHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelSPFavourDao.class, ChannelSPFavourDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration specs are declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations, so moving to another schema version depends on Migration
  // objects in the configuration or on destructive recreation.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns the single ChannelHistoryDao for this database, creating it on first use.
  @Override
  public ChannelHistoryDao historyDao() {
    // The fast path reads the volatile field without locking once the DAO exists.
    if (_channelHistoryDao != null) {
      return _channelHistoryDao;
    } else {
      // Locking on this makes concurrent first callers wait. The second null check stops a caller
      // who lost the race from building another instance, so every caller gets the same object.
      synchronized(this) {
        if(_channelHistoryDao == null) {
          // The DAO receives this database and runs its queries through it.
          _channelHistoryDao = new ChannelHistoryDao_Impl(this);
        }
        return _channelHistoryDao;
      }
    }
  }

  // Uses the same create-once pattern as historyDao(), for favourites.
  @Override
  public ChannelFavourDao favourDao() {
    if (_channelFavourDao != null) {
      return _channelFavourDao;
    } else {
      synchronized(this) {
        if(_channelFavourDao == null) {
          _channelFavourDao = new ChannelFavourDao_Impl(this);
        }
        return _channelFavourDao;
      }
    }
  }

  // Uses the same create-once pattern, backed by _channelSPHistoryDao.
  @Override
  public ChannelSPHistoryDao historySPDao() {
    if (_channelSPHistoryDao != null) {
      return _channelSPHistoryDao;
    } else {
      synchronized(this) {
        if(_channelSPHistoryDao == null) {
          _channelSPHistoryDao = new ChannelSPHistoryDao_Impl(this);
        }
        return _channelSPHistoryDao;
      }
    }
  }

  // Uses the same create-once pattern, backed by _channelSPFavourDao, the last of the four
  // getters.
  @Override
  public ChannelSPFavourDao favourSPDao() {
    if (_channelSPFavourDao != null) {
      return _channelSPFavourDao;
    } else {
      synchronized(this) {
        if(_channelSPFavourDao == null) {
          _channelSPFavourDao = new ChannelSPFavourDao_Impl(this);
        }
        return _channelSPFavourDao;
      }
    }
  }
}
