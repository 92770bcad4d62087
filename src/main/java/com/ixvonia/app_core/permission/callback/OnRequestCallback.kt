package com.ixvonia.app_core.permission.callback

/**
 * 多个权限申请结果回调
 */
interface OnRequestCallback {

    /**
     * 通过
     * @param granted 通过的权限
     */
    fun onGranted(granted: MutableList<String>)

    /**
     * 拒绝
     * @param deniedForever 拒绝并不在提醒的
     * @param denied 拒绝的权限
     */
    fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>)
}
