/*
 * Button model for TipDialog whose label uses the content text color.
 */
package com.ixvonia.ui.common.dialog.tip

import com.ixvonia.ui.common.R

 class CancelBtnBean(stringResId: Int) :
        BtnBean(stringResId, colorId = R.color.color_text_content_normal)
