/*
 * Resolves a resource ID against a skin's Resources by entry name, falling back to the app's own
 * Resources. Each getter takes the entry name of the app resource and looks up the same name and
 * type in skinResources under skinPackageName. It uses the skin value when getIdentifier finds one
 * and the app value otherwise. With no skinResources, the app value is returned directly.
 */
package com.ixvonia.ui.common.skin

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.annotation.ColorInt
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.ixvonia.ui.common.app

open class SkinResImpl( context: Context) : ISkinRes {
    private var appResources: Resources? = null
    private var skinResources: Resources? = null

    private var skinPackageName: String? = null

    init {
        // Application resources are taken so the instance holds no reference to the passed-in
        // context.
        appResources = context.applicationContext.resources
    }

    override fun convertToColorStateList(resId: Int): ColorStateList {
        if (null != skinResources) {
            val idName = appResources!!.getResourceEntryName(resId)
            // For example, an app color with entry name title_bg resolves to the skin's color
            // named title_bg; getIdentifier returns 0 when the skin has none, which selects the
            // app color.
            val colorId = skinResources!!.getIdentifier(idName, "color", skinPackageName)
            var csl: ColorStateList? = null
            csl = if (colorId == 0) {
                appResources!!.getColorStateList(resId)
            } else {
                skinResources!!.getColorStateList(colorId)
            }
            csl?.run { return this }
        }
        return appResources!!.getColorStateList(resId)
    }

    override fun getDrawable(resId: Int): Drawable {
        if (null != skinResources) {
            val idName = appResources!!.getResourceEntryName(resId)
            val drawableId = skinResources!!.getIdentifier(idName, "drawable", skinPackageName)
            var drawable: Drawable? = null
            drawable = if (drawableId == 0) {
                appResources!!.getDrawable(resId)
            } else {
                skinResources!!.getDrawable(drawableId, null)
            }
            drawable?.run { return this }
        }
        return appResources!!.getDrawable(resId)
    }

    override fun getVectorDrawable(resId: Int): Drawable {
        if (null != skinResources) {
            val idName = appResources!!.getResourceEntryName(resId)
            val drawableId = skinResources!!.getIdentifier(idName, "drawable", skinPackageName)
            var drawable: Drawable? = null
            drawable = if (drawableId == 0) {
                appResources!!.getDrawable(resId)
            } else {
                // VectorDrawableCompat.create can return null, in which case the app drawable
                // below is returned; its theme comes from a ContextThemeWrapper over app.
                val wrapper = ContextThemeWrapper(app, android.R.style.DeviceDefault_ButtonBar)
                VectorDrawableCompat.create(skinResources!!, drawableId, wrapper.theme)
            }
            drawable?.run { return this }
        }
        return appResources!!.getDrawable(resId)
    }

    @ColorInt
    override fun getColor(resId: Int): Int {
        if (null != skinResources) {
            val idName = appResources!!.getResourceEntryName(resId)
            val colorId = skinResources!!.getIdentifier(idName, "color", skinPackageName)
            if (colorId == 0) {
                return appResources!!.getColor(resId)
            } else {
                return skinResources!!.getColor(colorId)
            }
        }
        return appResources!!.getColor(resId)
    }

}
