/*
 * Builds a CMD_APP_OPEN_RINGTONE_REQ request carrying openRingtone as its data field.
 */
package com.ixvonia.sdk.data.req

/**
 * 开关铃声
 */
class AppOpenRingtoneReq (openRingtone:Int
): G2Req(MsgCode.CMD_APP_OPEN_RINGTONE_REQ, "AppOpenRingtoneReq") {
    init {
        putDataField("openRingtone",openRingtone)
    }
}
