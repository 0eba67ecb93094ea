/*
 * Scales every view in the layout at a rate of 0.3, then stretches the player view across the
 * whole width and height that the layout passes in.
 */
package com.garbelio.naslejadid.designerscripts;

public class LS_player{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// stretch the player view over the whole layout
views.get("simpleexoplayerview1").vw.setLeft((int)((0)));
// The width works out to the full layout width, because both offset terms are zero: for a width of
// 1080, 100d / 100 * 1080 - 0 - 0 gives 1080.
views.get("simpleexoplayerview1").vw.setWidth((int)((100d / 100 * width) - ((0)) - (0d / 100 * width)));
views.get("simpleexoplayerview1").vw.setTop((int)((0)));
views.get("simpleexoplayerview1").vw.setHeight((int)((100d / 100 * height) - ((0)) - (0d / 100 * height)));
}
}
