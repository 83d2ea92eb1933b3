/*
 * Bindable program that can also run, yielding nothing, a count, an id, or one value.
 */
package app.sqlite;

import androidx.annotation.Nullable;

public interface SqliteStatement extends SqliteProgram {
  void execute();

  int executeUpdateDelete();

  long executeInsert();

  long simpleQueryForLong();

  @Nullable
  String simpleQueryForString();
}
