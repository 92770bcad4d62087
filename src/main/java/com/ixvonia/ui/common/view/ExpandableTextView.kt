package com.ixvonia.ui.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixvonia.ui.common.R

/**
 * A TextView that shows its first maxLines lines (one when the layout sets none) while collapsed
 * and all of its text when expanded. expand() and collapse() animate the height over
 * animation_duration milliseconds.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val collapsedMaxLines: Int
    private val animationDuration: Long
    private var animator: ValueAnimator? = null

    var isExpanded = false
        private set

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        animationDuration = typedArray.getInt(R.styleable.ExpandableTextView_animation_duration, 300).toLong()
        typedArray.recycle()
        collapsedMaxLines = if (maxLines in 1 until Int.MAX_VALUE) maxLines else 1
        maxLines = collapsedMaxLines
    }

    fun toggle() {
        if (isExpanded) collapse() else expand()
    }

    fun expand() {
        if (isExpanded) return
        isExpanded = true
        val startHeight = measuredHeight
        maxLines = Int.MAX_VALUE
        measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        animateHeight(startHeight, measuredHeight, null)
    }

    fun collapse() {
        if (!isExpanded) return
        isExpanded = false
        val startHeight = measuredHeight
        maxLines = collapsedMaxLines
        measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val endHeight = measuredHeight
        // The lines are cut only after the animation so the text shrinks instead of jumping.
        maxLines = Int.MAX_VALUE
        animateHeight(startHeight, endHeight) { maxLines = collapsedMaxLines }
    }

    private fun animateHeight(from: Int, to: Int, end: (() -> Unit)?) {
        animator?.cancel()
        if (from <= 0 || from == to || animationDuration <= 0) {
            end?.invoke()
            layoutParams?.let { it.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT; layoutParams = it }
            return
        }
        animator = ValueAnimator.ofInt(from, to).apply {
            duration = animationDuration
            addUpdateListener {
                layoutParams?.let { lp ->
                    lp.height = it.animatedValue as Int
                    layoutParams = lp
                }
                if (it.animatedFraction >= 1f) {
                    end?.invoke()
                    layoutParams?.let { lp -> lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT; layoutParams = lp }
                }
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
