/*
 * Builds and sends a login request when its upstream value arrives, ignoring that value. It reads
 * fresh network info for the seed SIM slot and copies it into the shared LoginRequestInfo. It then
 * packs a login packet and returns the transceiver's send-and-receive Single.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.access.restore.RunningStates
import com.ixvonia.refact.business.login.Session
import com.ixvonia.refact.business.netcheck.NetworkManager
import com.ixvonia.refact.channel.transceiver.protobuf.MessagePacker
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog
import rx.Single
import rx.functions.Func1

internal class RequestLogin2Func<T, R>(private val requestInfo: LoginRequestInfo) : Func1<T, Single<out R>> {

    override fun call(any: T): Single<out R> {
        val netInfo = NetworkManager.getNetInfo(Configuration.getSeedSimSlot())
        JLog.logd(Requestor.TAG, "login start get again $netInfo")
        // Invalid network info ends the chain with NetInfoParamNotValid before requestInfo is
        // changed or anything is sent.
        if (!netInfo.checkNetInfoParamValid()) {
            return Single.error(Session.NetInfoParamNotValid())
        }
        // These writes change the requestInfo object passed in, so it keeps the latest network
        // values after this call.
        requestInfo.networkInfo.lac = netInfo.lac
        requestInfo.networkInfo.cellid = netInfo.cellid
        requestInfo.networkInfo.imsi = netInfo.imsi
        requestInfo.networkInfo.iccid = netInfo.iccid
        requestInfo.networkInfo.mccmnc = netInfo.mccmnc
        // The arguments are positional, mixing requestInfo fields, the seed ICCID from
        // RunningStates and a literal 0. Their order must match createLoginPacket's parameters.
        val reqPacket = MessagePacker.createLoginPacket(requestInfo.userName, requestInfo.password, requestInfo.loginType,
            requestInfo.networkInfo.imei, requestInfo.networkInfo.cellid, requestInfo.networkInfo.lac,
            requestInfo.networkInfo.imsi, RunningStates.getBtsimInfo(RunningStates.BTSIM_SEEDICCID),
            requestInfo.networkInfo.version, requestInfo.networkInfo.mccmnc, requestInfo.loginReson, 0,
            requestInfo.networkInfo.mcc,requestInfo.loginReasonStr,requestInfo.netSearchType)
        return Requestor.transceiver.sendRecv<R>(reqPacket)
    }
}
