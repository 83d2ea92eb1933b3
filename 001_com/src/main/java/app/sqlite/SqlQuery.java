package app.sqlite;

import Qc.l_2;

/**
 * Holds SQL text plus the arguments that bindTo applies to a program.
 */
public interface SqlQuery {
  @l_2
  String getSql();

  void bindTo(@l_2 SqliteProgram program);

  int getArgCount();
}
