package app.sqlite;

import Qc.m_2;

/**
 * Extends SqliteProgram, so bindings set through it are in force when these execute methods run.
 */
public interface SqliteStatement extends SqliteProgram {
  void execute();

  int executeUpdateDelete();

  long executeInsert();

  long simpleQueryForLong();

  @m_2
  String simpleQueryForString();
}
