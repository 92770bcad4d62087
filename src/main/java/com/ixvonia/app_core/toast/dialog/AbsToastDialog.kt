/*
 * Base dialog for the toast types: subclasses inflate a layout and pass it to setView, and setText
 * and setBackground then search that root for tvMessage and rlContent, doing nothing before it is
 * set. The cancel flags and impactFocus are read only inside showToast, so they must be set before
 * calling it. showToast chooses window behaviour from showType, shows the dialog, then may enter
 * the message loop.
 */
package com.ixvonia.app_core.toast.dialog

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.ixvonia.app_core.toast.IToastType
import com.ixvonia.app_core.toast.R
import com.ixvonia.app_core.toast.ShowType
import com.ixvonia.app_core.toast.manager.UToastManager

abstract class AbsToastDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId), IToastType {
    protected var rootView: View? = null
    /**
     * False by default, which makes non-loading toasts unfocusable so touches reach the window
     * beneath.
     */
    private var isImpactFocus = false
    /**
     * Both cancel flags are read only for LOADING toasts.
     */
    private var isCancelByBack = false
    private var isCancelByTouch = false

    // 设置内容布局
    override fun setView(view: View) {
        rootView = view
        setContentView(view)
    }

    override fun getView(): View? {
        return rootView
    }

    fun impactFocus(isImpactFocus: Boolean) {
        this.isImpactFocus = isImpactFocus
    }

    // Dialog显示模式设置
    override fun showToast() {
        if (showType() == ShowType.LOADING) {
            // loading状态
            setCancelable(isCancelByBack)
            setCanceledOnTouchOutside(isCancelByTouch)
        } else {
            if (!isImpactFocus) {
                // 不获取焦点时，点击穿透
                val window = window
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            } else {
                // 无法穿透时，无法点击弹窗之外的区域
                setCanceledOnTouchOutside(false)
            }
        }
        // A BadTokenException from an invalid window token is printed and the show is abandoned
        // instead of crashing.
        try {
            show()
        } catch (exception: WindowManager.BadTokenException) {
            exception.printStackTrace()
        }
        // With the manager's isNeedLoop set, non-loading toasts enter Looper.loop(), which runs
        // the calling thread's message queue and does not return until that looper quits.
        if(UToastManager.isNeedLoop && showType() != ShowType.LOADING){
            Looper.loop()
        }
    }

    override fun dismissToast() {
        if (isShowing) {
            dismiss()
        }
    }

    override fun setText(text: String?) {
        val tvContent = rootView?.findViewById<TextView>(R.id.tvMessage)
        // Null or empty text leaves the label as the layout defined it.
        if (!TextUtils.isEmpty(text)) {
            tvContent?.visibility = View.VISIBLE
            tvContent?.text = text
        }
    }

    override fun setImage(resId: Int) {}

    override fun setDuration(duration: Long) {}

    override fun setCancelByBack(isCancelByBack: Boolean) {
        this.isCancelByBack = isCancelByBack
    }

    override fun setCancelByTouch(isCancelByTouch: Boolean) {
        this.isCancelByTouch = isCancelByTouch
    }

    override fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {}

    override fun setBackground(resId: Int) {
        val view = rootView?.findViewById<View>(R.id.rlContent)
        // -1 means no background was chosen.
        if (resId != -1 && view != null) {
            view.setBackgroundResource(resId)
        }
    }
}
