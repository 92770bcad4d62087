/*
 * Copies the optional fields of an activation request into shared TwoInOneSimClient state, stamps
 * mNetWorkLastTime, then dispatches on simRoute. The ESIM and OTA routes pass work to
 * mProfileManager: a download with a known activation code, a fetch through getActivationCode, or
 * a profile query after getProfileType records which flow asked. The BLE route reports success at
 * once and clears isActivating. The fields must be copied before the dispatch because the branches
 * read them from the client.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.sim.entity.ActivateSimBean
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.personal.card.manager.SimRoute
import com.ixvonia.ui.personal.card.manager.SimState
import com.ixvonia.ui.personal.card.manager.StkSimType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 激活 SIM 路由处理器
 *
 * 负责根据 SIM 类型路由到不同的激活流程:
 * - ESIM: 通过 mProfileManager 下载或获取 Profile
 * - OTA: 通过 OTA 方式激活
 * - BLE: 通过蓝牙传输
 *
 * @param client 主客户端实例
 * @param activateSimBean 激活请求参数
 * @param isProfileToActivate 是否直接激活 Profile
 * @param massage 附加信息(用于 BLE 激活日志)
 */
class ActivateSimRouteHandler(
    private val client: TwoInOneSimClient,
    private val activateSimBean: ActivateSimBean,
    private val isProfileToActivate: Boolean?,
    private val massage: String?
) {

    /**
     * 执行路由
     */
    suspend fun run() {
        // 初始化参数
        ULog.i(client.TAG, "TwoInOneSimClient activateSim activateSimBean=${GsonUtils.toJson(activateSimBean)}")
        // Null request fields leave the client's earlier values in place, so a request without a
        // transactionId keeps the previous one.
        activateSimBean.transactionId?.let {
            client.mTransactionId = it
        }
        // The code is replaced only for this route type with non-null simInfo; otherwise a code
        // left from an earlier call survives and the ESIM branch below uses it.
        if (activateSimBean.simRoute == StkSimType.type_OTA_ESIM && activateSimBean.simInfo != null) {
            client.mActivationCode = activateSimBean.simInfo
        }
        activateSimBean.relationId?.let {
            client.mRelationId = it
        }
        activateSimBean.esimIccid?.let {
            client.mEsimIccid = it
        }
        ULog.i(client.TAG, "TwoInOneSimClient activateSim mActivationCode=${client.mActivationCode} isProfileToActivate=$isProfileToActivate simRoute=${activateSimBean.simRoute}")
        client.mNetWorkLastTime = System.currentTimeMillis()

        // 根据 SIM 类型路由
        when (activateSimBean.simRoute) {
            // A simRoute value that matches none of the branches below only updates the client
            // fields and the timestamp.
            SimRoute.ROUTE_ESIM -> {
                // A null isProfileToActivate is treated like false and takes the profile-query
                // path.
                if (isProfileToActivate == true) {
                    if (client.mActivationCode != null) {
                        // The download runs in a new scope on the client's own thread, with the
                        // job kept in mJob; run returns without waiting for it.
                        client.mJob = CoroutineScope(client.twoInOneSimClientThread).launch {
                            client.mProfileManager.download(client.mActivationCode, client.confirmCode, "")
                        }
                    } else {
                        client.getActivationCode()
                    }
                } else {
                    // getProfileType is set before the query so the query is tagged with the flow
                    // that issued it.
                    client.getProfileType = client.PROFILE_TYPE_ACTIVATE_INTERFACE_DOWNLOAD_ENABLED
                    client.mProfileManager.getProfilesInfo(null, null, "02")
                }
            }
            SimRoute.ROUTE_OTA -> {
                client.getProfileType = client.PROFILE_TYPE_ACTIVATE_OTA
                client.mProfileManager.getProfilesInfo(null, null, "02")
            }
            SimRoute.ROUTE_BLESIM -> {
                // Success is emitted in a separate coroutine, so isActivating may be cleared below
                // before the emit happens.
                GlobalScope.launch {
                    client.mSimStateiveData.emit(SimState.success(client.mActivateType, client.mIccid))
                }
                ULog.i(client.TAG, "TwoInOneSimClient activateSim BLE massage=$massage sim end")
                client.isActivating = false
            }
        }
    }
}
