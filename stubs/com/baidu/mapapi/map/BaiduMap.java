package com.baidu.mapapi.map;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK (served by no registry). No tiles: the map keeps its status (centre, zoom),
 * the overlays added to it as objects (its MapView draws them), the user's location data and configuration, and the listeners, and hands touch
 * events of its MapView to the touch listener.
 */
public final class BaiduMap {
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private MapLanguage mapLanguage = MapLanguage.CHINESE;
    private OnMapTouchListener onMapTouchListener;
    private OnMarkerDragListener onMarkerDragListener;
    private View view;

    BaiduMap() {
    }

    void attachView(View view) {
        this.view = view;
    }

    int viewWidth() {
        return view == null ? 0 : view.getWidth();
    }

    int viewHeight() {
        return view == null ? 0 : view.getHeight();
    }

    void dispatchTouch(MotionEvent event) {
        if (onMapTouchListener != null) onMapTouchListener.onTouch(event);
    }

    void detach(Overlay overlay) {
        overlays.remove(overlay);
        if (view != null) view.postInvalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay overlay = options.build();
        overlay.map = this;
        overlays.add(overlay);
        if (view != null) view.postInvalidate();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        if (options == null) return added;
        for (OverlayOptions option : options) added.add(addOverlay(option));
        return added;
    }

    public void removeOverLays(List<? extends Overlay> toRemove) {
        if (toRemove == null) return;
        for (Overlay overlay : new ArrayList<Overlay>(toRemove)) {
            if (overlay != null) overlay.remove();
        }
    }

    /** The overlays now on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) overlay.remove();
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) mapStatus = update.applyTo(mapStatus, viewWidth(), viewHeight());
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return locationConfiguration;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    public MapLanguage getMapLanguage() {
        return mapLanguage;
    }

    public void setMapLanguage(MapLanguage language) {
        if (language != null) mapLanguage = language;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }
}
