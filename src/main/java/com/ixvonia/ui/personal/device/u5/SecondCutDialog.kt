/*
 * Builds and shows a tip dialog with an image, a title, a description and a single acknowledge
 * button that closes it. It keeps no state, so each call creates a new dialog.
 */
package com.ixvonia.ui.personal.device.u5

import android.content.Context
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog

object SecondCutDialog {

    fun showDialog(context :Context){
        TipDialog.builder(context)
            .imageId(R.drawable.icon_second_cut)
            .title(context.getString(R.string.ui_common_second_cut))
            .content(context.getString(R.string.ui_common_second_cut_function_description))
            .selects(
                ThemeBtnBean(R.string.ui_common_got_it)
            )
            .click { dialog, index ->
                dialog.dismiss()
            }
            .build()
            .show()
    }

}
