/*
 * Records an eSIM operation result locally and then reports it to the server. For live data (not
 * history), the stored SimReportBean with the same relationId is updated, or a new one is
 * inserted, so the table keeps one latest status per relationId. The server report goes through
 * realOperationNotify when a relationId is known. Otherwise, if the network is up, the relationId
 * is looked up with queryOtaSimOfferList by matching iccid, and handleOperation takes over when no
 * usable relationId is found or the network is down.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.sim.SimReportBean
import com.ixvonia.ui.pet_track.http.NetworkUtil
import com.ixvonia.ui.pet_track.utils.Utils

/**
 * 同一张卡上报给服务器的数据过滤，只上报最后一次状态给服务器
 */
internal fun TwoInOneSimClient.runOperationNotify(
    isHistoryData: Boolean,
    relationId: String?,
    operationType: Int,
    iccid: String?,
    operationSuccess: Boolean,
    simErrorCode: String?,
    errorCode: Int?
) {
    val simReportBeans =  UiDataBase.instance.simReportDao().queryAll()
    if (!isHistoryData) {
        // A null or empty relationId never matches a stored row, so each such call inserts a new
        // record.
        val simReport = if (relationId.isNullOrEmpty()) null else simReportBeans?.find { it.relationId ==  relationId}
        if (simReport != null) simReportBeans?.let {
            simReport.apply {
                this.operationType = operationType
                this.esimIccid = iccid.orEmpty()
                this.eid = mEid.orEmpty()
                // Success is stored inverted: true is saved as 0 and false as 1.
                this.operationSuccess = if (operationSuccess) 0 else 1
                this.simErrorCode = simErrorCode.orEmpty()
            }
            // The whole queried list is written back, but only the matched element was changed in
            // memory.
            UiDataBase.instance.simReportDao().updateAll(it)
        } else {
            UiDataBase.instance.simReportDao().insert(
                SimReportBean(
                    eid = mEid.orEmpty(),
                    relationId = relationId.orEmpty(),
                    esimIccid = iccid.orEmpty(),
                    operationSuccess = if (operationSuccess) 0 else 1,
                    simErrorCode = simErrorCode.orEmpty(),
                    operationType = operationType,
                )
            )
        }
    }
    if (!relationId.isNullOrEmpty()) {
        realOperationNotify(operationType, relationId, operationSuccess, iccid , errorCode, simErrorCode)
    } else {
        val isNetworkAvailable = NetworkUtil.isNetworkAvailable(Utils.getContext())
        ULog.i("TwoInOneSimClient operationNotify mRelationId isNullOrEmpty isNetworkAvailable=$isNetworkAvailable iccid=$iccid")
        if (isNetworkAvailable) {
            queryOtaSimOfferList(iccid.orEmpty()) { simSales->
                ULog.i("TwoInOneSimClient operationNotify mRelationId isNullOrEmpty otaSimSales isNullOrEmpty")
                if (simSales.isNullOrEmpty()) {
                    handleOperation(operationType, operationSuccess, errorCode, isHistoryData)
                } else {
                    // Only the first offer whose iccid equals the given iccid is used. If offers
                    // exist but none of them match, the loop ends without calling either
                    // realOperationNotify or handleOperation.
                    for (it in simSales) {
                        ULog.i("TwoInOneSimClient operationNotify mRelationId isNullOrEmpty iccid=$iccid it.iccid=${it?.iccid} relationId=${it?.relationId}")
                        if (it?.iccid == iccid) {
                            if (!it?.relationId.isNullOrEmpty()){
                                realOperationNotify(operationType, it!!.relationId!!, operationSuccess, iccid , errorCode, simErrorCode)
                            }else {
                                handleOperation(operationType, operationSuccess, errorCode, isHistoryData)
                            }
                            break
                        }
                    }
                }
            }
        } else {
            ULog.i("TwoInOneSimClient operationNotify mRelationId isNullOrEmpty operationType=$operationType sim end")
            handleOperation(operationType, operationSuccess, errorCode, isHistoryData)
        }
    }

}
