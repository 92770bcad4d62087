/*
 * Loads the coupons that apply to an order and the result of redeeming a promotion code.
 * queryCoupons and queryCouponByCode send the chosen goods to CouponByOrderRepository and show a
 * loading state around each request. start must run first so that the repository's coupon data is
 * turned into one flat row list with section titles. That list is posted to allCouponByOrderList
 * with the user's currency type. Errors and empty results go to refreshState, and redeemed codes
 * go to codeExchangeCoupon.
 */
package com.ixvonia.ui.main.coupon

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.CodeExchangeCoupon
import com.ixvonia.sdk.client.bss.entity.response.CouponByOrder
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.repository.CouponByOrderRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CouponViewModel : BaseViewModel() {
    private val couponByOrderRepository = CouponByOrderRepository()
    private val userRepository = UserRepository()

    /**
     * Gets an empty state when the built coupon list has no rows, and an error state when
     * queryCoupons fails.
     */
    val refreshState: MutableLiveData<NetworkState> = MutableLiveData()
    var allCouponByOrderList: MediatorLiveData<CouponsBean> =
        MediatorLiveData()
    var codeExchangeCoupon: MutableLiveData<CodeExchangeCoupon> = MutableLiveData()

    override fun start() {
        // Removing the source before adding it lets start run more than once, because
        // MediatorLiveData rejects a source that is added again with a different observer.
        couponByOrderRepository.couponsData?.let {
            allCouponByOrderList.removeSource(it)
            allCouponByOrderList.addSource(it) {
                // The rows are built in a background coroutine, so every result is published with
                // postValue.
                GlobalScope.launch {
                    val couponList = arrayListOf<CouponByOrder.Companion.VO>()
                    // Header entries placed once before the available and unavailable sections; their
                    // state is the title view type the adapter draws them with.
                    val availableVO = CouponByOrder.Companion.VO(null, null, null, null, null, null, null, null, null, null, null, CouponByOrderAdapter.TYPE_TITLE_AVAILABLE, null)
                    val unAvailableVO = CouponByOrder.Companion.VO(null, null, null, null, null, null, null, null, null, null, null, CouponByOrderAdapter.TYPE_TITLE_UNAVAILABLE, null)
                    it?.run {
                        availableList.forEach { vo ->
                            if (!couponList.contains(availableVO)) {
                                couponList.add(availableVO)
                            }
                            // For example, two available coupons and one unavailable coupon give
                            // the rows title, 0, 0, title, 1.
                            vo.ifAvailableState = 0
                            couponList.add(vo)
                        }
                        unAvailableList.forEach { vo ->
                            if (!couponList.contains(unAvailableVO)) {
                                couponList.add(unAvailableVO)
                            }
                            vo.ifAvailableState = 1
                            couponList.add(vo)
                        }
                    }
                    // An empty CouponsBean is still posted after the empty state.
                    if (couponList.isEmpty()) {
                        refreshState.postValue(NetworkState.empty())
                    }
                    val currencyType = UserRepository().user()?.currencyType
                    allCouponByOrderList.postValue(CouponsBean(couponList, currencyType))
                }
            }
        }
    }

    fun queryCoupons(
        goodsId: String, buyCount: Int,
        transferGoodsId: String?, transferBuyCount: Int?,
        vipGoodsId: String?
    ) {
        showLoading()
        val productList = arrayListOf<OrderItemVo>()
        productList.add(OrderItemVo(goodsId, buyCount, 0L, 0L, null, null))
        // A null or non-positive transfer count skips the transfer item; a count of 3 adds a
        // second item with quantity 3.
        if ((transferBuyCount ?: 0) > 0) {
            productList.add(OrderItemVo(transferGoodsId!!, transferBuyCount!!, 0L, 0L, null, null))
        }
        if (!vipGoodsId.isNullOrEmpty()) {
            // The VIP item is always requested with quantity 1.
            productList.add(OrderItemVo(vipGoodsId, 1, 0L, 0L, null, null))
        }
        // The success callback only hides the loading state and posts nothing itself.
        couponByOrderRepository.queryCoupons(productList, {
            dismissLoading()
        }, {
            refreshState.postValue(NetworkState.error(it?.msg, it))
            dismissLoading()
        })
    }

    fun queryCouponByCode(
        goodId: String, transferGoodsId: String?,
        vipGoodsId: String?, promotionCode: String, transferBuyCount: Int?
    ) {
        showLoading()
        // Only goods ids are sent here. For example, a transfer count of 2 with no VIP id gives
        // [goodId, transferGoodsId], with an empty string standing in for a null transfer id.
        val productList = if ((transferBuyCount ?: 0) > 0) {
            if (vipGoodsId.isNullOrEmpty()) {
                listOf(goodId, transferGoodsId ?: "")
            } else {
                listOf(goodId, transferGoodsId ?: "", vipGoodsId)
            }
        } else {
            if (vipGoodsId.isNullOrEmpty()) {
                listOf(goodId)
            } else {
                listOf(goodId, vipGoodsId)
            }
        }

        viewModelScope.launch {
            val user = userRepository.user()
            // With no signed-in user, no request is made and the loading state is only cleared.
            if (user != null) {
                couponByOrderRepository.queryCouponByCode(
                    user.userId,
                    promotionCode,
                    productList,
                    user.accessToken!!,
                    {
                        codeExchangeCoupon.postValue(it)
                        dismissLoading()
                    },
                    {
                        dismissLoading()
                        // Failures here go to commonProcessError, not to refreshState.
                        commonProcessError(it)
                    })
            } else {
                dismissLoading()
            }
        }
    }

}
