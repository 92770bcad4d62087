/*
 * Sets the dialog's first screen by hiding the error and progress views and showing the update
 * button. The "later" button and its divider appear only when the update is not forced. Tapping
 * update opens the app-detail page for this app's own package, and tapping later dismisses the
 * dialog, and each click is reported to Sensors Data's auto-track helper.
 */
package com.ixvonia.ui.common.dialog.update.state

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.dialog.update.UpdateDialog
import com.ixvonia.ui.common.dialog.update.UpdateFromMarketUtil

class InitState(updateDialog: UpdateDialog) : UpdateState(updateDialog) {
    override fun updateUi() {
        updateDialog.also { dialog ->
            dialog.tvError?.visibility = View.GONE
            dialog.progress?.visibility = View.GONE
            dialog.tvProgress?.visibility = View.GONE
            // A forced update hides both cancel and divider, leaving update as the only choice.
            if (dialog.forceUpdate == true) {
                dialog.tvCancel?.visibility = View.GONE
                dialog.vLine?.visibility = View.GONE
            } else {
                dialog.vLine?.visibility = View.VISIBLE
                dialog.tvCancel?.also {
                    it.visibility = View.VISIBLE
                    it.setText(R.string.ui_common_later)
                    it.setOnClickListener { v ->
                        updateDialog.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
            }
            dialog.tvUpdate?.let {
                it.visibility = View.VISIBLE
                // The dialog is not dismissed here, so it stays on screen after the store page is
                // launched.
                it.setOnClickListener { v ->
                    UpdateFromMarketUtil.MarketUtil.launchAppDetail(
                        v.context,
                        v.context.packageName,
                        ""
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }
}
