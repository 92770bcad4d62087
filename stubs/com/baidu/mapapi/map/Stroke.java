package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (served by no registry): the outline of a circle or polygon. */
public final class Stroke {
    public final int strokeWidth;
    public final int color;

    public Stroke(int width, int color) {
        this.strokeWidth = width;
        this.color = color;
    }
}
