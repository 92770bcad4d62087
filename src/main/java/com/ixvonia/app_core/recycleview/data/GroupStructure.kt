package com.ixvonia.app_core.recycleview.data

/**
 * 关于Group的相关
 */
data class GroupStructure(
    var hasHeader: Boolean,
    var hasFooter: Boolean,
    var childCount: Int,
    var isExpand:Boolean = true
)
