package com.ixvonia.app_core.permission.callback

/**
 * 单个权限申请结果回调
 */
interface OnSimpleCallback {

    /**
     * 通过
     */
    fun onGranted()

    /**
     * 拒绝
     */
    fun onDenied()
}
