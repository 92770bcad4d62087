package com.ixvonia.ui.common.pay

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.CommActivityPayBinding
import com.ixvonia.ui.common.dialog.tip.CancelBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.NetworkUtils
import com.ixvonia.ui.common.util.SpanUtils

open class PayActivity: CommonActivity<PayViewModel, CommActivityPayBinding>() {

    private var mViewModel: PayViewModel? = null

    private var referrer: String? = null

    private var isClickPayButton: Boolean? = null
    private var method: String? = null
    /**
     * Stays -1 until set, and is passed on as "type" to the pending screen.
     */
    private var orderTypeCode: Int = -1
    private var otaSimBean: OtaSimBean? = null
    private var salesBean: SalesBean? = null
    private var mBaseServicePackageConvertTipsDialog: TipDialog? = null

    companion object {
        object PromotionMethod {
            //          0:不促销 1:专享惠 2:优惠券 3:VIP券 4:续费券
            const val PROMOTION_NONE = 0
            const val PROMOTION_ACT = 1
            const val PROMOTION_COUPON = 2
            const val PROMOTION_VIP_COUPON = 3
            const val PROMOTION_CODE_COUPON = 4
        }
    }

    private var isChooseOrNotNeedDevice = MutableLiveData<Boolean>()

    private var isSupportSkin: Boolean = true

    /**
     * >0选择使用代金券 =0：不使用代金券  -1不具备条件
     */
    private var selectedTransfer = -1

    /**
     * Runs only for orders other than "TOPUP". The observer runs again on every emission of sims,
     * rebuilding simList and resetting the llSims click listener each time. Entries with expired
     * == true are dropped, while a null expired is kept.
     */
    fun queryOtaSimList() {
        if (mViewModel?.orderType != "TOPUP") {
            mViewModel?.sims?.observe(this) { simCards ->
                val simlist = mutableListOf<OtaSimBean>()
                simCards.forEach {
                    if (it.expired != true) {
                        simlist.add(
                            OtaSimBean(
                                iccid = it.iccid,
                                expireTime = it.expireTime,
                                expired = it.expired,
                                stkSimType = it.stkSimType,
                                eid = it.eid,
                                stkInUseStatus = it.stkInUseStatus,
                                btName = it.btName,
                                pin = it.pin,
                                rootKey = it.rootKey
                            )
                        )
                    }
                }
                // simList is refilled in place with clear() then addAll(), so every holder of this
                // list sees the new contents.
                mViewModel?.simList?.clear()
                mViewModel?.simList?.addAll(simlist)
                if (simlist.isEmpty()) {
                    binding.tvSimIccid.visibility = View.GONE
                    binding.tvSimAdd.setText(R.string.ui_common_add_device)
                    binding.ivSimError.visibility = View.VISIBLE
                    binding.tvSimTip.setText(R.string.comm_pay_sim_unlinked)
                    binding.tvSimTip.setTextColor(ContextCompat.getColor(this, R.color.colorImportantRed))
                    binding.llSims.setOnClickListener {
                        ARouter.getInstance().build(MyApplication.instance.myRouteManager.commonScanActivity).withString("scan_type","OTA_SIM").navigation()
                        // Tapping the row resets isClickPayButton to null.
                        isClickPayButton = null
                    }
                    // postValue hands the value to the main thread later, so the checkPayState()
                    // call below can run before isChooseOrNotNeedDevice observers see false.
                    isChooseOrNotNeedDevice.postValue(false)
                    checkPayState()
                } else {
                    binding.tvSimTip.setTextColor(SkinManager.instance.getColor(R.color.color_text_content_normal))
                    // With several SIMs, an existing selection is kept only if its iccid is
                    // non-empty; otherwise it is cleared so nothing is preselected.
                    // isChooseOrNotNeedDevice is not posted on this branch.
                    if (simlist.size > 1) {
                        //可切换
                        if (mViewModel?.otaSimBean != null && !mViewModel?.otaSimBean?.iccid.isNullOrEmpty()) {
                            binding.tvSimIccid.visibility = View.VISIBLE
                            mViewModel?.otaSimBean?.iccid?.let { iccid ->
                                binding.tvSimIccid.text = NumberFormatUtil.addSpaceToText(4, iccid)
                            }
                        } else {
                            //当前无已选
                            mViewModel?.otaSimBean = null
                            binding.tvSimIccid.visibility = View.GONE
                        }
                        binding.ivSimError.visibility = View.GONE
                        binding.tvSimTip.text =
                            getString(R.string.ui_common_ota_sim_pay_tips)
                    } else {
                        //不可切换
                        mViewModel?.otaSimBean = OtaSimBean(
                            simlist[0].iccid,
                            expireTime = simlist[0].expireTime,
                            expired = simlist[0].expired,
                            stkSimType = simlist[0].stkSimType,
                            eid = simlist[0].eid,
                            stkInUseStatus = simlist[0].stkInUseStatus,
                            btName = simlist[0].btName,
                            pin = simlist[0].pin,
                            rootKey = simlist[0].rootKey
                        )
                        mViewModel?.otaSimBean?.iccid?.let { iccid ->
                            binding.tvSimIccid.text = NumberFormatUtil.addSpaceToText(4, iccid)
                        }
                        binding.tvSimTip.text =
                            getString(R.string.ui_common_ota_sim_pay_tips)
                        binding.tvSimIccid.visibility = View.VISIBLE
                        binding.ivSimError.visibility = View.GONE
                        isChooseOrNotNeedDevice.postValue(true)
                    }
                    checkPayState()
                    binding.llSims.setOnClickListener {
                        showSelectSimDialog()
                        isClickPayButton = null
                    }
                }
            }
        }
    }

    private fun payResultHandle(orderId: String) {
        // When a promotion code is set, payFailUpdate runs whether the payment succeeded or
        // failed.
        if (!mViewModel?.promotionCode.isNullOrEmpty()) {
            payFailUpdate()
        }
        // The literal "error" marks a failed payment; any other value is treated as the new order
        // id. The error dialog is skipped for packages where isLxcxPkg is true.
        if (orderId == "error") {
            if (!mViewModel!!.isLxcxPkg(mViewModel!!.salesBean)) {
                showPayErrorDialog()
            }
        } else {
            KVUtils.getInstance().put("categoryCode", mViewModel?.salesBean?.categoryCode).toString()
            // The balance is refreshed only when the payment was made from the account amount.
            if (method == "ACCOUNT_AMOUNT") {
                getViewModel().refreshBalance()
            }
            getViewModel().refreshData()
            //支付成功
            startPendingActivity(orderId)
            // startPendingActivity has already read mainGoodsCode into "goods_code", so clearing
            // it here does not affect that screen. The code is kept only when selectedTransfer is
            // 0.
            if (selectedTransfer != 0) {
                mViewModel?.mainGoodsCode = null
            }
        }
        // These events are posted after both success and failure.
        LiveEventBus.get("refresh_mall_goods", Boolean::class.java).post(true)
        LiveEventBus.get("finish_goods_detail_activity", Boolean::class.java).post(true)
        LiveEventBus.get("finish_promotion_goods_activity", Boolean::class.java).post(true)
    }

    /**
     * Price and account-amount texts are taken from what the screen currently shows. finish()
     * after navigation takes this screen off the back stack.
     */
    private fun startPendingActivity(orderId: String) {
        ARouter.getInstance().build(MyApplication.instance.routeManager.pendingActivity)
            .withInt("type", orderTypeCode)
            .withString("orderId", orderId)
            .withString("name", getViewModel().payInfoData.value?.name)
            .withString("price", binding.tvRealPrice.text.toString())
            .withString("account_amount", binding.tvActualToAccount.text.toString())
            .withString("goods_code", mViewModel?.mainGoodsCode)
            .withString("category_code", mViewModel?.salesBean?.categoryCode)
            .withString("pay_imei", mViewModel?.deviceImei)
            .withParcelable("sim_iccid", mViewModel?.otaSimBean ?: null)
            .withBoolean("is_support_skin", isSupportSkin())
            .withString("view_referrer", referrer)
            .navigation()
        finish()
    }

    /**
     * Any connectivity change, in either direction, reloads the details.
     */
    inner class NetworkListener : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            getViewModel().getDetail()
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            getViewModel().getDetail()
        }
    }

    private fun showESimReminder() {
        val lastTime = KVUtils.getInstance().getLong("key_esim_dialog_validity")
        TimeUtils.getTimeSpanByNow(lastTime, 3600000)
        // The time of this showing is saved before the dialog appears.
        KVUtils.getInstance().put("key_esim_dialog_validity", System.currentTimeMillis())
        val view = View.inflate(this, R.layout.comm_pay_dialog_esim_reminder_custom_view, null)
        view.findViewById<TextView>(R.id.tv_content).let {
            SpanUtils.with(it).append(getString(R.string.comm_pay_esim_support_dialog_content_1)).setSpans(
                ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_text_content_normal))
            )
                .append(getString(R.string.comm_pay_esim_support_dialog_content_2)).setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                })
                .append(getString(R.string.comm_pay_esim_support_dialog_content_3)).setSpans(
                    ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_text_content_normal))
                ).create()
        }
        TipDialog.builder(this)
            .customView(view)
            .selects(
                *arrayOf(
                    CancelBtnBean(R.string.comm_pay_esim_buy_cancel),
                    ThemeBtnBean(R.string.comm_pay_esim_buy_continue)
                )
            ).click { dialog, item ->
                when (item) {
                    // Only the cancel button closes the activity; continue just dismisses the
                    // dialog.
                    R.string.comm_pay_esim_buy_cancel -> {
                        finish()
                    }
                }
                dialog.dismiss()
            }.build().show()
    }

    /**
     * 展示选择支付方式-是否可使用代金券兑换体验套餐弹窗
     */
    private fun showBaseServicePackageConvertTipsDialog() {
        // The dialog is built once and reused for the life of the activity.
        if (mBaseServicePackageConvertTipsDialog == null) {
            val view = View.inflate(this, R.layout.comm_pay_dialog_base_service_convert, null)
            view.findViewById<TextView>(R.id.tv_hint).let {
                val targetText = getString(R.string.ui_pay_base_service_package_convert_tips2)
                val fullText = getString(R.string.ui_pay_base_service_package_convert_tips1, targetText)
                val spannable = SpannableString(fullText)
                val word = targetText
                val color = ForegroundColorSpan(SkinManager.instance.getColor(R.color.color_important_red_dynamic))
                // targetText is passed into tips1 as a format argument, so it is expected to
                // appear in fullText. indexOf returns its first occurrence; if it were absent,
                // start would be -1 and setSpan would throw.
                val start = fullText.indexOf(word)
                val end = start + word.length
                // INCLUSIVE_EXCLUSIVE means text inserted at start takes the colour, while text
                // inserted at end does not.
                spannable.setSpan(color, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                it.text = spannable
            }

            mBaseServicePackageConvertTipsDialog = TipDialog.builder(this)
                .customView(view)
                .selects(
                    *arrayOf(
                        ThemeBtnBean(R.string.ui_common_confirm)
                    )
                ).click { dialog, _ ->
                    dialog.dismiss()
                }.build()
        }
        // Guards against calling show() on a dialog that is already visible.
        if (mBaseServicePackageConvertTipsDialog?.isShowing == true) return
        mBaseServicePackageConvertTipsDialog?.show()
    }
}
