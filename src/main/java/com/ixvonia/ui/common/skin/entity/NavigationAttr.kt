/*
 * Replaces a Toolbar's navigation icon with the skin's drawable. Only the androidx Toolbar
 * matches, not the platform one, and color resources are ignored.
 */
package com.ixvonia.ui.common.skin.entity

import android.view.View

import androidx.appcompat.widget.Toolbar

import com.ixvonia.ui.common.skin.SkinManager

class NavigationAttr : SkinAttr() {
    override fun apply(view: View) {
        if (view is Toolbar) {
            if ("drawable" == attrValueTypeName) {
                view.navigationIcon = SkinManager.getInstance().getDrawable(attrValueRefId)
            }
        }
    }
}
