/*
 * Swaps the selector of any AbsListView, such as a ListView or GridView, for the skin's resource.
 * A color is wrapped in a ColorDrawable, and a drawable is used as is.
 */
package com.ixvonia.ui.common.skin.entity

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.AbsListView

import com.ixvonia.ui.common.skin.SkinManager

class ListSelectorAttr : SkinAttr() {

    override fun apply(view: View) {
        if (view is AbsListView) {
            if ("color" == attrValueTypeName) {
                val color = SkinManager.getInstance().getColor(attrValueRefId)
                // A plain ColorDrawable has no pressed or focused states, so every state draws the
                // same color.
                view.selector = ColorDrawable(color)
            } else if ("drawable" == attrValueTypeName) {
                view.selector = SkinManager.getInstance().getDrawable(attrValueRefId)
            }
        }
    }
}
