package com.ixvonia.ui.common.pay

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.CommActivityPayBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.util.NetworkUtils

/**
 * Payment screen. Subclasses can override checkPayState() to change how the payment button is
 * enabled.
 */
open class PayActivity : CommonActivity<PayViewModel, CommActivityPayBinding>() {
    companion object {
        /**
         * 当前是否有优惠
         */
        object PromotionMethod {
            //没有优惠
            const val PROMOTION_NONE = 0

            //普通活动
            const val PROMOTION_ACT = 1

            //普通优惠券
            const val PROMOTION_COUPON = 2

            //VIP优惠券
            const val PROMOTION_VIP_COUPON = 3

            //填写口令优惠券
            const val PROMOTION_CODE_COUPON = 4
        }
    }

    private var mViewModel: PayViewModel? = null

    private var salesBean: SalesBean? = null

    /*
    标志当前使用的是哪种支付方式
     */
    private var method: String?=null
    private val netListener = NetworkListener()

    /**
     * Only true enables the payment button in checkPayState(); null behaves the same as false.
     */
    private var payState:Boolean? = null
    var preCalActCode:String? = null

    override fun initData() {
        //默认无优惠
        mViewModel?.run {
            // A missing extra reads as 0, which is PROMOTION_NONE. When mViewModel is null, every
            // mViewModel?. step below is skipped.
            promotionMethod = intent.getIntExtra("promotionMethod", 0)
        }
        // A value of 0 covers both an explicit "no promotion" and an absent extra, and either one
        // falls back to the view model's default.
        if (mViewModel?.promotionMethod==0) {
            mViewModel?.setDefaultPromotionMethod()
        }
        // Unregistered in onDestroy(), so the listener never outlives this activity.
        NetworkUtils.registerNetworkStatusChangedListener(netListener)
        viewModel.selectActCode = preCalActCode
        mViewModel?.apply {
            var saleb = salesBean
            // A null salesBean leaves mainGoodsCode unchanged and skips updateViewBySales().
            saleb?.run {
                mViewModel?.mainGoodsCode = goodsCode
                updateViewBySales()
            }
        }

        // TOPUP orders build the pay view with false, and all other order types use the default
        // argument. The separate payment button is shown only for the old pay view.
        if(viewModel.showNewPayType) {
            if (mViewModel?.orderType == "TOPUP") {
                binding.vPay.createNewPayView(false)
            } else {
                binding.vPay.createNewPayView()
            }
            binding.tvPayment.visibility = View.GONE

        } else {
            if (mViewModel?.orderType == "TOPUP") {
                binding.vPay.create(false)
            } else {
                binding.vPay.create()
            }
            binding.tvPayment.visibility = View.VISIBLE
        }

    }



    override fun onDestroy() {
        NetworkUtils.unregisterNetworkStatusChangedListener(netListener)
        super.onDestroy()
    }

    private fun showPayErrorDialog() {
        if(method == "AGREEMENT_ALIPAY"){//支付宝自动签约模型不显示该对话框
             return
        }
        val activity = this
        val BUILDER = TipDialog.builder(this)
            .title(mContext.getString(R.string.ui_common_order_already_create))
            .content(mContext.getString(R.string.ui_common_order_already_create_content))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel)
                , ThemeBtnBean(R.string.ui_common_review)
            ).click { dialog, which ->
                if (which == R.string.ui_common_review) {
                    //进入订单管理继续支付
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.orderManagerActivity)
                        .navigation()
                    dialog.dismiss()
                    // Closes this page as well, so going back from order management does not
                    // return here.
                    activity.finish()
                } else if (which == R.string.ui_common_cancel) {
                    //取消支付
                    dialog.dismiss()
                }
            }.build()
        BUILDER.show()
    }


    /**
     * 优惠券已在当前订单中使用时的提示
     */
    private fun showVipCouponRepeatDialog() {
        TipDialog.builder(this)
            .title(mContext.getString(R.string.ui_common_reminder_title))
            .content(mContext.getString(R.string.ui_common_order_already_use_vip_coupon))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel)
                , ThemeBtnBean(R.string.ui_common_to_order_manager)
            ).click { dialog, which ->
                if (which == R.string.ui_common_to_order_manager) {
                    //进入订单管理
                    ARouter.getInstance()
                        .build(MyApplication.instance.routeManager.orderManagerActivity)
                        .withInt("order_manager_tab_index", 1)
                        .navigation()
                    // Unlike the error dialog, this keeps the pay page open.
                    dialog.dismiss()
                } else if (which == R.string.ui_common_cancel) {
                    //取消支付
                    dialog.dismiss()
                }
            }.build().show()
    }

    /**
     * Only payState == true enables the payment button.
     */
    open fun checkPayState(){
        if(payState==true){
            binding.tvPayment.isEnabled = true
        }else {
            binding.tvPayment.isEnabled = false
        }
    }
}
