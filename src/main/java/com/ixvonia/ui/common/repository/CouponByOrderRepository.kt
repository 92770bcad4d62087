/*
 * Queries the coupons that apply to an order, and redeems promotion codes, through the SDK's BSS
 * client. The order-coupon overload without credentials first loads the stored user in a coroutine
 * and then calls the overload that takes credentials. A successful order-coupon result goes to the
 * success callback and is also posted to a lazily created LiveData for observers. A code
 * redemption result goes only to its callback. Each SDK call handle is added to netClients. A
 * response of the wrong type, or no stored user, is reported as error(null).
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.CodeExchangeCoupon
import com.ixvonia.sdk.client.bss.entity.response.CouponByOrder
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CouponByOrderRepository : BaseRepository() {
    /**
     * Null until couponsData is first read.
     */
    private var coupons: MutableLiveData<CouponByOrder>? = null

    /**
     * 按订单查询到的优惠券数据
     */
    val couponsData: MutableLiveData<CouponByOrder>?
        get() {
            // Created on first access, so later reads return the same LiveData instance.
            if (coupons == null) {
                coupons = MutableLiveData()
            }
            return coupons
        }

    /**
     * 查询用户的优惠券集合
     */
    fun queryCoupons(
            loginCustomerId: String,
            accessToken: String,
            goodsList: List<OrderItemVo>,
            success: ((CouponByOrder) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?,
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.bssClient.queryCouponByOrder(
                false, loginCustomerId, goodsList, accessToken,
                { it ->
                    GlobalScope.launch {
                        // The response is checked at runtime. Any other type reaches the caller as
                        // error(null), and the LiveData is left unchanged.
                        if (it is CouponByOrder) {
                            success?.invoke(it)
                            couponsData?.postValue(it)
                        } else {
                            error?.invoke(null)
                        }
                    }
                },
                {
                    // SDK failures are passed to the caller's error callback unchanged.
                    error?.invoke(it)
                })
        )
    }

    /**
     * 查询用户的优惠券集合
     */
    fun queryCoupons(
            goodsList: List<OrderItemVo>,
            success: ((CouponByOrder) -> Unit)?,
            error: ((ResponseThrowable?) -> Unit)?,
    ) {
        GlobalScope.launch {
            val userRepository = UserRepository()
            //先获取用户信息
            val userBean = userRepository.user()
            if (userBean != null) {
                // A missing token becomes an empty string, so the request is still sent.
                queryCoupons(userBean.userId, userBean.accessToken
                        ?: "", goodsList, success, error)
            } else {
                error?.invoke(null)
            }
        }
    }

    /**
     * 兑换券码
     */
    fun queryCouponByCode(
            loginCustomerId: String,
            promotionCode: String,
            goodsIDList: List<String>,
            accessToken: String,
            success: ((CodeExchangeCoupon) -> Unit)?,
            error: ((ResponseThrowable?) -> Unit)?,
    ) {
        netClients.add(LansatraSDKManager.clientManager.bssClient.queryCouponByCode(
                false, loginCustomerId, promotionCode, goodsIDList,
                accessToken,
                {
                    GlobalScope.launch {
                        // Logs the raw response before its type is checked.
                        ULog.i("-->queryCouponByCode_it: ${it}")
                        if (it is CodeExchangeCoupon) {
                            // Copies every response field into a new CodeExchangeCoupon in
                            // constructor order, so the callback receives a separate instance with
                            // the same values.
                            var mCodeExchangeCoupon = CodeExchangeCoupon(
                                    it.id,
                                    it.promotionCode,
                                    it.promotionTitle,
                                    it.promotionName,
                                    it.promotionRemark,
                                    it.promotionType,
                                    it.promotionMode,
                                    it.fullCut,
                                    it.quota,
                                    it.goodsList,
                                    it.status,
                                    it.createTime,
                                    it.effectiveDate,
                                    it.expiryDate,
                                    it.timeZone,
                                    it.automaticCorrelate,
                                    it.mvnoId,
                                    it.available,
                                    it.unavailableReason
                            );
                            success?.invoke(mCodeExchangeCoupon)
                        } else {
                            // A response of any other type gives no details, only error(null).
                            error?.invoke(null)
                        }
                    }
                },
                {
                    // Network or server failures from the SDK are passed through unchanged.
                    error?.invoke(
                            it)
                }))
    }
}
