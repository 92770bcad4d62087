/*
 * Renders an Android Message as a compact one-line log string, with an optional name supplied by
 * the caller.
 */
package com.ixvonia.refact.utils

import android.os.Message

fun Message.toSimpleString(name: String? = null) : String {
    val builder = StringBuilder("{ when=")
    builder.append(`when`)
    // A Message with no target handler is printed as a barrier, and only its arg1 is shown.
    if (target != null) {
        if (callback != null) {
            builder.append(" callback=")
            builder.append(callback.javaClass.name)
        } else {
            builder.append(" what=")
            builder.append(what)
        }
        if (name != null) {
            builder.append(" name=")
            builder.append(name)
        }
        // Zero arguments are left out, so a Message with arg1 and arg2 both 0 prints neither.
        if (arg1 != 0) {
            builder.append(" arg1=")
            builder.append(arg1)
        }
        if (arg2 != 0) {
            builder.append(" arg2=")
            builder.append(arg2)
        }
    } else {
        builder.append(" barrier=")
        builder.append(arg1)
    }
    builder.append(" }")
    return builder.toString()
}
