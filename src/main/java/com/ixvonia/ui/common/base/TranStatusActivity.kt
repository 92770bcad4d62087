/*
 * Base activity whose window is full screen with a transparent status bar.
 */
package com.ixvonia.ui.common.base

/**
 * 状态栏透明页面基类
 */
abstract class TranStatusActivity: CommonActivity() {
    override fun initWidows() {
        setWindowFullScreenAndStatusBarTransparent()
    }
}
