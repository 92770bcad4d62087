/*
 * Collects optional settings for RealNameVerifyTipDialog through chained setters, each of which
 * returns the builder itself through apply. build() hands every stored value to the dialog's
 * constructor. A setting that is never called stays null, and the dialog then leaves that
 * behaviour at its default.
 */
package com.ixvonia.ui.personal.dialog.real_name

import android.content.Context

class RealNameVerifyTipDialogBuilder(private val context: Context) {
    private var click: (RealNameVerifyTipDialog.(Int) -> Unit)? = null
    private var canceledOnTouchOutside: Boolean? = null
    private var cancelable: Boolean? = null
    private var dismiss: (() -> Unit)? = null

    /**
     * Each call creates a new dialog from the current settings, so one builder can produce several
     * dialogs that share the same options.
     */
    fun build(): RealNameVerifyTipDialog {
        return RealNameVerifyTipDialog(
            context = context,
            click = this.click,
            canceledOnTouchOutside = this.canceledOnTouchOutside,
            cancelable = this.cancelable,
            dismiss = this.dismiss
        )
    }

    fun click(click: RealNameVerifyTipDialog.(Int) -> Unit) =
        apply {
            this.click = click
        }

    fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean) =
        apply {
            this.canceledOnTouchOutside = canceledOnTouchOutside
        }

    fun cancelable(cancelable: Boolean) =
        apply {
            this.cancelable = cancelable
        }

    fun dismiss(d: () -> Unit) =
        apply {
            this.dismiss = d
        }

}
