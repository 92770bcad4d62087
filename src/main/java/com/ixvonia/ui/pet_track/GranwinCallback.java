/*
 * Callback with one success and one failure method, each carrying a string.
 */
package com.ixvonia.ui.pet_track;

/**
 * 由H5 发起请求的回调接口
 */
public interface GranwinCallback {
    void onSuccess(String data);
    void onFail(String msg);
}
