/*
 * Binds typed values, or null, to numbered statement parameters and clears them; as a Closeable, a
 * program is released through close.
 */
package app.sqlite;

import androidx.annotation.NonNull;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
  void bindBlob(int parameter, @NonNull byte[] bytes);

  void bindDouble(int parameter, double value);

  void bindLong(int parameter, long value);

  void bindNull(int parameter);

  void bindString(int parameter, @NonNull String value);

  void clearBindings();
}
