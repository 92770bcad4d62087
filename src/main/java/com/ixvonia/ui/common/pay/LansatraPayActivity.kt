/*
 * Runs the pay screen on LansatraPayViewModel on top of PayActivity. doBusiness starts the device
 * type and linked mode queries, watches for the balance dialog flag and for device selection, and
 * only then calls super.doBusiness. checkPayState turns the pay button on from the pay state and,
 * on Lansatra builds, from the device choice. Paying by balance is confirmed in a tip dialog, or
 * it goes through an agreement check first.
 */
package com.ixvonia.ui.common.pay

import androidx.lifecycle.ViewModelProvider
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.util.DeviceUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

/**
 * @Description  支付页面
 *
 */
@Route(path = MyRouteManager.Common.ACTIVITY_PAY)
class LansatraPayActivity : PayActivity() {
    override fun bindViewModel(): BaseViewModel {
        // ViewModelProvider caches per owner and class, so this and the returned model are the
        // same instance.
        mViewModel = ViewModelProvider(this).get(LansatraPayViewModel::class.java)
        return ViewModelProvider(this).get(LansatraPayViewModel::class.java)
    }



    override fun doBusiness() {
        mViewModel?.run {
            salesBean?.run {
                querySupportVpnDeviceType(this)
            }
        }
        mViewModel?.run {
            if (!orderType.isNullOrEmpty()) {
                selectPkgLinkedMode()
            }
        }
        (viewModel as LansatraPayViewModel).showBalanceDialog.observe(this) {
            if (it == true) {
                showDialog()
            }
        }
        // When a device is chosen after the pay button was pressed, the order is placed once and
        // the flag is cleared so later emissions do not place it again; the detail is then
        // reloaded for the current device imei.
        isChooseOrNotNeedDevice.observe(this) {
            if (it) {
                if (isClickPayButton == true) {
                    placeOrder()
                    isClickPayButton = null
                }
                viewModel.getDetail(mViewModel?.deviceImei)
            }
        }

        // The observers above are registered before the parent's business logic runs.
        super.doBusiness()

    }

    override fun checkPayState() {
        // The selected device's imei is copied into the view model, and its name falls back to
        // displayType when nickname is null.
        mViewModel?.mDeviceBean?.let {
            mViewModel?.deviceImei = it.imei
            binding.tvDeviceName.text = it.nickname ?: it.displayType
        }
        // A top-up needs only payState. Other orders on Lansatra builds also need a selected
        // device.
        if (mViewModel?.orderType == "TOPUP") {
            binding.tvPayment.isEnabled = payState == true
        } else {
            binding.tvPayment.isEnabled =
                payState == true && (if (DeviceUtil.isLansatra()) mViewModel?.mDeviceBean != null else true)
        }
    }

    override fun showConfirm() {
        // With flag "1" the agreement check runs instead of the dialog.
        if (mViewModel?.payAgreeFlag == "1") {
            viewModel.checkPayAgreements(mViewModel?.buyCount!!, method!!)
            return
        }
        showDialog()
    }

    /**
     * 显示弹框
     */
    private fun showDialog() {
        TipDialog.builder(this)
            .content(getString(R.string.ui_common_pay_by_balance))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                ThemeBtnBean(R.string.ui_common_pay)
            )
            .click { dialog, stringId ->
                if (stringId == R.string.ui_common_pay) {
                    // Category ZZCP goes through the VPN policy step with the device imei instead
                    // of submitting straight away.
                    if (mViewModel?.salesBean?.categoryCode == "ZZCP") {
                        isAgreeVpnPlicy(mViewModel?.deviceImei)
                    } else {
                        viewModel.submit(mViewModel?.buyCount!!, method!!)
                    }

                }
                // The dialog closes after either button is pressed.
                dialog?.dismiss()
            }
            .build().show()
    }

}
