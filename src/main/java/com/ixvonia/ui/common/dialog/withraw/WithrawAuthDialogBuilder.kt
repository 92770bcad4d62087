/*
 * Gathers options for a WithrawAuthDialog with chained setters that each store one value and
 * return this. build() hands them all to the dialog constructor in one call.
 */
package com.ixvonia.ui.common.dialog.withraw

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ixvonia.ui.common.dialog.tip.BtnBean

class WithrawAuthDialogBuilder(private val context: Context) {

    /**
     * All options default to null, which the dialog treats as not set and skips.
     */
    private var title: String? = null
    private var content: String? = null
    private var selects: Array<out BtnBean>? = null
    private var customView: View? = null
    private var click: ((dialog: WithrawAuthDialog, view: TextView, resId: Int) -> Unit)? = null
    private var canceledOnTouchOutside: Boolean? = null
    private var cancelable: Boolean? = null
    private var dismiss: (() -> Unit)? = null

    /**
     * A fresh dialog is created on each call, using the values stored at that moment. If the
     * confirm button is among the selects, that dialog also starts its own five-second countdown.
     */
    fun build(): WithrawAuthDialog {
        return WithrawAuthDialog(
            context,
            title,
            content,
            selects,
            customView,
            click,
            canceledOnTouchOutside,
            cancelable,
            dismiss
        )
    }

    fun title(title: String): WithrawAuthDialogBuilder {
        this.title = title
        return this
    }

    fun content(content: String): WithrawAuthDialogBuilder {
        this.content = content
        return this
    }

    fun selects(vararg selects: BtnBean): WithrawAuthDialogBuilder {
        this.selects = selects
        return this
    }

    fun customView(customView: View): WithrawAuthDialogBuilder {
        this.customView = customView
        return this
    }

    /**
     * The lambda receives the built dialog, so it can call dismiss on it; without that call the
     * dialog stays open after a tap.
     */
    fun click(click: (WithrawAuthDialog, TextView, Int) -> Unit): WithrawAuthDialogBuilder {
        this.click = click
        return this
    }

    fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean):WithrawAuthDialogBuilder{
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    fun cancelable(cancelable: Boolean):WithrawAuthDialogBuilder{
        this.cancelable = cancelable
        return this
    }

    fun dismiss(d: () -> Unit): WithrawAuthDialogBuilder {
        dismiss = d
        return this
    }
}
