/*
 * Reports screen-on, screen-off and unlock broadcasts to one callback. The constructor stores the
 * context and builds a single receiver. begin stores the listener and then registers that receiver
 * for the three actions, and each broadcast is passed to the matching callback method.
 * unregisterListener detaches the receiver from the same context and belongs after begin.
 */
package com.ixvonia.ui.personal.device.t10.sleep

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 监听手机屏幕情况
 * 类似于锁屏、解锁情况等
 * 接口类型，添加回调接口
 * 在需要的地方注册，注意unregister
 */
class ScreenListener(context: Context) {
    private var mContext: Context? = null
    private var mScreenReceiver: ScreenBroadcastReceiver? = null
    private var mScreenStateListener: ScreenStateListener? = null

    /**
     * screen状态广播接收者
     */
    inner class ScreenBroadcastReceiver : BroadcastReceiver() {
        private var action: String? = null
        override fun onReceive(context: Context, intent: Intent) {
            // Passes every broadcast to the analytics helper before the action is checked.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            action = intent.action
            if (Intent.ACTION_SCREEN_ON == action) { // 开屏
                // If begin was given null, broadcasts still arrive but no callback runs.
                mScreenStateListener?.onScreenOn()
            } else if (Intent.ACTION_SCREEN_OFF == action) { // 锁屏
                mScreenStateListener?.onScreenOff()
            } else if (Intent.ACTION_USER_PRESENT == action) { // 解锁
                mScreenStateListener?.onUserPresent()
            }
        }
    }

    /**
     * 开始监听，注册广播
     */
    fun begin(listener: ScreenStateListener?) {
        // Stored before registration, so the first broadcast the receiver gets already finds the
        // listener.
        mScreenStateListener = listener
        registerListener()
    }

    /**
     * 获取screen状态
     */
    private fun getScreenState() {
        val manager =
            mContext?.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (manager.isScreenOn) {
            if (mScreenStateListener != null) {
                mScreenStateListener!!.onScreenOn()
            }
        } else {
            if (mScreenStateListener != null) {
                mScreenStateListener!!.onScreenOff()
            }
        }
    }

    /**
     * 停止广播监听，注销广播
     */
    fun unregisterListener() {
        // Android throws IllegalArgumentException for a receiver that is not registered, so call
        // this only after begin and only once per registration.
        mContext?.unregisterReceiver(mScreenReceiver)
    }

    /**
     * 启动screen状态广播接收器
     */
    private fun registerListener() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        mContext?.registerReceiver(mScreenReceiver, filter)
    }

    /**
     * screen状态回调接口
     */
    interface ScreenStateListener {
        /**
         * Called for ACTION_SCREEN_ON, ACTION_SCREEN_OFF and ACTION_USER_PRESENT in turn; the last
         * one arrives once the user has unlocked the device.
         */
        fun onScreenOn()
        fun onScreenOff()
        fun onUserPresent()
    }

    /**
     * 构造方法
     * @param context
     */
    init {
        mScreenReceiver = ScreenBroadcastReceiver()
        mContext = context
    }
}
