package com.ixvonia.sdk.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Converts dp and sp to pixels with the application's display metrics, and measures views.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /** Whole pixels, rounded to the nearest. */
    public static int dp2px(final float dpValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                Utils.getApp().getResources().getDisplayMetrics()));
    }

    /** Pixels for a text size; callers hand the value to text-size setters as is. */
    public static float sp2px(final float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                Utils.getApp().getResources().getDisplayMetrics());
    }

    /**
     * The width the view asks for under its layout params, measured now, so it also works before
     * the view has been laid out.
     */
    public static int getMeasuredWidth(final View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int widthSpec;
        if (lp != null && lp.width > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        int heightSpec;
        if (lp != null && lp.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredWidth();
    }
}
