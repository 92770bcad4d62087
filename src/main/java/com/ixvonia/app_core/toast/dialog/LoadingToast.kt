/*
 * Spinner toast: inflates the loading layout at construction, keeps the icon view and rotation
 * length handed in before showing, then, once the dialog is shown, runs a linear rotation on that
 * icon until dismissToast clears it. Its LOADING type makes the base class apply the cancel flags
 * and skip the message loop.
 */
package com.ixvonia.app_core.toast.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.ixvonia.app_core.toast.R
import com.ixvonia.app_core.toast.ShowType

class LoadingToast(context: Context) : AbsToastDialog(context, R.style.UKToastDialogStyle) {

    private var imageView: ImageView? = null
    /**
     * -1 keeps the duration from the animation resource; through ToastDialogImpl this receives
     * showDuration, so the spin period follows the show length.
     */
    private var animationDuration = -1L

    init {
        // 初始化样式布局
        val rootView = LayoutInflater
            .from(context)
            .inflate(R.layout.layout_toast_loading, null)
        setView(rootView)
    }

    override fun showType(): ShowType {
        return ShowType.LOADING
    }

    override fun setDuration(duration: Long) {
        animationDuration = duration
    }

    override fun setImage(resId: Int) {
        super.setImage(resId)
        imageView = rootView?.findViewById(R.id.imgLoading)
        imageView?.setImageResource(resId)
    }

    override fun showToast() {
        super.showToast()
        // 旋转动画
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.toast_anim_loading)
        // 设置线性旋转
        rotateAnimation.interpolator = LinearInterpolator()
        if (animationDuration != -1L) {
            rotateAnimation.duration = animationDuration
        }
        imageView?.startAnimation(rotateAnimation)
    }

    override fun dismissToast() {
        // 停止旋转动画
        if (imageView?.animation != null) {
            imageView?.clearAnimation()
        }
        super.dismissToast()
    }

}
