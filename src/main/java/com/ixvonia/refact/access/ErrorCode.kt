package com.ixvonia.refact.access

/**
 * Error codes of the access business and what the state machine does on each. Failures travel as
 * exceptions whose message names the kind: "RPC:<server error code>", "TIMEOUT:<text>",
 * "PARSE:<text>"; [getErrString] reads that text and [getErrInfoByStr] classifies it.
 */
object ErrorCode {
    enum class ErrActType {
        /** only logged */
        ACT_NONE,
        /** reported to the app (processUpdate/error callback) */
        ACT_REPORT,
        /** a request timed out: retry */
        ACT_TIMEOUT,
        /** log in again */
        ACT_RELOGIN,
        /** give up: log out / stop the service */
        ACT_EXIT
    }

    /** [rpc]: the error came from the server, which is always reported to the app. */
    data class ErrCodeInfo(val code: Int, val msg: String, val action: ErrActType, val rpc: Boolean = false)

    const val CODE_SUCCESS = 100
    const val CODE_UNKNOWN = -1
    const val CODE_TIMEOUT = 1000
    const val CODE_PARSE = 1001

    private val table = listOf(
        ErrCodeInfo(CODE_TIMEOUT, "request timeout", ErrActType.ACT_TIMEOUT),
        ErrCodeInfo(CODE_PARSE, "response parse error", ErrActType.ACT_REPORT),
        ErrCodeInfo(1009, "recovery timeout", ErrActType.ACT_REPORT),
        ErrCodeInfo(1024, "login failed", ErrActType.ACT_REPORT),
        ErrCodeInfo(1087, "no seed card", ErrActType.ACT_EXIT),
        ErrCodeInfo(1108, "occupy uim fail", ErrActType.ACT_EXIT)
    ).associateBy { it.code }

    @JvmStatic
    fun getErrInfoByCode(code: Int): ErrCodeInfo? = table[code]

    @JvmStatic
    fun getErrMsgByCode(code: Int): String = table[code]?.msg ?: "error $code"

    @JvmStatic
    fun errorCodeToString(code: Int): String = "$code(${getErrMsgByCode(code)})"

    /** The text an error carries ("RPC:..", "TIMEOUT:..", or whatever else it says). */
    @JvmStatic
    fun getErrString(e: Throwable?): String = e?.message ?: e?.javaClass?.simpleName ?: "UNKNOWN"

    @JvmStatic
    fun getErrInfoByStr(str: String?): ErrCodeInfo {
        val s = str ?: ""
        return when {
            s.startsWith("RPC:") -> {
                val code = s.removePrefix("RPC:").trim().takeWhile { it.isDigit() || it == '-' }.toIntOrNull() ?: CODE_UNKNOWN
                table[code]?.copy(rpc = true) ?: ErrCodeInfo(code, s, ErrActType.ACT_REPORT, true)
            }
            s.startsWith("TIMEOUT:") -> table.getValue(CODE_TIMEOUT)
            s.startsWith("PARSE:") -> table.getValue(CODE_PARSE)
            else -> s.trim().toIntOrNull()?.let { getErrInfoByCode(it) } ?: ErrCodeInfo(CODE_UNKNOWN, s, ErrActType.ACT_NONE)
        }
    }

    /** Message for the app: the table's text, followed by the error's own text when there is one. */
    @JvmStatic
    fun getErrRealMsg(info: ErrCodeInfo, errMsg: String?): String =
        if (errMsg.isNullOrEmpty() || errMsg == info.msg) info.msg else "${info.msg}:$errMsg"
}
