/*
 * Replaces a ListView's divider with the skin's color, wrapped in a ColorDrawable, or with the
 * skin's drawable; views that are not ListViews are skipped.
 */
package com.ixvonia.ui.common.skin.entity

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ListView

import com.ixvonia.ui.common.skin.SkinManager

class DividerAttr : SkinAttr() {

    override fun apply(view: View) {
        if (view is ListView) {
            if ("color" == attrValueTypeName) {
                val color = SkinManager.getInstance().getColor(attrValueRefId)
                val divider = ColorDrawable(color)
                // setDivider resets the height from the drawable's intrinsic height, which a
                // ColorDrawable lacks, so the old height is saved here and restored after. The
                // drawable branch does not restore it, so there the height follows the drawable.
                val dividerHeight = view.dividerHeight
                view.divider = divider
                view.dividerHeight = dividerHeight
            } else if ("drawable" == attrValueTypeName) {
                val divider = SkinManager.getInstance().getDrawable(attrValueRefId)
                view.divider = divider
            }
        }
    }
}
