package com.litao.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.litao.slider.effect.ITEffect;

/**
 * Stand-in for NiftySlider (served by no registry): a SeekBar whose steps map to values from valueFrom to valueTo.
 * The range is read by name from the layout's app attributes valueFrom, valueTo, stepSize and value (0 to 100 in steps
 * of 1 when absent). It draws the effect's end texts and the thumb text, and reports whole-number values to the
 * int-value listener.
 */
public class NiftySlider extends SeekBar {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private float valueFrom = 0f;
    private float valueTo = 100f;
    private float stepSize = 1f;
    private String thumbText;
    private ITEffect effect;
    private OnIntValueChangeListener intListener;
    private final Paint thumbTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public NiftySlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float value = valueFrom;
        if (attrs != null) {
            valueFrom = attrs.getAttributeFloatValue(APP_NS, "valueFrom", valueFrom);
            valueTo = attrs.getAttributeFloatValue(APP_NS, "valueTo", valueTo);
            stepSize = attrs.getAttributeFloatValue(APP_NS, "stepSize", stepSize);
            value = attrs.getAttributeFloatValue(APP_NS, "value", valueFrom);
        }
        if (stepSize <= 0) stepSize = 1f;
        if (valueTo <= valueFrom) valueTo = valueFrom + stepSize;
        setMax(Math.round((valueTo - valueFrom) / stepSize));
        setProgress(toProgress(value));
        thumbTextPaint.setColor(Color.WHITE);
        thumbTextPaint.setTextAlign(Paint.Align.CENTER);
        thumbTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            private int lastInt = Integer.MIN_VALUE;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int current = (int) getValue();
                if (intListener != null && current != lastInt) intListener.onValueChange(NiftySlider.this, current, fromUser);
                lastInt = current;
                invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private int toProgress(float value) {
        float clamped = Math.max(valueFrom, Math.min(valueTo, value));
        return Math.round((clamped - valueFrom) / stepSize);
    }

    public float getValue() {
        return valueFrom + getProgress() * stepSize;
    }

    public void setValue(float value, boolean animated) {
        setProgress(toProgress(value), animated);
    }

    public void setThumbText(String text) {
        thumbText = text;
        invalidate();
    }

    public void setEffect(ITEffect effect) {
        this.effect = effect;
        invalidate();
    }

    public void setOnIntValueChangeListener(OnIntValueChangeListener listener) {
        intListener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (effect != null) effect.draw(canvas, this);
        if (thumbText != null && getThumb() != null) {
            Rect bounds = getThumb().getBounds();
            float x = getPaddingLeft() - getThumbOffset() + bounds.exactCenterX();
            float y = getPaddingTop() + bounds.exactCenterY() - (thumbTextPaint.descent() + thumbTextPaint.ascent()) / 2;
            canvas.drawText(thumbText, x, y, thumbTextPaint);
        }
    }

    public interface OnIntValueChangeListener {
        void onValueChange(NiftySlider slider, int value, boolean fromUser);
    }
}
