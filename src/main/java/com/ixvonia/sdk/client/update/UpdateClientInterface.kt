/*
 * Declares the version-check call with defaults, so callers must pass only VER, SID and CFG; all
 * other fields and both callbacks default to null.
 */
package com.ixvonia.sdk.client.update

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.exception.ResponseThrowable

interface UpdateClientInterface {
    fun versionCheckAndDesc(
            imei: String? = null,
            model: String? = null,
            VER: String,
            SID: String,
            CFG: String,
            usr: String? = null,
            reg: String? = null,
            flg: String? = null,
            success: ((Any?) -> Unit)? = null,
            error: ((ResponseThrowable) -> Unit)? = null
    ): NetClient
}
