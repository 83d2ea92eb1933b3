package app.sqlite;

import Qc.l_2;
import Qc.m_2;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import h.X_2;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

/**
 * Database handle for the app.sqlite interfaces. It extends Closeable, so a caller can release it
 * with try-with-resources.
 */
public interface SqliteDatabase extends Closeable {

  void executeStatement(@l_2 String sql, @m_2 @SuppressLint("ArrayReturn") Object[] bindArgs);

  void execSQL(@l_2 String sql) throws SQLException;

  void execSQL(@l_2 String sql, @l_2 Object[] bindArgs) throws SQLException;

  void beginTransaction();

  void setTransactionSuccessful();

  void endTransaction();


  void beginTransactionWithListener(
      @l_2 SQLiteTransactionListener transactionListener
  );

  void beginTransactionWithListenerNonExclusive(
      @l_2 SQLiteTransactionListener transactionListener
  );

  void beginTransactionNonExclusive();

  boolean inTransaction();

  void setLocale(@l_2 Locale locale);

  long getMaximumSize();

  long setMaximumSize(long numBytes);

  long getPageSize();

  void setPageSize(long numBytes);

  void setVersion(int version);

  @l_2
  Cursor rawQueryWithArgs(@l_2 String sql, @l_2 Object[] selectionArgs);

  @l_2
  Cursor rawQuery(@l_2 String sql);

  @l_2
  @X_2(api = 16)
  Cursor queryWithSignal(
      @l_2 SqlQuery sqLiteDatabaseQuery,
      @m_2 CancellationSignal cancellationSignal
  );

  @l_2
  Cursor query(@l_2 SqlQuery sqLiteDatabaseQuery);

  int getVersion();

  /**
   * conflictAlgorithm is a bare int, so nothing here limits it to known values.
   * updateWithOnConflict takes the same kind of int.
   */
  long insert(@l_2 String tableName, int conflictAlgorithm, @l_2 ContentValues values) throws SQLException;

  int updateWithOnConflict(
      @l_2 String tableName,
      int conflictAlgorithm,
      @l_2 ContentValues values,
      @m_2 String whereClause,
      @m_2 Object[] whereArgs
  );

  /**
   * The returned SqliteStatement also carries the SqliteProgram bind and clearBindings calls.
   */
  @l_2
  SqliteStatement compileStatement(@l_2 String sql);

  /**
   * The array is named assignmentArgs, but it pairs with whereClause in the same way whereArgs
   * does in updateWithOnConflict.
   */
  int delete(
      @l_2 String tableName,
      @m_2 String whereClause,
      @m_2 Object[] assignmentArgs
  );

  @m_2
  List<Pair<String, String>> getAttachedDbs();

  boolean yieldIfContended();

  boolean yieldIfContendedSafely(long sleepAfterYieldDelay);

  @X_2(api = 16)
  void setForeignKeyConstraintsEnabled(boolean enable);

  @X_2(api = 16)
  boolean enableWriteAheadLogging();

  @X_2(api = 16)
  void disableWriteAheadLogging();

  boolean isDbLockedByCurrentThread();

  boolean isDbLockedByOtherThreads();

  boolean isWriteAheadLoggingEnabled();

  boolean isReadOnly();

  boolean isOpen();

  boolean isDatabaseIntegrityOk();

  boolean needUpgrade(int newVersion);

  void setMaxSqlCacheSize(int cacheSize);

  @m_2
  String getPath();
}
