/*
 * Tints an ImageView's image with one skin color for every state, using ColorStateList.valueOf;
 * other view classes and non-color resources are ignored.
 */
package com.ixvonia.ui.common.skin.entity

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

import com.ixvonia.ui.common.skin.SkinManager

class TintAttr : SkinAttr() {
    override fun apply(view: View) {
        if ("color" == attrValueTypeName) {
            if (view is ImageView) {
                view.imageTintList = ColorStateList.valueOf(SkinManager.getInstance().getColor(attrValueRefId))
            }
        }
    }
}
