/*
 * Implements DoneDao over a RoomDatabase by pairing each operation with a prepared SQL statement
 * on t_m3u8_done. The constructor builds three statement adapters that map M3u8DoneInfo fields to
 * positional parameters. Insert, delete and update each wrap one adapter call in their own
 * transaction. getAll and getById run SELECTs through a pooled query object and copy each cursor
 * row into a new M3u8DoneInfo. Column order in the INSERT and UPDATE strings must match the bind
 * indices, and the read methods look columns up by name, so a schema change must be mirrored in
 * every one of them.
 */
package com.bramenia.tvcat.download.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.bramenia.tvcat.download.db.table.M3u8DoneInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DoneDao_Impl implements DoneDao {
  // Shared by all adapters and methods; every statement and transaction runs against this one
  // database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call, as are the two adapters below
  // for delete and update.
  private final EntityInsertionAdapter<M3u8DoneInfo> __insertionAdapterOfM3u8DoneInfo;

  private final EntityDeletionOrUpdateAdapter<M3u8DoneInfo> __deletionAdapterOfM3u8DoneInfo;

  private final EntityDeletionOrUpdateAdapter<M3u8DoneInfo> __updateAdapterOfM3u8DoneInfo;

  public DoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfM3u8DoneInfo = new EntityInsertionAdapter<M3u8DoneInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which SQLite replaces with a fresh row id when
        // id is the integer primary key, while a nonzero id is stored as given. OR ABORT makes a
        // constraint clash throw, and insert then rolls the transaction back.
        return "INSERT OR ABORT INTO `t_m3u8_done` (`id`,`task_id`,`task_data`,`task_name`,`task_poster`,`task_size`,`file_size`,`channel_type`,`watch_position`,`watch_duration`,`sort`,`channel_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, M3u8DoneInfo value) {
        // Bind indices 1 to 12 follow the column list in createQuery one to one; each string field
        // goes through bindNull when it is null, so a missing Java string becomes SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getTaskData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskData());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskName());
        }
        if (value.getTaskPoster() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskPoster());
        }
        // Numeric fields are bound as long values directly and have no null case.
        stmt.bindLong(6, value.getTaskSize());
        stmt.bindLong(7, value.getFileSize());
        stmt.bindLong(8, value.getChannelType());
        stmt.bindLong(9, value.getWatchPosition());
        stmt.bindLong(10, value.getWatchDuration());
        stmt.bindLong(11, value.getSort());
        stmt.bindLong(12, value.getChannelId());
      }
    };
    this.__deletionAdapterOfM3u8DoneInfo = new EntityDeletionOrUpdateAdapter<M3u8DoneInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the object passed to delete needs just the right id; its
        // other fields are not used.
        return "DELETE FROM `t_m3u8_done` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, M3u8DoneInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfM3u8DoneInfo = new EntityDeletionOrUpdateAdapter<M3u8DoneInfo>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the object, including id, and the row is found by its id;
        // both take getId(), so update never changes a row's key.
        return "UPDATE OR ABORT `t_m3u8_done` SET `id` = ?,`task_id` = ?,`task_data` = ?,`task_name` = ?,`task_poster` = ?,`task_size` = ?,`file_size` = ?,`channel_type` = ?,`watch_position` = ?,`watch_duration` = ?,`sort` = ?,`channel_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, M3u8DoneInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getTaskData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskData());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskName());
        }
        if (value.getTaskPoster() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskPoster());
        }
        stmt.bindLong(6, value.getTaskSize());
        stmt.bindLong(7, value.getFileSize());
        stmt.bindLong(8, value.getChannelType());
        stmt.bindLong(9, value.getWatchPosition());
        stmt.bindLong(10, value.getWatchDuration());
        stmt.bindLong(11, value.getSort());
        stmt.bindLong(12, value.getChannelId());
        // Parameter 13 feeds the WHERE clause; if no row has this id the statement changes nothing
        // and raises no error.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public void insert(final M3u8DoneInfo doneInfo) {
    // Refuses to run on a thread that is inside a suspending Room transaction, then opens a
    // transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfM3u8DoneInfo.insert(doneInfo);
      // Reached only if the insert returned without throwing; otherwise endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final M3u8DoneInfo doneInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so deleting an object
      // with no stored row is a silent no-op.
      __deletionAdapterOfM3u8DoneInfo.handle(doneInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final M3u8DoneInfo doneInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is ignored; an object whose id is not stored leaves
      // the table unchanged.
      __updateAdapterOfM3u8DoneInfo.handle(doneInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<M3u8DoneInfo> getAll() {
    // The table name differs in case from the one in the insert SQL; SQLite table names are
    // case-insensitive, so both address the same table.
    final String _sql = "SELECT * FROM T_M3U8_DONE";
    // Takes a pooled query object sized for zero arguments; release in the finally block hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor and null passes no cancellation signal, so rows are read
    // straight from the live cursor on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow fails
      // at once if the table lacks a column instead of reading a wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfTaskData = CursorUtil.getColumnIndexOrThrow(_cursor, "task_data");
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
      final int _cursorIndexOfTaskPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "task_poster");
      final int _cursorIndexOfTaskSize = CursorUtil.getColumnIndexOrThrow(_cursor, "task_size");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
      final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_position");
      final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_duration");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<M3u8DoneInfo> _result = new ArrayList<M3u8DoneInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final M3u8DoneInfo _item;
        _item = new M3u8DoneInfo();
        // String columns are null-checked before reading so SQL NULL stays null in the object; the
        // numeric columns have no such check.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _item.setTaskData(_cursor.isNull(_cursorIndexOfTaskData) ? null : _cursor.getString(_cursorIndexOfTaskData));
        _item.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
        _item.setTaskPoster(_cursor.isNull(_cursorIndexOfTaskPoster) ? null : _cursor.getString(_cursorIndexOfTaskPoster));
        _item.setTaskSize(_cursor.getInt(_cursorIndexOfTaskSize));
        _item.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
        _item.setChannelType(_cursor.getInt(_cursorIndexOfChannelType));
        _item.setWatchPosition(_cursor.getLong(_cursorIndexOfWatchPosition));
        _item.setWatchDuration(_cursor.getLong(_cursorIndexOfWatchDuration));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setChannelId(_cursor.getInt(_cursorIndexOfChannelId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or setter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<M3u8DoneInfo> getById(final String taskId) {
    // Same row mapping as getAll, filtered by one bound argument.
    final String _sql = "SELECT * FROM T_M3U8_DONE WHERE task_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskId binds SQL NULL, and task_id = NULL is never true in SQL, so getById(null)
    // returns an empty list rather than the rows whose task_id is null.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfTaskData = CursorUtil.getColumnIndexOrThrow(_cursor, "task_data");
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
      final int _cursorIndexOfTaskPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "task_poster");
      final int _cursorIndexOfTaskSize = CursorUtil.getColumnIndexOrThrow(_cursor, "task_size");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
      final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_position");
      final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_duration");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final List<M3u8DoneInfo> _result = new ArrayList<M3u8DoneInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final M3u8DoneInfo _item;
        _item = new M3u8DoneInfo();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _item.setTaskData(_cursor.isNull(_cursorIndexOfTaskData) ? null : _cursor.getString(_cursorIndexOfTaskData));
        _item.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
        _item.setTaskPoster(_cursor.isNull(_cursorIndexOfTaskPoster) ? null : _cursor.getString(_cursorIndexOfTaskPoster));
        _item.setTaskSize(_cursor.getInt(_cursorIndexOfTaskSize));
        _item.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
        _item.setChannelType(_cursor.getInt(_cursorIndexOfChannelType));
        _item.setWatchPosition(_cursor.getLong(_cursorIndexOfWatchPosition));
        _item.setWatchDuration(_cursor.getLong(_cursorIndexOfWatchDuration));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setChannelId(_cursor.getInt(_cursorIndexOfChannelId));
        _result.add(_item);
      }
      // Nothing in the query limits the result to one row, so callers receive every row sharing
      // this task_id, in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed because every column maps to a plain string or number.
    return Collections.emptyList();
  }
}
