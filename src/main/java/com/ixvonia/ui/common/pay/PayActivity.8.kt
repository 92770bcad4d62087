package com.ixvonia.ui.common.pay

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.skin.SkinManager

/**
 * Pay screen that decides whether a device must be chosen before paying and publishes the result
 * through isChooseOrNotNeedDevice.
 */
open class PayActivity : CommonActivity() {
    private var mViewModel: PayViewModel? = null
    private var isChooseOrNotNeedDevice = MutableLiveData<Boolean>() // false代表暂没有选择设备，或者没有合适的设备;true代表已经成功选择设备，或者不需要设备
    private var isClickPayButton: Boolean? = null
    private var mUpgradeFlag: String? = null
    private var referrer: String? = null // 从哪里来？

    companion object {
        object PromotionMethod {
            const val PROMOTION_NONE = 0          // 无优惠方式可用或可选
            const val PROMOTION_ACT = 1           // 活动券
            const val PROMOTION_COUPON = 2        // 用户定投优惠券
            const val PROMOTION_VIP_COUPON = 3    // VIP 定投优惠券
            const val PROMOTION_CODE_COUPON = 4   // VIP CODE优惠券
        }
    }

    /**
     * The order type is checked first, so a TOPUP order never needs a device, whatever its
     * category code.
     */
    fun selectPkgLinkedMode() {
        ULog.d("selectPkgLinkedMode categoryCode = ${mViewModel?.salesBean?.categoryCode} , orderType = ${mViewModel?.orderType}")
        if (mViewModel?.orderType == "TOPUP") {
            //充值
            isChooseOrNotNeedDevice.postValue(true) //充值不需要绑定设备，所以直接返回true
        } else if (mViewModel?.salesBean?.categoryCode == "OTASIM_PACKAGE"
                || mViewModel?.salesBean?.categoryCode == "OTASIM_DELAY") {
            //OTA_eSIM
            queryOtaSimList()
        } else {
            //GlocalMe购买新套餐和新设备
            queryDeviceList()
        }
    }

    fun queryDeviceList() {
        // Returns early on the OTA eSIM path, so a device list cannot overwrite a selection made
        // there.
        if (mViewModel?.otaSimBean != null) {
            ULog.d("can not do queryDeviceList. otaSimBean is not null")
            return
        }
        if (mViewModel?.salesBean?.categoryCode == "OTASIM_PACKAGE" || mViewModel?.salesBean?.categoryCode == "OTASIM_DELAY") {
            ULog.d("can not do queryDeviceList. salesBean categoryCode = ${mViewModel?.salesBean?.categoryCode}")
            return
        }

        if (mViewModel?.orderType == "TOPUP") {
            //充值
            isChooseOrNotNeedDevice.postValue(true)// 不需要设备
        } else {//GlocalMe购买新套餐和新设备
            (getViewModel() as LansatraPayViewModel).devices?.observe(this, Observer { devices ->
                mViewModel?.deviceList?.clear()
                // Because the list is cleared first, deviceList always mirrors the latest
                // emission, and repeated emissions never pile up duplicates.
                mViewModel?.deviceList?.addAll(devices)
                if (!devices.isNullOrEmpty()) {
                    binding.tvDeviceTip.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_content_normal))

                    var isExitsLocalDevice = false
                    mViewModel?.deviceList?.forEach {
                        if (it.imei == "869714040006682") {//当前设备有个本地设备，imei是869714040006682
                            isExitsLocalDevice = true
                        }
                    }

                    // VIP sales data is only queried when membership is on, the local device is
                    // absent, the category is not ZZCP or GDIY, and a goods code is known.
                    if (WebAppConfig.merberShip
                            && !isExitsLocalDevice
                            && mViewModel?.salesBean?.categoryCode != "ZZCP"
                            && mViewModel?.salesBean?.categoryCode != "GDIY") {
                        if (mViewModel?.goodsType != "GOODS_LXCX"
                                && mViewModel?.goodsType != "GOODS_NORMAL_WITH_LXCX_ENTRANCE"
                                && mViewModel?.orderType != "TOPUP"
                                && mViewModel?.salesBean?.goodsCode != null) {
                            (getViewModel() as PayViewModel).queryVipSalesData()
                        }
                    }
                    // With several devices, one is preselected only if deviceImei matches one of
                    // their imeis. A null or unmatched imei falls through to the reset below.
                    if (devices.size > 1) {// 绑定了多个设备
                        var hasDevice = false
                        if (mViewModel?.deviceImei != null) {
                            devices.forEach {
                                if (mViewModel?.deviceImei == it.imei) {
                                    binding.tvDeviceName.text = it.nickname
                                            ?: it.displayType
                                    it.deviceSelect = true
                                    mViewModel?.mDeviceBean = it
                                    isChooseOrNotNeedDevice.postValue(true) // 已经选择了设备
                                    checkPayState()
                                    hasDevice = true
                                }
                            }
                        } else {
                            isChooseOrNotNeedDevice.postValue(false) // 没有选择了设备
                        }

                        // 没有匹配的设备，重置选择
                        if (!hasDevice) {
                            binding.tvDeviceName.setText(R.string.ui_common_please_select)
                            mViewModel?.mDeviceBean = null
                            mViewModel?.deviceImei = null
                            binding.ivDeviceError.visibility = View.GONE
                            checkPayState()
                        }
                        if (mViewModel?.salesBean?.categoryCode == "ZZCP") {
                            binding.tvDeviceTip.setText(R.string.ui_common_buy_service_for_device)
                        } else {
                            binding.tvDeviceTip.setText(R.string.ui_common_buy_data_for_device)
                        }
                    } else {
                        // The list is non-empty here, so this branch means exactly one device and
                        // devices[0] exists.
                        binding.tvDeviceName.text = devices[0].nickname ?: devices[0].displayType

                        // The terminal type is only compared when the package names one. On a
                        // mismatch the device is not stored and no selection state is posted.
                        if (!mViewModel?.salesBean?.terminalType.isNullOrEmpty() && devices[0].terminalType != mViewModel?.salesBean?.terminalType) {
                            //设备不匹配
                            binding.ivDeviceError.visibility = View.VISIBLE
                            binding.tvDeviceTip.setText(R.string.ui_common_device_not_support)
                        } else {
                            mViewModel?.mDeviceBean = devices[0]
                            mViewModel?.deviceImei = devices[0].imei
                            if (mViewModel?.salesBean?.categoryCode == "ZZCP") {
                                binding.tvDeviceTip.setText(R.string.ui_common_buy_service_for_device)
                            } else {
                                binding.tvDeviceTip.setText(R.string.ui_common_buy_data_for_device)
                            }
                            binding.ivDeviceError.visibility = View.GONE
                            devices[0].deviceSelect = true
                            isChooseOrNotNeedDevice.postValue(true) // 已经成功选择设备
                            checkPayState()
                        }
                    }
                    // Each emission replaces this listener. Changing the device is refused when
                    // the page came from EmergencyNet or is a package upgrade.
                    binding.llDevices.setOnClickListener {
                        if (referrer == "EmergencyNet") {
                            ULog.i("应急上网页面不允许修改设备")
                            return@setOnClickListener
                        } else if (mUpgradeFlag == "1") {
                            ULog.i("升级套餐不允许修改设备")
                            return@setOnClickListener
                        }
                        showSelectDeviceDialog()
                        isClickPayButton = null
                    }
                } else {// 没有绑定设备
                    // With no bound device, the selection is cleared, false is posted, and tapping
                    // the row offers to add a device instead of choosing one.
                    binding.tvDeviceName.setText(R.string.ui_common_add_device)
                    binding.ivDeviceError.visibility = View.VISIBLE
                    binding.tvDeviceTip.setText(R.string.ui_common_has_not_device)
                    binding.tvDeviceTip.setTextColor(ContextCompat.getColor(this, R.color.colorImportantRed))
                    mViewModel?.mDeviceBean = null
                    mViewModel?.deviceImei = null
                    binding.llDevices.setOnClickListener {
                        addDeviceDialog()
                        isClickPayButton = null
                    }
                    isChooseOrNotNeedDevice.postValue(false)
                    checkPayState()
                }
            })
        }
    }

}
