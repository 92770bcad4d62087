/*
 * Shortcuts that turn a string resource id or a string into a UToast text or notice toast and show
 * it at once. The Long variants only pass UToast.LENGTH_LONG, and nullable receivers map null to
 * an empty string. The notice forms default the icon to toast_icon_notice_right. Each goes through
 * UToast.makeText or makeNotice, so UToast.init must have run first or an IllegalStateException is
 * thrown.
 */
package com.ixvonia.app_core.toast

import com.ixvonia.app_core.R

fun Int.showToast(duration: Long = UToast.LENGTH_SHORT, dismissCallback: (() -> Unit)? = null) {

    val showToast = UToast.makeText(this, duration)

    // Without a lambda the toast is shown through show(), which passes a null callback. Otherwise
    // the lambda is wrapped in an OnDismissCallback that runs it when the toast is dismissed.
    if (null == dismissCallback){
        showToast.show()
    }else{
        showToast.show(object : OnDismissCallback {
            override fun dismiss() {
                dismissCallback.invoke()
            }
        })
    }
}

fun String.showToast(duration: Long = UToast.LENGTH_SHORT, dismissCallback: (() -> Unit)? = null) {

    val showToast = UToast.makeText(this, duration)

    if (null == dismissCallback){
        showToast.show()
    }else{
        showToast.show(object : OnDismissCallback {
            override fun dismiss() {
                dismissCallback.invoke()
            }
        })
    }
}

/**
 * An Int receiver cannot be null, so this delegates straight to showToast with the long duration.
 */
fun Int.showLongToast(dismissCallback: (() -> Unit)? = null) {
    this.showToast(UToast.LENGTH_LONG, dismissCallback)
}

fun String?.showLongToast(dismissCallback: (() -> Unit)? = null) {
    (this ?: "").showToast(UToast.LENGTH_LONG, dismissCallback)
}



/**
 * Plain forms for callers that pass the resource id or the text itself; a null text shows an
 * empty-text toast, as the long variant does.
 */
fun showToast(resId: Int) = resId.showToast()

fun showToast(text: String?) = (text ?: "").showToast()

fun showLongToast(resId: Int) = resId.showLongToast()

fun showLongToast(text: String?) = text.showLongToast()

/**
 * A notice shows the text together with an icon; img is a drawable resource id.
 */
fun Int.showNotice(img: Int =  R.drawable.toast_icon_notice_right, duration: Long = UToast.LENGTH_SHORT, dismissCallback: (() -> Unit)? = null){

    val showToast = UToast.makeNotice(this, img, duration)

    if (null == dismissCallback){
        showToast.show()
    }else{
        showToast.show(object : OnDismissCallback {
            override fun dismiss() {
                dismissCallback.invoke()
            }
        })
    }

}

fun String.showNotice(img: Int =  R.drawable.toast_icon_notice_right, duration: Long = UToast.LENGTH_SHORT, dismissCallback: (() -> Unit)? = null){

    val showToast = UToast.makeNotice(this, img, duration)

    if (null == dismissCallback){
        showToast.show()
    }else{
        showToast.show(object : OnDismissCallback {
            override fun dismiss() {
                dismissCallback.invoke()
            }
        })
    }

}

fun Int.showLongNotice(img: Int =  R.drawable.toast_icon_notice_right, dismissCallback: (() -> Unit)? = null){
    this.showNotice(img, UToast.LENGTH_LONG, dismissCallback)
}

fun String?.showLongNotice(img: Int =  R.drawable.toast_icon_notice_right, dismissCallback: (() -> Unit)? = null){
    (this ?: "").showNotice(img, UToast.LENGTH_LONG, dismissCallback)
}
