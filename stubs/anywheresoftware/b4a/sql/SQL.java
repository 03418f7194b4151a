// Stand-in for the Basic-for-Android SQL library, over Android's SQLite.
package anywheresoftware.b4a.sql;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Opens the SQLite file at dir/fileName and runs statements through execSQL.
 */
public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null,
                createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }
}
