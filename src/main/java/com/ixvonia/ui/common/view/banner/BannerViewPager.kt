/*
 * Turns pages automatically through a Handler message loop. start() posts a delayed CHANGE_PAGE
 * message, and the handler calls changeItem(). changeItem() moves one page forward and posts
 * again, or stops when the adapter has at most one page. start and stop run on lifecycle resume
 * and pause once the view is registered as an observer, and touch down and up pause and resume the
 * loop. The start flag keeps repeated start calls from posting duplicate messages.
 */
package com.ixvonia.ui.common.view.banner

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager

import java.lang.ref.WeakReference

open class BannerViewPager : ViewPager, LifecycleObserver {

    private var start = false // 轮播是否启动
    private val handler: MyHandler = MyHandler(this)
    private var MULTIPLE_COUNT = 1
    private var autoStart:Boolean = true
    companion object {
        const val CHANGE_PAGE = 1 // 轮播控件切换
        class MyHandler(bannerViewPager: BannerViewPager) : Handler() {
            /**
             * The weak reference keeps pending messages from holding the pager alive. Messages
             * that arrive after the pager is collected are ignored.
             */
            var viewPager: WeakReference<BannerViewPager?>? = WeakReference(bannerViewPager)
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val pager = viewPager?.get()
                if (pager != null) {
                    when (msg.what) {
                        CHANGE_PAGE -> {
                            pager.changeItem()
                        }
                    }
                }

            }
        }

    }


    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 通过反射替换滚动器以控制切换速度
        val mField = ViewPager::class.java.getDeclaredField("mScroller")
        val mScroller = FixedSpeedScroller(context, LinearOutSlowInInterpolator())
        mField.isAccessible = true
        mField.set(this, mScroller)

        // A negative page margin makes neighbouring pages overlap by 45 px.
        pageMargin = -45
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        if (!start && autoStart) {
            start = true
            // The delay is 5 s times the multiple. For example, multipleCount(2) gives 10,000 ms.
            handler.sendEmptyMessageDelayed(CHANGE_PAGE, 5 * 1000L * MULTIPLE_COUNT)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        // When autoStart is false, stop does nothing: the flag and any pending messages stay as
        // they are.
        if(autoStart){
            start = false
            // Removes every pending message, so no page change fires after a pause.
            handler.removeCallbacksAndMessages(null)
        }

    }

    /**
     * Changes the interval only for messages posted after this call.
     */
    fun multipleCount(multiple: Int) {
        MULTIPLE_COUNT = multiple
    }

    fun isAutoStart(autoStart: Boolean) {
        this.autoStart = autoStart
    }

    private fun changeItem() {
        val adapter = adapter

        // 有效项大于1，自动跳转
        if ((adapter?.count ?: 0) > 1) {
            // The page change animates with the replacement scroller set in the constructor.
            currentItem += 1
            handler.sendEmptyMessageDelayed(CHANGE_PAGE, 5 * 1000L * MULTIPLE_COUNT)
        } else {
            // Clears the start flag, so a later start() can restart the loop.
            stop()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        // A finger down pauses the loop and up or cancel resumes it, so pages don't change under
        // the finger. The event is still passed on to super.
        if (action != null && action == MotionEvent.ACTION_DOWN) {
            stop()
        } else if (action != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            start()
        }
        return super.dispatchTouchEvent(ev)
    }


}
