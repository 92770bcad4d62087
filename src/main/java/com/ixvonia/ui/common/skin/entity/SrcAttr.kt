/*
 * Replaces an ImageView's image with the skin's resource. A color becomes a ColorDrawable that
 * fills the image, and a drawable is set directly. Views that are not ImageViews are left alone.
 */
package com.ixvonia.ui.common.skin.entity

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.skin.SkinManager

class SrcAttr : SkinAttr() {

    override fun apply(view: View) {
        if (view is ImageView) {
            if ("color" == attrValueTypeName) {
                view.setImageDrawable(ColorDrawable(SkinManager.getInstance().getColor(attrValueRefId)))
                // A debug log under the tag "attr" marks that the color path ran.
                ULog.d("attr", "attr apply as color")
            } else if ("drawable" == attrValueTypeName) {
                val drawable = SkinManager.getInstance().getDrawable(attrValueRefId)
                view.setImageDrawable(drawable)
            }
        }
    }
}
