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
    private final lgSpriteBatch batch = new lgSpriteBatch();

    // 256 x 160 sheet: 8 x 5 cells of 32 x 32, drawn at scale 2
    private lgspriteanimator animator(int playMode) throws Exception {
        BA.applicationContext = RuntimeEnvironment.getApplication();
        lgTexture sheet = new lgTexture();
        sheet.Initialize("sprites.png");
        lgspriteanimator a = new lgspriteanimator();
        a._initialize(new BA(null, null, null, "main"), 0.1f, sheet, 8, 5, 3, playMode, 2f);
        return a;
    }

    private static String lastDraw() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("lgSpriteBatch");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void cutsSheetIntoGridLessSkippedCells() throws Exception {
        lgspriteanimator a = animator(0);
        assertEquals("5", ShadowLog.getLogsForTag("B4A").get(0).msg);
        a._statetime = 3.65f;
        a._drawframe(batch, 10, 20);
        assertEquals("region 128,128 at 10.0,20.0 size 16.0x16.0", lastDraw());
        a._statetime = 9f;
        a._drawframe(batch, 10, 20);
        assertEquals("region 128,128 at 10.0,20.0 size 16.0x16.0", lastDraw());
    }

    @Test
    public void drawsUnrotatedInNormalMode() throws Exception {
        lgspriteanimator a = animator(0);
        a._drawrotatedframe(batch, 10, 20, (float) Math.PI);
        assertEquals("region 0,0 at 10.0,20.0 size 16.0x16.0", lastDraw());
    }

    @Test
    public void loopsAndRotatesAboutCentreInLoopMode() throws Exception {
        lgspriteanimator a = animator(2);
        a._statetime = 3.85f;
        a._drawframe(batch, 10, 20);
        assertEquals("region 32,0 at 10.0,20.0 size 16.0x16.0", lastDraw());
        a._drawrotatedframe(batch, 10, 20, (float) Math.PI);
        assertEquals("region 32,0 at 10.0,20.0 size 16.0x16.0 origin 8.0,8.0 scale 1.0,1.0 rotation 180.0", lastDraw());
    }
}
