package com.ixvonia.refact.business.login

import com.ixvonia.framework.protocol.protobuf.BtSimDispatchOrSwitchVsimResp
import com.ixvonia.framework.protocol.protobuf.LoginResp
import com.ixvonia.framework.protocol.protobuf.RecycleBtsimReq
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.BtSimDispatchFunc
import com.ixvonia.refact.business.DownloadCloudCardFunc
import com.ixvonia.refact.business.LoginRequestInfo
import com.ixvonia.refact.business.RequestLogin2Func
import com.ixvonia.refact.business.Requestor
import com.ixvonia.refact.business.netcheck.NetworkManager
import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.channel.enabler.datas.Card
import com.ixvonia.refact.channel.transceiver.protobuf.MessagePacker
import com.ixvonia.refact.channel.transceiver.protobuf.Priority
import com.ixvonia.refact.channel.transceiver.protobuf.SUPPORT_CLOUD_FIRST
import com.ixvonia.refact.channel.transceiver.protobuf.SUPPORT_PARAM
import com.ixvonia.refact.channel.transceiver.protobuf.SUPPORT_PHY_FIRST
import com.ixvonia.refact.channel.transceiver.protobuf.SUPPORT_SOFT_VSIM
import com.ixvonia.refact.channel.transceiver.protobuf.NOT_SUPPORT_PARAM
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import rx.Observable
import rx.Single
import rx.Subscription

/**
 * The login session of the access business: log in, have a cloud SIM dispatched or switched
 * (onto the Bluetooth SIM), fetch the card image, recycle the BT-SIM, log out, and drop the
 * channels. Each call answers the server's response (or fails with an "RPC:"/"TIMEOUT:" error).
 */
class Session {
    /** The network info (seed SIM) needed for a login is incomplete. */
    class NetInfoParamNotValid : Exception("PARSE:net info param not valid")

    /** What this device supports, told to the server on dispatch: cloud SIMs first, soft SIMs too (the BT-SIM takes both). */
    private val supportMap: Map<String, Int>
        get() = mapOf(
            SUPPORT_CLOUD_FIRST to SUPPORT_PARAM,
            SUPPORT_PHY_FIRST to NOT_SUPPORT_PARAM,
            SUPPORT_SOFT_VSIM to SUPPORT_PARAM
        )

    /**
     * Logs in with [username]/[password]; [timeout] seconds for the request. [isPreCheckUpgrade] and
     * [isBusinessRestart] only shape the login reason the server is told.
     */
    fun login2(username: String, password: String, timeout: Int, isPreCheckUpgrade: Boolean,
               reloginReason: String?, isBusinessRestart: Boolean): Single<LoginResp> {
        val netInfo = NetworkManager.getNetInfo(Configuration.getSeedSimSlot())
        val loginType = ServiceManager.system.systemConfig.getConfig("PRODUCT_LOGIN_TYPE_V2", Configuration.LOGIN_TYPE, Int::class.java)
        val reason = when {
            isBusinessRestart -> 2
            reloginReason != null -> 1
            else -> 0
        }
        val info = LoginRequestInfo(username, password, loginType, netInfo, reason,
            listOfNotNull(reloginReason, if (isPreCheckUpgrade) "preCheckUpgrade" else null).joinToString(";"))
        JLog.logd(TAG, "login2 $info")
        return Requestor.dispatchChannel(Priority.ALWAYS_SEED_CHANNEL, Dest.ASS, Requestor.fixedTime)
            .flatMap(RequestLogin2Func<Any, Any>(info))
            .timeout(timeout.toLong(), TimeUnit.SECONDS)
            .map {
                it as? LoginResp ?: throw Exception("PARSE:$it")
            }
    }

    /** Dispatch ([type] 0) or switch (1) of the cloud SIM onto the Bluetooth SIM. */
    fun dispatchorSwitchBluesim(timeout: Int, type: Int = 0): Single<BtSimDispatchOrSwitchVsimResp> =
        Requestor.dispatchChannel(Priority.ALWAYS_SEED_CHANNEL, Dest.ASS, Requestor.fixedTime)
            .flatMap(BtSimDispatchFunc<Any, Any>(supportMap, type))
            .timeout(timeout.toLong(), TimeUnit.SECONDS)
            .map { it as? BtSimDispatchOrSwitchVsimResp ?: throw Exception("PARSE:$it") }

    /** The image of the cloud card [card], all its packets joined. */
    fun requestCloudCard(card: Card, timeout: Int): Single<Any> {
        JLog.logd(TAG, "requestCloudCard $card")
        val message = MessagePacker.createGetBinFilePacket(card.slot)
        val subObservable = Ref.ObjectRef<Subscription?>()
        val subRespOb = Ref.ObjectRef<Subscription?>()
        val download = DownloadCloudCardFunc(subObservable, subRespOb)
        return Requestor.requestWithReplies(message, timeout.toLong()) { replies ->
            @Suppress("UNCHECKED_CAST")
            download.invoke(replies.map(Requestor.decodeResponse(message)) as Observable<Any>)
        }.map { it ?: throw Exception("PARSE:empty card image") }
    }

    fun recyleBtsim(req: RecycleBtsimReq, timeout: Int): Single<Any> =
        Requestor.request(MessagePacker.createRecycleBtsimPacket(req)).timeout(timeout.toLong(), TimeUnit.SECONDS)

    /** Logs the session out (cause 0: by the user). */
    fun logoutReq(timeout: Long): Single<Any> =
        Requestor.request(MessagePacker.createLogoutPacket(0)).timeout(timeout, TimeUnit.SECONDS)

    /** Drops the sockets to the servers; the next request brings them up again. */
    fun resetAllChannel() {
        JLog.logd(TAG, "resetAllChannel")
        Requestor.userChannel.close(Dest.ASS)
        Requestor.seedChannel.close(Dest.ASS)
        Requestor.transceiver.disconnect(Dest.ASS)
        Requestor.transceiver.disconnect(Dest.Route)
    }

    /** Drops the channel over the cloud SIM (the user channel). */
    fun resetCloudChannel() {
        JLog.logd(TAG, "resetCloudChannel")
        Requestor.userChannel.close(Dest.ASS)
    }

    private companion object {
        const val TAG = "Session"
    }
}
