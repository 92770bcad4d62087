/*
 * Collects an optional title by chaining, then creates a SuccessfulDialog with the context and
 * that title, null if unset.
 */
package com.ixvonia.ui.login.register

import android.content.Context

class SuccessfulDialogBuilder(private val context: Context) {
    private var title: String? = null

    fun title(title: String): SuccessfulDialogBuilder {
        this.title = title
        return this
    }

    fun build(): SuccessfulDialog {
        return SuccessfulDialog(context, title)
    }
}
