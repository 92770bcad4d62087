/*
 * Wraps a toast implementation that UToastDialogFactory builds for a ShowType and forwards every
 * IToast call to it unchanged. The companion keeps the Application passed to init, where
 * UToastLifecycle is also registered for activity callbacks. The makeText, makeLoading and
 * makeNotice builders resolve string resources through that Application and all end in makeToast.
 * makeToast prefers UToastManager.currentActivity as its context and falls back to the
 * Application. It then sets text, image and duration on a fresh instance that the caller must
 * show.
 */
package com.ixvonia.app_core.toast

import android.app.Application
import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixvonia.app_core.R
import com.ixvonia.app_core.toast.factory.UToastDialogFactory
import com.ixvonia.app_core.toast.manager.UToastLifecycle
import com.ixvonia.app_core.toast.manager.UToastManager
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class UToast(context: Context, showType: ShowType) : IToast {

    /**
     * Source-only marker for duration parameters; it lists no allowed values, so any Long is
     * accepted.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Duration

    /**
     * Delegate that receives every call; it is assigned once from the factory when the instance is
     * built.
     */
    private var iToast: IToast

    init {
        iToast = UToastDialogFactory.createToast(context, showType)
    }

    override fun isShow(): Boolean {
        return iToast.isShow()
    }

    override fun show(dismissCallback: OnDismissCallback?) {
        iToast.show(dismissCallback)
    }

    /**
     * Shows the toast with no dismiss callback.
     */
    fun show() {
        show(null)
    }

    override fun dismiss() {
        iToast.dismiss()
    }

    override fun getView(): View? = iToast.getView()

    override fun setView(view: View?) {
        iToast.setView(view)
    }

    override fun setDuration(@Duration duration: Long) {
        iToast.setDuration(duration)
    }

    override fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        iToast.setGravity(gravity, xOffset, yOffset)
    }

    override fun setText(text: String?) {
        iToast.setText(text)
    }

    override fun setImage(resId: Int) {
        iToast.setImage(resId)
    }

    override fun setCancelByTouch(isCancelByTouch: Boolean) {
        iToast.setCancelByTouch(isCancelByTouch)
    }

    override fun setCancelByBack(isCancelByBack: Boolean) {
        iToast.setCancelByBack(isCancelByBack)
    }

    override fun setBackground(@DrawableRes resId: Int) {
        iToast.setBackground(resId)
    }

    override fun setPauseddismiss(isDismiss: Boolean) {
        iToast.setPauseddismiss(isDismiss)
    }

    companion object {

        /**
         * LENGTH_SHORT is the default for the text and notice builders. makeLoading passes no
         * duration, so it also gets LENGTH_SHORT.
         */
        const val LENGTH_SHORT: Long = 2000 //显示时长
        const val LENGTH_LONG: Long = 3500

        /**
         * Null until init runs. While it is null, makeToast throws IllegalStateException and
         * resource lookups yield an empty string.
         */
        private var mApplication: Application? = null

        /**
         * Each call replaces the stored Application and registers one more UToastLifecycle
         * instance with it.
         */
        fun init(application: Application) {
            mApplication = application
            mApplication?.registerActivityLifecycleCallbacks(UToastLifecycle())
        }

        /**
         * 显示一个toast,内容为res id
         * 示例 UToast.makeText(R.string.messageHint, UToast.LENGTH_SHORT).show();
         */
        fun makeText(@StringRes textRes: Int, @Duration duration: Long = LENGTH_SHORT): UToast {
            // Before init the elvis yields an empty string, but makeToast then throws, so no toast
            // is created.
            return makeText(
                mApplication?.resources?.getString(textRes) ?: "", duration
            )
        }

        /**
         * 显示一个toast,内容为text
         * 示例 UToast.makeText(messageText, UToast.LENGTH_SHORT).show();
         */
        fun makeText(text: String? = "", @Duration duration: Long = LENGTH_SHORT): UToast {
            // Text toasts still get setImage with the default notice icon, because makeToast
            // always sets an image.
            return makeToast(text, duration = duration, showType = ShowType.TEXT)
        }

        /**
         * 显示一个loading toast,内容为res id
         * 示例 UToast.makeLoading(R.string.loadingHint).show();
         */
        fun makeLoading(
            @StringRes textRes: Int,
            img: Int = R.drawable.toast_icon_loading
        ): UToast {
            return makeLoading(
                mApplication?.resources?.getString(textRes) ?: "", img
            )
        }

        /**
         * 显示一个loading toast,内容为text
         * 示例 UToast.makeLoading(loadingText).show();
         */
        fun makeLoading(text: String? = "", img: Int = R.drawable.toast_icon_loading): UToast {
            // No duration is passed, so loading toasts get LENGTH_SHORT.
            return makeToast(text, img, showType = ShowType.LOADING)
        }


        /**
         * 显示一个notice toast,内容为res id
         * 示例 UToast.makeNotice(R.string.NoticeHint, R.drawable.toast_icon_notice_right, LENGTH_LONG).show();
         */
        fun makeNotice(
            @StringRes textRes: Int,
            img: Int = R.drawable.toast_icon_notice_right,
            @Duration duration: Long = LENGTH_SHORT
        ): UToast {
            return makeNotice(mApplication?.resources?.getString(textRes) ?: "", img, duration)
        }

        /**
         * 显示一个notice toast,内容为text
         * 示例 UToast.makeNotice(NoticeText, R.drawable.toast_icon_notice_right, LENGTH_LONG).show();
         */
        fun makeNotice(
            text: String? = "",
            img: Int = R.drawable.toast_icon_notice_right,
            @Duration duration: Long = LENGTH_SHORT
        ): UToast {
            return makeToast(
                text, img, duration, ShowType.NOTIFICATION
            )

        }

        /**
         * 显示一个toast,内容为text
         * 示例 UToast.makeToast(text,img, duration, ShowType.TEXT).show();
         */
        private fun makeToast(
            text: String? = "",
            img: Int = R.drawable.toast_icon_notice_right,
            @Duration duration: Long = LENGTH_SHORT,
            showType: ShowType = ShowType.TEXT
        ): UToast {

            if (null == mApplication) {
                throw IllegalStateException("You should Call UToast.init(android.app.Application) first.")
            }

            // A current activity is preferred over the Application context; which activity that is
            // comes from UToastManager.
            val context = UToastManager.currentActivity ?: mApplication

            // mApplication is a mutable property, so the compiler cannot smart-cast it after the
            // first check. This check narrows context to non-null.
            if (null == context) {
                throw IllegalStateException("Context is null, so UToast can~t show")
            }

            // The delegate is built here. Text, image and duration are then applied before the
            // caller shows it.
            val toast = UToast(context, showType)
            toast.setText(text)
            toast.setImage(img)
            toast.setDuration(duration)

            return toast
        }
    }
}
