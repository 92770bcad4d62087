/*
 * Backs a package details screen that loads goods data, works out remaining and total flow,
 * converts leftover flow into points, manages the auto-renew agreement and checks the flow
 * migration result. Each action calls a repository, and its callback publishes the result to one
 * of the LiveData fields with postValue. queryPayAgreement, unbindPayAgreement and
 * queryMigrateResult first fetch the user and post nothing when no user is returned. The two
 * agreement methods are suspend functions that the caller must run in a coroutine, while
 * queryMigrateResult launches its own.
 */
package com.ixvonia.ui.personal.packet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.GoodsAgreement
import com.ixvonia.sdk.client.bss.entity.response.PointsPreCalInfo
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.goods.GoodsBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.data.user.VipBean
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.personal.flow_migrate.FlowMigrateRepository
import com.ixvonia.ui.personal.order.OrderDetailsViewModel
import kotlinx.coroutines.launch

class PacketDetailsViewModel : OrderDetailsViewModel() {
    companion object {
        /**
         * Only these two values are ever posted to exchangeState.
         */
        const val EXCHANGE_SUCCEED = 1
        const val EXCHANGE_FAILED = 2
    }

    val personalRepository = PersonalRepository()
    val userRepository = UserRepository()
    val goodsRepository = GoodsRepository()
    val salesRepository = SalesRepository()
    val flowMigrateRepository = FlowMigrateRepository()

    /**
     * 套餐数据
     */
    var goodsData: LiveData<GoodsBean>? = null

    /**
     * 查询流量协议详情结果
     */
    var payAgreementLiveData = MutableLiveData<GoodsAgreement>()

    /**
     * 预计可获取的积分数量
     */
    var pointsPreCalInfo = MutableLiveData<PointsPreCalInfo>()

    /**
     * 转为积分换取结果：1-成功、2-失败
     */
    var exchangeState = MutableLiveData<Int>()

    /**
     * 查询迁移结果：成功时为响应，失败时为异常
     */
    var queryFlowMigrateResult = MutableLiveData<Any>()

    /**
     * Left empty, so nothing loads until the screen calls queryPacketData or the other query
     * methods.
     */
    override fun start() {

    }

    fun queryPacketData(
            relationId: String?,
            imei: String?
    ) {
        // A null or empty relationId only logs, so goodsData keeps its earlier value, which is
        // null if it was never set.
        if (relationId.isNullOrEmpty()) {
            ULog.e("PacketDetailsViewModel queryPacketData relationId is null or empty")
            return
        }
        // Each call replaces goodsData with a new LiveData, so observers must attach again after
        // calling. A null imei is sent as "default".
        goodsData = goodsRepository.getGoodsData(relationId, imei ?: "default")
    }

    /**
     * 预估剩余流量可以换回多少积分
     */
    fun flowToPointsPreCal(relationId: String?, goodsType: String?) {
        // Unless both flags are true, no request is made and pointsPreCalInfo is never posted.
        if (!(WebAppConfig.merberShip && WebAppConfig.integral)) {
            return
        }
        // Null arguments throw at the !! checks. The error callback is null, so a failed estimate
        // posts nothing.
        salesRepository.flowToPointsPreCal(relationId!!, goodsType!!, {
            pointsPreCalInfo.postValue(it)
        }, null)
    }

    /**
     * 将剩余获取换成成用户积分
     */
    fun exchangeToPoints(relationId: String?, goodsType: String?) {
        // The loading indicator is shown here and dismissed in both the success and failure
        // callbacks, so it cannot stay on screen.
        showLoading()
        salesRepository.exchangeToPoints(relationId!!, goodsType!!, {
            dismissLoading()
            exchangeState.postValue(EXCHANGE_SUCCEED)
        }, {
            dismissLoading()
            exchangeState.postValue(EXCHANGE_FAILED)
        })
    }

    /**
     * 跳转积分说明页面
     */
    fun toCheckVipPage() {
        // This and toVIPBenefitPage open the same web activity and differ only in the url_type
        // value.
        ARouter.getInstance()
                .build(MyApplication.instance.routeManager.getCommonWebActivity())
                .withInt("url_type", 1)
                .navigation()
    }

    /**
     * 会员权益页面
     */
    fun toVIPBenefitPage() {
        ARouter.getInstance()
                .build(MyApplication.instance.routeManager.getCommonWebActivity())
                .withInt("url_type", 3)
                .navigation()
    }

    /**
     * 获取用户信息
     */
    suspend fun queryUserInfo(): UserBean? {
        return userRepository.user()
    }

    /**
     * 获取VIP信息
     */
    suspend fun queryVipInfo(): VipBean? {
        return userRepository.vipInfo()
    }

    /**
     * 计算套餐的剩余流量和全部流量
     */
    fun calculationFlow(item: GoodsBean): Pair<Double, Double> {
        var allFlow = item.flowByte ?: .0   //总流量
        // In both branches a non-null accumulatedFlowList replaces flowByte with its first entry's
        // totalFlow, or 0.0 if the list is empty. A null list keeps flowByte.
        if ("DISC" == item.goodsType) {
            item.accumulatedFlowList?.run {
                allFlow = if (this.isNotEmpty()) {
                    this[0].totalFlow ?: 0.0
                } else {
                    0.0
                }
            }
        } else {
            item.accumulatedFlowList?.run {
                allFlow = if (this.isNotEmpty()) {
                    this[0].totalFlow ?: 0.0
                } else {
                    0.0
                }
            }
            // Only non-DISC goods fall back to attrMap.flowSize when the total is not positive,
            // converting bytes to MB. For example, 2147483648 / 1048576 gives 2048.0.
            if (allFlow <= 0.0) {
                allFlow =
                    item.attrMap?.flowSize?.let { flowBt ->  //流量字节 / 1M Byte = (1 * 1024 * 1024) M 流量
                        flowBt.div(1024 * 1024)
                    } ?: 0.0
            }
        }
        var surplusFlow = .0//剩余流量
        if ("DISC" == item.goodsType) {

            // The trailing ?: 0.0 covers both a null list and a null accumulatedFlow on the first
            // entry.
            val usageFlow = item.accumulatedFlowList?.run {
                if (this.isNotEmpty()) {
                    this[0].accumulatedFlow
                } else {
                    0.0
                }
            } ?: 0.0

            // The remainder is never negative. With a total of 1024 and 300 used, the result is
            // 724. With 1100 used, it stays 0.0.
            if (allFlow > usageFlow) {
                surplusFlow = allFlow - usageFlow
            }
        } else {
            // Non-DISC goods take surplusFlowbyte as it is, and a null value leaves 0.0.
            item.surplusFlowbyte?.let {
                surplusFlow = it
            }
        }
        // The first value is the remaining flow and the second is the total.
        return Pair(surplusFlow, allFlow)
    }

    /**
     * 查询用户是否开通自动续费
     */
    suspend fun queryPayAgreement(
        imei: String?
    ) {
        val user = userRepository.user()
        user?.let {
            val userId = user.userId
            // A user without an access token throws here.
            val token = user.accessToken!!
            userRepository.queryAgreement(userId,token,imei,true,{
                payAgreementLiveData.postValue(it)
            },{
                // A failure posts null, the same value an unbind posts, so observers treat null as
                // meaning there is no agreement.
                payAgreementLiveData.postValue(null)
            })
        }
    }

    /**
     * 解绑协议
     * @param payAgreeId 要解绑的协议ID
     */
    suspend fun unbindPayAgreement(payAgreeId: String) {
        val user = userRepository.user()
        user?.let {
            val arr = arrayOf(payAgreeId)
            val userId = user.userId
            val token = user.accessToken!!
            // Success clears payAgreementLiveData. Failure only logs and leaves the old agreement
            // displayed.
            userRepository.unbindAgreement(userId,arr, null,token,true,{
                // 解绑成功
                payAgreementLiveData.postValue(null)
            },{
                ULog.e("PacketDetailsViewModel unbindPayAgreement failed, payAgreeId:$payAgreeId")
            })
        }
    }

    /**
     * 查询迁移结果
     */
    fun queryMigrateResult(relationId: String? = null) {
        // Runs in viewModelScope, so the query is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val user = userRepository.user()
            user?.let {
                // A missing token is sent as an empty string instead of throwing, unlike the
                // agreement methods.
                val accessToken = user.accessToken ?: ""
                val userId = user.userId
                flowMigrateRepository.queryMigrateResult(accessToken,userId,relationId,{
                    queryFlowMigrateResult.postValue(it)
                },{
                    ULog.d("queryMigrateResult error:$it")
                    // The error is posted to the same LiveData as a success response, so observers
                    // must check its type.
                    queryFlowMigrateResult.postValue(it)
                })
            }
        }
    }

}
