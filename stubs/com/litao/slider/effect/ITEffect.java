package com.litao.slider.effect;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.litao.slider.NiftySlider;

/** Stand-in for NiftySlider's ITEffect (served by no registry): draws a text at each end of the slider's track. */
public class ITEffect {
    private final NiftySlider slider;
    private String startText;
    private String endText;
    private float startTextSize = 30f;
    private float endTextSize = 30f;
    private float startPadding;
    private float endPadding;
    private ColorStateList startTint = ColorStateList.valueOf(Color.BLACK);
    private ColorStateList endTint = ColorStateList.valueOf(Color.BLACK);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ITEffect(NiftySlider slider) {
        this.slider = slider;
    }

    public void setStartText(String text) {
        startText = text;
    }

    public void setEndText(String text) {
        endText = text;
    }

    public void setStartTextSize(float size) {
        startTextSize = size;
    }

    public void setEndTextSize(float size) {
        endTextSize = size;
    }

    public void setStartPadding(float padding) {
        startPadding = padding;
    }

    public void setEndPadding(float padding) {
        endPadding = padding;
    }

    public void setStartTintList(ColorStateList tint) {
        if (tint != null) startTint = tint;
    }

    public void setEndTintList(ColorStateList tint) {
        if (tint != null) endTint = tint;
    }

    /** Called by the slider after it drew itself. */
    public void draw(Canvas canvas, NiftySlider view) {
        if (view != slider) return;
        float centerY = view.getPaddingTop() + (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 2f;
        int[] state = view.getDrawableState();
        if (startText != null) {
            paint.setTextSize(startTextSize);
            paint.setColor(startTint.getColorForState(state, startTint.getDefaultColor()));
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(startText, view.getPaddingLeft() + startPadding, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        }
        if (endText != null) {
            paint.setTextSize(endTextSize);
            paint.setColor(endTint.getColorForState(state, endTint.getDefaultColor()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(endText, view.getWidth() - view.getPaddingRight() - endPadding, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
