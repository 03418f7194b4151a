package net.melvetor.aroulette2017;

import anywheresoftware.b4a.sql.SQL;

public class main {
public static SQL _sql = null;
public static String _dbdir = "";
public static String _dbfilename = "";
public static String  _process_globals() throws Exception{
_sql = new SQL();
_dbdir = "";
_dbfilename = "roulette.db";
return "";
}
}
