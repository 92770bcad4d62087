package com.baidu.mapapi;

/** Stand-in for the Baidu map SDK (served by no registry): the coordinate systems the app can choose. */
public enum CoordType {
    BD09LL,
    GCJ02
}
