/*
 * Drives the main activity through Robolectric's lifecycle to check that the database is built on
 * the first start and reopened later, and that the animation draws only while the activity is
 * resumed.
 */
package net.melvetor.aroulette2017;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
    @Test
    public void startsDatabaseAndPlaysAnimationWhileResumed() throws Exception {
        // setup runs create, start and resume, so the database exists and the first frame is
        // already posted to the main looper.
        ActivityController<main> first = Robolectric.buildActivity(main.class).setup();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._dbdir + "/roulette.db", null, SQLiteDatabase.OPEN_READWRITE);
        assertEquals(1, databaseTest.count(db, databaseTest.ROWS));
        // Two seconds of looper time run about 100 frames at 20 ms each, taking state time to
        // about 2.0 and the frame index to about 20, against 0 at the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<ShadowLog.LogItem> draws = ShadowLog.getLogsForTag("lgSpriteBatch");
        // Only the region part before at is compared, because every frame is drawn at the same
        // point.
        assertNotEquals(draws.get(0).msg.split(" at")[0], draws.get(draws.size() - 1).msg.split(" at")[0]);
        first.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No new draw lines after the pause shows that the pending frame was removed.
        assertEquals(draws.size(), ShadowLog.getLogsForTag("lgSpriteBatch").size());
        db.execSQL("INSERT INTO Punteggio (coins) VALUES (?)", new Object[] {5});
        first.stop().destroy();
        Robolectric.buildActivity(main.class).setup();
        // The second activity finds the file and opens it instead of rebuilding it, so the
        // inserted row is kept for a total of 2; _process_globals does not run again because
        // processBA is still set.
        assertEquals(2, databaseTest.count(db, databaseTest.ROWS));
    }
}
