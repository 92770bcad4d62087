/*
 * Holds the label string resource and color resource for one TipDialog button.
 */
package com.ixvonia.ui.common.dialog.tip

open class BtnBean(val stringId: Int, val colorId: Int)
