/*
 * Sets the layout scale rate to 0.3 and then rescales every view in the given views map; no other
 * parameter is read here.
 */
package net.melvetor.aroulette2017.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_vuoto {

public static void LS_general(BA ba, View view, LayoutValues LV,
    Map twiceSizeBuilders, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewsMap, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(viewsMap);
}
}
