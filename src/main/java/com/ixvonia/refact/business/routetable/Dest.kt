/*
 * Enum entries are single shared instances, so each ipAndPort is process-wide mutable state.
 * Calling clear() on any entry resets all four entries.
 */
package com.ixvonia.refact.business.routetable

import com.ixvonia.refact.business.log.privacyshield.ipPortFormat

enum class Dest(var ipAndPort: String? = null) {
    ASS(null), OSS(null), LOG(null), Route(null);
    fun clear() {
        ASS.ipAndPort = null
        OSS.ipAndPort = null
        LOG.ipAndPort = null
        Route.ipAndPort = null
    }

    override fun toString(): String {
        val ipAndPort = this.ipAndPort
        return "Dest(name=$name,ipAndPort=${ipAndPort?.let { ipPortFormat(it) }})"
    }
}
