/*
 * Base for the dialog's UI states, which share the dialog reference and a helper that reads the
 * app's label.
 */
package com.ixvonia.ui.common.dialog.update.state

import com.ixvonia.ui.common.dialog.update.UpdateDialog

abstract class UpdateState(val updateDialog: UpdateDialog) {
    abstract fun updateUi()

    /**
     * If applicationInfo is null, the nullable toString yields the text "null" rather than
     * throwing.
     */
    fun getAppName(): String = updateDialog.context.packageManager.getPackageInfo(
        updateDialog.context.packageName,
        0
    ).applicationInfo?.loadLabel(updateDialog.context.packageManager).toString()
}
