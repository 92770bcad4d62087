package com.baidu.mapapi.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu map SDK (served by no registry): a plain view (no tiles are drawn) that owns a BaiduMap and
 * hands its touch events to the map's touch listener.
 */
public class MapView extends FrameLayout {
    private BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
        map.attachView(this);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map.attachView(this);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map.attachView(this);
    }

    MapView(Context context, BaiduMap map) {
        super(context);
        this.map = map;
        map.attachView(this);
    }

    public BaiduMap getMap() {
        return map;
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
