/*
 * Stores ChannelHistory objects in the t_channel_history table through Room and reads them back.
 * The constructor builds three adapters once: an INSERT OR REPLACE that binds all 23 columns, a
 * DELETE by id, and an UPDATE OR ABORT that binds the same 23 columns and then the id again for
 * its WHERE clause. All four write methods run their one statement inside a begin/commit/end
 * transaction, so an exception rolls the write back. The two readers run SELECT * through a pooled
 * RoomSQLiteQuery and look up each column index by name. They then copy every row into a new
 * ChannelHistory, turning SQL NULL into a null String for the text columns.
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
 * Implements ChannelHistoryDao over the one RoomDatabase passed to the constructor. The three
 * adapters are created once per DAO instance and reused for every call.
 */
public final class ChannelHistoryDao_Impl implements ChannelHistoryDao {
    /**
     * The database every statement runs on. It also owns the transaction that each write method
     * opens and ends.
     */
    private final RoomDatabase db;

    /**
     * Writes whole rows. Its bind indices 1 to 23 must stay in the same order as the column list
     * in its INSERT text.
     */
    private final EntityInsertionAdapter<ChannelHistory> insertionAdapter;

    /**
     * Binds only the id, so a delete matches on id alone and ignores every other field of the
     * object passed in.
     */
    private final EntityDeletionOrUpdateAdapter<ChannelHistory> deletionAdapter;

    /**
     * Binds 24 values: the 23 SET columns and, last, the id used in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<ChannelHistory> updateAdapter;

    /**
     * Only creates the adapters; nothing touches the database until a DAO method runs.
     */
    public ChannelHistoryDao_Impl(RoomDatabase _db) {
        this.db = _db;
        // The anonymous subclass supplies the SQL text and the binding, and Room's adapter
        // compiles and executes the statement.
        this.insertionAdapter =
                new EntityInsertionAdapter<ChannelHistory>(_db) {
                    @Override
                    public String createQuery() {
                        // OR REPLACE means a clash on a uniqueness constraint deletes the old row
                        // before the insert, so an entry whose key already exists is overwritten
                        // instead of failing. There are 23 placeholders, which must equal the 23
                        // listed columns.
                        return "INSERT OR REPLACE INTO `t_channel_history` (`id`,`title`,`image_url`,`focus`,`score`,`video_count`,`latest_order`,`vod_class`,`director`,`main_charactor`,`remarks`,`channel_type`,`history_episode`,`history_episode_intro`,`history_position`,`history_duration`,`typeId`,`typeId1`,`channelCat`,`year`,`region`,`sourceName`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, ChannelHistory value) {
                        // Placeholder 1 is the id. Primitive fields are bound directly, while each
                        // String field is tested for null first, because a null cannot be passed
                        // to bindString.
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
                        // The float score widens to double exactly, so getFloat later returns the
                        // same value; for example, 8.5f is stored as 8.5 and read back as 8.5f.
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
                        // Positions 15 to 18 are bound as SQLite integers through bindLong.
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
                        // created is the column both readers sort by, newest first.
                        stmt.bindLong(23, value.getCreated());
                    }
                };
        // Delete uses the same adapter base class as update; only the SQL text and the bound
        // values differ.
        this.deletionAdapter =
                new EntityDeletionOrUpdateAdapter<ChannelHistory>(_db) {
                    @Override
                    public String createQuery() {
                        // Removes the rows whose id equals the bound value. If none match, nothing
                        // changes and no error is raised.
                        return "DELETE FROM `t_channel_history` WHERE `id` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, ChannelHistory value) {
                        stmt.bindLong(1, value.getId());
                    }
                };
        // Update writes every column, so a field that is null on the object overwrites the stored
        // value with NULL.
        this.updateAdapter =
                new EntityDeletionOrUpdateAdapter<ChannelHistory>(_db) {
                    @Override
                    public String createQuery() {
                        // OR ABORT makes a constraint violation fail this statement and throw.
                        // That skips setTransactionSuccessful in updateChannelHistory, so the
                        // transaction rolls back. The SET id and the WHERE id receive the same
                        // value, so the key itself never changes here.
                        return "UPDATE OR ABORT `t_channel_history` SET `id` = ?,`title` = ?,`image_url` = ?,`focus` = ?,`score` = ?,`video_count` = ?,`latest_order` = ?,`vod_class` = ?,`director` = ?,`main_charactor` = ?,`remarks` = ?,`channel_type` = ?,`history_episode` = ?,`history_episode_intro` = ?,`history_position` = ?,`history_duration` = ?,`typeId` = ?,`typeId1` = ?,`channelCat` = ?,`year` = ?,`region` = ?,`sourceName` = ?,`created` = ? WHERE `id` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, ChannelHistory value) {
                        // Bind indices 1 to 23 mirror the insertion adapter one for one. If a
                        // column is added, both binders and both SQL strings must change together.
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
                        // Index 24 fills the WHERE clause. If no row has this id, the UPDATE
                        // matches nothing and the object is not inserted.
                        stmt.bindLong(24, value.getId());
                    }
                };
    }

    /**
     * Lists the type converter classes this DAO needs. There are none, because every column maps
     * to a primitive or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertChannelHistory(final ChannelHistory info) {
        // Room check that throws if this blocking call is made from a coroutine context tied to a
        // suspending transaction.
        db.assertNotSuspendingTransaction();
        // Makes the single insert atomic. If insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the write back.
        db.beginTransaction();
        try {
            insertionAdapter.insert(info);
            db.setTransactionSuccessful();
        } finally {
            // endTransaction runs on every path, so a failed insert never leaves the transaction
            // open.
            db.endTransaction();
        }
    }

    @Override
    public void deleteChannelHistory(final ChannelHistory info) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle binds the id and runs the DELETE. With no matching row it changes nothing and
            // does not throw.
            deletionAdapter.handle(info);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateChannelHistory(final ChannelHistory info) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle runs the UPDATE OR ABORT. A missing id changes no rows, while a constraint
            // failure throws and the finally block rolls back.
            updateAdapter.handle(info);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteChannelsByChannelIds(final List<Long> pIds) {
        db.assertNotSuspendingTransaction();
        // The SQL is built on each call because the IN list needs one placeholder per id. For ids
        // [4, 9, 12] the text becomes DELETE FROM T_CHANNEL_HISTORY WHERE id IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The upper-case table name still reaches t_channel_history, because SQLite matches table
        // names without regard to case.
        _stringBuilder.append("DELETE FROM T_CHANNEL_HISTORY WHERE id IN (");
        // A null list throws NullPointerException here, before any SQL is built. An empty list
        // produces an IN () clause with no placeholders.
        final int _inputSize = pIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled and bound outside the transaction; only its execution below is
        // wrapped in one.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        // Placeholders are 1-based and follow the list's iteration order: the first id binds to
        // index 1, the second to index 2, and so on.
        int _argIndex = 1;
        for (Long _item : pIds) {
            // A null element binds SQL NULL, and id IN (NULL) is never true, so that element
            // deletes nothing. A duplicate id gets its own placeholder, but its row is still
            // deleted only once.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        db.beginTransaction();
        try {
            // One statement removes every matching row at once.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<ChannelHistory> getAllChannelHistory() {
        // Orders newest created first, so created 2000 comes before 1000. Rows with equal created
        // values have no defined order among themselves.
        final String _sql = "SELECT * FROM T_CHANNEL_HISTORY ORDER BY created DESC";
        // Takes a pooled query slot sized for 0 arguments. It must be handed back with release,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the result into memory, so this is a live cursor that must
        // be closed. The null means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop. Each lookup throws if
            // its column is missing, so a schema that lacks a column fails before any row is read.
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
            // Sized from the row count. An empty table gives an empty list, never null.
            final List<ChannelHistory> _result = new ArrayList<ChannelHistory>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row exactly once, in
            // ORDER BY order.
            while (_cursor.moveToNext()) {
                final ChannelHistory _item;
                // A new object is created for each row, and each setter below copies one column
                // into it.
                _item = new ChannelHistory();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                // Each String column is checked with isNull, so SQL NULL becomes a Java null on
                // the object.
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
                // Read back as a float, matching the float score that the adapters bound as a
                // double.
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
                // History position and duration, both type ids, and created are read with getLong,
                // the same width they were bound with.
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
            // The list keeps the query order, newest created first.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released whether the loop finishes or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ChannelHistory getChannelById(final long pId) {
        // Filters on id with one bound argument.
        final String _sql = "SELECT * FROM T_CHANNEL_HISTORY WHERE id=?";
        // Pool slot sized for the single argument that is bound next, at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pId);
        db.assertNotSuspendingTransaction();
        // The same live, uncopied cursor as in getAllChannelHistory, closed in the finally block.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            final ChannelHistory _result;
            // Only the first matching row is read, and any further matches are ignored. If no row
            // matches, moveToFirst returns false and the method returns null, so callers must
            // check for null.
            if (_cursor.moveToFirst()) {
                _result = new ChannelHistory();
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
                // created is copied last, as in the list reader, so the returned object carries
                // every stored column.
                _result.setCreated(_tmpCreated);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs in both the found and not-found cases, returning the query to the pool after
            // the cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }
}
