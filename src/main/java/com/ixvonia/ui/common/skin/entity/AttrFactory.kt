/*
 * Turns an attribute name and the resource id it references into a SkinAttr that can later reapply
 * that resource to a view. isSupportedAttr accepts exactly the nineteen names that get maps to an
 * attr, so callers can filter names before calling get. get looks up the resource's entry name and
 * type name once. It stores them, with the attribute name and id, on the new attr. Each attr's
 * apply then branches on that type name, such as "color" or "drawable".
 */
package com.ixvonia.ui.common.skin.entity

import android.content.Context

import com.ixvonia.ui.common.base.skin.SrlAccentColorAttr

object AttrFactory {
    const val BACKGROUND = "background"
    const val Fill_Color = "fillColor"
    const val SRC = "src"
    const val TINT = "tint"
    const val Style = "style"
    const val TEXT_COLOR = "textColor"
    const val TEXT_HINT_COLOR = "textColorHint"
    const val DrawableLeft = "drawableLeft"
    const val DrawableStart = "drawableStart"
    const val DrawableRight = "drawableRight"
    const val DrawableEnd = "drawableEnd"
    const val LIST_SELECTOR = "listSelector"
    const val DIVIDER = "divider"
    const val SRL_ACCENT_COLOR = "srlAccentColor"
    const val TAB_TEXT_COLOR = "tabTextColor"
    const val TAB_SELECTED_TEXT_COLOR = "tabSelectedTextColor"
    const val TAB_INDICATOR_COLOR = "tabIndicatorColor"
    const val NAVIGATION_ICON = "navigationIcon"
    const val CONTENT_SCRIM = "contentScrim"

    /**
     * Must list the same names as the branches of get; matching is exact and case-sensitive.
     */
    fun isSupportedAttr(attrName: String): Boolean {
        return when (attrName) {
            BACKGROUND,
            Fill_Color, SRC, DIVIDER,
            TINT, Style, TEXT_COLOR, TEXT_HINT_COLOR,
            DrawableLeft, DrawableStart, DrawableRight,
            DrawableEnd, LIST_SELECTOR, SRL_ACCENT_COLOR,
            TAB_TEXT_COLOR, TAB_SELECTED_TEXT_COLOR, TAB_INDICATOR_COLOR,
            NAVIGATION_ICON, CONTENT_SCRIM -> true
            else -> false
        }
    }

    fun get(attrName: String, attrValueRefId: Int, context: Context): SkinAttr? {
        // Id 0 means no resource, so this returns before the lookups below, which throw
        // Resources.NotFoundException for an id the resources don't know.
        if (attrValueRefId == 0) {
            return null
        }
        // For a color resource named primary, the entry name is "primary" and the type name is
        // "color".
        val attrValueRefName = context.resources.getResourceEntryName(attrValueRefId)
        val attrValueTypeName = context.resources.getResourceTypeName(attrValueRefId)
        val skinAttr: SkinAttr? = when (attrName) {
            BACKGROUND -> {
                BackgroundAttr()
            }
            Fill_Color -> {
                FillColorAttr()
            }
            Style -> {
                StyleAttr()
            }
            TINT -> {
                TintAttr()
            }
            SRC -> {
                SrcAttr()
            }
            TEXT_COLOR -> {
                TextColorAttr()
            }
            TEXT_HINT_COLOR -> {
                TextHintColorAttr()
            }
            // Left and start share one slot and right and end share the other, so "drawableEnd"
            // yields TextViewDrawableAttr(false).
            DrawableLeft, DrawableStart -> {
                TextViewDrawableAttr(true)
            }
            DrawableRight, DrawableEnd -> {
                TextViewDrawableAttr(false)
            }
            LIST_SELECTOR -> {
                ListSelectorAttr()
            }
            DIVIDER -> {
                DividerAttr()
            }
            SRL_ACCENT_COLOR -> {
                SrlAccentColorAttr()
            }
            // Each of the two tab names builds its own TabLayoutColorAttr with only the matching
            // id set, so the other id stays 0.
            TAB_SELECTED_TEXT_COLOR, TAB_TEXT_COLOR -> {
                val tabLayoutColorAttr = TabLayoutColorAttr()
                checkTabLayoutSkin(attrName, attrValueRefId, tabLayoutColorAttr)
            }
            TAB_INDICATOR_COLOR -> {
                TabLayoutIndicatorColorAttr()
            }
            NAVIGATION_ICON -> {
                NavigationAttr()
            }
            CONTENT_SCRIM-> {
                ContentScrimAttr()
            }
            else -> {
                null
            }
        }
        if (skinAttr != null) {
            skinAttr.attrName = attrName
            skinAttr.attrValueRefId = attrValueRefId
            skinAttr.attrValueRefName = attrValueRefName
            skinAttr.attrValueTypeName = attrValueTypeName
        }
        return skinAttr
    }

    /**
     * Stores the id as selectedReId or unSelectedReId, depending on the name, and returns the same
     * object; any other name changes nothing.
     */
    fun checkTabLayoutSkin(attrName: String, attrValueRefId: Int, skin: TabLayoutColorAttr): SkinAttr {
        if (attrName == TAB_SELECTED_TEXT_COLOR) {
            skin.selectedReId = attrValueRefId
        } else if (attrName == TAB_TEXT_COLOR) {
            skin.unSelectedReId = attrValueRefId
        }
        return skin
    }

}
