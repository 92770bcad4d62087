/*
 * Sets a TextView's hint text color to the ColorStateList that the skin manager builds for the
 * stored id; only color resources apply, and other views are ignored.
 */
package com.ixvonia.ui.common.skin.entity

import android.view.View
import android.widget.TextView

import com.ixvonia.ui.common.skin.SkinManager

class TextHintColorAttr : SkinAttr() {
    override fun apply(view: View) {
        if (view is TextView) {
            if ("color" == attrValueTypeName) {
                view.setHintTextColor(SkinManager.getInstance().convertToColorStateList(attrValueRefId))
            }
        }
    }
}
