/*
 * Implements ChannelFavourDao on the RoomDatabase passed to the constructor, storing ChannelFavour
 * objects as rows of t_channel_favour with twenty-three columns. Single-row writes use three
 * helpers built once in the constructor: an insert-or-replace adapter, an update adapter that
 * matches on id, and a shared delete-by-id statement. The batch delete compiles its own statement
 * for each call. Every write runs inside its own transaction, so an exception rolls the change
 * back. Reads borrow a pooled query, look up each column index by name, copy rows into new
 * ChannelFavour objects through their setters, and close the cursor and return the query in a
 * finally block.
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

public final class ChannelFavourDao_Impl implements ChannelFavourDao {
	/**
	 * Database that every statement, cursor and transaction in this class runs against; all
	 * methods share it.
	 */
	private final RoomDatabase db;

	/**
	 * Reused for every insert: createQuery supplies the SQL text and bind fills its twenty-three
	 * placeholders from one entity.
	 */
	private final EntityInsertionAdapter<ChannelFavour> insertionAdapterOfChannelFavour;

	/**
	 * Reused for every update; it finds the row through the id bound in the last placeholder.
	 */
	private final EntityDeletionOrUpdateAdapter<ChannelFavour> updateAdapterOfChannelFavour;

	/**
	 * One compiled DELETE statement that deleteChannelFavour borrows, binds, executes and then
	 * releases, so later calls can use it again.
	 */
	private final SharedSQLiteStatement preparedStmtOfDeleteChannelFavour;

	/**
	 * Only stores the database and creates the three write helpers; no SQL runs at construction.
	 */
	public ChannelFavourDao_Impl(final RoomDatabase __db) {
		this.db = __db;
		this.insertionAdapterOfChannelFavour = new EntityInsertionAdapter<ChannelFavour>(__db) {
			@Override
			public String createQuery() {
				// INSERT OR REPLACE means that a row with a conflicting key is removed and the new
				// values are written, so inserting the same favourite twice overwrites it instead
				// of failing. The column list order fixes the meaning of positions 1 to 23 in
				// bind.
				return "INSERT OR REPLACE INTO `t_channel_favour` (`id`,`title`,`image_url`,`focus`,`score`,`video_count`,`latest_order`,`vod_class`,`director`,`main_charactor`,`remarks`,`channel_type`,`history_episode`,`history_episode_intro`,`history_position`,`history_duration`,`typeId`,`typeId1`,`channelCat`,`year`,`region`,`sourceName`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			// Fills placeholders in the column order of the query. A string getter that returns
			// null binds NULL, and numeric getters bind directly; for example, a favourite with id
			// 7 and no title binds 7 at position 1 and NULL at position 2.
			@Override
			public void bind(final SupportSQLiteStatement statement,
					final ChannelFavour entity) {
				statement.bindLong(1, entity.getId());
				if (entity.getTitle() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.getTitle());
				}
				if (entity.getImageUrl() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getImageUrl());
				}
				if (entity.getFocus() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getFocus());
				}
				// The float score is widened to a double for binding, and the read methods below
				// read it back with getFloat.
				statement.bindDouble(5, entity.getScore());
				statement.bindLong(6, entity.getVideoCount());
				statement.bindLong(7, entity.getLatestOrder());
				if (entity.getVodClass() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, entity.getVodClass());
				}
				if (entity.getDirector() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, entity.getDirector());
				}
				if (entity.getMainCharactor() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, entity.getMainCharactor());
				}
				if (entity.getRemarks() == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, entity.getRemarks());
				}
				statement.bindLong(12, entity.getChannelType());
				statement.bindLong(13, entity.getHistoryEpisode());
				if (entity.getHistoryEpisodeIntro() == null) {
					statement.bindNull(14);
				} else {
					statement.bindString(14, entity.getHistoryEpisodeIntro());
				}
				statement.bindLong(15, entity.getHistoryPosition());
				statement.bindLong(16, entity.getHistoryDuration());
				statement.bindLong(17, entity.getTypeId());
				statement.bindLong(18, entity.getTypeId1());
				if (entity.getChannelCat() == null) {
					statement.bindNull(19);
				} else {
					statement.bindString(19, entity.getChannelCat());
				}
				if (entity.getYear() == null) {
					statement.bindNull(20);
				} else {
					statement.bindString(20, entity.getYear());
				}
				if (entity.getRegion() == null) {
					statement.bindNull(21);
				} else {
					statement.bindString(21, entity.getRegion());
				}
				if (entity.getSourceName() == null) {
					statement.bindNull(22);
				} else {
					statement.bindString(22, entity.getSourceName());
				}
				// created goes to position 23, the last column in the insert list, so the
				// placeholder count and the column count stay equal.
				statement.bindLong(23, entity.getCreated());
			}
		};
		this.updateAdapterOfChannelFavour = new EntityDeletionOrUpdateAdapter<ChannelFavour>(__db) {
			@Override
			public String createQuery() {
				// UPDATE OR ABORT cancels this statement and throws on a constraint error. The
				// query sets all twenty-three columns, including id itself, and a twenty-fourth
				// placeholder picks the row by id. If no row has that id, nothing changes.
				return "UPDATE OR ABORT `t_channel_favour` SET `id` = ?,`title` = ?,`image_url` = ?,`focus` = ?,`score` = ?,`video_count` = ?,`latest_order` = ?,`vod_class` = ?,`director` = ?,`main_charactor` = ?,`remarks` = ?,`channel_type` = ?,`history_episode` = ?,`history_episode_intro` = ?,`history_position` = ?,`history_duration` = ?,`typeId` = ?,`typeId1` = ?,`channelCat` = ?,`year` = ?,`region` = ?,`sourceName` = ?,`created` = ? WHERE `id` = ?";
			}

			// Positions 1 to 23 match the insert binding one for one; the only addition is
			// position 24 for the WHERE clause.
			@Override
			public void bind(final SupportSQLiteStatement statement,
					final ChannelFavour entity) {
				statement.bindLong(1, entity.getId());
				if (entity.getTitle() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.getTitle());
				}
				if (entity.getImageUrl() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getImageUrl());
				}
				if (entity.getFocus() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getFocus());
				}
				statement.bindDouble(5, entity.getScore());
				statement.bindLong(6, entity.getVideoCount());
				statement.bindLong(7, entity.getLatestOrder());
				if (entity.getVodClass() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, entity.getVodClass());
				}
				if (entity.getDirector() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, entity.getDirector());
				}
				if (entity.getMainCharactor() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, entity.getMainCharactor());
				}
				if (entity.getRemarks() == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, entity.getRemarks());
				}
				statement.bindLong(12, entity.getChannelType());
				statement.bindLong(13, entity.getHistoryEpisode());
				if (entity.getHistoryEpisodeIntro() == null) {
					statement.bindNull(14);
				} else {
					statement.bindString(14, entity.getHistoryEpisodeIntro());
				}
				statement.bindLong(15, entity.getHistoryPosition());
				statement.bindLong(16, entity.getHistoryDuration());
				statement.bindLong(17, entity.getTypeId());
				statement.bindLong(18, entity.getTypeId1());
				if (entity.getChannelCat() == null) {
					statement.bindNull(19);
				} else {
					statement.bindString(19, entity.getChannelCat());
				}
				if (entity.getYear() == null) {
					statement.bindNull(20);
				} else {
					statement.bindString(20, entity.getYear());
				}
				if (entity.getRegion() == null) {
					statement.bindNull(21);
				} else {
					statement.bindString(21, entity.getRegion());
				}
				if (entity.getSourceName() == null) {
					statement.bindNull(22);
				} else {
					statement.bindString(22, entity.getSourceName());
				}
				statement.bindLong(23, entity.getCreated());
				// Binds the same id again for WHERE, so the matched row keeps its id; for id 7,
				// the value 7 goes to both position 1 and position 24.
				statement.bindLong(24, entity.getId());
			}
		};
		// Shared delete-by-id statement; SQLite ignores case in table names, so T_CHANNEL_FAVOUR
		// is the same table as t_channel_favour.
		this.preparedStmtOfDeleteChannelFavour = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM T_CHANNEL_FAVOUR WHERE id = ?";
				return _query;
			}
		};
	}

	/**
	 * Inserts or replaces one favourite in its own transaction; if insert throws,
	 * setTransactionSuccessful is skipped and endTransaction rolls the change back.
	 */
	@Override
	public void insertChannelFavour(final ChannelFavour doneInfo) {
		// Room guard that fails fast when called while a suspending transaction is in progress,
		// before any SQL runs.
		this.db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try {
			insertionAdapterOfChannelFavour.insert(doneInfo);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Rewrites the stored row whose id equals the given favourite's id, in its own transaction;
	 * handle runs the UPDATE defined in the constructor.
	 */
	@Override
	public void updateChannelFavour(final ChannelFavour doneInfo) {
		this.db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try {
			updateAdapterOfChannelFavour.handle(doneInfo);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Removes every row whose id equals channelId; an id with no row deletes nothing and raises no
	 * error.
	 */
	@Override
	public void deleteChannelFavour(final long channelId) {
		this.db.assertNotSuspendingTransaction();
		// Borrows the shared compiled statement and binds it before the transaction opens; the
		// finally block releases it even if the delete throws.
		final SupportSQLiteStatement _stmt = preparedStmtOfDeleteChannelFavour.acquire();
		int _argIndex = 1;
		_stmt.bindLong(_argIndex, channelId);
		db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			// Release comes after endTransaction and hands the statement back so the next call can
			// reuse it.
			preparedStmtOfDeleteChannelFavour.release(_stmt);
		}
	}

	/**
	 * Builds the IN list at run time because its length depends on the input. For ids [5, 9, 12],
	 * the SQL becomes DELETE FROM T_CHANNEL_FAVOUR WHERE id IN (?,?,?), and positions 1, 2 and 3
	 * receive 5, 9 and 12. One transaction covers the whole delete, so either every matching row
	 * goes or none does.
	 */
	@Override
	public void deleteChannelsByChannelIds(final List<Long> channelIds) {
		this.db.assertNotSuspendingTransaction();
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("DELETE FROM T_CHANNEL_FAVOUR WHERE id IN (");
		final int _inputSize = channelIds.size();
		// Appends one comma-separated ? per element, so the placeholder count always equals the
		// list size.
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
		int _argIndex = 1;
		for (Long _item : channelIds) {
			// A null element binds SQL NULL, and id IN (NULL) matches no row, so that slot deletes
			// nothing.
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindLong(_argIndex, _item);
			}
			// Keeps the one-based placeholder index in step with the list's iteration order.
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

	/**
	 * Returns all favourites as a new list, newest created value first; an empty table gives an
	 * empty list, never null.
	 */
	@Override
	public List<ChannelFavour> getAllChannelFavour() {
		final String _sql = "SELECT * FROM T_CHANNEL_FAVOUR ORDER BY created DESC";
		// Pooled query with zero arguments; the finally block releases it so the pool can hand it
		// out again.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		this.db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(db, _statement, false, null);
		try {
			// Resolves each column by name once, before the loop, so a missing column throws here
			// instead of partway through the rows, and the loop then reads by index.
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
			// Sized to the row count up front, so adding rows does not grow the list.
			final List<ChannelFavour> _result = new ArrayList<ChannelFavour>(_cursor.getCount());
			// Each row becomes a new ChannelFavour. Nullable text columns pass through isNull so a
			// stored NULL stays null, while numeric columns are read straight into primitives.
			while (_cursor.moveToNext()) {
				final ChannelFavour _item;
				_item = new ChannelFavour();
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				_item.setId(_tmpId);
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
				final String _tmpFocus;
				if (_cursor.isNull(_cursorIndexOfFocus)) {
					_tmpFocus = null;
				} else {
					_tmpFocus = _cursor.getString(_cursorIndexOfFocus);
				}
				_item.setFocus(_tmpFocus);
				final float _tmpScore;
				// Stored from a double and read back as a float to match setScore.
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
			return _result;
		} finally {
			// Closes the cursor and returns the query to the pool even when mapping throws.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Looks up one favourite by id and returns null when no row matches; if more than one row
	 * matched, only the first would be mapped.
	 */
	@Override
	public ChannelFavour getChannelById(final long channelId) {
		final String _sql = "SELECT * FROM T_CHANNEL_FAVOUR WHERE id=?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// The single ? in WHERE id=? is position 1 and is bound before the query runs.
		_statement.bindLong(_argIndex, channelId);
		this.db.assertNotSuspendingTransaction();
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
			final ChannelFavour _result;
			// moveToFirst returns false on an empty result, which leads to the else branch and a
			// null result.
			if (_cursor.moveToFirst()) {
				_result = new ChannelFavour();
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
	 * Lists the type converters this DAO needs; the list is empty because every column maps to a
	 * String or a primitive without conversion.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
