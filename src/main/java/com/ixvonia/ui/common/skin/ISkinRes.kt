/*
 * Defines the lookup contract for skinnable colors, drawables, vector drawables and color state
 * lists, each resolved from an app resource ID.
 */
package com.ixvonia.ui.common.skin

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

interface ISkinRes {
    @ColorInt
    fun getColor(@ColorRes resId: Int): Int

    fun getDrawable(@DrawableRes resId: Int): Drawable

    fun getVectorDrawable(@DrawableRes resId: Int): Drawable

    fun convertToColorStateList(@ColorRes resId: Int): ColorStateList
}
