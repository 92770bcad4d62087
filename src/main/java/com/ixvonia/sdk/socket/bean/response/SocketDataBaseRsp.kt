/*
 * Base for socket responses; every field is mutable and defaults to null, so an instance can be
 * created empty and filled in afterwards.
 */
package com.ixvonia.sdk.socket.bean.response

import java.util.Locale
import okhttp3.internal.toHexString

open class SocketDataBaseRsp(
    var reqCode: Int? = null,
    var resultCode: String? = null,
    var data: String? = null,
    var resultDesc: String? = null,
    var version: String? = null,
    var index: Int? = null,
    var rspCode: Int? = null,
    var token: String? = null,
    var streamNo: String? = null,
    var sn: Int? = null
) {
    /**
     * Data class subclasses generate their own toString, so this text appears only for plain
     * instances and non-data subclasses.
     */
    override fun toString(): String {
        // reqCode prints as uppercase hex, so 26 becomes 1A, and a null reqCode prints as null.
        return "SocketDataBaseRsp(reqCode=${reqCode?.toHexString()?.uppercase(Locale.ENGLISH)
        },"+" resultCode=$resultCode, data=$data, resultDesc=$resultDesc, version=$version, index=$index, rspCode=$rspCode, token=$token, streamNo=$streamNo, sn=$sn)"
    }
}
