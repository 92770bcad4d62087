/*
 * Mirrors a rectangle across a view's width, in place, only for right-to-left layout; e.g. width
 * 100, left 10, right 30 becomes left 70, right 90.
 */
package com.ixvonia.ui.personal.utils;

import android.graphics.Rect;
import android.view.View;

public class RectUtils {
  public static void adjustRectForRtl(View v, Rect r) {
    final int layoutDirection = v.getLayoutDirection();
    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
      final int origLeft = r.left;
      final int origRight = r.right;
      r.left = v.getWidth() - origRight;
      r.right = v.getWidth() - origLeft;
    }
  }
}
