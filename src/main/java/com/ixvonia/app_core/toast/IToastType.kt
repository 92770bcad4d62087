/*
 * Contract for one toast presentation: content, icon, position, background and cancel settings,
 * showToast and dismissToast, plus showType naming its ShowType.
 */
package com.ixvonia.app_core.toast

import android.view.View
import androidx.annotation.DrawableRes

interface IToastType {

    fun showToast()

    fun dismissToast()

    fun setView(view: View)

    fun getView(): View?

    fun setDuration(duration: Long)

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int)

    fun setText(text: String?)

    fun setImage(resId: Int)

    fun setCancelByTouch(isCancelByTouch: Boolean)

    fun setCancelByBack(isCancelByBack: Boolean)

    fun setBackground(@DrawableRes resId: Int)

    fun showType(): ShowType
}
