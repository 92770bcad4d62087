/*
 * Defines the result codes a socket reply can carry as eight-digit strings, including success and
 * a generic failure.
 */
package com.ixvonia.sdk.common.socket.bean

object SocketResultCode {

    /**
     * The codes are strings, so leading zeros matter: a match needs the exact text, and "00000002"
     * is not equal to "2".
     */
    val RESULT_SUCCESS = "00000000"
    val RESULT_FAIL = "99999999"
    val RESULT_USER_AND_IMEI_NOT_MATCH = "10000002"
    val RESULT_USER_AND_TOKEN_NOT_MATCH = "00000008"
    val RESULT_SESSION_NOT_EXIST = "00000016"
    val RESULT_IMEI_IS_EMPTY = "10000001"
    val RESULT_CONNECT_NOT_BUILD = "20000001"
    val RESULT_REQUEST_OVERTIME = "20000002"
    val RESULT_APP_VERSION_TOO_LOW = "20000003"
    val RESULT_DEVICE_VERSION_TOO_LOW = "20000004"

    //操作太频繁
    val RESULT_OPERATION_TOO_FREQUENTLY = "00000002"
}
