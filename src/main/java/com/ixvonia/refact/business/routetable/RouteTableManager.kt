package com.ixvonia.refact.business.routetable

import com.ixvonia.framework.protocol.protobuf.Get_Route_Req_Extent
import com.ixvonia.framework.protocol.protobuf.Get_Route_Resp_Extent
import com.ixvonia.framework.protocol.protobuf.Response_result
import com.ixvonia.framework.protocol.protobuf.Route_Type
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.business.netcheck.NetworkManager
import com.ixvonia.refact.channel.transceiver.protobuf.Message
import com.ixvonia.refact.channel.transceiver.protobuf.Priority
import com.ixvonia.refact.channel.transceiver.protobuf.ProtoPacketUtil
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog
import rx.Observable

/**
 * The route table: for each country (MCC, RouteTableAddress.ALL_MCC for all) the access-server
 * addresses the route server gave. [getRouteTableFromRCIfNeed] answers the access server for the
 * current country, asking the route server only when the table has none; [routeRefresh] always
 * asks. Route-server addresses come from the static configs of the current mode (ServerRouter).
 */
object RouteTableManager {
    private const val TAG = "RouteTableManager"
    private const val TIMEOUT_S = 30

    private val table = LinkedHashMap<String, RouteTableAddress>()

    /** Route-server addresses of [mode]: the mode's own and, for business, the backup list. */
    fun getLocalRcIPList(mode: Int): List<String>? {
        val config = ServiceManager.system.systemConfig
        val list = ArrayList<String>()
        config.getConfig(ServerRouter.routeIpKey(mode), "", String::class.java).takeIf { it.isNotEmpty() }?.let { list.add(it) }
        if (mode == AssIpMode.BUSINESS) {
            config.getConfig("GLOBAL_ROUTE_IP_LIST_BUSINESS_BACKUP", MutableList::class.java)?.forEach { list.add(it as String) }
        }
        return list.ifEmpty { null }
    }

    /** Access-server addresses known for [mcc] (or for all countries), null when none. */
    @Synchronized
    fun getLocalAssIPList(mcc: String?): List<String>? =
        (mcc?.let { table[it] } ?: table[RouteTableAddress.ALL_MCC])?.address?.toList()?.ifEmpty { null }

    /** The access server for the current country, from the table or else from the route server. */
    fun getRouteTableFromRCIfNeed(transId: String): Observable<String> {
        val mcc = currentMcc()
        getLocalAssIPList(mcc)?.firstOrNull()?.let {
            JLog.logd(TAG, "$transId ass from table")
            return Observable.just(it)
        }
        return routeRefresh()
    }

    /** Asks the route server for the table and answers the access server for the current country. */
    fun routeRefresh(): Observable<String> {
        val mcc = currentMcc()
        val req = Get_Route_Req_Extent.Builder()
            .type(Route_Type.TML)
            .code(Configuration.getImei(ServiceManager.appContext))
            .user(Configuration.username ?: "")
            .mcc(listOfNotNull(mcc))
            .build()
        val packet = ProtoPacketUtil.getInstance().createRoutePacket(req)
        val message = Message(packet.sn, Dest.Route, Priority.ANY_NETWORK_CHANNEL, packet)
        return ServiceManager.transceiver.sendRecv<Any>(message).toObservable().map { resp ->
            if (resp !is Get_Route_Resp_Extent) throw Exception("PARSE:$resp")
            if (resp.result != Response_result.RESULT_SUCCE) throw Exception("RPC:route ${resp.result} ${resp.msg}")
            synchronized(this) {
                resp.extentRouteAddress.forEach {
                    val key = it.mcc ?: RouteTableAddress.ALL_MCC
                    table[key] = RouteTableAddress(key, it.address.toTypedArray())
                }
            }
            JLog.logd(TAG, "route table: ${table.values}")
            getLocalAssIPList(mcc)?.firstOrNull() ?: throw Exception("RPC:route table has no ass for mcc")
        }
    }

    /** Text for the app of a failed route request. */
    fun getErrMsg(error: Throwable): String {
        val str = ErrorCode.getErrString(error)
        return ErrorCode.getErrRealMsg(ErrorCode.getErrInfoByStr(str), str)
    }

    private fun currentMcc(): String? = try {
        NetworkManager.getNetInfo(Configuration.getSeedSimSlot()).mcc?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}
