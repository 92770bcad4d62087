package com.baidu.location;

/** Stand-in for the Baidu location SDK (served by no registry): receives location fixes. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
