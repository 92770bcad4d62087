/*
 * Shows the coupons usable for one order and lets the user either pick none or redeem a coupon by
 * a typed or scanned code, handing the choice back to the caller through the activity result. The
 * intent extras read in initArgs feed every view-model query. initData builds the state manager
 * before its own refresh call, so errors from the first load can trigger a retry. doBusiness
 * observes three LiveData streams: the coupon list fills the adapter, the refresh state drives the
 * state manager, and a redeemed code is formatted into a result intent before the screen finishes.
 */
package com.ixvonia.ui.main.coupon

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.MainActivityCouponBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.KeyboardsUtils
import com.ixvonia.ui.common.util.PriceUtil
import java.util.Locale
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_COUPON)
class CouponActivity : CommonActivity() {
    companion object {
        /**
         * Request code for the scan screen, matched again in onActivityResult.
         */
        const val REQUEST_SCAN_CODE: Int = 100
    }

    private val viewModel by viewModels<CouponViewModel>()
    private val binding by lazy { MainActivityCouponBinding.inflate(layoutInflater) }
    /**
     * Must be non-empty for initArgs to succeed, which is why refresh and the exchange click use
     * goodsId!! without a check.
     */
    public var goodsId: String ?= null

    public var promotionId: String ?= null

    /**
     * Set to -1 when the extra is absent, and initArgs rejects -1, so the buyCount!! in refresh
     * holds once the arguments are accepted.
     */
    public var buyCount: Int?= null

    private var currencyType: String ?= null
    /**
     * Stays -1 when the caller sends no transferBuyCount, and is passed unchanged to both the list
     * query and the code query.
     */
    private var selectedTransferCount: Int = -1

    private var transferGoodsId: String ?= null

    private var vipGoodsId: String ?= null

    private var couponByOrderAdapter: CouponByOrderAdapter?= null

    var stateManager: ViewStateManager?= null

    override fun bindingLayout(): RelativeLayout {
        return binding.root
    }

    override fun bindViewModel(): CouponViewModel {
        return viewModel
    }

    /**
     * Returns false only when buyCount is missing or goodsId is null or empty; for example,
     * goodsId "g1" with no buyCount extra gives false, while transferGoodsId, vipGoodsId and
     * currencyType may all be null.
     */
    override fun initArgs(intent: Intent): Boolean {
        goodsId = intent.getStringExtra("goodsId")
        promotionId = intent.getStringExtra("promotionId")
        buyCount = intent.getIntExtra("buyCount", -1)
        currencyType = intent.getStringExtra("currencyType")

        selectedTransferCount = intent.getIntExtra("transferBuyCount", -1)
        transferGoodsId = intent.getStringExtra("transferGoodsId")
        vipGoodsId = intent.getStringExtra("vipGoodsId")

        if (buyCount == -1 || goodsId.isNullOrEmpty()) {
            return false
        }
        return true
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        ARouter.getInstance().inject(this)
        setHeadline(R.string.ui_main_coupon_head)

        binding.tvUnusedCoupon.setOnClickListener(View.OnClickListener { v: View? ->
            if (!promotionId.isNullOrEmpty()) {
                // RESULT_OK carries no extras here and is set only when the caller passed a
                // promotionId; otherwise the screen finishes with the default canceled result.
                setResult(Activity.RESULT_OK)
            }
            finish()
        })

        binding.couponSearchScanBtn.setOnClickListener(View.OnClickListener { v: View? ->
            ARouter.getInstance().build(MyApplication.getInstance().myRouteManager.commonScanActivity)
                .withString("scan_type", "COUPON")
                .navigation(this, REQUEST_SCAN_CODE)
        })
        // Chooses the mirrored exchange-button background when the default locale reads right to
        // left.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(
                Locale.getDefault()
            ) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            binding.couponSearchExchangeBtn.setBackgroundResource(R.drawable.comm_btn_exchange_rtl)
        } else {
            binding.couponSearchExchangeBtn.setBackgroundResource(R.drawable.comm_btn_exchange)
        }

        binding.couponSearchExchangeBtn.setOnClickListener(View.OnClickListener { v: View? ->
            val code: String = binding.couponSearchInput.text.toString()
            if (code.isNotEmpty()) {
                // The code query runs only for non-empty input; otherwise a hint toast is shown.
                viewModel.queryCouponByCode(goodsId!!, transferGoodsId, vipGoodsId, code, selectedTransferCount)
            } else {
                showLongToast(getString(R.string.ui_main_coupon_edit_hint))
            }
        })

        binding.rvCouponList.layoutManager = LinearLayoutManager(this)
        // With no item animator, list updates appear without change animations.
        binding.rvCouponList.itemAnimator = null
        binding.rvCouponList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val manager = parent.layoutManager
                if (manager is LinearLayoutManager) {
                    val orientation: Int = manager.orientation
                    // Adds an 8dp top gap above every item, including the first, but only for
                    // vertical linear layouts; other layouts keep zero offsets.
                    if (orientation == LinearLayoutManager.VERTICAL) {
                        outRect.set(
                            0, resources.getDimension(R.dimen.dp_8).toInt(), 0, 0
                        )
                    }
                }
            }
        })
        couponByOrderAdapter = CouponByOrderAdapter()
        binding.rvCouponList.adapter = couponByOrderAdapter
    }

    override fun initData() {
        // The listener calls refresh again for service, HTTP or other errors; any other state
        // string is ignored.
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.rvCouponList)
            .listener({state: String, _ ->
                when (state) {
                    "service_error", "other_error", "http_error" -> refresh()
                }
            })
            .bulid()

        refresh()
    }

    fun refresh() {
        // Resets the state views before a new query so the screen does not keep a previous error
        // state.
        stateManager?.reset()
        viewModel.queryCoupons(
            goodsId!!,
            buyCount!!,
            transferGoodsId,
            selectedTransferCount,
            vipGoodsId
        )
        viewModel.start()
    }

    override fun doBusiness() {
        viewModel.allCouponByOrderList.observe(this, { couponShowBigBean ->
            ULog.d("CouponActivity currencyType = $currencyType  coupons = ${couponShowBigBean.coupons}")
            // The adapter receives promotionId, which it can use to mark the coupon already
            // applied, together with the currency used for prices.
            couponByOrderAdapter?.setData(promotionId, currencyType, couponShowBigBean.coupons)
        })

        viewModel.refreshState.observe(this, { statueBean ->
            setStateManager(statueBean, stateManager)
        })
        viewModel.codeExchangeCoupon.observe(this, { quotasBean ->
            val intent = Intent()
            //格式化优惠的价格显示
            var coupon: String? = null
            // P01 and P03 are shown as percentages and P02 and P04 as fixed amounts, so a
            // formatted quota of 10 becomes "-10%" under P01; any other mode leaves coupon null.
            when (quotasBean.promotionMode) {
                "P01", "P03" -> {      //百分比折扣
                    coupon =
                        "-" + quotasBean.quota?.let {
                            PriceUtil.formatPrice(
                                it,
                                currencyType,
                                true
                            )
                        } + "%"
                }
                "P02", "P04" -> {        //固定金额
                    coupon =
                        "-" + quotasBean.quota?.let {
                            PriceUtil.formatCurrencyTypePrice(
                                it,
                                currencyType,
                                true
                            )
                        }

                }

            }
            // The caller receives the code, id, formatted discount text and an exchange flag; this
            // path always ends with RESULT_OK and finishes.
            intent.putExtra("promotionCode", quotasBean.promotionCode)
            intent.putExtra("promotionId", quotasBean.id)
            intent.putExtra("quota", coupon)
            intent.putExtra("isExchangeCode", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a scan that returns result code 10111 fills the input; the user must still press
        // exchange to query the code.
        if (requestCode == REQUEST_SCAN_CODE && resultCode == 10111) {
            val scanResult = data?.getStringExtra("scanResult")
            binding.couponSearchInput.setText(scanResult)
        }
    }

    /**
     * On each touch down, the keyboard is hidden when KeyboardsUtils judges the touch to be
     * outside the focused view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (KeyboardsUtils.isShouldHideKeyBord(view, ev)) {
                KeyboardsUtils.hintKeyBoards(view)
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }
}
