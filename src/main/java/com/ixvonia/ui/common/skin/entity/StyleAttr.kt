/*
 * Reapplies a view's background from the skin the same way BackgroundAttr does: a color sets a
 * solid background color, and a drawable replaces the background.
 */
package com.ixvonia.ui.common.skin.entity

import android.view.View

import com.ixvonia.ui.common.skin.SkinManager

class StyleAttr : SkinAttr() {
    override fun apply(view: View) {
        if ("color" == attrValueTypeName) {
            view.setBackgroundColor(SkinManager.getInstance().getColor(attrValueRefId))
        } else if ("drawable" == attrValueTypeName) {
            view.background = SkinManager.getInstance().getDrawable(attrValueRefId)
        } else if ("style" == attrValueTypeName) {
        }
    }
}
