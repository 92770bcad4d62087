package com.ixvonia.ui.common.view.picker.calendar.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/** One month page: six rows of seven day cells, Sunday first, drawn by hand. */
class MonthView extends View {

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint festivalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Date firstDate;
    private CalendarAdapter adapter;
    private int firstColumn;
    private int dayCount;

    MonthView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        festivalPaint.setTextAlign(Paint.Align.CENTER);
        festivalPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
    }

    void bind(Date firstDateOfMonth, CalendarAdapter adapter) {
        this.firstDate = firstDateOfMonth;
        this.adapter = adapter;
        Calendar c = Calendar.getInstance();
        c.setTime(firstDateOfMonth);
        firstColumn = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        dayCount = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        invalidate();
    }

    private Date dateOf(int day) {
        Calendar c = Calendar.getInstance();
        c.setTime(firstDate);
        c.set(Calendar.DAY_OF_MONTH, day);
        return c.getTime();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (ROWS * 44 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (firstDate == null || adapter == null) {
            return;
        }
        ColorScheme scheme = adapter.getColorScheme();
        Date today = CalendarAdapter.dayStart(new Date());
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) ROWS;
        float radius = Math.min(cellWidth, cellHeight) / 2 - 2 * density;
        for (int day = 1; day <= dayCount; day++) {
            int index = firstColumn + day - 1;
            float cx = (index % COLUMNS) * cellWidth + cellWidth / 2;
            float cy = getPaddingTop() + (index / COLUMNS) * cellHeight + cellHeight / 2;
            Date date = dateOf(day);
            boolean valid = adapter.isValid(date);
            boolean selected = adapter.isSelectEnd(date);
            if (selected) {
                backgroundPaint.setColor(scheme.daySelectBackgroundColor);
                canvas.drawCircle(cx, cy, radius, backgroundPaint);
            } else if (adapter.isInSelectedRange(date)) {
                backgroundPaint.setColor(scheme.dayRangeBackgroundColor);
                canvas.drawRect(cx - cellWidth / 2, cy - radius, cx + cellWidth / 2, cy + radius, backgroundPaint);
            }
            int color;
            if (selected) {
                color = scheme.daySelectTextColor;
            } else if (!valid) {
                color = scheme.dayDisableTextColor;
            } else if (date.equals(today)) {
                color = scheme.dayStressTextColor;
            } else {
                color = scheme.dayNormalTextColor;
            }
            dayPaint.setColor(color);
            dayPaint.setFakeBoldText(date.equals(today));
            String festival = adapter.festivalText(date);
            float textY = cy - (dayPaint.descent() + dayPaint.ascent()) / 2;
            if (!TextUtils.isEmpty(festival)) {
                textY -= festivalPaint.getTextSize() / 2;
                festivalPaint.setColor(selected ? scheme.daySelectTextColor : scheme.festivalTextColor);
                canvas.drawText(festival, cx, textY + festivalPaint.getTextSize() + 2 * density, festivalPaint);
            }
            canvas.drawText(String.valueOf(day), cx, textY, dayPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (firstDate == null || adapter == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cellWidth = getWidth() / (float) COLUMNS;
            float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) ROWS;
            int column = (int) (event.getX() / cellWidth);
            int row = (int) ((event.getY() - getPaddingTop()) / cellHeight);
            int day = row * COLUMNS + column - firstColumn + 1;
            if (column >= 0 && column < COLUMNS && row >= 0 && row < ROWS && day >= 1 && day <= dayCount) {
                adapter.onDayClicked(dateOf(day));
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
