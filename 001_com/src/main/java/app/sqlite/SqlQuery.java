/*
 * Query object holding SQL text and an argument count, which binds its own arguments onto a
 * SqliteProgram.
 */
package app.sqlite;

import androidx.annotation.NonNull;

public interface SqlQuery {
  @NonNull
  String getSql();

  void bindTo(@NonNull SqliteProgram program);

  int getArgCount();
}
