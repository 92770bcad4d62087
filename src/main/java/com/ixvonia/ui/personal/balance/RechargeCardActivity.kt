/*
 * Lets the user type or scan a recharge code, shows what the code redeems, and then redeems it
 * through RechargeCardViewModel. The submit button calls checkVoucherResult, and the checked
 * TopupCode comes back on checkVoucherLiveData. That opens showVoucherDialog, whose redeem button
 * calls doRecharge, sometimes after a device has been picked. A non-null liveTopupCode opens the
 * success screen and closes this one. Errors, and a true isRedeemFlag, lead to doRecharge being
 * called again with true as the second argument. The selectBean field is shared by these paths and
 * supplies the imei that is passed on.
 */
package com.ixvonia.ui.personal.balance

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.TopupCode
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.base.BaseGetDeviceViewModel
import com.ixvonia.ui.common.base.BindSuccessManager
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityRechargeCardBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.pay.device.AddDeviceDialog
import com.ixvonia.ui.common.pay.device.SelectDeviceForPackDialog
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.common.util.PriceUtil
import java.util.ArrayList
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/*
充值卡功能Activity
 */
@Route(path = RouteManager.Personal.ACTIVITY_RECHARGE_CARD)
class RechargeCardActivity : CommonActivity() {
    /**
     * Request code for the scan screen; onActivityResult handles a result only when its request
     * code equals this value.
     */
    private val REQUEST_CODE = 11

    private val rechargeViewModel: RechargeCardViewModel by viewModels()
    private val binding: UiPersonalActivityRechargeCardBinding by lazy { UiPersonalActivityRechargeCardBinding.inflate(layoutInflater) }
    /**
     * Device picked for a package redemption, set by the device-list observer or the selection
     * dialog. Its imei goes to doRecharge and to the success screen, and stays null when no device
     * was picked. Inside showVoucherDialog a local Boolean has the same name, so that method
     * reaches this field through this@RechargeCardActivity.
     */
    var selectBean: DeviceBean? = null

    /**
     * Adds padding under the status bar to the content and above the navigation bar to the base
     * layout.
     */
    override fun enableTarget35EdgeToEdge() {
        setTopPaddingStatusBar(binding.root)
        setBottomPaddingNavigationBar(commActivityBaseBinding.root)
    }

    override fun initData(){
    }

    override fun bindingLayout(): ScrollView {
        return binding.root
    }

    override fun bindViewModel(): RechargeCardViewModel {
        return rechargeViewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()

        // Changes the enabled state only when the text moves between empty and non-empty, so
        // typing more characters makes no redundant change.
        binding.rechargeCode.afterTextChanged {
            if (it.isEmpty() && binding.btnSubmit.isEnabled) {
                binding.btnSubmit.isEnabled = false
            } else if (it.isNotEmpty() && !binding.btnSubmit.isEnabled) {
                binding.btnSubmit.isEnabled = true
            }
        }

        // Debounces clicks on the back icon, customer service, submit, scan and the no-network bar
        // through one handler.
        ClickUtils.applyGlobalDebouncing(arrayOf(binding.ivBack, binding.flCustomer, binding.btnSubmit, binding.rechargeScan,bottomNoNetworkView)) {
            when (it) {
                binding.ivBack -> back()
                binding.flCustomer -> {
                    toOnlineService()
                }
                binding.btnSubmit -> {
                    KeyboardUtils.hideSoftInput(this)
                    // Hides the keyboard first so the dialog that follows is not covered. The code
                    // is sent exactly as typed, without trimming.
                    btnClick(binding.rechargeCode.text.toString())
                }
                binding.rechargeScan -> {
                    // Opens the common scan screen in recharge mode and waits for the result. The
                    // scanned text comes back in onActivityResult under the "scanResult" extra.
                    ARouter.getInstance().build(MyApplication.getInstance().myRouteManager.commonScanActivity)
                        .withString("scan_type", "RECHARGE").navigation(
                            this,
                            REQUEST_CODE
                        )
                }

                // Tapping the no-network bar opens the connect screen with a fixed connect_type
                // argument.
                bottomNoNetworkView -> ARouter.getInstance()
                    .build(MyApplication.getInstance().routeManager.connectActivity)
                    .with(Bundle().apply {
                        putInt("connect_type", 1024)
                    })
                    .navigation()
            }
        }

        // Sets the starting state, because afterTextChanged reacts only to later edits; for
        // example, text already in the field when the view is created enables the button at once.
        binding.btnSubmit.isEnabled = setButtonState()
    }

    /**
     * 显示缺失权限提示窗
     */
    private fun showLackPermissionsDialog(deniedPermissions: List<String>) {
        // Joins one text per denied permission, with a newline between entries but not after the
        // last. Only CAMERA adds text, so for [CAMERA, other] the content is the camera text
        // followed by one newline.
        val denied = StringBuilder()
            for (i in deniedPermissions.indices) {
                if (deniedPermissions[i] == Manifest.permission.CAMERA) {
                    denied.append(getString(R.string.ui_main_coupon_camera))
                }
                if (i != deniedPermissions.size - 1) denied.append("\n")
            }
            // Shows a dialog that cannot be cancelled and has a single acknowledge button, which
            // only dismisses it.
            TipDialog.builder(this)
                .title(getString(R.string.ui_main_lack_permissions))
                .content(denied.toString())
                .selects(ThemeBtnBean(R.string.ui_main_networkoptimization_know))
                .cancelable(false)
                .click { tipDialog: TipDialog, i: Int ->
                    if (i == R.string.ui_main_networkoptimization_know) {
                        tipDialog.dismiss()
                    }
                }.build().show()
    }

    private fun setButtonState(): Boolean {
        val code = binding.rechargeCode.text.toString()
        return code.isNotEmpty()
    }

    private fun btnClick(rechargeCode: String) {
        // Asks the view model to check the code without redeeming it. The checked TopupCode
        // arrives through checkVoucherLiveData, which doBusiness observes.
        rechargeViewModel.checkVoucherResult(rechargeCode, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the scanned text even when data is null, and logs it before the request code is
        // checked.
        val result = data?.getStringExtra("scanResult")
        ULog.d("QR data: $data; result: $result")
        data?.let {
            if (requestCode == REQUEST_CODE) {
                result?.let {
                    // Pulls the recharge code out of the QR text. A null or empty result shows an
                    // invalid-QR toast. Otherwise the code fills the field, and afterTextChanged
                    // then enables the submit button.
                    if (rechargeViewModel.getRechargeCodeFromQR(it).isNullOrEmpty()) {
                        showToast(getString(R.string.ui_common_invalid_qr))
                    } else {
                        binding.rechargeCode.setText(
                            rechargeViewModel.getRechargeCodeFromQR(it)
                        )
                    }
                }
            }
        }
    }

    override fun doBusiness() {
        // A non-null TopupCode means the redemption succeeded. It opens the success screen with
        // the TopupCode and the selected device's imei, which may be null, and then finishes this
        // screen.
        rechargeViewModel.liveTopupCode.let {
            it.observe(this@RechargeCardActivity, Observer {
                it?.let {
                    //  跳转成功界面
                    ARouter.getInstance()
                        .build(MyApplication.getInstance().routeManager.rechargeCardSucActivity)
                        .withParcelable("intent_data", it)
                        .withString("imei",selectBean?.imei)
                        .navigation()
                    finish()
                }
            })
        }

        // Turns the error into a message through the view model. If the message is null, nothing
        // is shown.
        rechargeViewModel.liveResponseThrowable.let {
            it?.observe(this@RechargeCardActivity, Observer {
                it?.let {
                    val errorMessage = rechargeViewModel.getErrorMessage(it)
                    errorMessage?.let {
                        showRechargeDialog(errorMessage)
                    }
                }
            })
        }

        rechargeViewModel.checkVoucherLiveData?.let {
            it.observe(this@RechargeCardActivity, Observer {
                it?.let {
                    showVoucherDialog(it)
                }
            })
        }

        // Because the subscription is sticky, the last posted network state is applied as soon as
        // this observer is added. True or null hides the bar and false shows it.
        LiveEventBus.get("networkState", Boolean::class.java).observeSticky(this) {
            ULog.i("network state:$it")
            val layout = bottomNoNetworkView
            when (it) {
                true, null -> {
                    // Returns early when the bar already has the wanted visibility, so it is not
                    // set again.
                    if (layout?.visibility == View.GONE) {
                        return@observeSticky
                    } else {
                        layout?.visibility = View.GONE
                    }
                }
                else -> {
                    // On Lansatra devices the no-network bar is never shown.
                    if (DeviceUtil.isLansatra()) {
                        return@observeSticky
                    }
                    if (layout?.visibility == View.VISIBLE) {
                        return@observeSticky
                    } else {
                        layout?.visibility = View.VISIBLE
                    }
                }
            }
        }

        // When the view model sets this flag to true, the code now in the field is redeemed with
        // true as the second argument and the selected imei.
        rechargeViewModel.isRedeemFlag.observe(this) {
            if (it == true) {
                ULog.d("RechargeCardActivity-----isClickOkButton", "it=$it")
                val result = binding.rechargeCode.text.toString()
                rechargeViewModel.doRecharge(result, true,selectBean?.imei)
            }
        }

    }

    /**
     * Builds the confirmation text from topupCodeType. A type other than SALESPRODUCT or BALANCE
     * leaves the text empty.
     */
    private fun showVoucherDialog(result: TopupCode) {
        var title = ""
        // Local flag, true only for a SALESPRODUCT whose category is not MBCP. In that case the
        // redeem button first loads the device list so a device can be picked.
        var selectBean = false
        when (result.topupCodeType) {
            "SALESPRODUCT" -> {
                if (result.categoryCode == "MBCP") {
                    title = getString(
                        R.string.ui_common_confirm_redeem_vip,
                        result.goodsName,
                        GoodsUtil.getUnitFormatPeriod(
                            result.period.toString(), result.periodUnit
                        )
                    )
                } else {
                    title = getString(
                        R.string.ui_personal_confirm_redeem, result.goodsName
                    )
                    selectBean = true
                }
            }
            "BALANCE" -> {
                // When the code's currency matches the target currency, VND uses the currency
                // formatter. Any other currency gets its code in front of formatBalance, such as
                // "USD " followed by the formatted amount. Different currencies get the rate text
                // with both formatted amounts. A null amount counts as 0.0.
                title = if (result.targetCurrencyType == result.topupCodeCurrencyType) {
                    if (result.topupCodeCurrencyType=="VND") {
                        getString(
                            R.string.ui_common_confirm_redeem_balance,
                            PriceUtil.formatCurrencyTypePrice(result.topupCodeAmount ?: 0.0, result.topupCodeCurrencyType)
                        )
                    } else {
                        getString(
                            R.string.ui_common_confirm_redeem_balance,
                            "${result.topupCodeCurrencyType ?: ""} ${
                                PriceUtil.formatBalance(
                                    result.topupCodeAmount ?: 0.0,
                                    result.topupCodeCurrencyType
                                )
                            }"
                        )
                    }

                } else {
                    getString(
                        R.string.ui_common_confirm_redeem_rate,
                        PriceUtil.formatCurrencyTypePrice(result.topupCodeAmount ?: 0.0,result.topupCodeCurrencyType),
                        PriceUtil.formatCurrencyTypePrice(result.targetAmount ?: 0.0,result.targetCurrencyType)
                    )

                }

            }
        }

        TipDialog.builder(mActivity).content(
            title
        ).selects(
            BlackBtnBean(R.string.ui_common_cancel),
            ThemeBtnBean(R.string.ui_personal_redeem)
        ).click { dialog: TipDialog, which: Int ->
            if (which == R.string.ui_personal_redeem) {
                if (selectBean) {
                    // Redeem button, device case: observes the device list returned by getDevices.
                    // The first device becomes the default selection before the cases below are
                    // checked.
                    rechargeViewModel.getDevices().let {
                        it?.observe(this@RechargeCardActivity, Observer {
                            ULog.d("RechargeCardActivity-----getDevices","it=$it")
                            ULog.d("RechargeCardActivity-----salesBean","terminalType="+result.terminalType)
                            // With no devices, the add-device dialog is offered and no redemption
                            // happens.
                            if (it.isNullOrEmpty()) {
                                showAddDeviceDialog()
                            } else {
                                this@RechargeCardActivity.selectBean = it[0]
                                if (it.size > 1) {
                                    // With several devices, a code for terminal type ALL offers
                                    // every device in the selection dialog.
                                    if (result.terminalType=="ALL"){
                                        showSelectDeviceDialog(result.terminalType,it)
                                    }else{
                                        // Splits the devices into those of the code's terminal
                                        // type and all the others.
                                        val typeList = ArrayList<DeviceBean>()
                                        val otherTypeList = ArrayList<DeviceBean>()
                                        for (deviceBean in it) {
                                            if (deviceBean.terminalType==result.terminalType){
                                                typeList.add(deviceBean)
                                            }else{
                                                otherTypeList.add(deviceBean)
                                            }
                                        }

                                        // Coming from a finished bind flow with exactly one
                                        // matching device, the bind status is cleared and that
                                        // device is redeemed straight away. return@Observer skips
                                        // the selection dialog.
                                        if(BindSuccessManager.instance.isBindSuccess.value==true && typeList.size==1){//是否是从绑定流程过来
                                            BindSuccessManager.instance.putBindDeviceStatus(null)
                                            this@RechargeCardActivity.selectBean = typeList[0]
                                            // 执行套餐充值
                                            rechargeViewModel.doRecharge(binding.rechargeCode.text.toString(), false,typeList[0].imei)
                                            return@Observer
                                        }

                                        // Matching devices are listed first and the others after
                                        // them. If no device matches, the not-supported dialog is
                                        // shown.
                                        if (typeList.isNotEmpty()) {
                                            typeList.addAll(otherTypeList)
                                            showSelectDeviceDialog(result.terminalType,typeList)
                                        } else {
                                            showDeviceNotSupport()
                                        }
                                    }
                                } else {
                                    // With a single device, a code that is not ALL and whose
                                    // terminal type differs from the device's is refused.
                                    // Otherwise the code is redeemed with that device's imei.
                                    if (result.terminalType != "ALL"&& this@RechargeCardActivity.selectBean?.terminalType!=result.terminalType){
                                        showDeviceNotSupport()
                                    }else{
                                        rechargeViewModel.doRecharge(binding.rechargeCode.text.toString(), false,this@RechargeCardActivity.selectBean?.imei)
                                    }
                                }
                            }
                        })
                    }
                } else {
                    ULog.d("RechargeCardActivity-----result.selectImeiFlag==false","recharge_code=${binding.rechargeCode}")
                    // Codes that need no device are redeemed without an imei.
                    rechargeViewModel.doRecharge(binding.rechargeCode.text.toString(), false)
                }
            }
            // Any button, cancel included, dismisses the dialog.
            dialog.dismiss()
        }.build().show()
    }

    /**
     * Error dialog. Confirm dismisses it and calls doRecharge again with true and the selected
     * imei. Cancel, or dismissing it from outside, does nothing more.
     */
    private fun showRechargeDialog(title: String) {
        TipDialog.builder(this)
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                ThemeBtnBean(R.string.ui_common_confirm)
            )
            .title(
                getString(R.string.ui_common_reminder_title)
            )
            .content(title)
            .cancelable(true)
            .click { tipDialog: TipDialog, i: Int ->
                if (i == R.string.ui_common_confirm) {
                    tipDialog.dismiss()
                    rechargeViewModel.doRecharge(binding.rechargeCode.text.toString(), true, selectBean?.imei)
                } else if (i == R.string.ui_common_cancel) {
                    tipDialog.dismiss()
                }
            }
            .build()
            .show()
    }

    private fun showAddDeviceDialog() {
        // Opened when the device list is empty. It differs from showBindDeviceDialog only in the
        // true argument.
        AddDeviceDialog(this, true).show()
    }

    private fun showBindDeviceDialog() {
        // Opened from the not-supported dialog's bind button.
        AddDeviceDialog(this, false).show()
    }

    private fun showSelectDeviceDialog(terminalType: String?,it: List<DeviceBean>) {
        // The dialog receives the device list and the view model. Its callback only stores the
        // picked device in selectBean.
        SelectDeviceForPackDialog(this, data = it, viewModel = rechargeViewModel, terminalType = terminalType) { selectDeviceBean ->
            selectBean = selectDeviceBean
        }.show()
    }

    private fun showDeviceNotSupport() {
        // Any button dismisses this dialog. The bind button also opens the bind-device dialog.
        TipDialog.builder(this)
            .content(getString(R.string.ui_common_binding_support_device))
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_3),
                BtnBean(R.string.ui_common_home_bind_device, R.color.colorAccent)
            )
            .click { dialog, btn ->
                if (btn == R.string.ui_common_home_bind_device) {
                    showBindDeviceDialog()
                }
                dialog.dismiss()
            }.build().show()
    }

}
