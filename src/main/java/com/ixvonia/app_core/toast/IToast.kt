package com.ixvonia.app_core.toast

import android.view.View
import androidx.annotation.DrawableRes

/**
 * UToast implements this and forwards every call to the IToast built by UToastDialogFactory.
 */
interface IToast {

    /**
     * Reports the state of the concrete toast, not of the UToast wrapper.
     */
    fun isShow(): Boolean

    /**
     * 显示Toast
     *
     * @param dismissCallback Toast消失时的回调
     */
    fun show(dismissCallback: OnDismissCallback?)

    /**
     * 取消显示Toast
     */
    fun dismiss()

    /**
     * 获取Toast显示的View对象
     *
     * @return View
     */
    fun getView(): View?

    /**
     * 设置Toast显示的View对象
     *
     * @param view View
     */
    fun setView(view: View?)

    /**
     * 设置Toast显示时长
     *
     * @param duration
     */
    fun setDuration(@UToast.Duration duration: Long)

    /**
     * 设置Toast显示的位置
     *
     * @param gravity int
     * @param xOffset int
     * @param yOffset int
     */
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int)

    /**
     * 设置Toast显示文本
     *
     * @param text String
     */
    fun setText(text: String?)

    /**
     * 设置Toast显示的图片
     *
     * @param resId 图片资源Id
     */
    fun setImage(resId: Int)

    /**
     * 设置是否可点击取消
     *
     * @param isCancelByTouch 是否可点击取消
     */
    fun setCancelByTouch(isCancelByTouch: Boolean)

    /**
     * 设置是否可Back取消
     *
     * @param isCancelByBack 是否可Back取消
     */
    fun setCancelByBack(isCancelByBack: Boolean)

    /**
     * 设置toast背景
     */
    fun setBackground(@DrawableRes resId: Int)

    fun setPauseddismiss(isDismiss: Boolean)
}
