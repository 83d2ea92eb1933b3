/*
 * Stores and reads ComicHistory rows in the t_comic_history table through one RoomDatabase. The
 * constructor builds three statement adapters: insert-or-replace, delete by id and update by id.
 * The single-object write methods run these adapters inside a transaction of their own. The two
 * list deletes build an IN clause sized to their input and run it the same way. The four readers
 * bind their argument to a pooled query and map each cursor row into a new ComicHistory with one
 * shared column-to-setter mapping. They then close the cursor and release the query in a finally
 * block. A write is kept only when its statement returns without throwing.
 */
package com.bramenia.tvcat.ui.bean;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComicHistoryDao_Impl implements ComicHistoryDao {
  /**
   * Every method runs its guard check, statements and transactions against this database, and all
   * three adapters below are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Runs the INSERT OR REPLACE from createQuery below. Room's insertion adapter keeps one compiled
   * statement and binds each new entity into it on every call.
   */
  private final EntityInsertionAdapter<ComicHistory> __insertionAdapterOfComicHistory;

  /**
   * Deletes by primary key only, so no other field of the passed object affects which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<ComicHistory> __deletionAdapterOfComicHistory;

  /**
   * Rewrites every column of the row whose id equals the object's id. The id column is set to that
   * same value, so the row keeps its key.
   */
  private final EntityDeletionOrUpdateAdapter<ComicHistory> __updateAdapterOfComicHistory;

  public ComicHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComicHistory = new EntityInsertionAdapter<ComicHistory>(__db) {
      @Override
      public String createQuery() {
        // The eighteen columns line up one to one with bind indices 1 to 18 below, so adding or
        // reordering a column means changing both this list and every index. nullif(?, 0) turns an
        // id of 0 into NULL, which SQLite replaces with a new rowid when id is an integer primary
        // key. OR REPLACE removes any existing row that clashes on a key and inserts the new
        // values. For example, inserting id 5 twice leaves one row holding the second object's
        // values.
        return "INSERT OR REPLACE INTO `t_comic_history` (`id`,`comicId`,`title`,`image_url`,`description`,`focus`,`score`,`video_count`,`latest_order`,`vod_class`,`playUrl`,`remarks`,`history_episode`,`history_episode_intro`,`history_position`,`history_duration`,`created`,`isVault`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistory value) {
        // The id is bound as a plain long with no null branch. A value of 0 here is what the
        // nullif in the query turns into NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable string goes through bindNull rather than bindString, because the framework
        // statement rejects a null string argument.
        if (value.getComicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComicId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getFocus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFocus());
        }
        // The float score widens to double for binding. The readers take it back with getFloat, so
        // a stored score returns as the same float.
        stmt.bindDouble(7, value.getScore());
        stmt.bindLong(8, value.getVideoCount());
        stmt.bindLong(9, value.getLatestOrder());
        if (value.getVodClass() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVodClass());
        }
        if (value.getPlayUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlayUrl());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemarks());
        }
        stmt.bindLong(13, value.getHistoryEpisode());
        if (value.getHistoryEpisodeIntro() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHistoryEpisodeIntro());
        }
        stmt.bindLong(15, value.getHistoryPosition());
        stmt.bindLong(16, value.getHistoryDuration());
        stmt.bindLong(17, value.getCreated());
        // SQLite has no boolean type, so the flag is written as 1 or 0.
        final int _tmp = value.isVault() ? 1 : 0;
        stmt.bindLong(18, _tmp);
      }
    };
    this.__deletionAdapterOfComicHistory = new EntityDeletionOrUpdateAdapter<ComicHistory>(__db) {
      @Override
      public String createQuery() {
        // There is one parameter, bound from getId below. If no row has that id, the table is left
        // unchanged.
        return "DELETE FROM `t_comic_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistory value) {
        // Only the key is bound, which matches the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfComicHistory = new EntityDeletionOrUpdateAdapter<ComicHistory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an exception. The calling
        // method's transaction then ends without being marked successful. Placeholders 1 to 18
        // follow the insert's column order, and 19 is the WHERE key.
        return "UPDATE OR ABORT `t_comic_history` SET `id` = ?,`comicId` = ?,`title` = ?,`image_url` = ?,`description` = ?,`focus` = ?,`score` = ?,`video_count` = ?,`latest_order` = ?,`vod_class` = ?,`playUrl` = ?,`remarks` = ?,`history_episode` = ?,`history_episode_intro` = ?,`history_position` = ?,`history_duration` = ?,`created` = ?,`isVault` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistory value) {
        // Indices 1 to 18 must stay in step with the insertion adapter's binds so that both write
        // paths store a field in the same column.
        stmt.bindLong(1, value.getId());
        if (value.getComicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComicId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getFocus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFocus());
        }
        stmt.bindDouble(7, value.getScore());
        stmt.bindLong(8, value.getVideoCount());
        stmt.bindLong(9, value.getLatestOrder());
        if (value.getVodClass() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVodClass());
        }
        if (value.getPlayUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlayUrl());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemarks());
        }
        stmt.bindLong(13, value.getHistoryEpisode());
        if (value.getHistoryEpisodeIntro() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHistoryEpisodeIntro());
        }
        stmt.bindLong(15, value.getHistoryPosition());
        stmt.bindLong(16, value.getHistoryDuration());
        stmt.bindLong(17, value.getCreated());
        final int _tmp = value.isVault() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        // The WHERE key comes from the same object as the SET id at index 1. This adapter
        // therefore finds a row by its current id and cannot move it to a different id.
        stmt.bindLong(19, value.getId());
      }
    };
  }

  /**
   * Every mapped column is text, a number or a boolean kept as an integer, so no type converters
   * are needed and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertChannelHistory(final ComicHistory comicHistory) {
    // Room's guard that throws when this blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped. endTransaction in finally then
      // rolls the insert back, and the exception reaches the caller.
      __insertionAdapterOfComicHistory.insert(comicHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChannelHistory(final ComicHistory comicHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this object's id and discards the row count, so deleting a row
      // that is absent raises no error.
      __deletionAdapterOfComicHistory.handle(comicHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateComicHistory(final ComicHistory comicHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A zero-row update, when no row has the object's id, is not treated as an error here.
      __updateAdapterOfComicHistory.handle(comicHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChannelsByChannelComicIds(final List<String> comicIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on every call because the number of placeholders depends on the list size.
    // For example, three ids give "IN (?,?,?)". The upper-case table name still reaches
    // `t_comic_history`, since SQLite matches table names without regard to case.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM T_COMIC_HISTORY WHERE comicId IN (");
    // An empty list gives "IN ()", which SQLite accepts and which matches no rows. A null list
    // throws here, before any statement is compiled.
    final int _inputSize = comicIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Placeholders are numbered from 1 in list order, so the binding loop walks the list in the
    // same order that size() counted.
    int _argIndex = 1;
    for (String _item : comicIds) {
      // A null entry is bound as NULL. Because comicId = NULL is never true, that entry deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // All arguments are bound before the transaction opens, and only the execution runs inside it.
    // A failure while executing therefore leaves the table as it was.
    __db.beginTransaction();
    try {
      // Removes every row whose comicId equals any entry. A duplicate entry only repeats a
      // placeholder and removes nothing more.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChannelsByChannelIds(final List<Long> channelIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same shape as the comicId delete, but matched against the id column, with each Long bound
    // through bindLong.
    _stringBuilder.append("DELETE FROM T_COMIC_HISTORY WHERE id IN (");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : channelIds) {
      // A null Long is bound as NULL rather than unboxed, which would throw. The NULL matches no
      // row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ComicHistory> getAllChannelHistory() {
    // Sorts newest first by the created value, so rows created at 100, 300 and 200 come back as
    // 300, 200, 100. Rows with equal created values come back in no fixed order among themselves.
    final String _sql = "SELECT * FROM T_COMIC_HISTORY ORDER BY created DESC";
    // acquire takes a query object for zero arguments from Room's shared pool. It must be returned
    // through release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false reads straight from the database cursor rather than a copy, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and any missing column
      // throws here. A renamed column therefore fails on the first query instead of filling the
      // wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "comicId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "focus");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
      final int _cursorIndexOfLatestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_order");
      final int _cursorIndexOfVodClass = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_class");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfHistoryEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode");
      final int _cursorIndexOfHistoryEpisodeIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode_intro");
      final int _cursorIndexOfHistoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "history_position");
      final int _cursorIndexOfHistoryDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "history_duration");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsVault = CursorUtil.getColumnIndexOrThrow(_cursor, "isVault");
      // The list is presized to the row count, so an empty table gives an empty list, never null.
      final List<ComicHistory> _result = new ArrayList<ComicHistory>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited exactly once.
      while (_cursor.moveToNext()) {
        final ComicHistory _item;
        _item = new ComicHistory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpComicId;
        // Text columns are checked with isNull so that an SQL NULL stays a Java null, matching the
        // bindNull used on write.
        if (_cursor.isNull(_cursorIndexOfComicId)) {
          _tmpComicId = null;
        } else {
          _tmpComicId = _cursor.getString(_cursorIndexOfComicId);
        }
        _item.setComicId(_tmpComicId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpFocus;
        if (_cursor.isNull(_cursorIndexOfFocus)) {
          _tmpFocus = null;
        } else {
          _tmpFocus = _cursor.getString(_cursorIndexOfFocus);
        }
        _item.setFocus(_tmpFocus);
        final float _tmpScore;
        // Numeric columns are read without an isNull check. This matches the write side, which
        // never binds NULL for them except the id at 0.
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final int _tmpVideoCount;
        _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
        _item.setVideoCount(_tmpVideoCount);
        final int _tmpLatestOrder;
        _tmpLatestOrder = _cursor.getInt(_cursorIndexOfLatestOrder);
        _item.setLatestOrder(_tmpLatestOrder);
        final String _tmpVodClass;
        if (_cursor.isNull(_cursorIndexOfVodClass)) {
          _tmpVodClass = null;
        } else {
          _tmpVodClass = _cursor.getString(_cursorIndexOfVodClass);
        }
        _item.setVodClass(_tmpVodClass);
        final String _tmpPlayUrl;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlayUrl = null;
        } else {
          _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _item.setPlayUrl(_tmpPlayUrl);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final int _tmpHistoryEpisode;
        _tmpHistoryEpisode = _cursor.getInt(_cursorIndexOfHistoryEpisode);
        _item.setHistoryEpisode(_tmpHistoryEpisode);
        final String _tmpHistoryEpisodeIntro;
        if (_cursor.isNull(_cursorIndexOfHistoryEpisodeIntro)) {
          _tmpHistoryEpisodeIntro = null;
        } else {
          _tmpHistoryEpisodeIntro = _cursor.getString(_cursorIndexOfHistoryEpisodeIntro);
        }
        _item.setHistoryEpisodeIntro(_tmpHistoryEpisodeIntro);
        final long _tmpHistoryPosition;
        _tmpHistoryPosition = _cursor.getLong(_cursorIndexOfHistoryPosition);
        _item.setHistoryPosition(_tmpHistoryPosition);
        final long _tmpHistoryDuration;
        _tmpHistoryDuration = _cursor.getLong(_cursorIndexOfHistoryDuration);
        _item.setHistoryDuration(_tmpHistoryDuration);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final boolean _tmpIsVault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVault);
        // Any nonzero value reads as true, so both the 1 the adapters write and, for example, a
        // stored 2 come back as vault.
        _tmpIsVault = _tmp != 0;
        _item.setVault(_tmpIsVault);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. The block runs on both a normal
      // return and an exception, so neither resource is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ComicHistory> getChannelByTitle(final String title) {
    // Matches the title by equality. Every row with that title is returned, in no fixed order,
    // because there is no ORDER BY.
    final String _sql = "SELECT * FROM T_COMIC_HISTORY WHERE title=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title is bound as NULL. Because title = NULL is never true, the result is then an
    // empty list.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "comicId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "focus");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
      final int _cursorIndexOfLatestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_order");
      final int _cursorIndexOfVodClass = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_class");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfHistoryEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode");
      final int _cursorIndexOfHistoryEpisodeIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode_intro");
      final int _cursorIndexOfHistoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "history_position");
      final int _cursorIndexOfHistoryDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "history_duration");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsVault = CursorUtil.getColumnIndexOrThrow(_cursor, "isVault");
      // The per-row mapping below repeats the one in getAllChannelHistory. A column change must be
      // made in all four readers and in both adapters.
      final List<ComicHistory> _result = new ArrayList<ComicHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ComicHistory _item;
        _item = new ComicHistory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpComicId;
        if (_cursor.isNull(_cursorIndexOfComicId)) {
          _tmpComicId = null;
        } else {
          _tmpComicId = _cursor.getString(_cursorIndexOfComicId);
        }
        _item.setComicId(_tmpComicId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpFocus;
        if (_cursor.isNull(_cursorIndexOfFocus)) {
          _tmpFocus = null;
        } else {
          _tmpFocus = _cursor.getString(_cursorIndexOfFocus);
        }
        _item.setFocus(_tmpFocus);
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final int _tmpVideoCount;
        _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
        _item.setVideoCount(_tmpVideoCount);
        final int _tmpLatestOrder;
        _tmpLatestOrder = _cursor.getInt(_cursorIndexOfLatestOrder);
        _item.setLatestOrder(_tmpLatestOrder);
        final String _tmpVodClass;
        if (_cursor.isNull(_cursorIndexOfVodClass)) {
          _tmpVodClass = null;
        } else {
          _tmpVodClass = _cursor.getString(_cursorIndexOfVodClass);
        }
        _item.setVodClass(_tmpVodClass);
        final String _tmpPlayUrl;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlayUrl = null;
        } else {
          _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _item.setPlayUrl(_tmpPlayUrl);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final int _tmpHistoryEpisode;
        _tmpHistoryEpisode = _cursor.getInt(_cursorIndexOfHistoryEpisode);
        _item.setHistoryEpisode(_tmpHistoryEpisode);
        final String _tmpHistoryEpisodeIntro;
        if (_cursor.isNull(_cursorIndexOfHistoryEpisodeIntro)) {
          _tmpHistoryEpisodeIntro = null;
        } else {
          _tmpHistoryEpisodeIntro = _cursor.getString(_cursorIndexOfHistoryEpisodeIntro);
        }
        _item.setHistoryEpisodeIntro(_tmpHistoryEpisodeIntro);
        final long _tmpHistoryPosition;
        _tmpHistoryPosition = _cursor.getLong(_cursorIndexOfHistoryPosition);
        _item.setHistoryPosition(_tmpHistoryPosition);
        final long _tmpHistoryDuration;
        _tmpHistoryDuration = _cursor.getLong(_cursorIndexOfHistoryDuration);
        _item.setHistoryDuration(_tmpHistoryDuration);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final boolean _tmpIsVault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVault);
        _tmpIsVault = _tmp != 0;
        _item.setVault(_tmpIsVault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ComicHistory getChannelById(final long id) {
    // Only the first row the cursor yields is mapped, even if more than one row has this id.
    final String _sql = "SELECT * FROM T_COMIC_HISTORY WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so no null branch is needed.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "comicId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "focus");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
      final int _cursorIndexOfLatestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_order");
      final int _cursorIndexOfVodClass = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_class");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfHistoryEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode");
      final int _cursorIndexOfHistoryEpisodeIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode_intro");
      final int _cursorIndexOfHistoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "history_position");
      final int _cursorIndexOfHistoryDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "history_duration");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsVault = CursorUtil.getColumnIndexOrThrow(_cursor, "isVault");
      final ComicHistory _result;
      // moveToFirst returns false on an empty result. The method then returns null instead of
      // throwing, so callers must check for null.
      if (_cursor.moveToFirst()) {
        _result = new ComicHistory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpComicId;
        if (_cursor.isNull(_cursorIndexOfComicId)) {
          _tmpComicId = null;
        } else {
          _tmpComicId = _cursor.getString(_cursorIndexOfComicId);
        }
        _result.setComicId(_tmpComicId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpFocus;
        if (_cursor.isNull(_cursorIndexOfFocus)) {
          _tmpFocus = null;
        } else {
          _tmpFocus = _cursor.getString(_cursorIndexOfFocus);
        }
        _result.setFocus(_tmpFocus);
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
        final int _tmpVideoCount;
        _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
        _result.setVideoCount(_tmpVideoCount);
        final int _tmpLatestOrder;
        _tmpLatestOrder = _cursor.getInt(_cursorIndexOfLatestOrder);
        _result.setLatestOrder(_tmpLatestOrder);
        final String _tmpVodClass;
        if (_cursor.isNull(_cursorIndexOfVodClass)) {
          _tmpVodClass = null;
        } else {
          _tmpVodClass = _cursor.getString(_cursorIndexOfVodClass);
        }
        _result.setVodClass(_tmpVodClass);
        final String _tmpPlayUrl;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlayUrl = null;
        } else {
          _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _result.setPlayUrl(_tmpPlayUrl);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _result.setRemarks(_tmpRemarks);
        final int _tmpHistoryEpisode;
        _tmpHistoryEpisode = _cursor.getInt(_cursorIndexOfHistoryEpisode);
        _result.setHistoryEpisode(_tmpHistoryEpisode);
        final String _tmpHistoryEpisodeIntro;
        if (_cursor.isNull(_cursorIndexOfHistoryEpisodeIntro)) {
          _tmpHistoryEpisodeIntro = null;
        } else {
          _tmpHistoryEpisodeIntro = _cursor.getString(_cursorIndexOfHistoryEpisodeIntro);
        }
        _result.setHistoryEpisodeIntro(_tmpHistoryEpisodeIntro);
        final long _tmpHistoryPosition;
        _tmpHistoryPosition = _cursor.getLong(_cursorIndexOfHistoryPosition);
        _result.setHistoryPosition(_tmpHistoryPosition);
        final long _tmpHistoryDuration;
        _tmpHistoryDuration = _cursor.getLong(_cursorIndexOfHistoryDuration);
        _result.setHistoryDuration(_tmpHistoryDuration);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
        final boolean _tmpIsVault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVault);
        _tmpIsVault = _tmp != 0;
        _result.setVault(_tmpIsVault);
      } else {
        // This null, rather than an exception, is what callers get for an id that has no row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ComicHistory getChannelHistoryByComicId(final String comicId) {
    // If several rows share a comicId, only the first one the cursor yields is returned. With no
    // ORDER BY, which row comes first is not fixed.
    final String _sql = "SELECT * FROM T_COMIC_HISTORY WHERE comicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null comicId is bound as NULL. Because comicId = NULL is never true, the method then
    // returns null.
    if (comicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, comicId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "comicId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "focus");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
      final int _cursorIndexOfLatestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_order");
      final int _cursorIndexOfVodClass = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_class");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfHistoryEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode");
      final int _cursorIndexOfHistoryEpisodeIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode_intro");
      final int _cursorIndexOfHistoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "history_position");
      final int _cursorIndexOfHistoryDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "history_duration");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsVault = CursorUtil.getColumnIndexOrThrow(_cursor, "isVault");
      final ComicHistory _result;
      // An empty result skips the mapping below and falls through to the null branch.
      if (_cursor.moveToFirst()) {
        _result = new ComicHistory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpComicId;
        if (_cursor.isNull(_cursorIndexOfComicId)) {
          _tmpComicId = null;
        } else {
          _tmpComicId = _cursor.getString(_cursorIndexOfComicId);
        }
        _result.setComicId(_tmpComicId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpFocus;
        if (_cursor.isNull(_cursorIndexOfFocus)) {
          _tmpFocus = null;
        } else {
          _tmpFocus = _cursor.getString(_cursorIndexOfFocus);
        }
        _result.setFocus(_tmpFocus);
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
        final int _tmpVideoCount;
        _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
        _result.setVideoCount(_tmpVideoCount);
        final int _tmpLatestOrder;
        _tmpLatestOrder = _cursor.getInt(_cursorIndexOfLatestOrder);
        _result.setLatestOrder(_tmpLatestOrder);
        final String _tmpVodClass;
        if (_cursor.isNull(_cursorIndexOfVodClass)) {
          _tmpVodClass = null;
        } else {
          _tmpVodClass = _cursor.getString(_cursorIndexOfVodClass);
        }
        _result.setVodClass(_tmpVodClass);
        final String _tmpPlayUrl;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlayUrl = null;
        } else {
          _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _result.setPlayUrl(_tmpPlayUrl);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _result.setRemarks(_tmpRemarks);
        final int _tmpHistoryEpisode;
        _tmpHistoryEpisode = _cursor.getInt(_cursorIndexOfHistoryEpisode);
        _result.setHistoryEpisode(_tmpHistoryEpisode);
        final String _tmpHistoryEpisodeIntro;
        if (_cursor.isNull(_cursorIndexOfHistoryEpisodeIntro)) {
          _tmpHistoryEpisodeIntro = null;
        } else {
          _tmpHistoryEpisodeIntro = _cursor.getString(_cursorIndexOfHistoryEpisodeIntro);
        }
        _result.setHistoryEpisodeIntro(_tmpHistoryEpisodeIntro);
        final long _tmpHistoryPosition;
        _tmpHistoryPosition = _cursor.getLong(_cursorIndexOfHistoryPosition);
        _result.setHistoryPosition(_tmpHistoryPosition);
        final long _tmpHistoryDuration;
        _tmpHistoryDuration = _cursor.getLong(_cursorIndexOfHistoryDuration);
        _result.setHistoryDuration(_tmpHistoryDuration);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
        final boolean _tmpIsVault;
        final int _tmp;
        // The flag is read as an int and compared against zero, mirroring the 1 or 0 written by
        // both adapters.
        _tmp = _cursor.getInt(_cursorIndexOfIsVault);
        _tmpIsVault = _tmp != 0;
        _result.setVault(_tmpIsVault);
      } else {
        // Returns null when no row has this comicId. Callers that go on to update or delete must
        // handle that case first.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
