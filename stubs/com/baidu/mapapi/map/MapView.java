package com.baidu.mapapi.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu map SDK (served by no registry): a plain view (no tiles are drawn) that owns a BaiduMap,
 * draws plainly what the app puts on it (polygons, circles, polylines, then markers: the icon, else the title, at
 * the projected place) and hands its touch events to the map's touch listener.
 */
public class MapView extends FrameLayout {
    private BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
        map.attachView(this);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map.attachView(this);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map.attachView(this);
        setWillNotDraw(false);
    }

    MapView(Context context, BaiduMap map) {
        super(context);
        this.map = map;
        map.attachView(this);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Overlay overlay : map.getOverlays()) {
            if (!overlay.isVisible()) continue;
            if (overlay instanceof Polygon) {
                Path path = path(projection, ((Polygon) overlay).points, true);
                if (path == null) continue;
                fill(canvas, paint, path, ((Polygon) overlay).fillColor, ((Polygon) overlay).stroke);
            } else if (overlay instanceof Circle) {
                Circle circle = (Circle) overlay;
                if (circle.center == null) continue;
                Point centre = projection.toScreenLocation(circle.center);
                // the radius in pixels: a point the radius north of the centre (a degree of latitude is 111.32 km)
                Point edge = projection.toScreenLocation(new com.baidu.mapapi.model.LatLng(
                        circle.center.latitude + circle.radius / 111320.0, circle.center.longitude));
                Path path = new Path();
                path.addCircle(centre.x, centre.y, Math.abs(centre.y - edge.y), Path.Direction.CW);
                fill(canvas, paint, path, circle.fillColor, circle.stroke);
            } else if (overlay instanceof Polyline) {
                Path path = path(projection, ((Polyline) overlay).points, false);
                if (path == null) continue;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Math.max(1, ((Polyline) overlay).width));
                paint.setColor(((Polyline) overlay).color);
                canvas.drawPath(path, paint);
            }
        }
        for (Overlay overlay : map.getOverlays()) {
            if (!(overlay instanceof Marker) || !overlay.isVisible() || ((Marker) overlay).position == null) continue;
            Marker marker = (Marker) overlay;
            Point at = projection.toScreenLocation(marker.position);
            Bitmap icon = marker.icon != null ? marker.icon.getBitmap() : null;
            if (icon != null && !icon.isRecycled()) {
                canvas.drawBitmap(icon, at.x - marker.anchorX * icon.getWidth(), at.y - marker.anchorY * icon.getHeight(), null);
            } else if (marker.title != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xff000000);
                paint.setTextSize(14 * getResources().getDisplayMetrics().density);
                canvas.drawText(marker.title, at.x - paint.measureText(marker.title) / 2, at.y, paint);
            }
        }
    }

    private static Path path(Projection projection, java.util.List<com.baidu.mapapi.model.LatLng> points, boolean close) {
        if (points == null || points.isEmpty()) return null;
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
        }
        if (close) path.close();
        return path;
    }

    private static void fill(Canvas canvas, Paint paint, Path path, int fillColor, Stroke stroke) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);
        if (stroke == null) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke.strokeWidth);
        paint.setColor(stroke.color);
        canvas.drawPath(path, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        return true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
