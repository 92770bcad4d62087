/*
 * Collects the options for an AgreeAuthDialog through chained setters, each of which stores one
 * value and returns this. build() passes them all to the dialog's constructor.
 */
package com.ixvonia.ui.common.dialog.withraw

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ixvonia.ui.common.dialog.tip.BtnBean

class AgreeAuthDialogBuilder(private val context: Context) {

    /**
     * Every option starts as null, and the dialog skips any option left null, so only the values
     * that were set change its defaults.
     */
    private var title: String? = null
    private var content: String? = null
    private var selects: Array<out BtnBean>? = null
    private var customView: View? = null
    private var click: ((dialog: AgreeAuthDialog, view: TextView, resId: Int) -> Unit)? = null
    private var canceledOnTouchOutside: Boolean? = null
    private var cancelable: Boolean? = null
    private var dismiss: (() -> Unit)? = null

    /**
     * Each call creates a new dialog from the current values, so one builder can produce several
     * dialogs; later setter calls do not affect dialogs already built.
     */
    fun build(): AgreeAuthDialog {
        return AgreeAuthDialog(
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

    fun title(title: String): AgreeAuthDialogBuilder {
        this.title = title
        return this
    }

    fun content(content: String): AgreeAuthDialogBuilder {
        this.content = content
        return this
    }

    /**
     * The vararg array is stored as given, and the dialog lays the buttons out in this order.
     */
    fun selects(vararg selects: BtnBean): AgreeAuthDialogBuilder {
        this.selects = selects
        return this
    }

    fun customView(customView: View): AgreeAuthDialogBuilder {
        this.customView = customView
        return this
    }

    fun click(click: (AgreeAuthDialog, TextView, Int) -> Unit): AgreeAuthDialogBuilder {
        this.click = click
        return this
    }

    fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean):AgreeAuthDialogBuilder{
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    fun cancelable(cancelable: Boolean):AgreeAuthDialogBuilder{
        this.cancelable = cancelable
        return this
    }

    fun dismiss(d: () -> Unit): AgreeAuthDialogBuilder {
        dismiss = d
        return this
    }
}
