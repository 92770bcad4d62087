package com.baidu.location;

/** Stand-in for the Baidu location SDK (served by no registry): receives location fixes. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
