/*
 * Drives a screen for redeeming one points-priced goods item: it loads the user's point balance,
 * loads the matching offer, adjusts a purchase count and turns a redemption into a paid order.
 * start() fetches the balance into userPoint, and updateRedeemBtn compares it with
 * pointGoods.amountIntegral times the count. Plus and minus taps post the new count at once to
 * countViewRefresh and, 500 ms later through handler, to purchaseDayOrMonth. redeem repeats the
 * balance check, creates an order and hands it to pay, which settles it with points and posts the
 * order id to result. Callers must assign pointGoods before the balance checks mean anything.
 */
package com.ixvonia.ui.main.point_goods

import android.os.Handler
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.request.IntegralGoodsVo
import com.ixvonia.sdk.client.bss.entity.response.CreateOrder
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.PointGoods
import com.ixvonia.sdk.client.bss.entity.response.personal_info.PointsInfo
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseGetDeviceViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.PayRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PointGoodsDetailViewModel : BaseGetDeviceViewModel() {

    private val salesRepository = SalesRepository()
    private val goodsRepository = GoodsRepository()
    private val userRepository = UserRepository()
    /**
     * Receives the count only after the 500 ms delay, while countViewRefresh gets it at once.
     */
    var purchaseDayOrMonth = MutableLiveData<Int>()
        private set
    var salesDataLiveData = MutableLiveData<SalesBean>()
    var countViewRefresh = MutableLiveData<Int>()
    private val payRepository = PayRepository()
    /**
     * The plus and minus paths keep separate counters, so each delayed runnable posts the value
     * its own path last computed.
     */
    var curCount = 1
    var curCountMinus = 1
    val result = MutableLiveData<String>()
    /**
     * A value above 1 caps the plus path; otherwise fixed caps of 30 days or 12 months apply.
     */
    var maxCount = 0
    var pointGoods: PointGoods? = null
    var salesBean: SalesBean? = null
    private var userPoint: PointsInfo? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the view model, so
     * both runnables run on that thread.
     */
    val handler = Handler()
    /**
     * Reads curCount when it runs, not when posted, so runnables queued by earlier quick taps also
     * post the latest count.
     */
    val plusCountRunable = Runnable {
        purchaseDayOrMonth.postValue(curCount)
    }
    val minusCountRunable = Runnable {
        ULog.d("goodsPlusCountMinus = $curCount")
        if (this.curCountMinus > 0) purchaseDayOrMonth.postValue(curCountMinus)
        else purchaseDayOrMonth.postValue(1)
    }
    var querySalesState = MutableLiveData<NetworkState>()
    var redeemBtnEnable = MutableLiveData<Boolean>()

    var iconInfoLiveData: MutableLiveData<List<IconInfos>> = MutableLiveData<List<IconInfos>>()
    override fun start() {
        getPointInfo()
    }

    /**
     * Example: count 5, DAY, maxCount 0 gives 6; count 30 gives 31, capped to 30; count 3, MONTH,
     * maxCount 3 gives 4, capped to 3. A unit that is neither DAY nor MONTH gets no cap.
     */
    fun plusDayOrMonth(count: Int, mPeriodUnit: String) {
        curCount = count + 1
        if (mPeriodUnit == AppConstants.PeriodUnit.DAY) {
            if (maxCount > 1) {
                if (curCount > maxCount) {
                    curCount = maxCount
                }
            } else if (curCount > 30 && mPeriodUnit == AppConstants.PeriodUnit.DAY) {
                curCount = 30
            }

        } else if (mPeriodUnit == AppConstants.PeriodUnit.MONTH) {
            if (maxCount > 1) {
                if (curCount > maxCount) {
                    curCount = maxCount
                }
            } else if (curCount > 12 && mPeriodUnit == AppConstants.PeriodUnit.MONTH) {
                curCount = 12
            }
        }
        countViewRefresh.postValue(curCount)

        handler.postDelayed(plusCountRunable, 500)
    }

    /**
     * Never lets the count drop below 1: count 1 gives 0, which is reset to 1 and still posted.
     */
    fun minusDayOrMonth(count: Int) {
        curCountMinus = count - 1
        if (curCountMinus > 0) {
            countViewRefresh.postValue(curCountMinus)
            handler.postDelayed(minusCountRunable, 500)
        } else if (curCountMinus <= 0) {
            curCountMinus = 1
            countViewRefresh.postValue(curCountMinus)
            handler.postDelayed(minusCountRunable, 500)
        }
    }


    /**
     * Each segment gets a trailing newline, including the last, so "a<br>b" becomes "a\nb\n"; no
     * spans are applied.
     */
    fun formatPkDesc(notice: String): SpannableStringBuilder {
        val split = notice.split("<br>")
        val sb = StringBuilder()
        split.forEachIndexed { _, s ->
            sb.append(s).append("\n")
        }
        return SpannableStringBuilder(sb)
    }

    /**
     * 加载产品数据
     */
    fun querySalesData(goodsCode: String) {
        showLoading()
        // Filters offers by goodsCode only; just the first result is kept, both in LiveData and in
        // salesBean.
        salesRepository.queryOfferList(
            null,
            null, null, null, goodsCode, null, null,
            null, null, null, null, null,
            false, true,
            success = {
                dismissLoading()
                if (it != null && it.isNotEmpty()) {
                    salesDataLiveData.postValue(it[0])
                    salesBean = it[0]
                    querySalesState.postValue(NetworkState.success())
                } else {
                    querySalesState.postValue(NetworkState.empty())
                }
            },
            error = {
                dismissLoading()
                commonProcessError(it)
                querySalesState.postValue(NetworkState.error(it?.msg, it))
            }
        )
    }

    fun getGoodsImage(goodsId: String, success: ((Any?) -> Unit)? = null) {
        goodsRepository.getGoodsImage(goodsId, {
            success?.invoke(it)
        })
    }

    fun queryGoodsImageFromBss(goodsId: String) {
        // Reads the stored user from the Room database on the IO dispatcher, keeping disk access
        // off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val user = UiDataBase.instance.userDao().query()
            salesRepository.queryGoodsImage(
                goodsId,
                user,
                success = {
                    iconInfoLiveData.postValue(it)
                },
                error = {
                    iconInfoLiveData.postValue(null)
                },
            )
        }
    }

    /**
     * Does nothing when no user is stored; on success the button is evaluated for a single unit.
     */
    private fun getPointInfo() {
        viewModelScope.launch {
            val user = userRepository.user()
            if (user != null) {
                userRepository.queryUserPoint(
                    user.accessToken ?: "",
                    user.userId,
                    {
                        userPoint = it
                        updateRedeemBtn(1)
                    },
                    {
                        commonProcessError(it)
                    }
                )
            }
        }
    }

    fun updateRedeemBtn(buyCount: Int) {
        // Required points are amountIntegral times buyCount, or 0 when pointGoods or its price is
        // null. Example: balance 500, price 200, count 3 needs 600, so the button is disabled. A
        // null sumIntegral throws here.
        if (userPoint != null && userPoint?.sumIntegral!! >= (if (pointGoods?.amountIntegral == null) 0 else pointGoods!!.amountIntegral!! * buyCount)) {
            redeemBtnEnable.postValue(true)
        } else {
            redeemBtnEnable.postValue(false)
        }
    }

    /**
     * 创建订单
     */
    fun redeem(buyCount: Int, imei: String? = null) {
        // The balance is checked again here because the button state may have been set for a
        // different count.
        if (userPoint != null && userPoint?.sumIntegral!! >= (if (pointGoods?.amountIntegral == null) 0 else pointGoods!!.amountIntegral!! * buyCount)
        ) {
            showLoading()
            val shoppingVos = ArrayList<IntegralGoodsVo>()
            shoppingVos.add(
                IntegralGoodsVo(
                    pointGoods?.id,
                    buyCount
                )
            )
            // The first argument maps pointGoods.type to an order type; types not listed send an
            // empty string.
            payRepository.createOrder(
                when (pointGoods?.type) {
                    "GOODS" -> {
                        "BUYPKG"
                    }
                    "RECHARGE" -> {
                        "TOPUP"
                    }
                    "PROMOTION" -> {
                        "PROMOTION"
                    }
                    else -> {
                        ""
                    }
                },
                null,
                shoppingVos,
                null,
                null,
                "INTEGRAL",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                imei,
                success = {
                    if (it != null) {
                        // Loading stays visible here; pay dismisses it once payment finishes.
                        pay(it, imei)
                    } else {
                        dismissLoading()
                        status.postValue(SnackStatus(R.string.ui_common_pay_fail))
                    }
                },
                error = {
                    dismissLoading()
                    commonProcessError(it)
                }
            )
        } else {
            // An insufficient balance is reported through the same error path as network failures,
            // carrying a localized message.
            commonProcessError(
                ResponseThrowable(
                    Throwable(),
                    null,
                    MyApplication.instance.getString(R.string.ui_main_insufficient_points)
                )
            )
        }
    }

    /**
     * 积分支付
     */
    fun pay(order: CreateOrder, imei: String?) {
        // Runs on IO with a fresh UserRepository; orderSN and orderDesc are asserted non-null and
        // throw if the order lacks them.
        viewModelScope.launch(Dispatchers.IO) {
            val user = UserRepository().user()
            if (user != null) {
                payRepository.doPayByPoints(
                    user,
                    imei,
                    order.orderSN!!,
                    order.orderDesc!!,
                    {
                        // Broadcasts on the "refresh_user_points" bus so other observers can
                        // reload the balance before the order id is published.
                        LiveEventBus.get("refresh_user_points", Boolean::class.java).post(true)
                        result.postValue(order.orderId!!)
                        dismissLoading()
                    },
                    {
                        // The literal "error" goes to the same LiveData as order ids, so observers
                        // must compare against it to tell failure from success.
                        result.postValue("error")
                        dismissLoading()
                        commonProcessError(it)
                    }
                )
            }
        }
    }

    companion object {
        const val QUERY_SALES_STATE_SUCCESS = "1020"
        const val QUERY_SALES_STATE_EMPTY = "1021"
        const val QUERY_SALES_STATE_ERROR = "1022"
    }
}
