/*
 * Sets the scrim color that a CollapsingToolbarLayout shows when collapsed, using the skin's color
 * for the stored id; other view classes and non-color resources are ignored.
 */
package com.ixvonia.ui.common.skin.entity

import android.view.View

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ixvonia.ui.common.skin.SkinManager

class ContentScrimAttr : SkinAttr() {
    override fun apply(view: View) {
        if (view is CollapsingToolbarLayout) {
            if ("color" == attrValueTypeName) {
                val color = SkinManager.getInstance().getColor(attrValueRefId)
                view.setContentScrimColor(color)
            }
        }
    }
}
