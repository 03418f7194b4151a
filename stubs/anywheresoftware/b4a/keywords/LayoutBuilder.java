// Stand-in for the Basic-for-Android designer's layout builder: the auto-scale that designer scripts call.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

import java.util.HashMap;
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

    // Runs the layout's designer script with the parent's child views, as loading a layout does.
    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        Map<String, ViewWrapperAndAnchor> views = new HashMap<>();
        // Keys are child indexes here, while the runtime keys views by their lower-case designer
        // names, so a script that looks a view up by name gets null.
        for (int i = 0; i < parent.getChildCount(); i++) views.put(String.valueOf(i), new ViewWrapperAndAnchor(parent.getChildAt(i)));
        DisplayMetrics dm = parent.getResources().getDisplayMetrics();
        // No layout file is read and no views are made, unlike the runtime, which builds the
        // layout's views before running its script; only the compiled script class is called.
        Class.forName(parent.getContext().getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, new LayoutValues(), new HashMap<>(), views, dm.widthPixels, dm.heightPixels, dm.density);
    }
}
