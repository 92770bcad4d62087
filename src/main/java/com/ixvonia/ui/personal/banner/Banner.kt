package com.ixvonia.ui.personal.banner

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixvonia.ui.personal.banner.adapter.BannerAdapter
import com.ixvonia.ui.personal.banner.listener.BannerLifecycleObserver
import com.ixvonia.ui.personal.banner.listener.Indicator

/**
 * Horizontal pager of banner pages (a ViewPager2) with an optional indicator, rounded corners,
 * a gallery effect that shows the neighbouring pages, and timed paging while auto loop is on.
 */
open class Banner<T, BA : BannerAdapter<T, *>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BannerLifecycleObserver {

    private val viewPager2 = ViewPager2(context)
    private var adapter: BA? = null
    private var indicator: Indicator? = null
    private var isAutoLoop = true
    private var loopTime = 3000L
    private var isLooping = false

    private val loopTask = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (isAutoLoop && count > 1) {
                viewPager2.currentItem = (viewPager2.currentItem + 1) % count
                postDelayed(this, loopTime)
            } else {
                // Ends here, so a later start() posts it again.
                isLooping = false
            }
        }
    }

    /** Whether dataObserver is registered on the adapter (it is dropped once, on destroy or a new adapter). */
    private var observing = false

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            indicator?.onPageChanged(adapter?.itemCount ?: 0, viewPager2.currentItem)
        }
    }

    init {
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator?.onPageScrollStateChanged(state)
            }
        })
    }

    val currentItem: Int
        get() = viewPager2.currentItem

    fun getAdapter(): BA? = adapter

    fun setAdapter(adapter: BA): Banner<T, BA> {
        if (observing) this.adapter?.unregisterAdapterDataObserver(dataObserver)
        this.adapter = adapter
        adapter.registerAdapterDataObserver(dataObserver)
        observing = true
        viewPager2.adapter = adapter
        indicator?.onPageChanged(adapter.itemCount, viewPager2.currentItem)
        return this
    }

    fun isAutoLoop(isAutoLoop: Boolean): Banner<T, BA> {
        this.isAutoLoop = isAutoLoop
        return this
    }

    fun setLoopTime(loopTime: Long): Banner<T, BA> {
        this.loopTime = loopTime
        return this
    }

    /**
     * Clips the whole banner to rounded corners of the given radius in dp.
     */
    fun setBannerRound2(radius: Float): Banner<T, BA> {
        val px = dp(radius).toFloat()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, px)
            }
        }
        clipToOutline = true
        return this
    }

    /**
     * Shows leftItemWidth / rightItemWidth dp of the neighbouring pages beside the current one,
     * with the neighbours scaled to pageScale of their size.
     */
    fun setBannerGalleryEffect(leftItemWidth: Int, rightItemWidth: Int, pageScale: Float): Banner<T, BA> {
        val recyclerView = viewPager2.getChildAt(0) as? RecyclerView
        recyclerView?.apply {
            setPadding(dp(leftItemWidth.toFloat()), paddingTop, dp(rightItemWidth.toFloat()), paddingBottom)
            clipToPadding = false
        }
        viewPager2.offscreenPageLimit = 1
        if (pageScale < 1f) {
            viewPager2.setPageTransformer { page, position ->
                val scale = 1f - (1f - pageScale) * minOf(1f, kotlin.math.abs(position))
                page.scaleY = scale
            }
        }
        return this
    }

    /**
     * Hooks the indicator to the pages; with attachToBanner it is also placed inside the banner,
     * otherwise it stays where its own layout put it.
     */
    fun setIndicator(indicator: Indicator, attachToBanner: Boolean): Banner<T, BA> {
        this.indicator?.indicatorView?.let { if (it.parent === this) removeView(it) }
        this.indicator = indicator
        indicator.indicatorConfig?.isAttachToBanner = attachToBanner
        if (attachToBanner) {
            indicator.indicatorView?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                addView(view)
            }
        }
        indicator.onPageChanged(adapter?.itemCount ?: 0, viewPager2.currentItem)
        return this
    }

    fun addBannerLifecycleObserver(owner: LifecycleOwner): Banner<T, BA> {
        owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_START -> onStart(source)
                Lifecycle.Event.ON_STOP -> onStop(source)
                Lifecycle.Event.ON_DESTROY -> onDestroy(source)
                else -> {}
            }
        })
        return this
    }

    fun start(): Banner<T, BA> {
        if (isAutoLoop && !isLooping) {
            isLooping = true
            postDelayed(loopTask, loopTime)
        }
        return this
    }

    fun stop(): Banner<T, BA> {
        isLooping = false
        removeCallbacks(loopTask)
        return this
    }

    override fun onStart(source: LifecycleOwner) {
        start()
    }

    override fun onStop(source: LifecycleOwner) {
        stop()
    }

    override fun onDestroy(source: LifecycleOwner) {
        stop()
        if (observing) adapter?.unregisterAdapterDataObserver(dataObserver)
        observing = false
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
