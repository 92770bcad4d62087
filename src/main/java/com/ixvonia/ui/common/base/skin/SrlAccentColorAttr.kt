/*
 * Applies a skinned color reference as a ClassicsHeader's accent color, read through SkinManager;
 * other views and non-color values are ignored.
 */
package com.ixvonia.ui.common.base.skin

import android.view.View
import com.scwang.smart.refresh.header.ClassicsHeader
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.skin.entity.SkinAttr

class SrlAccentColorAttr : SkinAttr() {

    override fun apply(view: View) {
        if (view is ClassicsHeader && "color" == attrValueTypeName) {
            view.setAccentColor(SkinManager.getInstance().getColor(attrValueRefId))
        }
    }
}
