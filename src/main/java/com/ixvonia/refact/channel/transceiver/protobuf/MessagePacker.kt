/*
 * Turns the caller's arguments into wire request messages and passes every one but the
 * server-command answer through ass(). ass() puts the request into an AssReq stamped with the
 * shared sessionId, encodes it, and has ProtoPacketUtil frame it under a command word. It then
 * wraps the result in a Message whose id is the packet's serial number. Requests go out under
 * ALWAYS_SEED_CHANNEL unless a builder asks for ANY_NETWORK_CHANNEL. createS2cRespPacket builds
 * its AssReq itself so it can reuse the server's serial number.
 */
package com.ixvonia.refact.channel.transceiver.protobuf

import android.os.Build
import com.ixvonia.framework.protocol.protobuf.AppCmd
import com.ixvonia.framework.protocol.protobuf.AssReq
import com.ixvonia.framework.protocol.protobuf.BtSimAuthReq
import com.ixvonia.framework.protocol.protobuf.BtSimDispatchOrSwitchVsimReq
import com.ixvonia.framework.protocol.protobuf.BtSimInfoReq
import com.ixvonia.framework.protocol.protobuf.Cloudsim_socket_ok_req
import com.ixvonia.framework.protocol.protobuf.DispatchVsimReq
import com.ixvonia.framework.protocol.protobuf.GetBinFileReq
import com.ixvonia.framework.protocol.protobuf.HeartBeat
import com.ixvonia.framework.protocol.protobuf.LoginReq
import com.ixvonia.framework.protocol.protobuf.LogoutReq
import com.ixvonia.framework.protocol.protobuf.PlmnInfo
import com.ixvonia.framework.protocol.protobuf.QueryUserParamReq
import com.ixvonia.framework.protocol.protobuf.RecycleBtsimReq
import com.ixvonia.framework.protocol.protobuf.S2c_cmd_resp
import com.ixvonia.framework.protocol.protobuf.StateReportReq
import com.ixvonia.framework.protocol.protobuf.SwitchVsimReq
import com.ixvonia.framework.protocol.protobuf.UploadFlowsizeReq
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.restore.RunningStates
import com.ixvonia.refact.business.netcheck.NetworkManager
import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.config.Configuration
import com.squareup.wire.Message as WireMessage

/**
 * Values of the support flags, both in supportMap entries and in the soft-SIM fields of the
 * outgoing requests: 1 means supported, 0 means not.
 */
const val NOT_SUPPORT_PARAM = 0
const val SUPPORT_PARAM = 1

/**
 * Keys a caller may put into a supportMap; isSupported treats a key as supported only when its
 * value equals SUPPORT_PARAM.
 */
const val SUPPORT_CLOUD_FIRST = "SUPPORT_CLOUD_FIRST"
const val SUPPORT_PHY_FIRST = "SUPPORT_PHY_FIRST"
const val SUPPORT_SOFT_VSIM = "SUPPORT_SOFT_VSIM"

/**
 * Builds the requests of the access business as [Message]s ready for the transceiver: each is an
 * AssReq (see ProtoPacketUtil) with the session id of the current login, sent to the access
 * server. Requests without a command word of their own in AppCmd go under [CMD_ASS_REQ]; the
 * AssReq field tells the server which request it is.
 */
object MessagePacker {
    /** Command word of access-server requests that AppCmd gives no number of their own. */
    const val CMD_ASS_REQ = 0x0100

    @Volatile
    var sessionId: String? = null

    /**
     * Looked up again on each use instead of being held in a field.
     */
    private val util get() = ProtoPacketUtil.getInstance()

    /**
     * Finds by reflection the public AssReq.Builder method whose single parameter type is exactly
     * the request's class and fills it, so one helper serves every request type: a LogoutReq goes
     * into the setter taking a LogoutReq. If the builder has no such setter, first() throws
     * NoSuchElementException. The encoded AssReq becomes the packet body, and the packet's serial
     * number doubles as the Message id.
     */
    private fun ass(cmd: Int, req: WireMessage<*, *>, priority: Priority = Priority.ALWAYS_SEED_CHANNEL): Message {
        val builder = AssReq.Builder().sessionid(sessionId ?: "")
        AssReq.Builder::class.java.methods.first {
            it.parameterTypes.size == 1 && it.parameterTypes[0] == req.javaClass
        }.invoke(builder, req)
        val packet = util.createPacket(cmd, AssReq.ADAPTER.encode(builder.build()))
        return Message(packet.sn, Dest.ASS, priority, packet)
    }

    /**
     * Compares against the Int 1, so an entry of 1L or "1" counts as unsupported, and so does a
     * missing key.
     */
    private fun isSupported(supportMap: Map<*, *>, key: String) = supportMap[key] == SUPPORT_PARAM

    @JvmStatic
    fun createLoginPacket(userName: String?, password: String?, loginType: Int, imei: String, cellid: Int, lac: Int,
                          imsi: String, seedIccid: String, version: String, mccmnc: String, loginReason: Int,
                          flag: Int, mcc: String, loginReasonStr: String?, netSearchType: Int): Message {
        // A null user name or password becomes an empty string. imei and imsi must be decimal
        // digits that fit a Long, or else 0 is sent, so "abc" gives imei 0. flag travels as text,
        // and mcc becomes a one-element routeMcc list.
        val req = LoginReq.Builder()
            .loginType(loginType)
            .usercode(userName ?: "")
            .password(password ?: "")
            .imei(imei.toLongOrNull() ?: 0L)
            .seedimsi(imsi.toLongOrNull() ?: 0L)
            .seediccid(seedIccid)
            .deviceType(Build.MODEL)
            .version(version)
            .plmn(mccmnc)
            .lac(lac)
            .cid(cellid)
            .flag(flag.toString())
            .loginReason(loginReason)
            .routeMcc(listOf(mcc))
            .loginReasonStr(loginReasonStr ?: "")
            .netSearchType(netSearchType)
            .build()
        // Login has its own command word and keeps the default ALWAYS_SEED_CHANNEL priority.
        return ass(AppCmd.CMD_LOGIN_REQ.value, req)
    }

    @JvmStatic
    fun createLogoutPacket(cause: Int): Message =
        ass(CMD_ASS_REQ, LogoutReq.Builder().cause(cause).build())

    /**
     * The heartbeat has no fields and may leave over any network.
     */
    @JvmStatic
    fun createHeartBeatPacket(): Message =
        ass(CMD_ASS_REQ, HeartBeat.Builder().build(), Priority.ANY_NETWORK_CHANNEL)

    @JvmStatic
    fun createStateReportPacket(req: StateReportReq): Message = ass(CMD_ASS_REQ, req, Priority.ANY_NETWORK_CHANNEL)

    @JvmStatic
    fun createServiceListPacket(mcc: String): Message =
        ass(CMD_ASS_REQ, QueryUserParamReq.Builder().mcc(mcc).build(), Priority.ANY_NETWORK_CHANNEL)

    @JvmStatic
    fun createSocketOkPacket(imsi: String, imei: String, modul: Int): Message =
        ass(CMD_ASS_REQ, Cloudsim_socket_ok_req.Builder().imsi(imsi).imei(imei).modul(modul).build(),
            Priority.ANY_NETWORK_CHANNEL)

    @JvmStatic
    fun createUploadFlowPacket(req: UploadFlowsizeReq): Message = ass(CMD_ASS_REQ, req, Priority.ANY_NETWORK_CHANNEL)

    @JvmStatic
    fun createGetBinFilePacket(binfd: Int): Message =
        ass(CMD_ASS_REQ, GetBinFileReq.Builder().binfd(binfd).build())

    @JvmStatic
    fun createRecycleBtsimPacket(req: RecycleBtsimReq): Message = ass(CMD_ASS_REQ, req)

    /** Cloud-SIM dispatch, saying which kinds of SIM this device supports ([supportMap]: SUPPORT_* -> SUPPORT_PARAM). */
    @JvmStatic
    fun createDispatchVsimPacket(supportMap: Map<*, *>): Message {
        // The time stamp is the build time in epoch milliseconds, and the soft-SIM flag is 1 or 0
        // from the support map.
        val req = DispatchVsimReq.Builder()
            .time_stamp(System.currentTimeMillis())
            .is_support_softSim(if (isSupported(supportMap, SUPPORT_SOFT_VSIM)) SUPPORT_PARAM else NOT_SUPPORT_PARAM)
            .build()
        return ass(AppCmd.CMD_DSIPACTH_VSIM_REQ.value, req)
    }

    @JvmStatic
    fun createSwitchCloudSimPacket(cause: Int, subReason: Int, seedPlmnList: List<*>, cloudPlmnList: List<*>, supportMap: Map<*, *>): Message {
        // filterIsInstance silently drops entries that are not PlmnInfo, so a list of strings
        // yields an empty PLMN list rather than an error.
        val req = SwitchVsimReq.Builder()
            .cause(cause)
            .subCause(subReason)
            .plmnList(seedPlmnList.filterIsInstance<PlmnInfo>())
            .cloudPlmnList(cloudPlmnList.filterIsInstance<PlmnInfo>())
            .time_stamp(System.currentTimeMillis())
            .is_support_softSim(if (isSupported(supportMap, SUPPORT_SOFT_VSIM)) SUPPORT_PARAM else NOT_SUPPORT_PARAM)
            .build()
        return ass(AppCmd.CMD_SWITCH_VSIM_REQ.value, req)
    }

    /**
     * Dispatch ([dispatchType] 0) or switch (1) of the cloud SIM onto the Bluetooth SIM, with the
     * BT-SIM and order the app handed over (RunningStates) and where the phone is.
     */
    @JvmStatic
    fun createBtSimDispatchOrSwitchVsimPacket(supportMap: Map<*, *>, dispatchType: Int): Message {
        val rs = RunningStates
        // If reading the seed slot's network info throws, net is null. The PLMN then goes out as
        // an empty string, and lac, cell and network type go out as 0.
        val net = try {
            NetworkManager.getNetInfo(Configuration.getSeedSimSlot())
        } catch (e: Exception) {
            null
        }
        // expiredTime parses the stored valid-time text as a Long and sends 0 when it is not a
        // number.
        val req = BtSimDispatchOrSwitchVsimReq.Builder()
            .userCode(Configuration.username ?: "")
            .imei(Configuration.getImei(ServiceManager.appContext))
            .btsimName(rs.getBtsimInfo(RunningStates.BTSIM_BTSIMNAME))
            .lastImsi(Configuration.lastVsimImsi)
            .disptachType(dispatchType)
            .plmnList(net?.mccmnc ?: "")
            .lac(net?.lac?.toLong() ?: 0L)
            .cell(net?.cellid?.toLong() ?: 0L)
            .networkType(net?.rat ?: 0)
            .deviceType(Build.MODEL)
            .supportCapbility(if (isSupported(supportMap, SUPPORT_SOFT_VSIM)) SUPPORT_PARAM else NOT_SUPPORT_PARAM)
            .dateTime(System.currentTimeMillis())
            .saleId(rs.getBtsimInfo(RunningStates.BTSIM_SALEID))
            .expiredTime(rs.getBtsimInfo(RunningStates.BTSIM_VALIDTIME).toLongOrNull() ?: 0L)
            .orderId(Configuration.orderId ?: "")
            .deviceName(rs.getBtsimInfo(RunningStates.BTSIM_DEVICENAME))
            .build()
        return ass(AppCmd.CMD_BTSIM_DISPATCH_OR_SWITCH_VSIM_REQ.value, req)
    }

    /** Answer to the server command of serial number [sn] ([result] 0: accepted). */
    @JvmStatic
    fun createS2cRespPacket(sn: Short, result: Int): Message {
        // Built without ass() so that the caller's sn reaches createPacket: the reply carries the
        // serial number of the server command it answers, and the Message id equals it.
        val builder = AssReq.Builder().sessionid(sessionId ?: "").s2c_resp(S2c_cmd_resp.Builder().reval_int(result).build())
        val packet = util.createPacket(CMD_ASS_REQ, AssReq.ADAPTER.encode(builder.build()), sn)
        return Message(packet.sn, Dest.ASS, Priority.ANY_NETWORK_CHANNEL, packet)
    }

    @JvmStatic
    fun createBtSimAuthPacket(req: BtSimAuthReq): Message = ass(AppCmd.CMD_BTSIM_AUTH_REQ.value, req, Priority.ANY_NETWORK_CHANNEL)

    @JvmStatic
    fun createBlueSimInfo(userCode: String, dateTime: Long, imei: String): Message =
        ass(AppCmd.CMD_BTSIMINFO_REQ.value,
            BtSimInfoReq.Builder().userCode(userCode).dateTime(dateTime).imei(imei).build())
}
