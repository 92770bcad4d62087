/*
 * Builds a CMD_OPEN_RING_TONE_REQ request carrying openRingtone and ringtoneTime as two data
 * fields.
 */
package com.ixvonia.sdk.data.req

/**
 * 开关铃声
 */
class DevOpenRingtoneReq (openRingtone:Int, ringtoneTime:Int
): G2Req(MsgCode.CMD_OPEN_RING_TONE_REQ, "DevOpenRingtoneReq") {
    init {
        putDataField("openRingtone",openRingtone)
        putDataField("ringtoneTime",ringtoneTime)
    }
}
