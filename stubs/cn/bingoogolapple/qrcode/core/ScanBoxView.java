package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for BGAQRCode's scan box (served by no registry): dims the preview outside a centred box, outlines the box
 * and shows the tip text under it (the bar-code tip in bar-code mode). Sizes are in px.
 */
public class ScanBoxView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int rectWidth;
    private int rectHeight;
    private int barcodeRectHeight;
    private int topOffset;
    private int toolbarHeight;
    private final int tipTextMargin;
    private boolean isBarcode;
    private String qrCodeTipText = "";
    private String barCodeTipText = "";
    private StaticLayout tipTextSl;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        rectWidth = Math.round(200 * density);
        rectHeight = rectWidth;
        barcodeRectHeight = Math.round(140 * density);
        topOffset = Math.round(90 * density);
        tipTextMargin = Math.round(20 * density);
        maskPaint.setColor(0x33FFFFFF);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public String getTipText() {
        return isBarcode ? barCodeTipText : qrCodeTipText;
    }

    public void setTipText(String text) {
        if (isBarcode) barCodeTipText = text == null ? "" : text;
        else qrCodeTipText = text == null ? "" : text;
        refresh();
    }

    public void setBarCodeTipText(String text) {
        barCodeTipText = text == null ? "" : text;
        refresh();
    }

    public boolean getIsBarcode() {
        return isBarcode;
    }

    public void setIsBarcode(boolean barcode) {
        isBarcode = barcode;
        refresh();
    }

    public int getRectWidth() {
        return rectWidth;
    }

    public void setRectWidth(int width) {
        rectWidth = width;
        refresh();
    }

    public int getRectHeight() {
        return isBarcode ? barcodeRectHeight : rectHeight;
    }

    public void setRectHeight(int height) {
        if (isBarcode) barcodeRectHeight = height;
        else rectHeight = height;
        refresh();
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int offset) {
        topOffset = offset;
        refresh();
    }

    public int getToolbarHeight() {
        return toolbarHeight;
    }

    public void setToolbarHeight(int height) {
        toolbarHeight = height;
        refresh();
    }

    /** The tip text laid out to the box width. */
    public StaticLayout getTipTextSl() {
        if (tipTextSl == null) {
            String text = getTipText();
            tipTextSl = StaticLayout.Builder.obtain(text, 0, text.length(), tipPaint, Math.max(1, rectWidth))
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        }
        return tipTextSl;
    }

    /** The scan box in view coordinates. */
    public Rect getFramingRect() {
        int left = (getWidth() - rectWidth) / 2;
        int top = toolbarHeight / 2 + topOffset;
        frame.set(left, top, left + rectWidth, top + getRectHeight());
        return frame;
    }

    private void refresh() {
        tipTextSl = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect box = getFramingRect();
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, box.top, maskPaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, maskPaint);
        canvas.drawRect(box.right, box.top, width, box.bottom, maskPaint);
        canvas.drawRect(0, box.bottom, width, height, maskPaint);
        canvas.drawRect(box, borderPaint);
        StaticLayout tip = getTipTextSl();
        canvas.save();
        canvas.translate(box.left, box.bottom + tipTextMargin);
        tip.draw(canvas);
        canvas.restore();
    }
}
