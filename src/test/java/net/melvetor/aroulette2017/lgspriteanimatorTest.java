/*
 * Draws one frame plain and one rotated through the stub batch, whose log lines record each
 * region's corner, size, origin and rotation, then checks which cell of the sprite sheet the
 * animator picked. draws builds a fresh animator on each call and returns all of the test's batch
 * log lines so far, in drawing order.
 */
package net.melvetor.aroulette2017;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class lgspriteanimatorTest {
    // 256 x 160 sheet: 8 x 5 cells of 32 x 32, drawn at scale 2, with a frame drawn then rotated by pi
    static List<String> draws(int playMode, float stateTime) throws Exception {
        // Must be set before the texture loads, because the stub reads the sprite sheet from the
        // app's assets through this context.
        BA.applicationContext = RuntimeEnvironment.getApplication();
        lgTexture sheet = new lgTexture();
        sheet.Initialize("sprites.png");
        lgspriteanimator a = new lgspriteanimator();
        a._initialize(new BA(null, null, null, "main"), 0.1f, sheet, 8, 5, 3, playMode, 2f);
        a._statetime = stateTime;
        a._drawframe(new lgSpriteBatch(), 10, 20);
        a._drawrotatedframe(new lgSpriteBatch(), 10, 20, (float) Math.PI);
        return ShadowLog.getLogsForTag("lgSpriteBatch").stream().map(item -> item.msg).toList();
    }

    // Normal mode stops on frame 37, the 5th of the bottom row.
    @Test
    public void cutsGridLessSkippedCellsAndRotatesAboutCentreInNormalMode() throws Exception {
        String frame = "region 128,128 at 10.0,20.0 size 16.0x16.0 origin ";
        // 9 / 0.1 is frame 90, past the last index 36 of 37 frames, so normal mode draws index 36:
        // row 36 / 8 = 4, column 4, corner 128,128; a rotation of pi comes out as 180 degrees
        // about the 16 x 16 frame's centre 8,8.
        assertEquals(List.of(frame + "0.0,0.0 rotation 0.0", frame + "8.0,8.0 rotation 180.0"), draws(0, 9f));
        assertEquals("5", ShadowLog.getLogsForTag("B4A").get(0).msg);
    }

    @Test
    public void loopsAndRotatesAboutCentreInLoopMode() throws Exception {
        // Loop is ordinal 2; 3.85 / 0.1 gives frame 38, which wraps to 38 mod 37 = 1, column 1 of
        // the top row at 32,0; without the 3 skipped cells it would be frame 38 of 40.
        assertEquals(List.of("region 32,0 at 10.0,20.0 size 16.0x16.0 origin 0.0,0.0 rotation 0.0",
                "region 32,0 at 10.0,20.0 size 16.0x16.0 origin 8.0,8.0 rotation 180.0"), draws(2, 3.85f));
    }
}
