package com.ixvonia.ui.personal.device.u5.child_online_control.website

/**
 * Checks of a website typed into the child-control blacklist (AddWebsiteBlacklistActivity).
 */
object WebSiteRegExUtil {

    private const val OCTET = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)"
    private val IP_REGEX = Regex("^($OCTET\\.){3}$OCTET(:\\d{1,5})?(/.*)?$")
    private val URL_REGEX =
        Regex("^([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.)+[A-Za-z]{2,63}(:\\d{1,5})?(/.*)?$")
    private val START_END_REGEX = Regex("^[A-Za-z0-9](.*[A-Za-z0-9])?$")

    /** Domain name with an optional port and path, e.g. "www.example.com/a". No scheme. */
    fun isVaildUrl(url: String): Boolean = URL_REGEX.matches(url)

    /** First and last characters are letters or digits. */
    fun isStartAndEndVaild(url: String): Boolean = START_END_REGEX.matches(url)

    /** IPv4 address with an optional scheme, port and path. */
    fun isIp(url: String): Boolean = IP_REGEX.matches(url.substringAfter("://"))

    /** The host is localhost or an address of a private or loopback IPv4 range. */
    fun isIntranetUrl(url: String): Boolean {
        val host = url.substringAfter("://").substringBefore('/').substringBefore(':').lowercase()
        if (host == "localhost") return true
        if (!IP_REGEX.matches(host)) return false
        val parts = host.split('.').map { it.toInt() }
        return parts[0] == 10 || parts[0] == 127 ||
            (parts[0] == 172 && parts[1] in 16..31) ||
            (parts[0] == 192 && parts[1] == 168)
    }
}
