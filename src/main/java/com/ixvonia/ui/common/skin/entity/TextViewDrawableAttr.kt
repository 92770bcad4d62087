/*
 * Puts the skin's drawable in a TextView's left or right compound-drawable slot, as chosen by
 * isStart. Left is used for both drawableLeft and drawableStart, even in right-to-left layouts.
 */
package com.ixvonia.ui.common.skin.entity

import android.view.View
import android.widget.TextView

import com.ixvonia.ui.common.skin.SkinManager

class TextViewDrawableAttr(private val isStart: Boolean) : SkinAttr() {
    override fun apply(view: View) {
        if ("drawable" == attrValueTypeName) {
            if (view is TextView) {
                val drawable = SkinManager.getInstance().getDrawable(attrValueRefId)
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // minimum size, for example 0, 0, 24, 24 for a 24 by 24 icon.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                if (isStart) {
                    // The other three slots get null, so any drawable already in them is cleared.
                    view.setCompoundDrawables(drawable, null, null, null)
                } else {
                    view.setCompoundDrawables(null, null, drawable, null)
                }
            }
        }
    }
}
