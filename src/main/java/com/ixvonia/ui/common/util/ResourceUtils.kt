package com.ixvonia.ui.common.util

import androidx.annotation.RawRes
import com.ixvonia.ui.common.app

/** Reads app resources. */
object ResourceUtils {

    /** The whole content of a raw resource as UTF-8 text. */
    @JvmStatic
    fun readRaw2String(@RawRes resId: Int): String =
        app.resources.openRawResource(resId).use { it.readBytes().toString(Charsets.UTF_8) }
}
