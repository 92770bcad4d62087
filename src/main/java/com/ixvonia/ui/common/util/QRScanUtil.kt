/*
 * Renders text into a black-and-white QR code bitmap with ZXing and builds the Wi-Fi join text
 * that such a code can carry. createQRImage returns null instead of throwing when anything fails.
 */
package com.ixvonia.ui.common.util

import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.nio.charset.StandardCharsets
import java.util.HashMap

/**
 * 扫码工具类
 */
object QRScanUtil {
    /**
     * 生成二维码
     *
     * @param content                  二维码内容
     * @param widthPix                 宽
     * @param heightPix                高
     * @return 二维码图片，失败时返回 null
     */
    fun createQRImage(content: String?, widthPix: Int, heightPix: Int): Bitmap? {
        try {
            //配置参数
            val hints: MutableMap<EncodeHintType, Any?> = HashMap()
            // UTF-8 lets non-ASCII content encode, and H is the highest QR error-correction level,
            // which trades data capacity for tolerance of damage.
            hints[EncodeHintType.CHARACTER_SET] = StandardCharsets.UTF_8.name()
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

            // A quiet zone of one module keeps the white border thin.
            hints[EncodeHintType.MARGIN] = 1

            //生成二维矩阵,编码时指定大小
            val matrix: BitMatrix?
            try {
                matrix =
                    QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints)
            } catch (e: WriterException) {
                // Encoding errors return null here; other exceptions, including those caused by
                // sizes that are not positive, reach the outer catch, which also returns null.
                return null
            }

            //二维矩阵转为一维像素数组,也就是一直横着排了
            val pixels = IntArray(widthPix * heightPix)
            for (y in 0 until heightPix) {
                for (x in 0 until widthPix) {
                    if (matrix == null) {
                        return null
                    }
                    if (matrix[x, y]) {
                        // Row-major layout: pixel (x, y) goes to index y × widthPix + x, so x 5, y
                        // 2 at width 200 is index 405.
                        pixels[y * widthPix + x] = BLACK
                    } else pixels[y * widthPix + x] = WHITE
                }
            }

            val bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
            // A stride of widthPix matches the row-major array filled above.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
            return bitmap
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The Wi-Fi QR payload always declares WPA2, with special characters in ssid and pwd escaped.
     */
    fun getScanQRURL(ssid: String, pwd: String) =
        "WIFI:T:WPA2;S:${escapeWifi(ssid)};P:${escapeWifi(pwd)};"

    /**
     * Backslashes are escaped first so the ones added before ';', ',' and ':' are not doubled
     * again, e.g. a;b becomes a\;b.
     */
    private fun escapeWifi(s: String) = s.replace("\\", "\\\\").replace(";", "\\;")
        .replace(",", "\\,").replace(":", "\\:")
}
