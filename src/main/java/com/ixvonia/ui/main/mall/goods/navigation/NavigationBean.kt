/*
 * Holds one navigation tag: the key reported on tap, its label and its selection flag.
 */
package com.ixvonia.ui.main.mall.goods.navigation

data class NavigationBean(val tagValueKey: String, val content: String, var select: Boolean = false)
