package com.ixvonia.sdk.uservice.utils

import android.text.TextUtils

object SeedNetworkBandWidthUtil {

    const val HTTP = "http://"
    const val HTTPS = "https://"

    /**
     * 获取URL地址中的ip地址或者域名
     * @param str 获取URL地址中的ip或者域名
     */
    fun address2Ip(str: String): String? {
        if (TextUtils.isEmpty(str)) {
            return null
        }
        try {
            val addr = str.replaceFirst(HTTP.toRegex(), "") // remove "http://"
                .replaceFirst(HTTP.uppercase().toRegex(), "") // remove "HTTP://"
                .replaceFirst(HTTPS.toRegex(), "") // remove "https://"
                .replaceFirst(HTTPS.uppercase().toRegex(), "").split("/")
                .toTypedArray() // split url by "/"

            // at least contains a logical html domain
            if (addr.isNotEmpty()) {
                var ip = addr[0]
                // The port is cut before the query, so "host?x:1" becomes "host?x" and then
                // "host".
                if (ip.contains(":")) { // remove port number when contains
                    ip = ip.substring(0, ip.indexOf(":"))
                }
                if (ip.contains("?")) {
                    ip = ip.substring(0, ip.indexOf("?")) // remove url parameters when contains
                }
                return ip
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
