/*
 * Implements ISkinModeConverter by returning -1 for every drawable, color and color state list id,
 * whatever value is passed in.
 */
package com.ixvonia.ui.main

import com.ixvonia.ui.common.base.skin.ISkinModeConverter

class UiMainSkinSVIPModeConverter: ISkinModeConverter {

    override fun convertDrawable(drawableId: Any): Int {
        return -1
    }

    override fun convertColors(colorId: Any): Int {
        return -1
    }

    override fun convertColorStateList(colorStateListId: Any): Int {
        return -1
    }
}
