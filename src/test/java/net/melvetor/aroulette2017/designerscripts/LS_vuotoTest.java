/*
 * Checks that loading layout vuoto scales the position and size of every view already in the
 * parent according to the screen size.
 */
package net.melvetor.aroulette2017.designerscripts;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LS_vuotoTest {
    // 640 + 960 dip is twice the 320 + 480 base, so rate 0.3 scales by 1.3.
    @Test
    @Config(qualifiers = "w640dp-h960dp")
    public void scalesEveryViewOfLayoutByRate() throws Exception {
        AbsoluteLayout parent = new AbsoluteLayout(RuntimeEnvironment.getApplication());
        View view = new View(parent.getContext());
        // The view must be added before loading, because loading visits only the parent's existing
        // children; the arguments are width 100, height 50, x 10 and y 20.
        parent.addView(view, new AbsoluteLayout.LayoutParams(100, 50, 10, 20));
        LayoutBuilder.loadLayout("vuoto", null, parent);
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
        // Each value is multiplied by 1.3 and truncated to an int: 10 becomes 13, 20 becomes 26,
        // 100 becomes 130 and 50 becomes 65.
        assertArrayEquals(new int[] {13, 26, 130, 65}, new int[] {lp.x, lp.y, lp.width, lp.height});
    }
}
