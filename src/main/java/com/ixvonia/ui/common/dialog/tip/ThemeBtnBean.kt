/*
 * Button model for TipDialog whose label uses the accent color.
 */
package com.ixvonia.ui.common.dialog.tip

import com.ixvonia.ui.common.R

 class ThemeBtnBean(stringResId: Int) : BtnBean(stringResId, colorId = R.color.colorAccent)
