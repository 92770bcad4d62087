/*
 * Sets a TextView's text color to the ColorStateList that the skin manager builds for the stored
 * id. Only color resources apply, and subclasses such as EditText and Button also match.
 */
package com.ixvonia.ui.common.skin.entity

import android.view.View
import android.widget.TextView

import com.ixvonia.ui.common.skin.SkinManager

class TextColorAttr : SkinAttr() {
    override fun apply(view: View) {
        if (view is TextView) {
            if ("color" == attrValueTypeName) {
                view.setTextColor(SkinManager.getInstance().convertToColorStateList(attrValueRefId))
            }
        }
    }
}
