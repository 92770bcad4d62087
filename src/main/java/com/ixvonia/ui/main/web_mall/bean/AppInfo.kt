/*
 * Holds a nullable platform name and version pair.
 */
package com.ixvonia.ui.main.web_mall.bean

data class AppInfo (
    val platform: String?,
    val version: String?,
)
