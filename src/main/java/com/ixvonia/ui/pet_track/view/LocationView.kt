package com.ixvonia.ui.pet_track.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * Plays the "locating" Lottie animation over the map: the animation view is moved from the screen
 * point of a first, rough fix to the screen point of the final one, and the step's callback runs
 * when it ends. While it plays, a touch on the animation view is reported to [listener] with the
 * current [Status] and the touch position.
 */
class LocationView(private val listener: ((Status, Float, Float) -> Unit)? = null) {

    enum class Status {
        NO_ANIMATION,
        HAS_ANIMATION
    }

    private var status = Status.NO_ANIMATION
    private var animView: LottieAnimationView? = null
    private var duration = 0L
    private var onEnd: (() -> Unit)? = null
    private var animator: ValueAnimator? = null

    /** One pass of the animation, in place; [onEnd] runs when it has played once. */
    fun prepare(view: LottieAnimationView?, onEnd: () -> Unit) {
        setUp(view, 0L, onEnd)
    }

    /** The animation loops for [duration] ms while it moves; [onEnd] runs afterwards. */
    fun prepareDuration(view: LottieAnimationView?, duration: Int, onEnd: () -> Unit) {
        setUp(view, duration.toLong(), onEnd)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUp(view: LottieAnimationView?, duration: Long, onEnd: () -> Unit) {
        cancel()
        animView = view
        this.duration = duration
        this.onEnd = onEnd
        view?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                listener?.invoke(status, event.x, event.y)
            }
            false
        }
    }

    /**
     * Starts the step prepared last. A null point leaves the view where it is; without a view the
     * step ends at once.
     */
    fun start(startPoint: Point?, endPoint: Point?) {
        val view = animView
        val end = onEnd
        if (view == null) {
            onEnd = null
            end?.invoke()
            return
        }
        status = Status.HAS_ANIMATION
        view.visibility = View.VISIBLE
        startPoint?.let { moveCenterTo(view, it.x.toFloat(), it.y.toFloat()) }
        val moveAnimator = ValueAnimator.ofFloat(0f, 1f)
        if (duration > 0) {
            view.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
            moveAnimator.duration = duration
        } else {
            view.repeatCount = 0
            moveAnimator.duration = view.duration
        }
        if (startPoint != null && endPoint != null) {
            moveAnimator.addUpdateListener {
                val f = it.animatedValue as Float
                moveCenterTo(
                    view,
                    startPoint.x + (endPoint.x - startPoint.x) * f,
                    startPoint.y + (endPoint.y - startPoint.y) * f,
                )
            }
        }
        moveAnimator.addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                finish(view)
                onEnd = null
                end?.invoke()
            }
        })
        animator = moveAnimator
        view.playAnimation()
        moveAnimator.start()
    }

    /** Stops the running step without calling its callback. */
    fun cancel() {
        animator?.cancel()
        animator = null
        animView?.let { finish(it) }
        onEnd = null
    }

    fun hasAnimation(): Boolean = status == Status.HAS_ANIMATION

    private fun finish(view: LottieAnimationView) {
        status = Status.NO_ANIMATION
        view.cancelAnimation()
        view.visibility = View.GONE
    }

    private fun moveCenterTo(view: View, x: Float, y: Float) {
        view.x = x - view.width / 2f
        view.y = y - view.height / 2f
    }
}
