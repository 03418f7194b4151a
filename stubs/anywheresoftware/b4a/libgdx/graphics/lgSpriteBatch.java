// Stand-in for the libGDX wrapper's sprite batch: the renderer is not rebuilt, each draw writes one log line.
package anywheresoftware.b4a.libgdx.graphics;

import android.util.Log;

public class lgSpriteBatch {
    public void DrawRegion2(lgTextureRegion region, float x, float y, float width, float height) {
        DrawRegion3(region, x, y, 0, 0, width, height, 1, 1, 0);
    }

    public void DrawRegion3(lgTextureRegion region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        Log.i("lgSpriteBatch", "region " + region.x + "," + region.y + " at " + x + "," + y + " size " + width + "x" + height
                + " origin " + originX + "," + originY + " rotation " + rotation);
    }
}
