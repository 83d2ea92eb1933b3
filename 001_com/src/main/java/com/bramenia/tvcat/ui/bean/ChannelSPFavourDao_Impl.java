/*
 * Implements ChannelSPFavourDao against a Room RoomDatabase, storing, rewriting, deleting and
 * reading ChannelSPFavour rows in table t_channel_sp_favour. The constructor prepares three
 * reusable pieces: an insert adapter, an update adapter and a single-id delete statement. The
 * write methods run these inside their own begin/setSuccessful/end transaction. Bulk delete
 * instead compiles a fresh statement sized to its id list. Both readers resolve column positions
 * by name, copy each column into a new ChannelSPFavour through its setters, and close the cursor
 * and release the query in a finally block. Every public method except the static converter list
 * is a blocking call that refuses to run inside a suspending Room transaction.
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

/**
 * Holds no state of its own beyond the four final fields, which are set once in the constructor
 * and never replaced.
 */
@SuppressWarnings("unchecked")
public final class ChannelSPFavourDao_Impl implements ChannelSPFavourDao {
  /**
   * Database that every statement and transaction in this class runs on, supplied by the caller of
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * EntityInsertionAdapter is a SharedSQLiteStatement, so one compiled INSERT OR REPLACE statement
   * is reused by every insertChannelFavour call.
   */
  private final EntityInsertionAdapter<ChannelSPFavour> __insertionAdapterOfChannelSPFavour;

  /**
   * Builds and binds the UPDATE keyed on id. handle() reports how many rows changed, and
   * updateChannelFavour discards that count.
   */
  private final EntityDeletionOrUpdateAdapter<ChannelSPFavour> __updateAdapterOfChannelSPFavour;

  /**
   * Cached single-id DELETE, acquired and released around each deleteChannelFavour call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelFavour;

  /**
   * Only prepares SQL text and binding logic for later calls. No query runs here.
   */
  public ChannelSPFavourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelSPFavour = new EntityInsertionAdapter<ChannelSPFavour>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose id already exists is removed and the new values
        // written, so re-inserting a saved favourite overwrites every column, created included.
        // The list has 23 columns and 23 placeholders, and their order must match the bind indexes
        // below.
        return "INSERT OR REPLACE INTO `t_channel_sp_favour` (`id`,`title`,`image_url`,`focus`,`score`,`video_count`,`latest_order`,`vod_class`,`director`,`main_charactor`,`remarks`,`channel_type`,`history_episode`,`history_episode_intro`,`history_position`,`history_duration`,`typeId`,`typeId1`,`channelCat`,`year`,`region`,`sourceName`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSPFavour value) {
        // Placeholder indexes are 1-based and follow the column list in createQuery: id is 1 and
        // created is 23. Adding a column means extending the list and shifting every index after
        // it.
        stmt.bindLong(1, value.getId());
        // Nullable String getters are tested first so a null field is stored as SQL NULL through
        // bindNull rather than passed to bindString.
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
        // The float score is widened to double for binding, and the readers narrow it back with
        // getFloat.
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
        // Primitive int and long fields cannot be null, so these columns always receive a number;
        // an unset field stores 0.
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
        // created is bound as the entity holds it. This class never stamps a time, so a row left
        // at 0 sorts last in getAllChannelFavour's created DESC order.
        stmt.bindLong(23, value.getCreated());
      }
    };
    this.__updateAdapterOfChannelSPFavour = new EntityDeletionOrUpdateAdapter<ChannelSPFavour>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the WHERE id placeholder. An unknown id changes nothing and inserts
        // nothing. OR ABORT makes a constraint violation fail the statement, and the exception
        // then skips setTransactionSuccessful in updateChannelFavour.
        return "UPDATE OR ABORT `t_channel_sp_favour` SET `id` = ?,`title` = ?,`image_url` = ?,`focus` = ?,`score` = ?,`video_count` = ?,`latest_order` = ?,`vod_class` = ?,`director` = ?,`main_charactor` = ?,`remarks` = ?,`channel_type` = ?,`history_episode` = ?,`history_episode_intro` = ?,`history_position` = ?,`history_duration` = ?,`typeId` = ?,`typeId1` = ?,`channelCat` = ?,`year` = ?,`region` = ?,`sourceName` = ?,`created` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSPFavour value) {
        // Indexes 1 to 23 repeat the insert layout exactly, so both binders must change together
        // when the column list changes.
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
        // The 24th placeholder is the WHERE id. It receives the same getId value as index 1, so an
        // update through this path never moves a row to another id.
        stmt.bindLong(24, value.getId());
      }
    };
    this.__preparedStmtOfDeleteChannelFavour = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The uppercase table name still reaches t_channel_sp_favour because SQLite matches table
        // names without regard to case.
        final String _query = "DELETE FROM T_CHANNEL_SP_FAVOUR WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Wraps the single insert in a transaction. If insert throws, setTransactionSuccessful is
   * skipped and endTransaction in finally rolls the write back; a call made inside an outer
   * transaction joins it instead.
   */
  @Override
  public void insertChannelFavour(final ChannelSPFavour doneInfo) {
    // Throws when called inside a suspending Room transaction, where this blocking path is not
    // allowed; the same guard opens every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelSPFavour.insert(doneInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches the row by the entity's id. A favourite that was never inserted is silently left
   * absent rather than created.
   */
  @Override
  public void updateChannelFavour(final ChannelSPFavour doneInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter's bind and executes the UPDATE once.
      __updateAdapterOfChannelSPFavour.handle(doneInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes at most one row, since id is the matching key. A missing id affects zero rows without
   * error.
   */
  @Override
  public void deleteChannelFavour(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from the cache here and must be handed back by release, which
    // finally guarantees even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelFavour.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens because it only touches the statement, not the
    // database.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChannelFavour.release(_stmt);
    }
  }

  /**
   * Builds one placeholder per list element. For example, [5, 9, 12] becomes "... WHERE id IN
   * (?,?,?)" with 5, 9 and 12 bound to indexes 1 to 3. A null element binds NULL, which equals no
   * id and so deletes nothing. A duplicate just repeats a value. Very long lists can exceed
   * SQLite's limit on bound parameters and fail at compile time.
   */
  @Override
  public void deleteChannelsByChannelIds(final List<Long> channelIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM T_CHANNEL_SP_FAVOUR WHERE id IN (");
    // The list is read twice, once for size here and once in the binding loop, so it must not
    // change between the two.
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call instead of cached, because the SQL text changes with the number of
    // placeholders.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : channelIds) {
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

  /**
   * Returns every favourite, newest created first. An empty table yields an empty list, never
   * null.
   */
  @Override
  public List<ChannelSPFavour> getAllChannelFavour() {
    final String _sql = "SELECT * FROM T_CHANNEL_SP_FAVOUR ORDER BY created DESC";
    // Acquired with zero arguments because the query has no placeholders. It is returned to Room's
    // pool by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read, so the loop does no
      // name lookups. A missing column throws immediately.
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
      // Sized to the row count so the list never grows while rows are added.
      final List<ChannelSPFavour> _result = new ArrayList<ChannelSPFavour>(_cursor.getCount());
      // Each pass builds a fresh entity from the current row, so the returned objects share
      // nothing with the cursor after it closes.
      while (_cursor.moveToNext()) {
        final ChannelSPFavour _item;
        _item = new ChannelSPFavour();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // isNull is checked first so a NULL text column becomes a Java null on the entity.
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
        final String _tmpFocus;
        if (_cursor.isNull(_cursorIndexOfFocus)) {
          _tmpFocus = null;
        } else {
          _tmpFocus = _cursor.getString(_cursorIndexOfFocus);
        }
        _item.setFocus(_tmpFocus);
        final float _tmpScore;
        // Numeric columns are read without a null check. A NULL there would come back as 0.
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
        final String _tmpDirector;
        if (_cursor.isNull(_cursorIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        }
        _item.setDirector(_tmpDirector);
        final String _tmpMainCharactor;
        if (_cursor.isNull(_cursorIndexOfMainCharactor)) {
          _tmpMainCharactor = null;
        } else {
          _tmpMainCharactor = _cursor.getString(_cursorIndexOfMainCharactor);
        }
        _item.setMainCharactor(_tmpMainCharactor);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final int _tmpChannelType;
        _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
        _item.setChannelType(_tmpChannelType);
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
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final long _tmpTypeId1;
        _tmpTypeId1 = _cursor.getLong(_cursorIndexOfTypeId1);
        _item.setTypeId1(_tmpTypeId1);
        final String _tmpChannelCat;
        if (_cursor.isNull(_cursorIndexOfChannelCat)) {
          _tmpChannelCat = null;
        } else {
          _tmpChannelCat = _cursor.getString(_cursorIndexOfChannelCat);
        }
        _item.setChannelCat(_tmpChannelCat);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSourceName(_tmpSourceName);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        _result.add(_item);
      }
      // The list is returned before the finally block closes the cursor, but every value has
      // already been copied out.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one favourite by id and returns null when no row matches. Only the first row is read,
   * which is the single row an id match can give when id is the table's key.
   */
  @Override
  public ChannelSPFavour getChannelById(final long id) {
    final String _sql = "SELECT * FROM T_CHANNEL_SP_FAVOUR WHERE id=?";
    // One argument slot for the id placeholder, filled on the next line before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      final ChannelSPFavour _result;
      // moveToFirst is false on an empty cursor, which sends the method to the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new ChannelSPFavour();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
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
        final String _tmpDirector;
        if (_cursor.isNull(_cursorIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        }
        _result.setDirector(_tmpDirector);
        final String _tmpMainCharactor;
        if (_cursor.isNull(_cursorIndexOfMainCharactor)) {
          _tmpMainCharactor = null;
        } else {
          _tmpMainCharactor = _cursor.getString(_cursorIndexOfMainCharactor);
        }
        _result.setMainCharactor(_tmpMainCharactor);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _result.setRemarks(_tmpRemarks);
        final int _tmpChannelType;
        _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
        _result.setChannelType(_tmpChannelType);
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
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _result.setTypeId(_tmpTypeId);
        final long _tmpTypeId1;
        _tmpTypeId1 = _cursor.getLong(_cursorIndexOfTypeId1);
        _result.setTypeId1(_tmpTypeId1);
        final String _tmpChannelCat;
        if (_cursor.isNull(_cursorIndexOfChannelCat)) {
          _tmpChannelCat = null;
        } else {
          _tmpChannelCat = _cursor.getString(_cursorIndexOfChannelCat);
        }
        _result.setChannelCat(_tmpChannelCat);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _result.setYear(_tmpYear);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _result.setRegion(_tmpRegion);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _result.setSourceName(_tmpSourceName);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a primitive or String and needs no
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
