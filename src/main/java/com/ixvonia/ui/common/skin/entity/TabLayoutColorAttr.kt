/*
 * Sets a TabLayout's normal and selected tab text colors together from two stored ids rather than
 * attrValueRefId. The "color" check still uses the type name of the id that created this attr.
 */
package com.ixvonia.ui.common.skin.entity

import android.view.View

import com.google.android.material.tabs.TabLayout
import com.ixvonia.ui.common.skin.SkinManager

class TabLayoutColorAttr : SkinAttr() {
    /**
     * Set by AttrFactory.checkTabLayoutSkin; an attr built for only one tab name keeps 0 in the
     * other id.
     */
    var selectedReId = 0
    var unSelectedReId = 0

    override fun apply(view: View) {
        if (view is TabLayout) {
            if ("color" == attrValueTypeName) {
                view.setTabTextColors(
                    SkinManager.getInstance().getColor(unSelectedReId),
                    SkinManager.getInstance().getColor(selectedReId)
                )
            }
        }
    }
}
