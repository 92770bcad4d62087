/*
 * Wraps one IToastType dialog and stages every setting in its own fields, copying them onto the
 * dialog only when show runs. show registers with UToastManager for activity lifecycle events,
 * then shows only if onDisplay has marked the activity visible. Non-loading toasts close on a
 * coroutine timer; loading toasts close when the dialog itself is dismissed. Each dismiss path
 * ends by unregistering from the manager.
 */
package com.ixvonia.app_core.toast.dialog

import android.view.View

import com.ixvonia.app_core.toast.IToast
import com.ixvonia.app_core.toast.IToastType
import com.ixvonia.app_core.toast.OnDismissCallback
import com.ixvonia.app_core.toast.ShowType
import com.ixvonia.app_core.toast.UToast
import com.ixvonia.app_core.toast.manager.ActivityLifeCycleListener
import com.ixvonia.app_core.toast.manager.UToastManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ToastDialogImpl(private val toastDialog: IToastType) : IToast, ActivityLifeCycleListener {
    /** 显示时长 */
    var showDuration = UToast.LENGTH_SHORT

    private var text: String? = ""
    private var resId = -1
    private var backgroundRes = -1
    private var view: View? = null
    // 标记是否是显示状态
    private var isShow = false
    // 标记当前Activity是否可见
    private var canShow = false
    // 标记Activity退到后台时是否关闭弹窗
    private var isDismiss = true

    /** true 点击Back按钮会取消弹窗 */
    private var isCancelByBack = false

    /** true 点击弹窗外围会取消弹窗 */
    private var isCancelByTouch = false

    private var dismissJob: Job? = null

    private var dismissCallback: OnDismissCallback? = null

    override fun isShow(): Boolean {
        return isShow
    }

    /**
     * 当前Activity前台
     */
    override fun onDisplay() {
        canShow = true
    }

    /**
     * 当前Activity退到后台
     */
    override fun onDismiss() {
        // After setPauseddismiss(false) the toast stays up in the background and canShow is left
        // true.
        if (!isDismiss) return
        canShow = false
        dismiss(true)
    }

    override fun show(dismissCallback: OnDismissCallback?) {
        // Registered before the canShow check, so a toast refused here still receives onDisplay
        // and onDismiss until a dismiss unregisters it.
        UToastManager.addLifeCycleCallback(this@ToastDialogImpl)
        if (!canShow) {
            return
        }
        toastDialog.apply {
            // Only a caller-supplied view replaces the layout the dialog inflated itself.
            this@ToastDialogImpl.view?.let {
                setView(it)
            }
            setText(text)
            setImage(resId)
            setCancelByBack(isCancelByBack)
            setCancelByTouch(isCancelByTouch)
            setBackground(backgroundRes)
            setDuration(showDuration)

            // A dismiss callback makes the dialog focusable and stops outside touches from
            // cancelling it; for loading toasts launchDismiss then replaces this listener.
            if (dismissCallback != null && toastDialog is AbsToastDialog) {
                toastDialog.impactFocus(true)
                toastDialog.setOnDismissListener {
                    dismissCallback.dismiss()
                }
            }
        }
        isShow = true
        // Stored before launchDismiss because its loading branch captures this value.
        this.dismissCallback = dismissCallback
        // The timer starts before showToast, which may block in Looper.loop for non-loading
        // toasts.
        launchDismiss()
        toastDialog.showToast()
    }

    private fun launchDismiss() {
        if (toastDialog.showType() != ShowType.LOADING) {
            // Replaces any earlier timer. After showDuration ms (2000 by default) it dismisses on
            // the main thread, and then does nothing if isShow is already false.
            dismissJob?.cancel()
            dismissJob = GlobalScope.launch {
                delay(showDuration)
                withContext(Dispatchers.Main) { dismiss() }
            }
        } else if (toastDialog is AbsToastDialog) {
            val callback = dismissCallback
            // Back or outside-touch cancelling, when the cancel flags allow it, ends here, so
            // isShow is reset and the manager forgets this toast.
            toastDialog.setOnDismissListener {
                dismiss(true)
                callback?.dismiss()
            }
        }
    }

    override fun dismiss() {
        dismiss(false)
    }

    private fun dismiss(isForceAction: Boolean) {
        // The dialog is dismissed only while isShow is true; a failure there is printed and the
        // state is still cleared.
        if (isShow) {
            try {
                toastDialog.dismissToast()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isShow = false
        }
        // Unregistering happens even when nothing was showing.
        UToastManager.removeLifeCycleCallback(this)
    }

    override fun setView(view: View?) {
        this.view = view
    }

    override fun getView(): View? {
        return view
    }

    override fun setDuration(duration: Long) {
        showDuration = duration
    }

    override fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        toastDialog.setGravity(gravity, xOffset, yOffset)
    }

    override fun setText(text: String?) {
        this.text = text
    }

    override fun setImage(resId: Int) {
        this.resId = resId
    }

    override fun setCancelByTouch(isCancelByTouch: Boolean) {
        this.isCancelByTouch = isCancelByTouch
    }

    override fun setCancelByBack(isCancelByBack: Boolean) {
        this.isCancelByBack = isCancelByBack
    }

    override fun setBackground(resId: Int) {
        this.backgroundRes = resId
    }

    override fun setPauseddismiss(isDismiss: Boolean) {
        this.isDismiss = isDismiss
    }
}
