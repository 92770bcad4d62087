/*
 * Draws the day cells of one week row for the haibin calendar. A selected day gets a filled circle
 * and a blurred outline ring. Each day number is coloured by selection, scheme, today and month,
 * and intercepted days get a diagonal strike. onPreviewHook sizes both circles from the cell size
 * before drawing. compareDate compares timestamps to choose which paint a scheme day's number
 * uses.
 */
package com.ixvonia.ui.pet_track.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SingleWeekView extends WeekView {

    /**
     * The stroke colour is copied once from mSchemePaint, so later changes to that paint do not
     * reach the ring.
     */
    private Paint mRingPaint = new Paint();
    private Paint mDisablePaint = new Paint();
    private int mRadius;
    private int mRingRadius;
    private int mH;

    public SingleWeekView(Context context) {
        super(context);

        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mSchemePaint.getColor());
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(dipToPx(context, 1));
        // Blur mask filters are not drawn with hardware acceleration, so the view uses a software
        // layer for the ring's blur to show.
        setLayerType(LAYER_TYPE_SOFTWARE, mRingPaint);
        // SOLID keeps the ring stroke opaque and adds a 30-pixel blurred halo outside it.
        mRingPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        mDisablePaint.setColor(0xff9f9f9f);
        mDisablePaint.setAntiAlias(true);
        mDisablePaint.setStrokeWidth(dipToPx(context, 2));
        mDisablePaint.setFakeBoldText(true);

        // Inset in pixels, used at both ends of the strike line through intercepted days.
        mH = dipToPx(context, 18);
    }

    @Override
    protected void onPreviewHook() {
        // Dividing before doubling truncates: a smaller side of 100 px gives a fill radius of 32
        // and a ring radius of 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2;
        mRingRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;

        mSelectTextPaint.setTextSize(dipToPx(getContext(), 17));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;

        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        canvas.drawCircle(cx, cy, mRingRadius, mRingPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Numbers sit 1dp above the library's baseline.
        float baseLine = mTextBaseLine - dipToPx(getContext(), 1);
        int cx = x + mItemWidth / 2;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, baseLine, mSelectTextPaint);
        } else if (hasScheme) {
            // Today uses the current-day paint; scheme days in the current month use the scheme
            // paint only when compareDate holds, otherwise the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? (compareDate(calendar) ? mSchemeTextPaint : mOtherMonthTextPaint) : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

        if (onCalendarIntercept(calendar)) {
            // The line runs from the cell's top-left inset corner to its bottom-right inset
            // corner.
            canvas.drawLine(x + mH, mH, x + mItemWidth - mH, mItemHeight - mH, mDisablePaint);
        }
    }

    /**
     * Month is 0-based; the time of day stays as read when getInstance ran.
     */
    public long getTimestamp(int year, int month, int day) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns true when today's timestamp is at least the cell's: cell day 5, today day 9, same
     * month gives compareTimestamp 1 and so true.
     */
    public boolean compareDate(Calendar calendar) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        int y = c.get(java.util.Calendar.YEAR);
        // calendar.getMonth() is 1-based, so the current month is shifted the same way
        int m = c.get(java.util.Calendar.MONTH) + 1;
        int d = c.get(java.util.Calendar.DAY_OF_MONTH);

        int mY = calendar.getYear();
        int mM = calendar.getMonth();
        int mD = calendar.getDay();

        // Both months go back to the 0-based form that getTimestamp passes to
        // java.util.Calendar.set.
        long currentData = getTimestamp(y, m - 1, d);
        long otherData = getTimestamp(mY, mM - 1, mD);

        int compareTimestamp = compareTimestamp(currentData, otherData);

        return compareTimestamp == 0 || compareTimestamp == 1;
    }

    private static int dipToPx(Context context, float dpValue) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 18dp at density 2.75 gives 49.5 + 0.5 = 50.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Returns 1, -1 or 0 as date1 is later than, earlier than or equal to date2.
     */
    public int compareTimestamp(long date1, long date2) {
        if (date1 > date2) {
            return 1;
        } else if (date1 < date2) {
            return -1;
        } else {
            return 0;
        }
    }
}
