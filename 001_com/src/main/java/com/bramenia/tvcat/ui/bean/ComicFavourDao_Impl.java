/*
 * Persists and reads ComicFavour records in the t_comic_favour table through Room's SQLite layer.
 * The constructor prepares four reusable statements: an insert-or-replace adapter, an update
 * adapter matched on id, and two delete statements. Write methods acquire a statement, bind their
 * arguments, and run it inside a transaction that commits only if execution returns normally. Read
 * methods acquire a RoomSQLiteQuery, run it through DBUtil.query, copy each cursor row into a new
 * ComicFavour by column name, and close the cursor and release the query in finally. Every public
 * method calls db.assertNotSuspendingTransaction before it touches the database.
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
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComicFavourDao_Impl implements ComicFavourDao {
  /**
   * Database shared by every adapter and statement below; all transactions begin and end on it.
   */
  private final RoomDatabase db;

  /**
   * Writes a full entity with INSERT OR REPLACE, so a row that clashes on a unique constraint is
   * replaced rather than making the insert fail.
   */
  private final EntityInsertionAdapter<ComicFavour> insertionAdapterOfComicFavour;

  /**
   * Rewrites every column of the row whose id equals the entity's id; UPDATE OR ABORT makes a
   * constraint violation abort the statement instead of replacing another row.
   */
  private final EntityDeletionOrUpdateAdapter<ComicFavour> updateAdapterOfComicFavour;

  /**
   * Cached delete-by-id statement; acquire hands it out and release returns it, so each acquire
   * must be paired with a release in a finally block.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteChannelFavour;

  /**
   * Cached delete-by-comicId statement, used with the same acquire/release pairing as the
   * delete-by-id statement.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteChannelFavourByComicId;

  /**
   * Only builds the statement holders; each one just supplies SQL text and a binding routine, and
   * Room compiles the SQL when the statement is used.
   */
  public ComicFavourDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfComicFavour = new EntityInsertionAdapter<ComicFavour>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices used below, 1 to 18. nullif(?, 0) stores an id
        // of 0 as NULL, so an entity with an id of 0 does not insert the literal key 0; an id of 7
        // is stored as 7.
        return "INSERT OR REPLACE INTO `t_comic_favour` (`id`,`comicId`,`title`,`image_url`,`description`,`focus`,`score`,`video_count`,`latest_order`,`vod_class`,`remarks`,`playUrl`,`history_episode`,`history_episode_intro`,`history_position`,`history_duration`,`created`,`isVault`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicFavour value) {
        // The id goes in unchanged; the nullif in the SQL, not this code, turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        // Nullable strings go through bindNull rather than being passed to bindString as null; the
        // same pattern repeats for every String column.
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
        // Score is bound as a double; reads use getFloat, so a stored value round-trips float to
        // double to float.
        stmt.bindDouble(7, value.getScore());
        // Primitive int and long fields cannot be null, so they are bound directly with no null
        // branch.
        stmt.bindLong(8, value.getVideoCount());
        stmt.bindLong(9, value.getLatestOrder());
        if (value.getVodClass() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVodClass());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemarks());
        }
        if (value.getPlayUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlayUrl());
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
        // SQLite has no boolean type, so the flag is stored as 1 or 0; reads treat any nonzero
        // value as true.
        final int _tmp = value.isVault() ? 1 : 0;
        stmt.bindLong(18, _tmp);
      }
    };
    this.updateAdapterOfComicFavour = new EntityDeletionOrUpdateAdapter<ComicFavour>(__db) {
      @Override
      public String createQuery() {
        // Parameter 19 is the WHERE key; parameters 1 to 18 list the same columns in the same
        // order as the insert.
        return "UPDATE OR ABORT `t_comic_favour` SET `id` = ?,`comicId` = ?,`title` = ?,`image_url` = ?,`description` = ?,`focus` = ?,`score` = ?,`video_count` = ?,`latest_order` = ?,`vod_class` = ?,`remarks` = ?,`playUrl` = ?,`history_episode` = ?,`history_episode_intro` = ?,`history_position` = ?,`history_duration` = ?,`created` = ?,`isVault` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicFavour value) {
        // Unlike the insert, id is bound without nullif, so an entity with id 0 only matches a row
        // whose id is literally 0.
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
        if (value.getRemarks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemarks());
        }
        if (value.getPlayUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlayUrl());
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
        // The WHERE clause uses the entity's own id, so parameter 1 sets id to its current value
        // and only the other 17 columns change. If no row has that id, nothing is updated and no
        // error is raised.
        stmt.bindLong(19, value.getId());
      }
    };
    this.preparedStmtOfDeleteChannelFavour = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to case, so T_COMIC_FAVOUR names the same
        // table the adapters write as t_comic_favour.
        final String _query = "DELETE FROM T_COMIC_FAVOUR WHERE id = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteChannelFavourByComicId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given comicId, not only the first one.
        final String _query = "DELETE FROM T_COMIC_FAVOUR WHERE comicId = ?";
        return _query;
      }
    };
  }

  /**
   * Reports that no type converters are needed; every field maps directly through a bind or get
   * call in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteChannelFavour(final long id) {
    // Rejects being called from inside a suspending Room transaction, where this blocking call is
    // not allowed.
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and it is released in
    // finally after endTransaction, so it goes back to the cache even if the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteChannelFavour.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an id that does not exist returns
      // normally with no effect.
      _stmt.executeUpdateDelete();
      // Reached only when the delete did not throw; endTransaction then commits, and otherwise it
      // rolls back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteChannelFavour.release(_stmt);
    }
  }

  @Override
  public void deleteChannelFavourByComicId(final String comicId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteChannelFavourByComicId.acquire();
    int _argIndex = 1;
    // A null comicId binds NULL, and comicId = NULL is never true in SQL, so passing null deletes
    // nothing, not even rows whose comicId is null.
    if (comicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comicId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteChannelFavourByComicId.release(_stmt);
    }
  }

  @Override
  public void deleteChannelsByChannelComicIds(final List<String> comicIds) {
    this.db.assertNotSuspendingTransaction();
    // Builds one placeholder per element because an IN list cannot take a single bound array; for
    // example, three ids produce DELETE FROM T_COMIC_FAVOUR WHERE comicId IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM T_COMIC_FAVOUR WHERE comicId IN (");
    final int _inputSize = comicIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call because the SQL text depends on the list size, so there is no
    // shared statement to release afterwards.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in iteration order starting at index 1, matching the placeholders left to right; a
    // null element binds NULL, which matches no row in an IN test.
    for (String _item : comicIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteChannelsByChannelIds(final List<Long> channelIds) {
    // Works like deleteChannelsByChannelComicIds but matches on the numeric id column.
    this.db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM T_COMIC_FAVOUR WHERE id IN (");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // Each element is checked for null before bindLong, because unboxing a null Long would throw a
    // NullPointerException.
    for (Long _item : channelIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<ComicFavour> getAllChannelFavour() {
    // Newest entries come first when created grows over time; rows with equal created values have
    // no defined order among themselves.
    final String _sql = "SELECT * FROM T_COMIC_FAVOUR ORDER BY created DESC";
    // The 0 is the number of bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied first, and null means no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the result does not
      // depend on the column order of SELECT *; a missing column throws instead of yielding -1.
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
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
      final int _cursorIndexOfHistoryEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode");
      final int _cursorIndexOfHistoryEpisodeIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode_intro");
      final int _cursorIndexOfHistoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "history_position");
      final int _cursorIndexOfHistoryDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "history_duration");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsVault = CursorUtil.getColumnIndexOrThrow(_cursor, "isVault");
      // The list is sized from the row count up front; a table with no rows gives an empty list,
      // never null.
      final List<ComicFavour> _result = new ArrayList<ComicFavour>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ComicFavour _item;
        // Each row becomes a new, independent object, so callers can change one entry without
        // affecting the others.
        _item = new ComicFavour();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpComicId;
        // The isNull check keeps a SQL NULL as a Java null for each text column instead of relying
        // on what getString returns for NULL.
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
        // Numeric columns go through primitive getters with no null check, so a NULL stored in one
        // of them is read as 0.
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
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final String _tmpPlayUrl;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlayUrl = null;
        } else {
          _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _item.setPlayUrl(_tmpPlayUrl);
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
        // Inverse of the 1/0 encoding used when writing; for example, 1 gives true, and 0 or NULL
        // gives false.
        _tmpIsVault = _tmp != 0;
        _item.setVault(_tmpIsVault);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both success and exception, so the cursor is always closed and the query is always
      // returned to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ComicFavour getChannelById(final long id) {
    // Looks up one row by id and returns null when no row matches.
    final String _sql = "SELECT * FROM T_COMIC_FAVOUR WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the assert, which is harmless because filling the pooled query does
    // not touch the database.
    _statement.bindLong(_argIndex, id);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
      final int _cursorIndexOfHistoryEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode");
      final int _cursorIndexOfHistoryEpisodeIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode_intro");
      final int _cursorIndexOfHistoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "history_position");
      final int _cursorIndexOfHistoryDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "history_duration");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsVault = CursorUtil.getColumnIndexOrThrow(_cursor, "isVault");
      final ComicFavour _result;
      // Only the first row is read; when the query returns no rows, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new ComicFavour();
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
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _result.setRemarks(_tmpRemarks);
        final String _tmpPlayUrl;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlayUrl = null;
        } else {
          _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _result.setPlayUrl(_tmpPlayUrl);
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ComicFavour> getChannelByTitle(final String title) {
    // Exact, case-sensitive equality under SQLite's default collation, so a null title binds NULL
    // and yields an empty list.
    final String _sql = "SELECT * FROM T_COMIC_FAVOUR WHERE title=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
      final int _cursorIndexOfHistoryEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode");
      final int _cursorIndexOfHistoryEpisodeIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode_intro");
      final int _cursorIndexOfHistoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "history_position");
      final int _cursorIndexOfHistoryDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "history_duration");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsVault = CursorUtil.getColumnIndexOrThrow(_cursor, "isVault");
      // Several favourites can share a title, so this returns a list in whatever order SQLite
      // produces, since there is no ORDER BY.
      final List<ComicFavour> _result = new ArrayList<ComicFavour>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ComicFavour _item;
        _item = new ComicFavour();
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
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final String _tmpPlayUrl;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlayUrl = null;
        } else {
          _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _item.setPlayUrl(_tmpPlayUrl);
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
  public ComicFavour getChannelFavourByComicId(final String comicId) {
    // Returns a single entity even though comicId is not used as the key; if several rows share a
    // comicId, only the first row the cursor yields is mapped, and with no ORDER BY which one
    // comes first is not defined.
    final String _sql = "SELECT * FROM T_COMIC_FAVOUR WHERE comicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null comicId matches no row, so the method returns null, the same as when the comicId is
    // simply absent.
    if (comicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, comicId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playUrl");
      final int _cursorIndexOfHistoryEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode");
      final int _cursorIndexOfHistoryEpisodeIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode_intro");
      final int _cursorIndexOfHistoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "history_position");
      final int _cursorIndexOfHistoryDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "history_duration");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsVault = CursorUtil.getColumnIndexOrThrow(_cursor, "isVault");
      // Built only when moveToFirst succeeds; otherwise the branch below assigns null.
      final ComicFavour _result;
      if (_cursor.moveToFirst()) {
        _result = new ComicFavour();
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
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _result.setRemarks(_tmpRemarks);
        final String _tmpPlayUrl;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlayUrl = null;
        } else {
          _tmpPlayUrl = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _result.setPlayUrl(_tmpPlayUrl);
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertChannelFavour(final ComicFavour doneInfo) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter acquires and releases its own cached statement and binds all 18 columns; the
      // new row id is not returned to the caller.
      insertionAdapterOfComicFavour.insert(doneInfo);
      // Marks the single insert as committed; if binding or execution throws, this is skipped and
      // endTransaction rolls back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateChannelFavour(final ComicFavour doneInfo) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds the entity into the update adapter and runs the statement; the count of
      // updated rows is not passed back.
      updateAdapterOfComicFavour.handle(doneInfo);
      db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if setTransactionSuccessful was reached.
      db.endTransaction();
    }
  }
}
