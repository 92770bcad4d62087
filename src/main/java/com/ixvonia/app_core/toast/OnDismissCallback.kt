/*
 * Notified when a shown toast goes away; the extension helpers wrap lambdas in it.
 */
package com.ixvonia.app_core.toast

interface OnDismissCallback {
    fun dismiss()
}
