/*
 * Implements DowningDao over a RoomDatabase with prepared SQL on t_m3u8_downing, following the
 * same scheme as the done-table implementation. The constructor builds insert, delete and update
 * adapters that bind M3u8DownloadingInfo fields to positional parameters. Each write method wraps
 * one adapter call in its own transaction. The two read methods copy cursor rows into new objects
 * by column name. Beyond the done table, rows carry a task_state number and an isChecked flag, the
 * flag being stored as the integer 1 or 0. The column order here differs from the done table, with
 * task_data in eighth position, so bind indices are not interchangeable between the two
 * implementations.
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

import com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DowningDao_Impl implements DowningDao {
  // The single database used by every adapter, transaction and query in this class.
  private final RoomDatabase __db;

  // Adapters are created once per instance and reused for every call of the matching write method.
  private final EntityInsertionAdapter<M3u8DownloadingInfo> __insertionAdapterOfM3u8DownloadingInfo;

  private final EntityDeletionOrUpdateAdapter<M3u8DownloadingInfo> __deletionAdapterOfM3u8DownloadingInfo;

  private final EntityDeletionOrUpdateAdapter<M3u8DownloadingInfo> __updateAdapterOfM3u8DownloadingInfo;

  public DowningDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfM3u8DownloadingInfo = new EntityInsertionAdapter<M3u8DownloadingInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so SQLite can assign a new row id when id is the
        // integer primary key; a nonzero id is kept as given. OR ABORT turns a key or constraint
        // clash into an exception, which ends in a rollback.
        return "INSERT OR ABORT INTO `t_m3u8_downing` (`id`,`task_id`,`task_name`,`task_poster`,`task_state`,`task_size`,`file_size`,`task_data`,`channel_type`,`watch_position`,`watch_duration`,`sort`,`channel_id`,`isChecked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, M3u8DownloadingInfo value) {
        // Indices 1 to 14 follow the column list in createQuery; task_data is parameter 8 here,
        // after the size fields, unlike in the done table.
        stmt.bindLong(1, value.getId());
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskName());
        }
        // Null strings are routed to bindNull so that they are stored as SQL NULL.
        if (value.getTaskPoster() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskPoster());
        }
        stmt.bindLong(5, value.getTaskState());
        stmt.bindLong(6, value.getTaskSize());
        stmt.bindLong(7, value.getFileSize());
        if (value.getTaskData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskData());
        }
        stmt.bindLong(9, value.getChannelType());
        stmt.bindLong(10, value.getWatchPosition());
        stmt.bindLong(11, value.getWatchDuration());
        stmt.bindLong(12, value.getSort());
        stmt.bindLong(13, value.getChannelId());
        // The boolean has no native SQLite type, so true is stored as 1 and false as 0; the read
        // methods reverse this.
        final int _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    this.__deletionAdapterOfM3u8DownloadingInfo = new EntityDeletionOrUpdateAdapter<M3u8DownloadingInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone; only getId() of the passed object is bound.
        return "DELETE FROM `t_m3u8_downing` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, M3u8DownloadingInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfM3u8DownloadingInfo = new EntityDeletionOrUpdateAdapter<M3u8DownloadingInfo>(__db) {
      @Override
      public String createQuery() {
        // All fourteen columns are overwritten, id included, and the row is located by id; both
        // values come from getId(), so the key stays the same.
        return "UPDATE OR ABORT `t_m3u8_downing` SET `id` = ?,`task_id` = ?,`task_name` = ?,`task_poster` = ?,`task_state` = ?,`task_size` = ?,`file_size` = ?,`task_data` = ?,`channel_type` = ?,`watch_position` = ?,`watch_duration` = ?,`sort` = ?,`channel_id` = ?,`isChecked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, M3u8DownloadingInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskName());
        }
        if (value.getTaskPoster() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskPoster());
        }
        stmt.bindLong(5, value.getTaskState());
        stmt.bindLong(6, value.getTaskSize());
        stmt.bindLong(7, value.getFileSize());
        if (value.getTaskData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskData());
        }
        stmt.bindLong(9, value.getChannelType());
        stmt.bindLong(10, value.getWatchPosition());
        stmt.bindLong(11, value.getWatchDuration());
        stmt.bindLong(12, value.getSort());
        stmt.bindLong(13, value.getChannelId());
        final int _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // The fifteenth parameter is the WHERE key; an id with no stored row makes the update a
        // no-op.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public void insert(final M3u8DownloadingInfo downloadingInfo) {
    // Refuses to run inside a suspending Room transaction on this thread before opening its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfM3u8DownloadingInfo.insert(downloadingInfo);
      // Marks success only after a normal return; if the insert throws, endTransaction rolls it
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final M3u8DownloadingInfo downloadingInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The removed-row count from handle is discarded, so deleting an unstored object neither
      // fails nor reports anything.
      __deletionAdapterOfM3u8DownloadingInfo.handle(downloadingInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final M3u8DownloadingInfo downloadingInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count is discarded too; callers cannot tell from this method whether any
      // row matched.
      __updateAdapterOfM3u8DownloadingInfo.handle(downloadingInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<M3u8DownloadingInfo> getAll() {
    // Upper-case table name in this query and lower-case in the write SQL refer to the same table,
    // since SQLite ignores case in table names.
    final String _sql = "SELECT * FROM T_M3U8_DOWNING";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads from the live cursor without copying and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once; a missing column throws here before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
      final int _cursorIndexOfTaskPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "task_poster");
      final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
      final int _cursorIndexOfTaskSize = CursorUtil.getColumnIndexOrThrow(_cursor, "task_size");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfTaskData = CursorUtil.getColumnIndexOrThrow(_cursor, "task_data");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
      final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_position");
      final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_duration");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      // The list is sized from the row count; with no rows the method returns an empty list.
      final List<M3u8DownloadingInfo> _result = new ArrayList<M3u8DownloadingInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final M3u8DownloadingInfo _item;
        _item = new M3u8DownloadingInfo();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _item.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
        _item.setTaskPoster(_cursor.isNull(_cursorIndexOfTaskPoster) ? null : _cursor.getString(_cursorIndexOfTaskPoster));
        // task_state and the other numeric fields are read without a null check, while the string
        // fields keep SQL NULL as null.
        _item.setTaskState(_cursor.getInt(_cursorIndexOfTaskState));
        _item.setTaskSize(_cursor.getInt(_cursorIndexOfTaskSize));
        _item.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
        _item.setTaskData(_cursor.isNull(_cursorIndexOfTaskData) ? null : _cursor.getString(_cursorIndexOfTaskData));
        _item.setChannelType(_cursor.getInt(_cursorIndexOfChannelType));
        _item.setWatchPosition(_cursor.getLong(_cursorIndexOfWatchPosition));
        _item.setWatchDuration(_cursor.getLong(_cursorIndexOfWatchDuration));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setChannelId(_cursor.getInt(_cursorIndexOfChannelId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        // Any nonzero stored value reads back as true; for example 1 gives true and 0 gives false,
        // matching what the adapters write.
        _item.setChecked(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs in finally so that the cursor is closed and the pooled query returned on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<M3u8DownloadingInfo> getById(final String taskId) {
    // Same mapping as getAll, restricted by one task_id argument.
    final String _sql = "SELECT * FROM T_M3U8_DOWNING WHERE task_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition task_id = NULL, which SQL never treats as true, so a null
    // taskId always yields an empty list.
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
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
      final int _cursorIndexOfTaskPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "task_poster");
      final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
      final int _cursorIndexOfTaskSize = CursorUtil.getColumnIndexOrThrow(_cursor, "task_size");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfTaskData = CursorUtil.getColumnIndexOrThrow(_cursor, "task_data");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
      final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_position");
      final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_duration");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final List<M3u8DownloadingInfo> _result = new ArrayList<M3u8DownloadingInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final M3u8DownloadingInfo _item;
        _item = new M3u8DownloadingInfo();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _item.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
        _item.setTaskPoster(_cursor.isNull(_cursorIndexOfTaskPoster) ? null : _cursor.getString(_cursorIndexOfTaskPoster));
        _item.setTaskState(_cursor.getInt(_cursorIndexOfTaskState));
        _item.setTaskSize(_cursor.getInt(_cursorIndexOfTaskSize));
        _item.setFileSize(_cursor.getInt(_cursorIndexOfFileSize));
        _item.setTaskData(_cursor.isNull(_cursorIndexOfTaskData) ? null : _cursor.getString(_cursorIndexOfTaskData));
        _item.setChannelType(_cursor.getInt(_cursorIndexOfChannelType));
        _item.setWatchPosition(_cursor.getLong(_cursorIndexOfWatchPosition));
        _item.setWatchDuration(_cursor.getLong(_cursorIndexOfWatchDuration));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setChannelId(_cursor.getInt(_cursorIndexOfChannelId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _item.setChecked(_tmp != 0);
        _result.add(_item);
      }
      // Every row with a matching task_id is returned, as the query does not limit the count.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list, because every column maps to a string, number or boolean that needs no type
    // converter.
    return Collections.emptyList();
  }
}
