/*
 * Sets the color of the indicator under a TabLayout's selected tab from the skin's color for the
 * stored id; other view classes and non-color resources are ignored.
 */
package com.ixvonia.ui.common.skin.entity

import android.view.View

import com.google.android.material.tabs.TabLayout
import com.ixvonia.ui.common.skin.SkinManager

class TabLayoutIndicatorColorAttr : SkinAttr() {
    override fun apply(view: View) {
        if (view is TabLayout) {
            if ("color" == attrValueTypeName) {
                view.setSelectedTabIndicatorColor(
                    SkinManager.getInstance().getColor(
                        attrValueRefId
                    )
                )
            }
        }
    }
}
