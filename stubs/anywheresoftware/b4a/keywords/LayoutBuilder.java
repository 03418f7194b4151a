// Stand-in for the Basic-for-Android designer's layout builder: the auto-scale that designer scripts call.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsoluteLayout;

import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final View view;

        public ViewWrapperAndAnchor(View view) {
            this.view = view;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    // Against the designer's 320 x 480 dip base variant.
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values()) {
            DisplayMetrics dm = v.view.getResources().getDisplayMetrics();
            double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.view.getLayoutParams();
            lp.x = (int) (lp.x * scale);
            lp.y = (int) (lp.y * scale);
            lp.width = (int) (lp.width * scale);
            lp.height = (int) (lp.height * scale);
            v.view.setLayoutParams(lp);
        }
    }
}
