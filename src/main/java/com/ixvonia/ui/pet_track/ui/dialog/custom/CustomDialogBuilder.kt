/*
 * Collects settings for a CustomDialog through chained setters and passes them unchanged to its
 * constructor in build.
 */
package com.ixvonia.ui.pet_track.ui.dialog.custom

import android.content.Context
import android.view.View

class CustomDialogBuilder(private val context: Context) {
    /**
     * customView must be called before build; reading this lateinit property while unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customView: View

    /**
     * These stay null unless set, so the dialog keeps its own defaults for them.
     */
    private var canceledOnTouchOutside: Boolean? = null
    private var cancelable: Boolean? = null
    private var dismiss: (() -> Unit?)? = null

    fun build(): CustomDialog {
        return CustomDialog(
            context,
            customView,
            canceledOnTouchOutside,
            cancelable,
            dismiss
        )
    }

    fun customView(customView: View): CustomDialogBuilder {
        this.customView = customView
        return this
    }


    fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): CustomDialogBuilder {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    fun cancelable(cancelable: Boolean): CustomDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    fun dismiss(d: () -> Unit?): CustomDialogBuilder {
        this.dismiss = d
        return this
    }
}
