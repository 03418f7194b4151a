/*
 * Rebuilds the app's database schema through the shared main._sql connection: the static method
 * drops and recreates three tables, seeds one settings row and indexes the drawn-numbers table by
 * date. getObject always throws.
 */
package net.melvetor.aroulette2017;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class database {

private static database mostCurrent = new database();

public static Object getObject()
{
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
return "";
}
// Drops and recreates the settings, score and drawn-numbers tables, opening the database first if its file is missing.
public static String  _recreatetables(BA _ba,int _vernum) throws Exception{
// If the file already exists, the statements below assume main._sql was initialized elsewhere
// beforehand.
if (anywheresoftware.b4a.keywords.Common.File.Exists(main._dbdir,main._dbfilename)==anywheresoftware.b4a.keywords.Common.False) { 
main._sql.Initialize(main._dbdir,main._dbfilename,anywheresoftware.b4a.keywords.Common.True);
 };
main._sql.ExecNonQuery("DROP TABLE IF EXISTS Impostazioni");
main._sql.ExecNonQuery("CREATE TABLE [Impostazioni] ([Id] INTEGER  PRIMARY KEY AUTOINCREMENT Not Null,[VersioneDB] INTEGER DEFAULT '0' NULL,[email] VARCHAR(50)  Null,[Audio] INTEGER DEFAULT '0' NULL,[Tempo] INTEGER DEFAULT '0' NULL)");
// Seeds the single settings row with fixed Id 1, so later updates can target that Id.
main._sql.ExecNonQuery("INSERT INTO Impostazioni (Id,VersioneDB,email,Audio,Tempo ) VALUES('1','1','','1','1');");
main._sql.ExecNonQuery("DROP TABLE IF EXISTS Punteggio");
main._sql.ExecNonQuery("CREATE TABLE [Punteggio] ([Id] INTEGER  PRIMARY KEY AUTOINCREMENT Not Null,[Data] DATE Null,[coins] REAL DEFAULT '0' NULL)");
main._sql.ExecNonQuery("DROP TABLE IF EXISTS Estratti");
main._sql.ExecNonQuery("CREATE TABLE [Estratti] ([Id] INTEGER  PRIMARY KEY AUTOINCREMENT Not Null,[Data] DATE Null,[Numero] REAL DEFAULT '0' NULL,[Colore] VARCHAR(50)  Null)");
// No DROP INDEX is needed first: dropping Estratti above also removes its indexes in SQLite, so
// recreating this one cannot collide.
main._sql.ExecNonQuery("CREATE INDEX [IDX_numeri] ON [Estratti]([Data]  Asc,[Id]  Asc);");
return "";
}
public Common __c = null;
public main _main = null;
public starter _starter = null;
public dbutils _dbutils = null;
public funz _funz = null;
}
