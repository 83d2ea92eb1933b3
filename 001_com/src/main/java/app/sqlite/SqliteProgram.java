package app.sqlite;

import Qc.l_2;

import java.io.Closeable;

/**
 * Bind calls for one compiled SQL statement. parameter selects the placeholder position to fill.
 */
public interface SqliteProgram extends Closeable {
  void bindBlob(int parameter, @l_2 byte[] bytes);

  void bindDouble(int parameter, double value);

  void bindLong(int parameter, long value);

  void bindNull(int parameter);

  void bindString(int parameter, @l_2 String value);

  void clearBindings();
}
