/*
 * Describes one way to earn points; only url is non-null.
 */
package com.ixvonia.ui.personal.data

data class EarnPointBean(
    val name:String?,
    val type:String?,
    val url:String,
    val queryActList:Boolean?,
    val svipIconUrl:String?,
    val normalIconUrl:String?
)
