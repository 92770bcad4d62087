package com.ixvonia.app_core.permission.callback

import androidx.appcompat.app.AppCompatActivity

/**
 * 展示申请依据
 */
interface OnRationaleListener {

    /**
     * 展示依据
     * @param activity 宿主activity
     * @param shouldRequest 是否继续请求 如果需要再次申请 实现again回调
     */
    fun rationale(activity: AppCompatActivity?, shouldRequest: ShouldRequest)

    /**
     * 是否继续请求
     * 如果需要再次申请 实现again回调
     */
    interface ShouldRequest {

        /**
         * 继续请求
         * @param again 是否启动权限再次请求
         */
        fun again(again: Boolean)
    }
}
