/*
 * Declares the operations of a closeable database handle: running SQL with or without bound
 * arguments, transactions with optional SQLiteTransactionListener callbacks, Cursor queries from
 * raw SQL or from SqlQuery objects, insert, update and delete by table name, compiled
 * SqliteStatement objects, and settings such as locale, page and maximum size, version,
 * write-ahead logging and foreign keys. A SqlQuery carries its own SQL and binds its own arguments
 * through bindTo, so query and queryWithSignal take only the query object, plus a
 * CancellationSignal in the second case.
 */
package app.sqlite;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

public interface SqliteDatabase extends Closeable {

  void executeStatement(@NonNull String sql, @Nullable @SuppressLint("ArrayReturn") Object[] bindArgs);

  void execSQL(@NonNull String sql) throws SQLException;

  void execSQL(@NonNull String sql, @NonNull Object[] bindArgs) throws SQLException;

  void beginTransaction();

  void setTransactionSuccessful();

  void endTransaction();


  void beginTransactionWithListener(
      @NonNull SQLiteTransactionListener transactionListener
  );

  void beginTransactionWithListenerNonExclusive(
      @NonNull SQLiteTransactionListener transactionListener
  );

  void beginTransactionNonExclusive();

  boolean inTransaction();

  void setLocale(@NonNull Locale locale);

  long getMaximumSize();

  long setMaximumSize(long numBytes);

  long getPageSize();

  void setPageSize(long numBytes);

  void setVersion(int version);

  @NonNull
  Cursor rawQueryWithArgs(@NonNull String sql, @NonNull Object[] selectionArgs);

  @NonNull
  Cursor rawQuery(@NonNull String sql);

  @NonNull
  @RequiresApi(api = 16)
  Cursor queryWithSignal(
      @NonNull SqlQuery sqLiteDatabaseQuery,
      @Nullable CancellationSignal cancellationSignal
  );

  @NonNull
  Cursor query(@NonNull SqlQuery sqLiteDatabaseQuery);

  int getVersion();

  /**
   * conflictAlgorithm is a plain int, and SQLException is part of the signature, so callers see
   * the failure path.
   */
  long insert(@NonNull String tableName, int conflictAlgorithm, @NonNull ContentValues values) throws SQLException;

  int updateWithOnConflict(
      @NonNull String tableName,
      int conflictAlgorithm,
      @NonNull ContentValues values,
      @Nullable String whereClause,
      @Nullable Object[] whereArgs
  );

  @NonNull
  SqliteStatement compileStatement(@NonNull String sql);

  int delete(
      @NonNull String tableName,
      @Nullable String whereClause,
      @Nullable Object[] assignmentArgs
  );

  @Nullable
  List<Pair<String, String>> getAttachedDbs();

  boolean yieldIfContended();

  boolean yieldIfContendedSafely(long sleepAfterYieldDelay);

  @RequiresApi(api = 16)
  void setForeignKeyConstraintsEnabled(boolean enable);

  @RequiresApi(api = 16)
  boolean enableWriteAheadLogging();

  @RequiresApi(api = 16)
  void disableWriteAheadLogging();

  boolean isDbLockedByCurrentThread();

  boolean isDbLockedByOtherThreads();

  boolean isWriteAheadLoggingEnabled();

  boolean isReadOnly();

  boolean isOpen();

  boolean isDatabaseIntegrityOk();

  boolean needUpgrade(int newVersion);

  void setMaxSqlCacheSize(int cacheSize);

  @Nullable
  String getPath();
}
