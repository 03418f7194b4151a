// Stand-in for the libGDX wrapper's texture: no GPU here, so it keeps the image's size from the app's assets, no pixels.
package anywheresoftware.b4a.libgdx.graphics;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;

public class lgTexture {
    int width, height;

    public void Initialize(String fileName) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
            BitmapFactory.decodeStream(in, null, o);
        }
        width = o.outWidth;
        height = o.outHeight;
    }
}
