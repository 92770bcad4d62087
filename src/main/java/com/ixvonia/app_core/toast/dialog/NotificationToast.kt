/*
 * Notification toast that inflates its own layout at construction and puts the icon from setImage
 * into imgNotification; its NOTIFICATION type takes the base class's non-loading path, so
 * ToastDialogImpl closes it on a timer.
 */
package com.ixvonia.app_core.toast.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView

import com.ixvonia.app_core.toast.R
import com.ixvonia.app_core.toast.ShowType

class NotificationToast(context: Context) : AbsToastDialog(context, R.style.UKToastDialogStyle) {

    private var imageView: ImageView? = null

    init {
        // 初始化样式布局
        val rootView = LayoutInflater
            .from(context).inflate(R.layout.layout_toast_notification, null)
        setView(rootView)
    }

    override fun showType(): ShowType {
        return ShowType.NOTIFICATION
    }

    override fun setImage(resId: Int) {
        super.setImage(resId)
        imageView = rootView?.findViewById(R.id.imgNotification)
        imageView?.setImageResource(resId)
    }

}
