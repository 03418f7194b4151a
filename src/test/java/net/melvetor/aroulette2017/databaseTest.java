/*
 * Checks, on Robolectric's file system, that database._recreatetables builds the roulette database
 * both when no file exists and when one already holds data.
 */
package net.melvetor.aroulette2017;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class databaseTest {
    /**
     * Sums the three tables' row counts into one scalar, so a single assertion covers all of them;
     * a fresh build leaves a total of 1.
     */
    static final String ROWS = "SELECT (SELECT COUNT(*) FROM Impostazioni) + (SELECT COUNT(*) FROM Punteggio) + (SELECT COUNT(*) FROM Estratti)";

    static long count(SQLiteDatabase db, String sql) {
        return DatabaseUtils.longForQuery(db, sql, null);
    }

    @Test
    public void recreatesTablesOnNewAndExistingDatabase() throws Exception {
        main._process_globals();
        main._dbdir = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        // _process_globals must run first to set the file name, and _dbdir must point at a
        // writable folder; the BA argument is null here.
        database._recreatetables(null, 1);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._dbdir + "/roulette.db", null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO Punteggio (coins) VALUES (?)", new Object[] {5});
        database._recreatetables(null, 1);
        // A fresh build already holds one row, so a total of 1 rather than 2 after the insert
        // shows that the second call leaves the tables as a fresh build would.
        assertEquals(1, count(db, ROWS));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE name = 'IDX_numeri'"));
    }
}
