package com.ixvonia.app_core.permission.callback

import androidx.appcompat.app.AppCompatActivity

/**
 * 显示对权限的理解
 */
interface OnExplainListener {

    /**
     * 显示理解本次权限 如果不点击确认，就不能发起系统权限申请
     * @param activity 宿主activity
     * @param permissionList 权限列表
     * @param shouldRequest 是否继续请求回调
     */
    fun explain(activity: AppCompatActivity?, permissionList: MutableList<String>, shouldRequest: ShouldRequest)

    interface ShouldRequest {
        // Call once the explanation is answered; start tells whether the system permission request
        // goes ahead.
        fun continueRequest(start: Boolean)
    }
}
