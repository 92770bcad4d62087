/*
 * Collects optional settings for BlePermissionDialog through chained setters that each return the
 * builder, then build() passes them all to its constructor. Setters may be called in any order or
 * repeated, and the last value is kept. Fields never set stay null, except titleTypeface, and the
 * dialog then leaves that part unchanged.
 */
package com.ixvonia.ui.common.dialog.permissions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import com.ixvonia.ui.common.dialog.tip.BtnBean

class BlePermissionDialogBuilder(private val context: Context) {
    private  var title: String? = null
    /**
     * Defaults to `Typeface.NORMAL` (0) rather than null, so any title gets that style unless
     * `titleTypeface` is called.
     */
    private  var titleTypeface: Int? = Typeface.NORMAL
    private  var permissionList:Array<Pair<String,String>> ?= null
    private  var spanTitle: SpannableString? = null
    private  var imageId:Int? = null
    private  var content: String? = null
    private  var spanContent: SpannableString? = null
    private  var selects: Array<out BtnBean>? = null
    private  var click: ((BlePermissionDialog, Int)->Unit)? = null
    private  var canceledOnTouchOutside: Boolean? = null
    private  var charSequenceContent: CharSequence? = null
    private  var customView:View? = null
    private  var cancelable: Boolean? = null
    private  var dismiss: (()->Unit)? = null

    fun title(title: String): BlePermissionDialogBuilder {
        this.title = title
        return this
    }

    fun titleTypeface(titleTypeface: Int): BlePermissionDialogBuilder {
        this.titleTypeface = titleTypeface
        return this
    }

    fun spanTitle(spanTitle: SpannableString): BlePermissionDialogBuilder {
        this.spanTitle = spanTitle
        return this
    }

    fun imageId(imageId: Int): BlePermissionDialogBuilder {
        this.imageId = imageId
        return this
    }

    /**
     * A String argument resolves to this overload rather than content(CharSequence), so it lands
     * in content, which the dialog shows in preference to charSequenceContent.
     */
    fun content(content: String): BlePermissionDialogBuilder {
        this.content = content
        return this
    }

    fun permissionList(permissionList:Array<Pair<String,String>>): BlePermissionDialogBuilder {
        this.permissionList = permissionList
        return this
    }

    fun content(charSequence: CharSequence): BlePermissionDialogBuilder {
        this.charSequenceContent = charSequence
        return this
    }

    fun spanContent(spanContent: SpannableString): BlePermissionDialogBuilder {
        this.spanContent = spanContent
        return this
    }

    /**
     * The vararg order is the left-to-right order of the dialog's buttons.
     */
    fun selects(vararg selects: BtnBean): BlePermissionDialogBuilder {
        this.selects = selects
        return this
    }

    fun customView(customView:View): BlePermissionDialogBuilder {
        this.customView = customView
        return this
    }

    /**
     * The Int passed back is the tapped button's BtnBean stringId.
     */
    fun click(click: (BlePermissionDialog, Int) -> Unit): BlePermissionDialogBuilder {
        this.click = click
        return this
    }

    fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): BlePermissionDialogBuilder {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    fun cancelable(cancelable: Boolean): BlePermissionDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    /**
     * Runs from the dialog's dismiss listener, however the dialog was dismissed.
     */
    fun dismiss(d:() -> Unit): BlePermissionDialogBuilder {
        this.dismiss = d
        return this
    }

    /**
     * Arguments are positional, and several neighbours share a type, such as content and
     * charSequenceContent or canceledOnTouchOutside and cancelable, so a swapped pair would still
     * compile. Each call creates a new dialog from the current values.
     */
    fun build(): BlePermissionDialog {
        return BlePermissionDialog(
            context, title,titleTypeface, spanTitle, content, charSequenceContent,
            permissionList,spanContent, imageId ,selects, customView, click, canceledOnTouchOutside, cancelable, dismiss
        )
    }
}
