/*
 * Reapplies a view's background from the skin: a color resource sets a solid color, a drawable
 * resource replaces the background drawable, and any other type is ignored.
 */
package com.ixvonia.ui.common.skin.entity

import android.view.View

import com.ixvonia.ui.common.skin.SkinManager

class BackgroundAttr: SkinAttr() {

    override fun apply(view: View) {
        if ("color" == attrValueTypeName) {
            view.setBackgroundColor(SkinManager.getInstance().getColor(attrValueRefId))
        } else if ("drawable" == attrValueTypeName) {
            view.background = SkinManager.getInstance().getDrawable(attrValueRefId)
        }
    }
}
