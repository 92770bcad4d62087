package com.baidu.mapapi.map;

import android.os.Bundle;

/** Stand-in for the Baidu map SDK (served by no registry): a description of a shape that BaiduMap.addOverlay turns into an Overlay. */
public abstract class OverlayOptions {
    boolean visible = true;
    int zIndex;
    Bundle extraInfo;

    abstract Overlay newOverlay();

    Overlay build() {
        Overlay overlay = newOverlay();
        overlay.visible = visible;
        overlay.zIndex = zIndex;
        overlay.extraInfo = extraInfo;
        return overlay;
    }
}
