/*
 * Button model for TipDialog whose label uses the gray color resource.
 */
package com.ixvonia.ui.common.dialog.tip

import com.ixvonia.ui.common.R

 class WithrawCancelThemeBtnBean(stringResId: Int) :
    BtnBean(stringResId, colorId = R.color.color_gray)
