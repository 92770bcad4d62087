/*
 * Builds a network-optimization request that carries the caller's action value as a data field.
 */
package com.ixvonia.sdk.data.req

class SetNetworkOptimizeReq(action: Int) : G2Req(MsgCode.CMD_NETWORK_OPTIMIZATION_REQ,
    "SetNetworkOptimizeReq") {
    init {
        putDataField("action", action)
    }
}
