/*
 * Button model for TipDialog whose label uses the title text color.
 */
package com.ixvonia.ui.common.dialog.tip

import com.ixvonia.ui.common.R

 class BlackBtnBean(stringResId: Int) :
        BtnBean(stringResId, colorId = R.color.color_text_title_normal)
