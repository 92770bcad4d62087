/*
 * Sets the view's background to the skin's color for the stored id; only color resources are
 * handled, and drawables are ignored.
 */
package com.ixvonia.ui.common.skin.entity

import android.view.View

import com.ixvonia.ui.common.skin.SkinManager

class FillColorAttr : SkinAttr() {
    override fun apply(view: View) {
        if ("color" == attrValueTypeName) {
            val color = SkinManager.getInstance().getColor(attrValueRefId)
            view.setBackgroundColor(color)
        }
    }
}
