/*
 * Draws a distance meter: a row of six coloured cells, metre labels in the gaps below them, and an
 * indicator bitmap above the cell for the current distance. onMeasure sizes the view from dp
 * constants and the indicator height. onLayout splits the padded width into equal cells, and
 * onDraw places cells, labels and indicator from that shared cell width. updateDistance only
 * stores the distance and requests a redraw.
 */
package com.ixvonia.ui.pet_track.find.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ixvonia.sdk.utils.SizeUtils;
import com.ixvonia.ui.common.R;

public class SearchStatusView extends View {
    
    private static final int DESIRED_INDICATOR_SIZE = SizeUtils.dp2px(22);
    /**
     * One colour per cell, left to right; onDraw indexes it by cell number, so it needs at least
     * count entries.
     */
    private String[] colors =
            {"#FF4E4E", "#FF4E4E", "#FFB330", "#FFB330", "#1FC10A", "#1FC10A"};
    private int unitDistance = 10;
    /**
     * The default of 100 exceeds count - 1 units, so the indicator starts over the leftmost cell
     * until updateDistance is called.
     */
    private int currentDistance = 100;
    
    private Paint cellPaint;
    private Paint textPaint;
    private int baseWidth = 0;
    private int width;
    private int space = SizeUtils.dp2px(4);
    private int count = 6;
    private Rect rect = new Rect();
    private Bitmap indicatorBitmap;
    private Paint indicatorPaint;
    private int indicatorHeight;
    
    public SearchStatusView(Context context) {
        this(context, null);
    }
    
    public SearchStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public SearchStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        // Field initializers such as desiredSize run before this constructor body, so
        // initIndicator sees them even though they are declared further down.
        initView();
    }
    
    private void initView() {
        cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(Color.WHITE);
        
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(Color.WHITE);
        initIndicator();
    }

    /**
     * Decodes only the bounds first, then the pixels with a power-of-two sample size near
     * desiredSize; indicatorHeight is cached for measuring and drawing.
     */
    private void initIndicator() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(),
                R.drawable.comm_meter_indicator, options);
        int inSampleSize = calculateInSampleSize(options, desiredSize,
                desiredSize);
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        indicatorBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.comm_meter_indicator, options);
        indicatorHeight = indicatorBitmap.getHeight();
    }

    /**
     * 图片必须做压缩 防止oom
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
            int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        
        // For example, take an 88x88 source with a 22x22 request: the halves are 44, 44/1 and 44/2
        // stay at or above 22, 44/4 = 11 does not, so 4 is returned and the bitmap decodes at
        // 22x22. A source already within the request keeps 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    
    private int desiredSize = DESIRED_INDICATOR_SIZE;
    private int basePaddingTop = SizeUtils.dp2px(8);
    private int desiredCellWidth = SizeUtils.dp2px(48);
    private int cellHeight = SizeUtils.dp2px(13);
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the defaults this is 48dp * 6 + 5 * 4dp = 308dp; it is only a request that
        // resolveSizeAndState fits to the parent's spec.
        int desiredWidth = desiredCellWidth * count + (count - 1) * space;
        
        rect.setEmpty();
        String dataStr = "10m";
        textPaint.getTextBounds(dataStr, 0, dataStr.length(), rect);
        // Reserves the indicator, padding above the cells and above the text, the cell row, and
        // one line of label text measured from a sample label.
        final int desiredHeight =
                indicatorHeight + basePaddingTop * 2 + cellHeight + rect.height();

        setMeasuredDimension(
                resolveSizeAndState(desiredWidth, widthMeasureSpec, 0),
                resolveSizeAndState(desiredHeight, heightMeasureSpec,
                        0));
    }
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
        // Integer division leaves any spare pixels on the right; for example, width 620 and space
        // 8 give (620 - 40) / 6 = 96.
        baseWidth = (width - (count - 1) * space) / count;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int totalLen = baseWidth + space;
        
        int interval = top + basePaddingTop + indicatorHeight;
        int bottom = interval + cellHeight;
        
        int newLeft = left;
        for (int i = 0; i < count; i++) {
            cellPaint.setColor(Color.parseColor(colors[i]));
            canvas.drawRect(newLeft, interval, newLeft + baseWidth,
                    bottom, cellPaint);
            newLeft += totalLen;
        }
        
        int textTopOffset = bottom + basePaddingTop;
        newLeft = left;
        for (int i = 0; i < count; i++) {
            // Labels run 50m, 40m, 30m, 20m, 10m from the left; the zero value under the last cell
            // is skipped.
            int showStrVal = (count - i - 1) * unitDistance;
            if (showStrVal > 0) {
                String showString = showStrVal + "m";
                rect.setEmpty();
                textPaint.getTextBounds(showString, 0, showString.length(), rect);
                // Centres each label on the gap after cell i, so "10m" sits between the last two
                // cells.
                canvas.drawText(showString,
                        (int) (newLeft + baseWidth + space / 2.0d - rect.width() / 2.0d),
                        textTopOffset + rect.height(), textPaint);
            }
            newLeft += totalLen;
        }
        
        float distance = currentDistance / (unitDistance * 1f);
        int indicatorLeft;
        if (distance <= 1) {
            indicatorLeft = left + totalLen * (count - 1);
        } else if (distance > 1 && distance <= count - 1) {
            // A partial unit rounds up: 25 m gives 2.5, then 3.5, truncated to 3, so it uses cell
            // 6 - 3 = 3 like 30 m; 20 m uses cell 4, and 10 m or less uses the last cell.
            if (currentDistance % unitDistance > 0) {
                distance += 1;
            }
            indicatorLeft = left + totalLen * (count - (int) distance);
        } else {
            indicatorLeft = left;
        }
        
        Log.d("SearchTag",
                "width = " + width + ", baseLen = " + baseWidth + ", indicatorBitmap.getHeight() = "
                        + indicatorHeight + ", currentDistance = " + currentDistance
                        + ", distance = " + distance);
        // Centres the bitmap on the chosen cell; the compound assignment narrows the double back
        // to int.
        indicatorLeft += (baseWidth - indicatorBitmap.getWidth()) / 2.0d;
        canvas.drawBitmap(indicatorBitmap, indicatorLeft, 0, indicatorPaint);
    }
    
    /**
     * postInvalidate allows this to be called from threads other than the UI thread.
     */
    public void updateDistance(int distance) {
        currentDistance = distance;
        postInvalidate();
    }
}
