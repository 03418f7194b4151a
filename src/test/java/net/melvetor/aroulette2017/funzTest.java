/*
 * Plain JUnit checks of funz's text helpers: escaping record text for storage and restoring it,
 * rounding number text to two decimals, and cleaning null text.
 */
package net.melvetor.aroulette2017;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;

import org.junit.Test;

public class funzTest {
    private final BA process = new BA(null, null, null, "main");
    /**
     * Built with process as its parent, so its processBA is process, which is where the bad-number
     * test reads lastException.
     */
    private final BA ba = new BA(process, null, null, "funz");

    @Test
    public void escapesAndRestoresRecordText() throws Exception {
        String escaped = funz._escapeforstorage(ba, "a,b\r\nc");
        // The comma and the CR LF pair become tokens; restoring gives back the comma but only a
        // lone line feed, so the CR is lost.
        assertEquals("a%comma%b%cr%lf%c", escaped);
        assertEquals("a,b\nc", funz._restorelinebreaks(ba, escaped));
    }

    @Test
    public void roundsNumberTextAndRecordsBadText() throws Exception {
        assertEquals(7.46, funz._roundtocents(ba, "7.456"), 0);
        assertEquals(0.5, funz._roundtotwodecimals(ba, "0.5"), 0);
        // Text that is not a number gives 0 and leaves a NumberFormatException on the process BA
        // instead of throwing.
        assertEquals(0, funz._roundtocents(ba, "seven"), 0);
        assertTrue(process.lastException instanceof NumberFormatException);
    }

    @Test
    public void cleansNullText() throws Exception {
        // Every null substring is removed, even inside a word: nullable null loses both
        // occurrences, leaving able and a space.
        assertEquals("able ", funz._stripnulltext(ba, "nullable null"));
        assertEquals("", funz._stripnulltext(ba, null));
        assertEquals(" ", funz._stripnulltextorspace(ba, null));
        assertEquals("", funz._emptyifnull(ba, null));
        // Only text that is wholly null, here in capitals, becomes empty; nulls is kept.
        assertEquals("", funz._emptyifnull(ba, "NULL"));
        assertEquals("nulls", funz._emptyifnull(ba, "nulls"));
    }
}
