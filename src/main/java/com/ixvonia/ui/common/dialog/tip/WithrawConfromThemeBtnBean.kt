/*
 * Button model for TipDialog with a gray label color.
 */
package com.ixvonia.ui.common.dialog.tip

import com.ixvonia.ui.common.R

 class WithrawConfromThemeBtnBean(stringResId: Int) :
    BtnBean(stringResId, colorId = R.color.color_gray)
