/*
 * Loads the DIN condensed bold font from assets when keepApplicationContext runs; until then
 * typefaceDIN is null.
 */
package com.ixvonia.ui.common.util

import android.app.Application
import android.graphics.Typeface

object TextTypeUtil {

    var typefaceDIN : Typeface? = null
        private set

    fun keepApplicationContext(context: Application) {
        typefaceDIN = Typeface.createFromAsset(context.assets, "DIN Condensed Bold.ttf")
    }
}
