/*
 * Pairs an attribute name with a resource id; both are fixed at construction.
 */
package com.ixvonia.ui.common.skin.entity

class DynamicAttr(val attrName: String, val refResId: Int)
