/*
 * Decodes an asset into a Bitmap and closes the stream through use. It returns null if the asset
 * can't be opened or decoded.
 */
package com.ixvonia.ui.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.IOException

object AssertsUtil {
    fun loadImageFromAsserts(ctx: Context, fileName: String): Bitmap? {
        var image: Bitmap? = null
        var am = ctx.assets
        try {
            var inputStream = am.open(fileName)
            image = inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return image
    }
}
