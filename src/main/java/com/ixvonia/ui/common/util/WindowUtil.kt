/*
 * Fades the given activity's window alpha from 1 to 0.4 (dark) or back (light) over 300 ms. The
 * two methods share no state, so calling one while the other still runs leaves both animators
 * writing alpha.
 */
package com.ixvonia.ui.common.util

import android.animation.ValueAnimator
import android.app.Activity

object WindowUtil {

    fun toDark(activity: Activity) {
        val toDartAnim = ValueAnimator.ofFloat(1f, 0.4f)
        toDartAnim.duration = 300L
        toDartAnim.addUpdateListener {
            val params = activity.window.attributes
            params.alpha = it.animatedValue as Float
            // The attributes are assigned back to the window so the changed alpha takes effect.
            activity.window.attributes = params
        }
        toDartAnim.start()
    }

    fun toLight(activity: Activity) {

        val toLightAnim = ValueAnimator.ofFloat(0.4f, 1f)
        toLightAnim.duration = 300L
        toLightAnim.addUpdateListener {
            val params = activity.window.attributes
            params.alpha = it.animatedValue as Float
            activity.window.attributes = params
        }
        toLightAnim.start()
    }
}
