/*
 * Bottom dialog that lists the user's devices on the pay screen and reports the tapped one. It
 * builds a SelectDeviceAdapter with the given filters and feeds it from the view model's LiveData,
 * observed with the activity as lifecycle owner. It closes itself after a pick, or after opening
 * the scan screen to add a device.
 */
package com.ixvonia.ui.common.pay.device

import android.app.Dialog
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.CommDialogDeviceBinding
import com.ixvonia.ui.common.pay.LansatraPayActivity
import com.ixvonia.ui.common.pay.LansatraPayViewModel
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ScreenUtils

class SelectDeviceDialog(
    mContext: LansatraPayActivity,
    selectBean: DeviceBean?,
    val viewModel: LansatraPayViewModel,
    terminalType: String?=null,
    buyTerminalType: String?=null,
    val click: ((DeviceBean) -> Unit?)? = null,
) : Dialog(mContext, R.style.dialog_pay) {

    var supportVPNDeviceType:String?=null
    private val binding by lazy { CommDialogDeviceBinding.inflate(layoutInflater) }
    var deviceAdapter:SelectDeviceAdapter?=null
    init {
        setContentView(binding.getRoot())
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogBottom)
        window?.attributes?.width = (ScreenUtils.getScreenWidth() * 1f).toInt()
        binding.rvDevice.layoutManager=LinearLayoutManager(mContext)
        binding.rvDevice.itemAnimator=null
        // Wraps the caller's callback so the dialog dismisses after each pick.
        deviceAdapter=SelectDeviceAdapter(selectBean, click =  {
            click?.invoke(it)
            dismiss()
        },terminalType = terminalType, buyTerminalType = buyTerminalType)
        binding.rvDevice.adapter=deviceAdapter
        viewModel.supportDeviceType.observe(mContext){
            supportVPNDeviceType=it
        }
        // The dataType filter is whatever supportVPNDeviceType holds when a device list arrives,
        // so a later change to supportDeviceType alone does not refresh the rows. If devices is
        // null, no list is ever shown.
        viewModel.devices?.observe(mContext){
            deviceAdapter!!.setData(it, supportVPNDeviceType)
        }

        ClickUtils.applySingleDebouncing(binding.layoutAddDevice) {
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.commonScanActivity)
                .withInt("bind_device_type", 2)
                .navigation()
            dismiss()
        }
    }
}
