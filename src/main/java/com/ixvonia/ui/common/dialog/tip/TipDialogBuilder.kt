/*
 * Collects optional TipDialog settings through chained setters, each storing one value and
 * returning this builder, and build() passes them all to the TipDialog constructor. A value left
 * null makes the dialog keep its default for that part, and build() does not show the dialog.
 */
package com.ixvonia.ui.common.dialog.tip

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.view.View

/**
 *@desc: 基础样式弹窗
 */
class TipDialogBuilder(private val context: Context) {
    private var title: String? = null
    private var titleGravity: Int? = null
    /**
     * Starts as NORMAL, not null, so any plain title gets setTypeface(null, NORMAL) unless another
     * style is set.
     */
    private var titleTypeface: Int? = Typeface.NORMAL
    private var spanTitle: SpannableString? = null
    private var content: String? = null
    private var charSequenceContent: CharSequence? = null
    private var spanContent: SpannableString? = null
    private var selects: Array<out BtnBean>? = null
    private var imageId: Int? = null
    private var click: ((TipDialog, stringId: Int) -> Unit)? = null
    private var canceledOnTouchOutside: Boolean? = null
    private var cancelable: Boolean? = null
    private var dismiss: (()->Unit)? = null
    private var noSpacing: Boolean? = null
    private var customView: View? = null
    /**
     * Each call creates a new dialog from the current values; a customView can have only one
     * parent, so build only once when one is set.
     */
    fun build() = TipDialog(
        context,
        title,
        titleGravity,
        titleTypeface,
        spanTitle,
        content,
        charSequenceContent,
        spanContent,
        imageId,
        selects,
        customView,
        noSpacing,
        click,
        canceledOnTouchOutside,
        cancelable,
        dismiss
    )

    fun title(title: String) = apply {
        this.title = title
    }
    fun titleGravity(gravity: Int)=apply {
        titleGravity=gravity
    }
    fun titleTypeface(titleTypeface: Int) = apply {
        this.titleTypeface = titleTypeface
    }
    fun spanTitle(spanTitle: SpannableString) = apply {
        this.spanTitle = spanTitle
    }
    fun imageId(imageId: Int) = apply {
        this.imageId = imageId
    }

    fun content(content: String) = apply {
        this.content = content
    }

    /**
     * Kotlin picks the String overload for String arguments; other CharSequences, SpannableString
     * included, land here and lose to content or spanContent.
     */
    fun content(charSequence: CharSequence) = apply {
        this.charSequenceContent = charSequence
    }

    fun spanContent(spanContent: SpannableString) = apply {
        this.spanContent = spanContent
    }

    fun selects(vararg selects: BtnBean) = apply {
        this.selects = selects
    }

    fun customView(customView: View) = apply {
        this.customView = customView
    }

    /**
     * The callback gets the dialog and the tapped bean's stringId and must dismiss the dialog
     * itself to close it.
     */
    fun click(click: (dialog: TipDialog, stringId: Int) -> Unit) = apply {
        this.click = click
    }

    fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean) = apply {
        this.canceledOnTouchOutside = canceledOnTouchOutside
    }

    fun cancelable(cancelable: Boolean) = apply {
        this.cancelable = cancelable
    }

    fun noSpacing(noSpacing: Boolean) = apply {
        this.noSpacing = noSpacing
    }

    fun dismiss(d:()->Unit) = apply {
        this.dismiss = d
    }
}
