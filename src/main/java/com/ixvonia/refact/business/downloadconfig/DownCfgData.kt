package com.ixvonia.refact.business.downloadconfig

/**
 * Request and answer of the configuration-file query (QueryTmlFuncVersionListInfo, as JSON):
 * the device asks, per function type, whether a newer file than the version it has exists; the
 * server answers each type's current version and where to download it.
 */
class DownCfgReqData {
    var imei: String = ""
    var mcc: String = ""
    var mnc: String = ""
    val funReqListDatas = ArrayList<ReqListData>()

    fun addFunReqListDatas(data: ReqListData) {
        funReqListDatas.add(data)
    }
}

/** One function type asked for: its type, the device id sent with it, and the version held. */
data class ReqListData(val funType: String, val id: String, val version: String)

data class DownCfgRespData(val respListDatas: List<RespListData> = emptyList())

/** One function type answered: current [version], download address [resUrl] ("" when none) and [status]. */
data class RespListData(
    val funType: String = "",
    val version: String = "",
    val resUrl: String = "",
    val status: Int = 0
)
