package com.ixvonia.sdk.env

/**
 * Where the fixed addresses the code names (device gateways, the DNS stub, the log FTP host, the
 * access route) are reached. The setting is the system property "env.hosts", a comma-separated list
 * of named=used pairs, e.g. "192.168.43.1=127.0.0.1,203.0.113.10=127.0.0.1", or "*=127.0.0.1" for
 * every named address; where it is unset (as on a phone) or names no pair, the address is reached as
 * the code names it. The start command and the tests point the named addresses at this machine.
 */
object HostSetting {

    private fun pairs(): Map<String, String> = System.getProperty("env.hosts").orEmpty().split(',')
        .mapNotNull { it.split('=', limit = 2).takeIf { p -> p.size == 2 }?.let { p -> p[0].trim() to p[1].trim() } }
        .toMap()

    /** The address to use for [host], a named address (no port). */
    @JvmStatic
    fun of(host: String): String = pairs().let { it[host] ?: it["*"]?.takeIf { host.isNotEmpty() } ?: host }

    /** [url] with its host mapped by [of] (scheme, port and path kept). */
    @JvmStatic
    fun url(url: String): String {
        val m = Regex("^([a-zA-Z][a-zA-Z0-9+.-]*://)?([^/:?#]+)(.*)$").find(url) ?: return url
        return m.groupValues[1] + of(m.groupValues[2]) + m.groupValues[3]
    }
}
