package com.ixvonia.sdk.data.req

/**
 * for physim
 */
class DevQueryIMEIReq : G2Req(MsgCode.CMD_QUERY_IMEI_REQ, "DevQueryIMEIReq") {

}
