package com.ixvonia.ui.common.skin.entity

import android.view.View

/**
 * One skinnable attribute of a view: which attribute ([attrName]), the resource it refers to
 * ([attrValueRefId], its entry name and its type name such as "color" or "drawable"), and how to
 * put the current skin's value of that resource back on the view ([apply]).
 */
abstract class SkinAttr {
    var attrName: String? = null
    var attrValueRefId: Int = 0
    var attrValueRefName: String? = null
    var attrValueTypeName: String? = null

    abstract fun apply(view: View)

    override fun toString(): String =
        "SkinAttr[attrName=$attrName, attrValueRefId=$attrValueRefId, " +
            "attrValueRefName=$attrValueRefName, attrValueTypeName=$attrValueTypeName]"
}
