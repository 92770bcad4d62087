package com.baidu.mapapi.common;

/** Stand-in for the Baidu map SDK (served by no registry): thrown when the SDK is used before it is set up. */
public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
