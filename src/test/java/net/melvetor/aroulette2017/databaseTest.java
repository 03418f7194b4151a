package net.melvetor.aroulette2017;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class databaseTest {
    static long count(SQLiteDatabase db, String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void recreatesTablesOnNewAndExistingDatabase() throws Exception {
        main._process_globals();
        main._dbdir = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        File file = new File(main._dbdir, main._dbfilename);
        file.delete();
        database._recreatetables(null, 1);
        assertTrue(file.exists());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        assertEquals(4, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE name IN ('Impostazioni','Punteggio','Estratti','IDX_numeri')"));
        db.execSQL("INSERT INTO Punteggio (coins) VALUES (?)", new Object[] {5});
        database._recreatetables(null, 1);
        assertEquals(0, count(db, "SELECT COUNT(*) FROM Punteggio"));
        assertEquals(1, count(db, "SELECT VersioneDB FROM Impostazioni WHERE Id = 1 AND (SELECT COUNT(*) FROM Impostazioni) = 1"));
        db.close();
    }
}
