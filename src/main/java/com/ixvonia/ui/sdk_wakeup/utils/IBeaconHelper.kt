/*
 * Parses BLE advertisement bytes into an iBeacon UUID, major and minor. It also splits the last
 * eight digits of an IMEI into two 16-bit halves and converts hex strings into bytes. The methods
 * share only the uppercase hex digit table.
 */
package com.ixvonia.ui.sdk_wakeup.utils

import android.text.TextUtils

import com.ixvonia.ui.sdk_wakeup.bean.IBeaconInfo

object IBeaconHelper {
    private val hexArray = "0123456789ABCDEF".toCharArray()
    fun getHexArray() = hexArray

    fun parseImei(imei: String): IntArray {
        val intArray = IntArray(2)
        if (TextUtils.isEmpty(imei)) {
            return intArray
        }
        val length = imei.length
        if (length < 8) {
            return intArray
        }
        // The last eight characters are read as a decimal number. For example, 12345678 (0xBC614E)
        // gives a high half of 0x00BC = 188 and a low half of 0x614E = 24910. Empty or shorter
        // input returns {0, 0}.
        val substring = imei.substring(length - 8)
        val parseInt = Integer.parseInt(substring)
        intArray[0] = parseInt.shr(16) and 0xFFFF
        intArray[1] = parseInt and 0xFFFF
        return intArray
    }

    fun getIBeaconInfo(scanRecord: ByteArray?): IBeaconInfo? {
        if (scanRecord == null) {
            return null
        }
        // Tries start offsets 2 through 5, looking for bytes 0x02 and 0x15 at offset+2 and
        // offset+3. The 16 UUID bytes follow at offset+4. Major and minor are big-endian pairs at
        // offset+20 and offset+22, so bytes 0x01, 0x02 give 258.
        for (startByte in 2..5) {
            if (scanRecord[startByte + 2].toInt() and 0xFF == 0x02 &&
                scanRecord[startByte + 3].toInt() and 0xFF == 0x15
            ) {
                val uuidBytes = ByteArray(16)
                System.arraycopy(scanRecord, startByte + 4, uuidBytes, 0, 16)
                val hexString = bytesToHex(uuidBytes)
                // Groups the 32 hex digits as 8-4-4-4-12.
                val uuid = "${hexString.substring(0, 8)}-" +
                        "${hexString.substring(8, 12)}-" +
                        "${hexString.substring(12, 16)}-" +
                        "${hexString.substring(16, 20)}-" +
                        hexString.substring(20, 32)
                val major = (scanRecord[startByte + 20].toInt() and 0xFF) * 256 + (scanRecord[startByte + 21].toInt() and 0xFF)
                val minor = (scanRecord[startByte + 22].toInt() and 0xFF) * 256 + (scanRecord[startByte + 23].toInt() and 0xFF)
                return IBeaconInfo(uuid, major, minor)
            }
        }
        return null
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * Each pair of hex digits becomes one byte; for example, "A1" gives 0xA1, which is -95 as a
     * signed Byte. The input must hold an even number of valid hex digits.
     */
    fun parseManufactureData(maskUUID: String): ByteArray {
        val length = maskUUID.length
        val bytes = ByteArray(length / 2)
        for (i in 0 until length step 2) {
            val i1 = (maskUUID[i].digitToInt(16) shl 4) + (maskUUID[i + 1]).digitToInt(16)
            bytes[i / 2] = i1.toByte()
        }
        return bytes
    }
}
