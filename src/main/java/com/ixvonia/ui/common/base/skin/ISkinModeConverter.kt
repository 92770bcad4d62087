/*
 * Maps a light-theme resource id to a replacement id for another skin mode; SkinResProxy reads -1
 * as no replacement.
 */
package com.ixvonia.ui.common.base.skin

interface ISkinModeConverter {
    /**
     * 将指定的ColorId转换成另一个ColorId
     */
    fun convertColors(colorId: Any): Int

    /**
     * 将指定的Drawable转换成另一个Drawable
     */
    fun convertDrawable(drawableId: Any): Int

    /**
     * 将指定的ColorStateList转换成另一个ColorStateList
     */
    fun convertColorStateList(colorStateListId: Any): Int
}
