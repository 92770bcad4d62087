package com.ixvonia.refact.business.btsim

import com.ixvonia.framework.protocol.protobuf.BtSimAuthReq
import com.ixvonia.framework.protocol.protobuf.BtSimAuthResp
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.restore.RunningStates
import com.ixvonia.refact.business.Requestor
import com.ixvonia.refact.channel.apdu.ApduData
import com.ixvonia.refact.channel.transceiver.protobuf.MessagePacker
import com.ixvonia.refact.config.Configuration
import okio.ByteString.Companion.toByteString
import rx.Single

/** Has the server answer a Bluetooth SIM's authentication request (BtSimAuthReq). */
object AuthController {
    /** Sends [apduData] (the request without its status bytes) and answers the server's APDU. */
    fun authSend(apduData: ApduData, authReq: ByteArray): Single<ApduData> {
        val req = BtSimAuthReq.Builder()
            .userCode(Configuration.username ?: "")
            .imei(Configuration.getImei(ServiceManager.appContext))
            .btsimName(RunningStates.getBtsimInfo(RunningStates.BTSIM_BTSIMNAME))
            .imsi(apduData.imsi)
            .apduData(apduData.apduData.toByteString())
            .dateTime(System.currentTimeMillis())
            .build()
        return Requestor.request(MessagePacker.createBtSimAuthPacket(req)).map {
            val resp = it as? BtSimAuthResp ?: throw Exception("PARSE:$it")
            if (resp.errorCode != null && resp.errorCode != 100) throw Exception("RPC:${resp.errorCode}")
            ApduData(resp.imsi ?: apduData.imsi, resp.apduData?.toByteArray() ?: ByteArray(0))
        }
    }
}
