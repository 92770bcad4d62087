/*
 * Turns each upstream item, a pair of a message and an integer client type, into a typed response
 * for the wrapped collector. A message that is a G2Rsp is routed by its "token" value, which is
 * compared with class simple names, and checked against the matching response type. Anything else
 * becomes null. Only the device info reply is changed, by copying the pair's client type into it.
 * A token that matches no branch passes the message through as is, and each item that gets past
 * the casts yields one downstream emit.
 */
package com.ixvonia.ui.common.socket

import com.ixvonia.sdk.data.req.AppOpenRingtoneRsp
import com.ixvonia.sdk.data.req.DevOpenRingtoneRsp
import com.ixvonia.sdk.data.req.DevPowerSaveRsp
import com.ixvonia.sdk.data.req.DevPowerSaveStateRsp
import com.ixvonia.sdk.data.req.DevQueryIMEIRsp
import com.ixvonia.sdk.data.req.DevQuickPowerSaveRsp
import com.ixvonia.sdk.data.req.G2AddBlackListReq
import com.ixvonia.sdk.data.req.G2AddBlackListRsp
import com.ixvonia.sdk.data.req.G2BlackDeviceReq
import com.ixvonia.sdk.data.req.G2BlackDeviceRsp
import com.ixvonia.sdk.data.req.G2ConnectedDeviceInfoReq
import com.ixvonia.sdk.data.req.G2ConnectedDeviceInfoRsp
import com.ixvonia.sdk.data.req.G2DeviceInfoReq
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.sdk.data.req.G2DeviceWifiInfoReq
import com.ixvonia.sdk.data.req.G2DeviceWifiInfoRsp
import com.ixvonia.sdk.data.req.G2RemoveBlackListReq
import com.ixvonia.sdk.data.req.G2RemoveBlackListRsp
import com.ixvonia.sdk.data.req.G2ResetFactorReq
import com.ixvonia.sdk.data.req.G2ResetFactorRsp
import com.ixvonia.sdk.data.req.G2RestartDeviceReq
import com.ixvonia.sdk.data.req.G2RestartDeviceRsp
import com.ixvonia.sdk.data.req.G2Rsp
import com.ixvonia.sdk.data.req.G2ShutdownDeviceReq
import com.ixvonia.sdk.data.req.G2ShutdownDeviceRsp
import com.ixvonia.sdk.data.req.G2SimCardSetReq
import com.ixvonia.sdk.data.req.G2SimCardSetRsp
import com.ixvonia.sdk.data.req.G2SimCardStateReq
import com.ixvonia.sdk.data.req.G2SimCardStateRsp
import com.ixvonia.sdk.data.req.G2SupportFerturesReq
import com.ixvonia.sdk.data.req.G2SupportFerturesRsp
import com.ixvonia.sdk.data.req.G2TrafficProtectSetReq
import com.ixvonia.sdk.data.req.G2TrafficProtectSetRsp
import com.ixvonia.sdk.data.req.G2TrafficProtectStateReq
import com.ixvonia.sdk.data.req.G2TrafficProtectStateRsp
import com.ixvonia.sdk.data.req.G2WifiSetReq
import com.ixvonia.sdk.data.req.G2WifiSetRsp
import com.ixvonia.sdk.data.req.SetNetworkOptimizeReq
import com.ixvonia.sdk.data.req.SetNetworkOptimizeRsp
import com.ixvonia.sdk.data.req.StaticDeviceInfoRsp
import com.ixvonia.sdk.data.req.VPNCloseReq
import com.ixvonia.sdk.data.req.VPNCloseRsp
import com.ixvonia.sdk.data.req.VPNCountryListReq
import com.ixvonia.sdk.data.req.VPNCountryListRsp
import com.ixvonia.sdk.data.req.VPNLogReq
import com.ixvonia.sdk.data.req.VPNLogRsp
import com.ixvonia.sdk.data.req.VPNOpenReq
import com.ixvonia.sdk.data.req.VPNOpenRsp
import com.ixvonia.sdk.data.req.VPNStatusReq
import com.ixvonia.sdk.data.req.VPNStatusRsp

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a collector of G2Rsp? into one that accepts the raw, untyped items of the source flow.
 */
class OldLocalSocketMessageDecodingCollector<T>(private val collector: FlowCollector<G2Rsp?>) :
    FlowCollector<Any?> {
    /**
     * The value must be a Pair whose second element is a non-null Int; otherwise a cast throws,
     * and the exception reaches the flow instead of producing null.
     */
    override suspend fun emit(value: Any?) {
        val rsp = value as Pair<*, *>
        val msg = rsp.first
        val clientType = rsp.second as Int
        // A null first element also takes the null branch, since the is check fails for null.
        val data: G2Rsp? = if (msg is G2Rsp) {
            // The branch is chosen by string equality. For example, a token of "G2WifiSetReq"
            // equals G2WifiSetReq::class.simpleName, so the message is checked as G2WifiSetRsp.
            val token = msg.getString("token")
            when (token) {
                G2DeviceInfoReq::class.simpleName -> {
                    (msg as G2DeviceInfoRsp).clientType = clientType
                    msg
                }
                // In this and the following branches the cast only checks the type: the result is
                // still typed G2Rsp. A token naming a class that does not match the message's real
                // type throws ClassCastException, which is not caught here.
                G2SupportFerturesReq::class.simpleName -> {
                    msg as G2SupportFerturesRsp
                }
                G2DeviceWifiInfoReq::class.simpleName -> {
                    msg as G2DeviceWifiInfoRsp
                }
                G2WifiSetReq::class.simpleName -> {
                    msg as G2WifiSetRsp
                }
                G2ConnectedDeviceInfoReq::class.simpleName -> {
                    msg as G2ConnectedDeviceInfoRsp
                }
                G2BlackDeviceReq::class.simpleName -> {
                    msg as G2BlackDeviceRsp
                }
                G2AddBlackListReq::class.simpleName -> {
                    msg as G2AddBlackListRsp
                }
                G2RemoveBlackListReq::class.simpleName -> {
                    msg as G2RemoveBlackListRsp
                }
                G2TrafficProtectStateReq::class.simpleName -> {
                    msg as G2TrafficProtectStateRsp
                }
                G2TrafficProtectSetReq::class.simpleName -> {
                    msg as G2TrafficProtectSetRsp
                }
                G2SimCardStateReq::class.simpleName -> {
                    msg as G2SimCardStateRsp
                }
                G2SimCardSetReq::class.simpleName -> {
                    msg as G2SimCardSetRsp
                }
                G2RestartDeviceReq::class.simpleName -> {
                    msg as G2RestartDeviceRsp
                }
                SetNetworkOptimizeReq::class.simpleName -> {
                    msg as SetNetworkOptimizeRsp
                }
                G2ShutdownDeviceReq::class.simpleName -> {
                    msg as G2ShutdownDeviceRsp
                }
                G2ResetFactorReq::class.simpleName -> {
                    msg as G2ResetFactorRsp
                }
                VPNCloseReq::class.simpleName -> {
                    msg as VPNCloseRsp
                }
                VPNOpenReq::class.simpleName -> {
                    msg as VPNOpenRsp
                }
                VPNStatusReq::class.simpleName -> {
                    msg as VPNStatusRsp
                }
                VPNLogReq::class.simpleName -> {
                    msg as VPNLogRsp
                }
                VPNCountryListReq::class.simpleName -> {
                    msg as VPNCountryListRsp
                }
                // From here on, the token is compared with response class names rather than
                // request class names.
                DevQueryIMEIRsp::class.simpleName -> {
                    msg as DevQueryIMEIRsp
                }
                DevPowerSaveStateRsp::class.simpleName -> {
                    msg as DevPowerSaveStateRsp
                }
                DevPowerSaveRsp::class.simpleName -> {
                    msg as DevPowerSaveRsp
                }
                DevQuickPowerSaveRsp::class.simpleName -> {
                    msg as DevQuickPowerSaveRsp
                }
                DevOpenRingtoneRsp::class.simpleName -> {
                    msg as DevOpenRingtoneRsp
                }
                AppOpenRingtoneRsp::class.simpleName -> {
                    msg as AppOpenRingtoneRsp
                }
                StaticDeviceInfoRsp::class.simpleName -> {
                    msg as StaticDeviceInfoRsp
                }
                else -> {
                    // An unknown token is not an error; the message is forwarded unchanged.
                    msg
                }
            }
        } else null
        // Null is forwarded too, so collectors must handle it for messages that are not G2Rsp.
        collector.emit(data)
    }
}
