/*
 * Stores and reads ChannelSPHistory rows in the t_channel_sp_history table through Room. The
 * constructor prepares three statement adapters: insert-or-replace, delete by id and update by id.
 * Each adapter pairs an SQL string with a binder that fills its placeholders from the entity's
 * getters, and each single-row write method runs one adapter inside a transaction. The batch
 * delete builds its SQL at call time, because the IN list length depends on the argument. The two
 * readers map cursor columns back onto new ChannelSPHistory objects by column name, and all
 * methods block on the RoomDatabase given to the constructor.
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

/**
 * Holds no state beyond the database and the three adapters, which are built once in the
 * constructor and reused by every write call.
 */
public final class ChannelSPHistoryDao_Impl implements ChannelSPHistoryDao {
  /**
   * Database that every query and transaction in this class runs against; it is supplied by the
   * caller and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace adapter used only by insertChannelHistory.
   */
  private final EntityInsertionAdapter<ChannelSPHistory> __insertionAdapterOfChannelSPHistory;

  /**
   * Delete adapter used only by deleteChannelHistory; its binder reads nothing but the id.
   */
  private final EntityDeletionOrUpdateAdapter<ChannelSPHistory> __deletionAdapterOfChannelSPHistory;

  /**
   * Update adapter used only by updateChannelHistory; its SQL rewrites all 23 columns of the row
   * whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<ChannelSPHistory> __updateAdapterOfChannelSPHistory;

  /**
   * Each adapter's createQuery supplies the SQL and its bind fills the numbered placeholders. The
   * column order in the SQL and the indices in bind must therefore change together whenever a
   * column is added, removed or renamed.
   */
  public ChannelSPHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelSPHistory = new EntityInsertionAdapter<ChannelSPHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose id already exists remove the old row and write the new
        // one, so insertChannelHistory also works as an upsert keyed on id.
        return "INSERT OR REPLACE INTO `t_channel_sp_history` (`id`,`title`,`image_url`,`focus`,`score`,`video_count`,`latest_order`,`vod_class`,`director`,`main_charactor`,`remarks`,`channel_type`,`history_episode`,`history_episode_intro`,`history_position`,`history_duration`,`typeId`,`typeId1`,`channelCat`,`year`,`region`,`sourceName`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSPHistory value) {
        // Placeholders are 1-based and follow the column list above, from 1 for id to 23 for
        // created. Nullable String fields go through bindNull so a Java null becomes SQL NULL,
        // while primitive getters are bound directly.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getFocus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFocus());
        }
        // The float score is widened to double for binding and narrowed again by getFloat when
        // read. For example, 8.7f is stored as 8.699999809265137 and comes back as 8.7f.
        stmt.bindDouble(5, value.getScore());
        stmt.bindLong(6, value.getVideoCount());
        stmt.bindLong(7, value.getLatestOrder());
        if (value.getVodClass() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVodClass());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDirector());
        }
        if (value.getMainCharactor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMainCharactor());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemarks());
        }
        stmt.bindLong(12, value.getChannelType());
        stmt.bindLong(13, value.getHistoryEpisode());
        if (value.getHistoryEpisodeIntro() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHistoryEpisodeIntro());
        }
        stmt.bindLong(15, value.getHistoryPosition());
        stmt.bindLong(16, value.getHistoryDuration());
        stmt.bindLong(17, value.getTypeId());
        stmt.bindLong(18, value.getTypeId1());
        if (value.getChannelCat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChannelCat());
        }
        if (value.getYear() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYear());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRegion());
        }
        if (value.getSourceName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSourceName());
        }
        stmt.bindLong(23, value.getCreated());
      }
    };
    this.__deletionAdapterOfChannelSPHistory = new EntityDeletionOrUpdateAdapter<ChannelSPHistory>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so every other field of the passed entity is ignored; an id that
        // matches no row deletes nothing.
        return "DELETE FROM `t_channel_sp_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSPHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChannelSPHistory = new EntityDeletionOrUpdateAdapter<ChannelSPHistory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement, and the surrounding
        // transaction then discards the call's changes. The trailing WHERE id selects the row, and
        // SET rewrites id with that same value.
        return "UPDATE OR ABORT `t_channel_sp_history` SET `id` = ?,`title` = ?,`image_url` = ?,`focus` = ?,`score` = ?,`video_count` = ?,`latest_order` = ?,`vod_class` = ?,`director` = ?,`main_charactor` = ?,`remarks` = ?,`channel_type` = ?,`history_episode` = ?,`history_episode_intro` = ?,`history_position` = ?,`history_duration` = ?,`typeId` = ?,`typeId1` = ?,`channelCat` = ?,`year` = ?,`region` = ?,`sourceName` = ?,`created` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSPHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getFocus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFocus());
        }
        stmt.bindDouble(5, value.getScore());
        stmt.bindLong(6, value.getVideoCount());
        stmt.bindLong(7, value.getLatestOrder());
        if (value.getVodClass() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVodClass());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDirector());
        }
        if (value.getMainCharactor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMainCharactor());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemarks());
        }
        stmt.bindLong(12, value.getChannelType());
        stmt.bindLong(13, value.getHistoryEpisode());
        if (value.getHistoryEpisodeIntro() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHistoryEpisodeIntro());
        }
        stmt.bindLong(15, value.getHistoryPosition());
        stmt.bindLong(16, value.getHistoryDuration());
        stmt.bindLong(17, value.getTypeId());
        stmt.bindLong(18, value.getTypeId1());
        if (value.getChannelCat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChannelCat());
        }
        if (value.getYear() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYear());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRegion());
        }
        if (value.getSourceName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSourceName());
        }
        stmt.bindLong(23, value.getCreated());
        // Placeholder 24 is the WHERE id, bound separately from placeholder 1 in SET. Both take
        // the same getter, so an update never moves a row to a different id.
        stmt.bindLong(24, value.getId());
      }
    };
  }

  @Override
  public void insertChannelHistory(final ChannelSPHistory doneInfo) {
    // Room's check against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if insert returns normally. If insert throws,
    // endTransaction in the finally block rolls the write back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelSPHistory.insert(doneInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChannelHistory(final ChannelSPHistory doneInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the affected-row count it returns is dropped, so
      // the caller can't tell whether any row matched.
      __deletionAdapterOfChannelSPHistory.handle(doneInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChannelHistory(final ChannelSPHistory doneInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses the same transaction pattern as the insert. The row count from handle is
      // discarded, so updating an entity that was never stored silently changes nothing.
      __updateAdapterOfChannelSPHistory.handle(doneInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChannelsByChannelIds(final List<Long> channelIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one placeholder per id, so the SQL is assembled on each call rather than
    // prepared once.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The uppercase table name still matches t_channel_sp_history because SQLite compares
    // identifiers case-insensitively.
    _stringBuilder.append("DELETE FROM T_CHANNEL_SP_HISTORY WHERE id IN (");
    // For [5, 9] the text becomes "... IN (?,?)" and the values 5 and 9 are bound to placeholders
    // 1 and 2. An empty list yields IN (), which SQLite accepts and which matches no row. A null
    // list throws here before any SQL runs.
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : channelIds) {
      // A null element is bound as SQL NULL. Since NULL never equals any id, it takes up a
      // placeholder but deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound outside the transaction, and only its execution is
    // wrapped, so a failure during execution rolls back any partial deletion.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChannelSPHistory getChannelById(final long id) {
    final String _sql = "SELECT * FROM T_CHANNEL_SP_HISTORY WHERE id=?";
    // acquire takes a pooled query object sized for one argument. The release in the finally block
    // hands it back, so it must not be touched after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Passing false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result lacks a column, so a renamed column must be renamed in these lookups
      // too.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "focus");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
      final int _cursorIndexOfLatestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_order");
      final int _cursorIndexOfVodClass = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_class");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfMainCharactor = CursorUtil.getColumnIndexOrThrow(_cursor, "main_charactor");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
      final int _cursorIndexOfHistoryEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode");
      final int _cursorIndexOfHistoryEpisodeIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode_intro");
      final int _cursorIndexOfHistoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "history_position");
      final int _cursorIndexOfHistoryDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "history_duration");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTypeId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId1");
      final int _cursorIndexOfChannelCat = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCat");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceName");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final ChannelSPHistory _result;
      // Only the first row is read. When nothing matches, the method returns null rather than an
      // empty object, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new ChannelSPHistory();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        // Text columns are checked with isNull so SQL NULL becomes Java null; numeric columns are
        // passed to primitive setters without such a check.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.setTitle(null);
        } else {
          _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _result.setImageUrl(null);
        } else {
          _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfFocus)) {
          _result.setFocus(null);
        } else {
          _result.setFocus(_cursor.getString(_cursorIndexOfFocus));
        }
        // getFloat narrows the double that was bound for score back to the entity's float field.
        _result.setScore(_cursor.getFloat(_cursorIndexOfScore));
        _result.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
        _result.setLatestOrder(_cursor.getInt(_cursorIndexOfLatestOrder));
        if (_cursor.isNull(_cursorIndexOfVodClass)) {
          _result.setVodClass(null);
        } else {
          _result.setVodClass(_cursor.getString(_cursorIndexOfVodClass));
        }
        if (_cursor.isNull(_cursorIndexOfDirector)) {
          _result.setDirector(null);
        } else {
          _result.setDirector(_cursor.getString(_cursorIndexOfDirector));
        }
        if (_cursor.isNull(_cursorIndexOfMainCharactor)) {
          _result.setMainCharactor(null);
        } else {
          _result.setMainCharactor(_cursor.getString(_cursorIndexOfMainCharactor));
        }
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _result.setRemarks(null);
        } else {
          _result.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
        }
        _result.setChannelType(_cursor.getInt(_cursorIndexOfChannelType));
        _result.setHistoryEpisode(_cursor.getInt(_cursorIndexOfHistoryEpisode));
        if (_cursor.isNull(_cursorIndexOfHistoryEpisodeIntro)) {
          _result.setHistoryEpisodeIntro(null);
        } else {
          _result.setHistoryEpisodeIntro(_cursor.getString(_cursorIndexOfHistoryEpisodeIntro));
        }
        _result.setHistoryPosition(_cursor.getLong(_cursorIndexOfHistoryPosition));
        _result.setHistoryDuration(_cursor.getLong(_cursorIndexOfHistoryDuration));
        _result.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
        _result.setTypeId1(_cursor.getLong(_cursorIndexOfTypeId1));
        if (_cursor.isNull(_cursorIndexOfChannelCat)) {
          _result.setChannelCat(null);
        } else {
          _result.setChannelCat(_cursor.getString(_cursorIndexOfChannelCat));
        }
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _result.setYear(null);
        } else {
          _result.setYear(_cursor.getString(_cursorIndexOfYear));
        }
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _result.setRegion(null);
        } else {
          _result.setRegion(_cursor.getString(_cursorIndexOfRegion));
        }
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _result.setSourceName(null);
        } else {
          _result.setSourceName(_cursor.getString(_cursorIndexOfSourceName));
        }
        _result.setCreated(_cursor.getLong(_cursorIndexOfCreated));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChannelSPHistory> getAllChannelHistory() {
    // The result is ordered by created, newest first.
    final String _sql = "SELECT * FROM T_CHANNEL_SP_HISTORY ORDER BY created DESC";
    // The argument count is 0 because this query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "focus");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
      final int _cursorIndexOfLatestOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_order");
      final int _cursorIndexOfVodClass = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_class");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfMainCharactor = CursorUtil.getColumnIndexOrThrow(_cursor, "main_charactor");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
      final int _cursorIndexOfHistoryEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode");
      final int _cursorIndexOfHistoryEpisodeIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "history_episode_intro");
      final int _cursorIndexOfHistoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "history_position");
      final int _cursorIndexOfHistoryDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "history_duration");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTypeId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId1");
      final int _cursorIndexOfChannelCat = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCat");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceName");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      // The list is presized to the cursor's row count. An empty table returns an empty list,
      // never null.
      final List<ChannelSPHistory> _result = new ArrayList<ChannelSPHistory>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once in the
      // ORDER BY order.
      while(_cursor.moveToNext()) {
        final ChannelSPHistory _item;
        _item = new ChannelSPHistory();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.setTitle(null);
        } else {
          _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.setImageUrl(null);
        } else {
          _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfFocus)) {
          _item.setFocus(null);
        } else {
          _item.setFocus(_cursor.getString(_cursorIndexOfFocus));
        }
        _item.setScore(_cursor.getFloat(_cursorIndexOfScore));
        _item.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
        _item.setLatestOrder(_cursor.getInt(_cursorIndexOfLatestOrder));
        if (_cursor.isNull(_cursorIndexOfVodClass)) {
          _item.setVodClass(null);
        } else {
          _item.setVodClass(_cursor.getString(_cursorIndexOfVodClass));
        }
        if (_cursor.isNull(_cursorIndexOfDirector)) {
          _item.setDirector(null);
        } else {
          _item.setDirector(_cursor.getString(_cursorIndexOfDirector));
        }
        if (_cursor.isNull(_cursorIndexOfMainCharactor)) {
          _item.setMainCharactor(null);
        } else {
          _item.setMainCharactor(_cursor.getString(_cursorIndexOfMainCharactor));
        }
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _item.setRemarks(null);
        } else {
          _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
        }
        _item.setChannelType(_cursor.getInt(_cursorIndexOfChannelType));
        _item.setHistoryEpisode(_cursor.getInt(_cursorIndexOfHistoryEpisode));
        if (_cursor.isNull(_cursorIndexOfHistoryEpisodeIntro)) {
          _item.setHistoryEpisodeIntro(null);
        } else {
          _item.setHistoryEpisodeIntro(_cursor.getString(_cursorIndexOfHistoryEpisodeIntro));
        }
        _item.setHistoryPosition(_cursor.getLong(_cursorIndexOfHistoryPosition));
        _item.setHistoryDuration(_cursor.getLong(_cursorIndexOfHistoryDuration));
        _item.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
        _item.setTypeId1(_cursor.getLong(_cursorIndexOfTypeId1));
        if (_cursor.isNull(_cursorIndexOfChannelCat)) {
          _item.setChannelCat(null);
        } else {
          _item.setChannelCat(_cursor.getString(_cursorIndexOfChannelCat));
        }
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _item.setYear(null);
        } else {
          _item.setYear(_cursor.getString(_cursorIndexOfYear));
        }
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _item.setRegion(null);
        } else {
          _item.setRegion(_cursor.getString(_cursorIndexOfRegion));
        }
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _item.setSourceName(null);
        } else {
          _item.setSourceName(_cursor.getString(_cursorIndexOfSourceName));
        }
        _item.setCreated(_cursor.getLong(_cursorIndexOfCreated));
        // Each row gets its own new instance. Rows with equal created values keep whatever
        // relative order SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters, because every field maps directly onto a
   * SQLite column type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
